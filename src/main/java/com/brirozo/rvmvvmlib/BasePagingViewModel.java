package com.brirozo.rvmvvmlib;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Paging base: views observe items, the dataLoading flag and the empty LiveData; subclasses fill
 * them.
 */
public abstract class BasePagingViewModel<T> extends AndroidViewModel {
    public ObservableList<T> items = new ObservableArrayList<>();

    public ObservableBoolean dataLoading = new ObservableBoolean(false);

    /**
     * Holds null until a subclass posts a value, so observers must handle no initial emission.
     */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

    public BasePagingViewModel(Application app) {
        super(app);
    }

    /**
     * Loads the page that starts at start; the view models that page by position override it.
     */
    public void loadData(int start, int pageSize) {
    }
}
