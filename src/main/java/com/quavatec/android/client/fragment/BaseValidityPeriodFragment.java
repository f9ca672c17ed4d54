/*
 * Base for fragments that gather a validity period and pass it on when a face or palm-vein entry
 * is added. After the activity is created, it runs initView and then copies the host
 * BaseActivity's key. doSubmit opens the next screen with the given name, the key and
 * validityInfo, and the host's class decides which screen that is.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;

import com.quavatec.android.client.activity.AddFaceGuideActivity;
import com.quavatec.android.client.activity.AddFaceTypePageActivity;
import com.quavatec.android.client.activity.AddPalmVeinGuideActivity;
import com.quavatec.android.client.activity.AddPalmVeinTypePageActivity;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.SelectFaceAddingTypeActivity;
import com.quavatec.android.client.model.VirtualKey;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.EditTextListener;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

public class BaseValidityPeriodFragment extends BaseFragment implements EditTextListener.TextChangedListener {
    protected VirtualKey mDoorkey;
    protected ValidityInfo validityInfo = new ValidityInfo();
    BaseActivity mAttachedActivity;

    public ValidityInfo getValidityInfo() {
        return validityInfo;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the host is read, so initView cannot use mDoorkey.
        initView();
        mAttachedActivity = (BaseActivity) getActivity();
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

    /**
     * Does nothing when the host is unset or is neither of the two handled activities. The face
     * path reads the key's feature value, so mDoorkey must be non-null there.
     */
    public void doSubmit(String name) {
        if (mAttachedActivity != null) {
            if (mAttachedActivity instanceof AddFaceTypePageActivity) { //添加人脸
                // Feature 69 in the key's feature value picks SelectFaceAddingTypeActivity;
                // without it, AddFaceGuideActivity is launched.
                if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 69)) { //支持新方式的添加人脸流程
                    SelectFaceAddingTypeActivity.launch(mAttachedActivity, name,mDoorkey, validityInfo);
                } else { //不支持新方式添加人脸流程，走之前的流程
                    AddFaceGuideActivity.launch(mAttachedActivity, name,mDoorkey, validityInfo);
                }
            } else if (mAttachedActivity instanceof AddPalmVeinTypePageActivity) { //添加掌静脉
                // The palm-vein path launches its guide screen with no feature check.
                AddPalmVeinGuideActivity.launch(mAttachedActivity, name, mDoorkey, validityInfo);
            }
        }
    }
}
