package com.quavatec.android.client.widgets.wheel.adapter;

import android.content.Context;

/**
 * Items of a WheelView taken from an array; each item shows as its String.valueOf text.
 */
public class ArrayWheelAdapter<T> {

    protected Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /** @return the text of the item, or null outside the array */
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return String.valueOf(items[index]);
    }
}
