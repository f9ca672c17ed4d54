/*
 * Shows one lock's sound settings: a sound on/off checkbox and, when the lock supports it, a list
 * of volume levels. Edits change the VirtualKey held in mDoorkey, and the submit button first
 * sends the setting to the server through updateSetting(2). The server callbacks may then route
 * the change over Bluetooth through bleOperate and doBleAction. When that Bluetooth call succeeds,
 * onEventMainThread marks the key as unsynced and calls updateSetting(1) to report the new value
 * back to the server. The pending bit in repeatType is cleared only when the server confirms.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityLockSoundBinding;
import com.quavatec.android.client.databinding.ItemSoundVolumnBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.SoundVolumeConverter;
import com.quavatec.android.client.vm.LockSoundViewModel;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockSoundActivity extends NewBaseKeyActivity {

  private ActivityLockSoundBinding binding;
  private CommomRvAdapter<String> adapter;
  private LockSoundViewModel viewModel;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    init(getIntent());
  }

  /**
   * Puts the key in the intent as a serializable extra keyed by the VirtualKey class name, which
   * is the same key init reads it back with.
   */
  public static void launch(Activity activity, VirtualKey virtualKey) {
    Intent intent = new Intent(activity, LockSoundActivity.class);
    intent.putExtra(VirtualKey.class.getName(), virtualKey);
    activity.startActivity(intent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LockOperationEvent event) {
    if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
      switch (event.getEvent()) {
        case SET_SOUND_VOLUME:
          opStatus = 1;
          // mark the sound setting as not yet synced to the server
          mDoorkey.setRepeatType(mDoorkey.getRepeatType() | (256 << 1));
          DBService.getInstance(mContext).updateKey(mDoorkey);
          // Process type 1 reports a change already applied over Bluetooth, while the submit
          // button uses 2.
          updateSetting(1);
          break;
      }
    } else {
      pd.cancel();
      opStatus = 0;
      CommonUtils.showLongMessage(R.string.words_operator_fail);
    }
  }

  private void init(Intent intent) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_sound);
    initActionBar(R.string.words_lock_audio);
    // The key must be read before the view model, the checkbox listener and updateUI use mDoorkey.
    mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    viewModel = obtainViewModel(LockSoundViewModel.class);
    viewModel.setKey(mDoorkey);
    binding.cbSound.setOnClickListener(v -> {
      // A checked box stores 1 and an unchecked box stores 2, so the value 0 never comes from this
      // screen.
      mDoorkey.setLockSound(binding.cbSound.isChecked() ? 1 : 2);
      updateUI();
      btnEnable();
    });
    updateUI(); initList();
  }

  private void updateUI() {
    // A stored 0 is treated as sound on and written back as 1 before the checkbox is drawn.
    if (mDoorkey.getLockSound() == 0) {
      mDoorkey.setLockSound(1);
    }
    binding.cbSound.setChecked(mDoorkey.isLockSoundOn());
    if (mDoorkey.isLockSoundOn()) {
      // The volume list is shown only when sound is on and feature 43 is reported by the lock's
      // feature value.
      binding.llSoundContent.setVisibility(
          FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 43) ? View.VISIBLE : View.GONE);
    } else {
      binding.llSoundContent.setVisibility(View.GONE);
    }
  }

  private void updateSetting(final int processType) {
    int value = mDoorkey.getLockSound();
    int index;
    // When volume is supported and selected, index 8 is sent with the volume level. Otherwise
    // index 6 is sent with the on/off value (1 or 2).
    if (mDoorkey.isSupportSoundVolume() && mDoorkey.isSoundVolume()) {
      index = 8;
      value = mDoorkey.getSoundVolume();
    } else {
      index = 6;
    }
    showLoadingDialog();
    SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), processType, index, value,
        serverError -> WifiOrGatewayUtil.doWithServerError(this, processType, serverError,
            o -> {
              dismissLoadingDialog();
              // This is the success path. It clears the 512 bit set after a Bluetooth write, saves
              // the key and closes the screen.
              mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~(256 << 1));
              DBService.getInstance(mContext).updateKey(mDoorkey);
              finish();
            },
            o -> showUpdateViaBleDialog(),
            () -> bleOperate(Operation.SET_SOUND_VOLUME)));
  }

  private void showUpdateViaBleDialog() {
    DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble,
        R.string.update, s -> { DialogUtils.dismissDialog(); bleOperate(Operation.SET_SOUND_VOLUME); });
  }

  private void initList() {
    binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
    viewModel.initData();
    adapter = new CommomRvAdapter<String>(viewModel.items, R.layout.item_sound_volumn) {
      @Override public void onBind(CommomViewHolder h, String s, int p) {
        ItemSoundVolumnBinding binding = (ItemSoundVolumnBinding) h.getItemBinding();
        binding.setName(s);
        // Row position p stands for volume level p+1, so row 0 is checked when the stored volume
        // is 1.
        binding.setCheck((p+1) == mDoorkey.getSoundVolume());
        binding.getRoot().setOnClickListener(v -> {
          mDoorkey.setSoundVolume(p+1);
          // Every row is redrawn so that only the newly chosen level keeps its check mark.
          adapter.notifyDataSetChanged(); btnEnable();
        });
        binding.executePendingBindings();
      }
    };
    binding.rvContent.setAdapter(adapter);
    binding.setViewModel(viewModel);
  }

  private void btnEnable() {
    if (binding.cbSound.isChecked()) {
      if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 43)) {
        // Submit is disabled only when sound is on, feature 43 is supported and no volume is
        // chosen. Every other combination enables it.
        if (mDoorkey.isSoundVolume()) binding.submit.setEnabled(true);
        else binding.submit.setEnabled(false);
      } else binding.submit.setEnabled(true);
    } else binding.submit.setEnabled(true);
  }

  public void onClick(View v) {
    if (v.getId() == R.id.submit) {
      updateSetting(2);
    }
  }

  @Override public void doBleAction(Operation operation) {
    if (operation != null) {
      // opStatus 2 marks a Bluetooth operation in flight. The event handler later sets it to 1 on
      // success or to 0 on failure.
      opStatus = 2;
      switch (operation) {
        case SET_SOUND_VOLUME:
          // The volume is loaded into the shared session before connecting, so the connect call
          // below carries the converted value.
          MyApplication.bleSession.setSoundVolume(
              SoundVolumeConverter.key2SoundVolumn(mDoorkey));
          break;
      }
      showLoadingDialog();
      MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
    }
  }
}
