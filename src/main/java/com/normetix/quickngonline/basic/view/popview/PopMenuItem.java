package com.normetix.quickngonline.basic.view.popview;

import android.graphics.drawable.Drawable;

/**
 * One row of a pop-up menu: a title, an optional icon (null for none) and a tag the click handler
 * checks to tell the rows apart.
 */
public class PopMenuItem {
    private String title;
    private Drawable icon;
    private int tag;

    public PopMenuItem(String title, Drawable icon, int tag) {
        this.title = title;
        this.icon = icon;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getTag() {
        return tag;
    }
}
