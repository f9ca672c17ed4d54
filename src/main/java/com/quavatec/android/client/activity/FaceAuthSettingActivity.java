/*
 * Lets the user view the remaining face-authorization count and choose a face-authorization
 * frequency from a fixed list. On start the screen loads the authorization info; the result fills
 * the count text and sets which list row is checked. Tapping a row saves its 1-based position as
 * the frequency and sends it with UpdateUserInfoUtil. A FaceAuthPaySuccessEvent from the EventBus
 * reloads the info, so the count refreshes after a purchase.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityFaceAuthSettingBinding;
import com.quavatec.android.client.databinding.ItemSoundVolumnBinding;
import com.quavatec.android.client.eventmodel.FaceAuthPaySuccessEvent;
import com.quavatec.android.client.model.FaceAuthInfoObj;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.UpdateUserInfoUtil;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceAuthSettingActivity extends BaseActivity {


    private ActivityFaceAuthSettingBinding binding;
    private CommomRvAdapter adapter;
    /**
     * Null until the first successful fetch; list rows use it for their checked state and to
     * decide whether a click saves or fetches again.
     */
    private FaceAuthInfoObj faceAuthInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * Refetches after a payment so the remaining count and selection reflect the purchase.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FaceAuthPaySuccessEvent event) {
        if (event != null) {
            getFaceAuthInfo();
        }
    }

    /**
     * Order matters: the binding must exist before initList uses rvContent. The adapter must also
     * exist before the fetch callback calls notifyDataSetChanged.
     */
    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_auth_setting);
        initActionBar(R.string.face_auth);
        registerEventBus();
        initList();
        getFaceAuthInfo();

    }

    /**
     * 获取人脸授权
     */
    private void getFaceAuthInfo() {
        showLoadingDialog();
        // The loading dialog is dismissed on every result, but a null result keeps the previous
        // info and count text.
        FaceAuthUtil.getFaceAuthInfo(faceAuth -> {
            delayDismissLoadingDialog();
            if (faceAuth != null) {
                faceAuthInfo = faceAuth;
                binding.tvCnt.setText(ResGetUtils.getString(R.string.current_remaining_times) + faceAuth.getFaceAuthNum());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更新频次
     */
    private void updateFrequency() {
        if (faceAuthInfo != null) {
            showLoadingDialog();
            // Sends the frequency that the row click already wrote into faceAuthInfo. The callback
            // only closes the loading dialog.
            UpdateUserInfoUtil.updateFaceAuthFrequency(faceAuthInfo.getFaceAuthFrequence(), aBoolean -> dismissLoadingDialog());

        }
    }

    private void initList() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Row i stands for frequency value i + 1. For example, the third entry (position 2) is
        // checked when getFaceAuthFrequence returns 3.
        String[] frequencys = ResGetUtils.getStrArray(R.array.face_auth_frequency);

        adapter = new CommomRvAdapter<String>(Arrays.asList(frequencys), R.layout.item_sound_volumn
        ) {
            @Override
            public void onBind(CommomViewHolder holder, String s, int position) {
                ItemSoundVolumnBinding itemBinding = (ItemSoundVolumnBinding) holder.getItemBinding();
                itemBinding.setName(s);
                // Before the info has loaded, no check state is set on the row.
                if (faceAuthInfo != null)
                    itemBinding.setCheck(position + 1 == faceAuthInfo.getFaceAuthFrequence());
                // With info loaded, a click stores the row's frequency and sends it; without info,
                // it only refetches. Either way the list is redrawn so the checks move at once.
                itemBinding.getRoot().setOnClickListener(v -> {
                    if (faceAuthInfo != null) {
                        faceAuthInfo.setFaceAuthFrequence(position + 1);
                        updateFrequency();
                    } else {
                        getFaceAuthInfo();
                    }
                    adapter.notifyDataSetChanged();
                });
                itemBinding.executePendingBindings();
            }
        };
        binding.rvContent.setAdapter(adapter);


    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_purchase:
                PurchaseActivity.launch(this, 3);
                break;
            case R.id.tv_record://授权记录

                start_activity(FaceRecordActivity.class);
                break;
        }
    }
}
