package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.Arrays;

/**
 * The volume levels a lock offers; row n stands for volume n+1.
 */
public class LockSoundViewModel extends BaseViewModel {
    public ObservableArrayList<String> items = new ObservableArrayList<>();
    private VirtualKey key;

    public LockSoundViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh) {

    }

    public VirtualKey getKey() {
        return key;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    /**
     * Refills the list, so a second call does not list the levels twice.
     */
    public void initData() {
        items.clear();
        items.addAll(Arrays.asList(ResGetUtils.getStrArray(R.array.sound_volume)));
    }
}
