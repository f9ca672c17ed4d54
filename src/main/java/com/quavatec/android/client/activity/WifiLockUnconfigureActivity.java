/*
 * Tells the user that the key's lock has no network set up, and offers a way into network
 * configuration. A non-admin of a lock that supports XM instead gets only a prompt to contact the
 * admin. The VirtualKey arrives as an intent extra under its class name. init picks the message
 * and the action view. toNextPage opens the XM or the regular Wi-Fi configuration screen and
 * closes this one.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWifiLockUnconfigureBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.xm.activity.XMWifiConfigureActivity;

public class WifiLockUnconfigureActivity extends BaseActivity {

    private ActivityWifiLockUnconfigureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wifi_lock_unconfigure);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        init();
    }

    public static void launch(Activity activity, VirtualKey key){
        Intent intent = new Intent(activity,WifiLockUnconfigureActivity.class);
        intent.putExtra(VirtualKey.class.getName(),key);
        activity.startActivity(intent);
    }

    private void init() {
        // Without a key extra, no title, message or action is set.
        if (mDoorkey != null){
            initActionBar(mDoorkey.getKeyName());
            // An admin and a lock without XM support both get the configure action; only the XM
            // non-admin case shows a view with a title and no action.
            if (mDoorkey.isSupportXM()){
                binding.tvTitleInfo.setText(mDoorkey.isAdmin() ? R.string.cat_eye_unconfig_net_info : R.string.cat_eye_unconfig_net_user_info);
                if (mDoorkey.isAdmin()){
                    showEmptyViewWithIndex((ViewGroup) binding.getRoot(), R.string.configure_net,2,v->{toNextPage();});
                }else {
                    showEmptyViewWithTitleAndIndex((ViewGroup) binding.getRoot(),R.string.contact_admin_to_config_net,2);
                }
            }else {
                showEmptyViewWithIndex((ViewGroup) binding.getRoot(), R.string.configure_net,2,v->{toNextPage();});
            }
        }
    }

    /**
     * Passes 2 and the key to the chosen screen; finish removes this screen, so going back does
     * not return to it.
     */
    public void toNextPage(){
        if (mDoorkey.isSupportXM()){
            XMWifiConfigureActivity.launch(this,2,mDoorkey);
        }else {
            WifiLockConfigureNetActivity.launch(this,2,mDoorkey);
        }
        finish();
    }
}
