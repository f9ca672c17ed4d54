/*
 * Base for view models that reload through one abstract call, where true asks for a full refresh.
 */
package com.brirozo.rvmvvmlib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application app) {
        super(app);
    }

    public abstract void loadData(boolean refresh);
}
