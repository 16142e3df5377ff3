package com.ss.android.common.menu;

import android.graphics.drawable.Drawable;

/**
 * One entry of an ActionMenu: an id, a title and an optional icon.
 */
public class MenuItem {
    public final int id;
    public String title;
    public Drawable icon;

    public MenuItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
