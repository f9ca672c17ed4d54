package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.model.PermissionImportResultObj;
import com.ttlock.bl.sdk.entity.ImportFailureObj;

/**
 * The result of a permission import; items are the passcodes and cards that failed.
 */
public class PermissionImportFinishViewModel extends BaseViewModel {
    public ObservableArrayList<ImportFailureObj> items = new ObservableArrayList<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    private PermissionImportResultObj permissionImportResultObj;

    public PermissionImportFinishViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh) {

    }

    public PermissionImportResultObj getPermissionImportResultObj() {
        return permissionImportResultObj;
    }

    /**
     * Fills the failure list from the result; empty is true when nothing failed.
     */
    public void setPermissionImportResultObj(PermissionImportResultObj resultObj) {
        this.permissionImportResultObj = resultObj;
        items.clear();
        if (resultObj != null && resultObj.failureObjs != null) {
            items.addAll(resultObj.failureObjs);
        }
        empty.setValue(items.isEmpty());
    }
}
