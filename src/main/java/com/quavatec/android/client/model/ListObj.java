package com.quavatec.android.client.model;

import java.util.ArrayList;

/**
 * Server reply carrying one page or list of items under list.
 */
public class ListObj<T> extends ServerError {
    public ArrayList<T> list;

    public ArrayList<T> getList() {
        return list;
    }
}
