/*
 * Immutable holder for one temple's seven strings, set once by the constructor and read through
 * its getters.
 */
package com.lornebex.shivmandir.custom;

/**
 * One temple of a category list, holding the seven strings of its JSON object.
 */
public class TempleItems {
    private final String templeImg, templeName, templeAbout, templeLocation, templeLatitude, templeLongitude, templeReach;

    /**
     * All seven parameters are Strings, so a call that swaps two of them still compiles; callers
     * must pass them in this order.
     */
    public TempleItems(String templeImg, String templeName, String templeAbout, String templeLocation,
                       String templeLatitude, String templeLongitude, String templeReach) {
        this.templeImg = templeImg;
        this.templeName = templeName;
        this.templeAbout = templeAbout;
        this.templeLocation = templeLocation;
        this.templeLatitude = templeLatitude;
        this.templeLongitude = templeLongitude;
        this.templeReach = templeReach;
    }

    public String getTempleImg() {
        return templeImg;
    }

    public String getTempleName() {
        return templeName;
    }

    public String getTempleAbout() {
        return templeAbout;
    }
}
