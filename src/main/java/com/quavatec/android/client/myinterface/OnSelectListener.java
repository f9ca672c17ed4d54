/*
 * Callback interface receiving one selected integer id.
 */
package com.quavatec.android.client.myinterface;

public interface OnSelectListener {
    void onSelect(int id);
}
