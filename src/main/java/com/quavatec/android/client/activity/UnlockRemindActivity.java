/*
 * Shows and toggles the door-open reminder of one key. The key comes from the intent, updateUI
 * renders its monitorFlag as on or off and labels the button with the opposite action, and onClick
 * sends the flipped flag to the server. Only after the server reports success is the key updated
 * in memory and in the local database and the screen refreshed.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityUnlockRemindBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.LockUtil;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 开门提醒页面
 *
 */
public class UnlockRemindActivity extends BaseActivity {

    private ActivityUnlockRemindBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, UnlockRemindActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        // updateUI and onClick dereference this key, so the extra must be present.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    }

    private void initView() {
        // The layout is bound here rather than in onCreate, so initData runs before any view
        // exists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unlock_remind);
        initActionBar(R.string.words_open_nitify);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ResGetUtils.getString(R.string.unlock_remind_info_head))
                .append('\n')
                .append(ResGetUtils.getString(R.string.unlock_remind_info1))
                .append('\n')
                .append(ResGetUtils.getString(R.string.unlock_remind_info2));
        binding.tvInfo.setText(stringBuilder);

        updateUI();
    }

    private void updateUI() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ResGetUtils.getString(R.string.current_status))
                .append(ResGetUtils.getString(R.string.colon));
        // A flag of 1 shows as on; any other value shows as off, and the button offers the
        // opposite action.
        if (mDoorkey.getMonitorFlag() == 1) {
            stringBuilder.append(ResGetUtils.getString(R.string.words_on));
            binding.tvSubmit.setText(R.string.words_turn_off);
        } else {
            stringBuilder.append(ResGetUtils.getString(R.string.words_off));
            binding.tvSubmit.setText(R.string.words_turn_on);
        }
        binding.tvStatus.setText(stringBuilder.toString());
    }

    public void onClick(View view) {
        Map params = new HashMap<String, Object>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", mDoorkey.getLockId());
        params.put("keyId", mDoorkey.getKeyId());
        int monitorFlag = mDoorkey.getMonitorFlag();
        // 1 becomes 2 and 2 becomes 1; for any other value no monitorFlag is put into the request.
        switch (monitorFlag) {
            case 1:// 开 -> 关
                params.put("monitorFlag", 2);
                break;
            case 2:// 关 -> 开
                params.put("monitorFlag", 1);
                break;
        }

        setUnlockRemind(params);
    }

    /**
     * 设置开门提醒
     *
     * @param params 请求参数
     */
    private void setUnlockRemind(Map<String, Object> params) {
        showLoadingDialog();
        LockUtil.setUnlockRemind(params
                , (isSuccess) -> {
                    dismissLoadingDialog();
                    if (isSuccess) {
                        // The new flag is read back from the request parameters, so local state
                        // matches what was sent.
                        mDoorkey.setMonitorFlag((Integer) params.get("monitorFlag"));
                        DBService.getInstance(UnlockRemindActivity.this).updateKey(mDoorkey);
                        updateUI();
                    }
                });
    }
}
