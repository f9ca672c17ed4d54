/*
 * Loads the full list of type-2 templates in one request, without paging. It exposes the list
 * through its own loading and empty observables for data binding.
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

public class EmailTemplateViewModel extends BaseViewModel {
    public ObservableArrayList<TemplateObj> items = new ObservableArrayList<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public ObservableBoolean dataLoading = new ObservableBoolean(false);

    public EmailTemplateViewModel(@NonNull Application application) {
        super(application);
    }
    @Override
    public void loadData(boolean swipe){
        dataLoading.set(true);
        TemplateUtil.getTemplateList(2, list -> {
            dataLoading.set(false);
            // On null, the loading flag has already been cleared, but the items and the empty flag
            // keep their old values.
            if(list==null){
                return;
            }
            items.clear();
            items.addAll(list);
            empty.setValue(items.size()==0? true:false);
        });
    }
}
