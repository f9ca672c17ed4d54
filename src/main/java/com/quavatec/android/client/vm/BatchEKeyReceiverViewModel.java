/*
 * Holds an editable, observable list of key receivers and produces a cleaned copy of it. New
 * entries, whether a batch or a blank row, are inserted at the top of the list.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.model.SimpleUserObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchEKeyReceiverViewModel extends BaseViewModel {

    public ObservableList<SimpleUserObj> items = new ObservableArrayList<>();

    public BatchEKeyReceiverViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean clear) {

    }


    public void addData(List<SimpleUserObj> data) {
        if (data != null) items.addAll(0, data);
    }

    /**
     * Inserts an empty receiver at the top for the user to fill in.
     */
    public void addData() {
        int pos = 0;
        items.add(pos, new SimpleUserObj());
    }


    public void remove(int pos) {
        items.remove(pos);
    }


    /**
     * Returns the index of the first entry flagged as a bad account, or -1 if there is none.
     */
    public int getBadAccountPos() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isBadAccount()) return i;
        }
        return -1;
    }

    /**
     * Drops entries with an empty user id and any later duplicates while keeping order. For
     * example, ids a, empty, a, b give a, b.
     */
    public ArrayList<SimpleUserObj> getCorrectData() {
        Map<String, Boolean> existMap = new HashMap<>();
        ArrayList<SimpleUserObj> result = new ArrayList<>();
        for (SimpleUserObj item : items) {
            if (TextUtils.isEmpty(item.getUserid())) {
                continue;
            }
            Boolean exist = existMap.get(item.getUserid());
            if (exist != null && exist) {
                continue;
            }

            result.add(item);
            existMap.put(item.getUserid(), true);
        }

        return result;
    }


}
