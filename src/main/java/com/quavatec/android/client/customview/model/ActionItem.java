/*
 * Pairs a caller-chosen menu id with a title read once from a string resource when the item is
 * built.
 */
package com.quavatec.android.client.customview.model;

import android.content.Context;

/**
 * An entry of a title popup menu.
 */
public class ActionItem {
    private int menuId;
    private CharSequence title;

    public ActionItem(int menuId, Context context, int titleId) {
        this.menuId = menuId;
        this.title = context.getString(titleId);
    }

    public int getMenuId() {
        return menuId;
    }

    public CharSequence getTitle() {
        return title;
    }
}
