/*
 * Holds the state a paged list screen binds to: an observable item list, a loading flag that
 * starts false, and an empty flag with no initial value, so its observers get nothing until a
 * subclass sets it.
 */
package com.brirozo.rvmvvmlib;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public abstract class ObserverBasePagingViewModel<T> extends AndroidViewModel {
    public ObservableList<T> items = new ObservableArrayList<>();

    public ObservableBoolean dataLoading = new ObservableBoolean(false);

    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

    public ObserverBasePagingViewModel(Application app) {
        super(app);
    }
}
