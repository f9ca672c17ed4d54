/*
 * Base for fragments hosted by AddQRCodeActivity. After the activity is created, it runs the
 * initView hook and then copies the host's key. validityInfo starts as a fresh ValidityInfo and is
 * exposed through getValidityInfo.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;

import com.quavatec.android.client.activity.AddQRCodeActivity;
import com.quavatec.android.client.model.VirtualKey;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.EditTextListener;

public class BaseQRCodeFragment extends BaseFragment implements EditTextListener.TextChangedListener {
    protected VirtualKey mDoorkey;
    protected ValidityInfo validityInfo = new ValidityInfo();
    AddQRCodeActivity mAttachedActivity;

    public ValidityInfo getValidityInfo() {
        return validityInfo;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the host is read, so initView cannot use mDoorkey.
        initView();
        mAttachedActivity = (AddQRCodeActivity) getActivity();
        if (mAttachedActivity != null) {
            setmDoorkey(mAttachedActivity.getmDoorkey());
        }
    }

    @Override
    public void afterChanged(String str, int type) {
    }

    /**
     * Sets only this class's field, which hides BaseFragment's mDoorkey, so the key that
     * BaseFragment's disconnect receiver compares is left unchanged.
     */
    public void setmDoorkey(VirtualKey mDoorkey) {
        this.mDoorkey = mDoorkey;
    }
}
