/*
 * Loads the SMS templates of type 1 into the bound items and drives the spinner and empty state
 * from the result.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.netapiUtil.TemplateUtil;

public class SmsTemplateViewModel extends BaseViewModel {

    public ObservableArrayList<TemplateObj> items = new ObservableArrayList<>();

    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

    public ObservableBoolean dataLoading = new ObservableBoolean(false);


    public SmsTemplateViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // No connectivity check is made here; the spinner is cleared in the callback whatever the
        // result.
        dataLoading.set(true);
        TemplateUtil.getTemplateList(1,list -> {
            dataLoading.set(false);
            // A null list leaves the previous items and empty unchanged; otherwise the whole list
            // is replaced and empty reflects the new size.
            if (list != null) {
                items.clear();
                items.addAll(list);
                empty.setValue(items.size() == 0);
            }
        });
    }
}
