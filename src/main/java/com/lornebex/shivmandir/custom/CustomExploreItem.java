package com.lornebex.shivmandir.custom;

/**
 * One tile of the explore tab: its label and background drawable id.
 */
public class CustomExploreItem {
    private String exploreLabel;
    private int exploreBackimage;

    public String getExploreLabel() {
        return exploreLabel;
    }

    public void setExploreLabel(String exploreLabel) {
        this.exploreLabel = exploreLabel;
    }

    public int getExploreBackimage() {
        return exploreBackimage;
    }

    public void setExploreBackimage(int exploreBackimage) {
        this.exploreBackimage = exploreBackimage;
    }
}
