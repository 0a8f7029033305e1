/*
 * Holds one guide entry. All five fields are final, set once in the constructor and only read
 * through getters, as MyAdapter does when it binds a row.
 */
package com.MiraTia.SecurityandBreachMODGameTricks.Adapter;

/**
 * One guide entry of the main list: its title, thumbnail, two text blocks and guide picture.
 */
public class MyListData {
    private final String title;
    /**
     * A drawable resource id rather than an image.
     */
    private final int thumbnail;
    private final String firstText;
    private final String secondText;
    private final int guide;

    /**
     * The argument order puts secondText before guide, while the row shows the guide picture
     * before the second text.
     */
    public MyListData(String title, int thumbnail, String firstText, String secondText, int guide) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.firstText = firstText;
        this.secondText = secondText;
        this.guide = guide;
    }

    public String getTitle() {
        return title;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public int getGuide() {
        return guide;
    }
}
