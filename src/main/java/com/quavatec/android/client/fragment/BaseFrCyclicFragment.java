/*
 * Base for fragments hosted by AddFingerPrintActivity. After the activity is created, it runs the
 * initView hook and then copies the host's key. frInfo starts as a fresh FRInfo and is exposed
 * through getFrInfo.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;

import com.quavatec.android.client.activity.AddFingerPrintActivity;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.EditTextListener;

public class BaseFrCyclicFragment extends BaseFragment implements EditTextListener.TextChangedListener {
    protected VirtualKey mDoorkey;
    protected FRInfo frInfo = new FRInfo();
    AddFingerPrintActivity mAttachedActivity;

    public FRInfo getFrInfo() {
        return frInfo;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // initView has already run by now, so it cannot use mDoorkey.
        mAttachedActivity = (AddFingerPrintActivity) getActivity();
        if (mAttachedActivity != null) {
            setmDoorkey(mAttachedActivity.getmDoorkey());
        }
    }

    @Override
    public void afterChanged(String str, int type) {
    }

    /**
     * This class's mDoorkey hides BaseFragment's field of the same name, so both are set;
     * BaseFragment's disconnect receiver compares its own copy.
     */
    public void setmDoorkey(VirtualKey mDoorkey) {
        this.mDoorkey = mDoorkey;
        super.mDoorkey = mDoorkey;
    }
}
