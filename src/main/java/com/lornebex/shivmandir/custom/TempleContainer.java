package com.lornebex.shivmandir.custom;

/**
 * One temple category on the home tab: its name and a drawable resource id.
 */
public class TempleContainer {
    private final String templeName;
    private final int templeImage;

    public TempleContainer(String templeName, int templeImage) {
        this.templeName = templeName;
        this.templeImage = templeImage;
    }

    public String getTempleName() {
        return templeName;
    }

    public int getTempleImage() {
        return templeImage;
    }
}
