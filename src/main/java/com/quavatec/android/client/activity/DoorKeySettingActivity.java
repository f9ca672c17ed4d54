/*
 * Shows the settings screen for one lock key held in mDoorkey. onResume reloads the key from the
 * local database, then initView shows or hides each row from the key's feature value, user type
 * and lock type, and onClick opens a sub-screen for most rows. Freezing, attendance and deletion
 * are handled here: the server is tried first through Retrofit or ScienerApi, and freeze and reset
 * can fall back to a Bluetooth action through MyApplication.doActionAndConnect, whose result comes
 * back as EventBus events on the main thread. State shared across these paths is mDoorkey, the
 * inherited operation and opStatus fields, and the pd progress dialog.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.component.CommonGuideComponent;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.DoorkeySettingBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.PlugName;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.netapiUtil.WiFiLockUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.cache.NetRequestCache;
import com.quavatec.android.client.widgets.dialog.CommonContentCheckDialog;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

/**
 * 有蓝牙开门权限的电子钥匙设置界面
 */

public class DoorKeySettingActivity extends BaseKeyActivity implements View.OnClickListener {
  /**
   * Message code compared in the handler's handleMessage; a message with this code is posted by
   * MethodCallBack after a successful unlock-mode request.
   */
  public static final int HANDLER_SET_UNLOCKMODEL = 2;
  public static final int HANDLER_UNLOCK_REMIND = 3;
  /**
   * Values stored in requestType so MethodCallBack knows which request a response belongs to; of
   * the two, only REQTYPE_OPENDOOR_MODE leads to a handler message.
   */
  public static final int REQTYPE_OPENDOOR_MODE = 2;
  public static final int REQTYPE_OPENDOOR_REMIND = 3;
  private static final int REQ_CHECK_PASSWORD = 4;
  public static final String TAG = DoorKeySettingActivity.class.getSimpleName();
  /**
   * Static, so every instance of this activity in the process shares it. It is set just before a
   * request is sent and read when that response arrives.
   */
  private static int requestType;
  RelativeLayout autoLockView;
  private DoorkeySettingBinding binding;
  /**
   * Activity class passed in the intent by the caller; init only compares it with
   * CreateCompanyActivity.
   */
  private Class clazz;
  private int lockType;
  RelativeLayout lockUpdateView;
  RelativeLayout passcodeShowView;
  /**
   * Gateways bound to this lock, filled asynchronously by the lockBindPlugList request in
   * initView.
   */
  private List<PlugName> plugNames;
  /**
   * Created while the activity is constructed on the UI thread, so messages run on the main
   * looper. After a successful unlock-mode request it stores pattern 1 when isAuto is true and 0
   * otherwise, so a stored 2 becomes 0, then saves the key under the current user id.
   */
  private Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (msg.what == HANDLER_SET_UNLOCKMODEL) {
        CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
        if (isAuto(mDoorkey)) {
          mDoorkey.setUnlockPattern(1);
        } else {
          mDoorkey.setUnlockPattern(0);
        }

        DBService.getInstance(mContext)
            .updateVirtualKeyByKeyIdAndUid(mDoorkey, MyApplication.appCache.getUserId());
      }
      // Returning false lets the Handler's own handleMessage run after this callback.
      return false;
    }
  });

  /**
   * The binding has to be set before the three row views are cached from it and before init fills
   * mDoorkey, because initView later reads both.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.doorkey_setting);
    autoLockView = binding.autoLockRv;
    lockUpdateView = binding.itemLockUpdate;
    passcodeShowView = binding.passcodeShowRv;
    // Registered before any network or Bluetooth work starts so MyEvent and LockOperationEvent
    // results are delivered; onDestroy unregisters it.
    EventBus.getDefault().register(this);
    init(getIntent());
    // onDestroy unregisters mReceiver, pairing with this registration.
    registerBleReceiver();

    // When neither the intent nor an earlier state supplied a key, mDoorkey stays null here and
    // onResume redirects to MainActivity instead.
    if (mDoorkey != null) {
      binding.freezeLockCb.setChecked(mDoorkey.getIsFrozen() == 1);
      // Resends a freeze change still marked as pending from an earlier session before the screen
      // is used.
      uploadCachedData();

      NetRequestCache.patchUpdateSwitchSetting(mDoorkey);
      NetRequestCache.updateLampTime(mDoorkey);
    }
  }

  /**
   * A reused instance gets the new intent here; init only replaces the key when the intent carries
   * one, so an intent holding just a class keeps the current key.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    init(intent);
  }

  /**
   * Reads the two optional extras written by launch, using the same class-name keys.
   */
  private void init(Intent intent) {
    VirtualKey virtualKey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    if (virtualKey != null) {
      mDoorkey = virtualKey;
    }

    clazz = (Class) intent.getSerializableExtra(Class.class.getName());
    // Coming back from CreateCompanyActivity means a company now exists: its id is fetched for the
    // key, then attendance is switched on (type 1).
    if (clazz != null && clazz == CreateCompanyActivity.class) {
      judgeCompany();
    }
  }

  /**
   * Both extras are optional. The key and the caller class are stored under the class names of
   * VirtualKey and Class, which init reads back.
   */
  public static void launch(Activity activity, VirtualKey virtualKey, Class clazz) {
      Intent intent = new Intent(activity, DoorKeySettingActivity.class);
      if (virtualKey != null) {
          intent.putExtra(VirtualKey.class.getName(), virtualKey);
      }
      if (clazz != null) {
          intent.putExtra(Class.class.getName(), clazz);
      }

      activity.startActivity(intent);
  }

  /**
   * Bluetooth failure callback from the superclass. Only a pending freeze is undone here, by
   * flipping the checkbox back to its state before the tap; other operations are left as they are.
   */
  @Override
  public void doBleFailure() {
    if(operation != null) {
      switch (operation) {
        case FREEZE_LOCK://反转状态
          binding.freezeLockCb.setChecked(!binding.freezeLockCb.isChecked());
          break;
        default:
          break;
      }
    }
  }

  /**
   * RESET_LOCK success sets opStatus 1 and takes the returned key. A lock id of 0 skips the server
   * and goes straight to MainActivity. Any other id is sent to serverDelete with delete type 1,
   * which shows the progress dialog again and closes it when that request ends. Failure closes the
   * dialog, shows a message and sets opStatus 0.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MyEvent event) {
    EventOperator eventOperator = event.getOperator();
    VirtualKey uploadKey = null;
    if (event.getObject() instanceof VirtualKey) {
      uploadKey = (VirtualKey) event.getObject();
    }
    switch (eventOperator) {
      case RESET_LOCK:
        if (event.isSuccess()) {
          opStatus = 1;
          // 红外锁成功上传门锁完成后，Object返回的为VirtualKey
          mDoorkey = (VirtualKey) event.getObject();
          if (mDoorkey.getLockId() == 0) {
            pd.cancel();
            start_activity(MainActivity.class);
          } else {
            serverDelete(1);
          }
        } else {
          pd.cancel();
          CommonUtils.showLongMessage(R.string.words_operator_fail);
          opStatus = 0;
        }
        break;
      default:
        // onResume is called directly so the key is reloaded from the database and every row is
        // redrawn with the new keyboard password state.
        if (eventOperator == EventOperator.SET_ADMIN_KEYBOARD_PASSWORD_SUCCESSED
            || eventOperator == EventOperator.SET_DELETE_KEYBOARD_PASSWORD_SUCCESSED) {
          onResume();
        }
        break;
    }
  }


  /**
   * Handles the Bluetooth freeze result. On success the lock has already changed, so bit 2 of
   * repeatType is set to mark the server as not yet told. The frozen state is 1 for a ticked box
   * and 2 for an unticked one, and it is saved before freezeLock or unfreezeLock reports it with
   * type 1. A server success then clears bit 2, so uploadCachedData will not resend it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LockOperationEvent event) {
    if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
      pd.cancel();
      opStatus = 1;
      switch (event.getEvent()) {
        case FREEZE_LOCK:
          mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 2);
          if (binding.freezeLockCb.isChecked()) {
            mDoorkey.setIsFrozen(1);
            updateDB();
            freezeLock(1);
          } else {
            mDoorkey.setIsFrozen(2);
            updateDB();
            unfreezeLock(1);
          }
          break;
        default:
          break;
      }
    } else {
      pd.cancel();
      opStatus = 0;
      // A failed freeze flips the box back to its state before the user's tap and asks the user to
      // retry.
      if(event.getEvent() == Operation.FREEZE_LOCK) {
        binding.freezeLockCb.setChecked(!binding.freezeLockCb.isChecked());
        CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
      }
    }

    // Cleared on both paths so a later onActivityResult or doBleFailure does not act on an
    // operation that has already finished.
    operation = null;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    unregisterReceiver(mReceiver);
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  private void uploadCachedData() {
    // A pending bit 2 means an earlier lock-side freeze change never reached the server. Frozen
    // state 1 is resent as freezeLock(1) and any other state as unfreezeLock(1); neither falls
    // back to Bluetooth.
    if((mDoorkey.getRepeatType() & 2) != 0) {
      if(mDoorkey.getIsFrozen() == 1) {
        freezeLock(1);
      } else {
        unfreezeLock(1);
      }
    }
  }

  /**
   * One-time overlay pointing at the permission import row. The preference flag is cleared only
   * once the row is found visible, so a key whose row is hidden does not use up the guide. Posting
   * defers the check to the view's message queue, after initView has set the row's visibility.
   */
  private void showPermissionGuide() {
    boolean isFirst = (boolean) SPUtils.get(this, "permission_import_guide", true);
    if(!isFirst) {
      return;
    }

    binding.itemPermissionImport.post(new Runnable() {
      @Override
      public void run() {
        if(binding.itemPermissionImport.getVisibility() != View.VISIBLE) {
          return;
        }

        SPUtils.put(mContext, "permission_import_guide", false);

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.itemPermissionImport)
                .setAlpha(150)
                .setHighTargetGraphStyle(0)
                .setHighTargetPadding(0)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
          @Override
          public void onShown() {
          }

          @Override
          public void onDismiss() {
          }
        });

        CommonGuideComponent component = new CommonGuideComponent(R.layout.guide_permission_import);
        component.setAnchor(2);
        component.setFitPosition(16);
        builder.addComponent(component);

        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(DoorKeySettingActivity.this);
      }
    });
  }

  /**
   * Rebuilds every row's visibility and text from mDoorkey, and runs on each onResume so changes
   * saved by sub-screens show on return. Most rows are gated by a feature index checked with
   * FeatureValueUtil.isSupportFeature, or by a DigitUtil check on the same feature value. Many
   * rows also depend on the user type string, and some on lockType, which is derived from the
   * locally stored lock version.
   */
  private void initView() {
    LockVersion lockVersion = DBService.getInstance(mContext)
        .getLockVersionByLockVersionId(mDoorkey);

    lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
    // Paid-feature flag from preferences; it gates the scene reminder and room status rows.
    boolean isPaidUser = (Boolean) SPUtils.get("has_paid_feature", false);

    // Fetched again on every initView. The response can arrive after the spacer check near the end
    // of this method, so it shows space1 itself along with the gateway row when at least one
    // gateway is listed.
    ScienerApi.lockBindPlugList(mDoorkey.getLockId()).execute(new JsonCallback() {
      @Override public void onResponse(boolean isFromCache, Object t, Request request,
          Response response) throws IOException, JSONException {
        String resultStr = response.body().string();
        JSONObject jsonObject = new JSONObject(resultStr);
        String responseArray = jsonObject.getJSONArray("list").toString();
        plugNames = GsonUtil.toObject(responseArray, new TypeToken<List<PlugName>>() {
        });
        if(plugNames.size() > 0){
            binding.gatewayList.setVisibility(View.VISIBLE);
            binding.space1.setVisibility(View.VISIBLE);
        }
      }
    });

    // 是管理员
    initActionBar(getString(R.string.words_setting), getResources().getColor(R.color.color_bg_white_convert));
    // Rows in this block are only adjusted for user type 110301.
    if (mDoorkey.getUserType().equals("110301")) {
      // 根据固件进行显示不同设置选项
      if (mDoorkey.isNotSupportAPPAndGatewayUnlock()) {
        binding.clAlexa.setVisibility(View.GONE);
        binding.clGoogleHome.setVisibility(View.GONE);
      } else if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 14)) {
        boolean hasAlexa = (boolean) SPUtils.get("hasAlexa", false);
        boolean hasGoogleHome = (boolean) SPUtils.get("hasGoogleHome", false);

        if (hasAlexa) {
          binding.clAlexa.setVisibility(View.VISIBLE);
        }
        if (hasGoogleHome) {
          binding.clGoogleHome.setVisibility(View.VISIBLE);
        }
      }
      //reset button
      if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 29)) {
        binding.rlResetButton.setVisibility(View.VISIBLE);
        // State mapping shared by the reset button, sound, passcode display, tamper alert, privacy
        // lock and double check rows: 1 shows on, 2 shows off, and any other value, such as 0,
        // shows unknown.
        switch (mDoorkey.getResetButton()) {
          case 1:
            binding.tvResetButton.setText(R.string.words_on);
            break;
          case 2:
            binding.tvResetButton.setText(R.string.words_off);
            break;
          default:
            binding.tvResetButton.setText(R.string.words_unknown);
            break;
        }
      } else {
        binding.rlResetButton.setVisibility(View.GONE);
      }
    }

    // The freeze row needs both feature 11 and user type 110301; otherwise the row and its info
    // text are hidden.
    if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 11)
        && mDoorkey.getUserType().equals("110301")) {
      binding.rlFreezeLock.setVisibility(View.VISIBLE);
      binding.tvFreezeLockInfo.setVisibility(View.VISIBLE);
    } else {
      binding.rlFreezeLock.setVisibility(View.GONE);
      binding.tvFreezeLockInfo.setVisibility(View.GONE);
    }

    if (DigitUtil.isSupportPassageMode(mDoorkey.getFeatureValue())) {
      binding.rlPassageMode.setVisibility(View.VISIBLE);
      // Passage mode values other than 1 and 2 leave the status text unchanged.
      if (mDoorkey.getPassageMode() == 1) {
        binding.tvPassageStatus.setText(R.string.words_on);
      } else if (mDoorkey.getPassageMode() == 2) {
        binding.tvPassageStatus.setText(R.string.words_off);
      }
    }

    //判断是否支持开关自动锁门
    if (DigitUtil.isSupportAutoLock(mDoorkey.getFeatureValue())) {
      autoLockView.setVisibility(View.VISIBLE);
      // An auto-lock time of 0 shows unknown and -1 shows off; any other value shows in seconds,
      // for example 5 gives "5s".
      if (mDoorkey.getAutoLockTime() == 0) {
        binding.tvAutoLock.setText(R.string.words_unknown);
      } else if (mDoorkey.getAutoLockTime() == -1) {
        binding.tvAutoLock.setText(R.string.words_off);
      } else {
        binding.tvAutoLock.setText(mDoorkey.getAutoLockTime() + "s");
      }
    }

    // 判断是否支持开关照明灯
    if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 25)) {
      binding.rlLamp.setVisibility(View.VISIBLE);
      // Unlike auto-lock, any negative lighting time shows unknown and 0 shows off; for example 10
      // gives "10s".
      if (mDoorkey.getLightingTime() < 0) {
        binding.tvLampTime.setText(R.string.words_unknown);
      } else if (mDoorkey.getLightingTime() == 0) {
        binding.tvLampTime.setText(R.string.words_off);
      } else {
        binding.tvLampTime.setText(mDoorkey.getLightingTime() + "s");
      }
    }

    if ((lockType == 5 || lockType == 8) && ("110301".equals(
        mDoorkey.getUserType()))) {
      binding.itemPermissionImport.setVisibility(View.VISIBLE);
    } else {
      binding.itemPermissionImport.setVisibility(View.GONE);
    }

    if ((mDoorkey.getUserType().equals("110301") || mDoorkey.getUserType()
        .equals("110304")) && isPaidUser) {
      binding.clSceneMsgRemind.setVisibility(View.VISIBLE);
    }

    // Rows in this block apply to user types 110301 and 110304.
    if (mDoorkey.getUserType().equals("110301") || mDoorkey.getUserType()
        .equals("110304")) {

      //显示wifi锁网关配置
      if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 56)
          || mDoorkey.isSupportXM()) {
        binding.clWifi.setVisibility(View.VISIBLE);
      }

      // 根据固件进行显示不同设置选项
      if (mDoorkey.isNotSupportAPPAndGatewayUnlock()) {// 是否支持远程开锁
        binding.rlRemoteUnlock.setVisibility(View.GONE);
      } else if (DigitUtil.isSupportRemoteUnlockSwitch(mDoorkey.getFeatureValue())
          && lockType != 8) {
        binding.rlRemoteUnlock.setVisibility(View.VISIBLE);

        if (DigitUtil.isSupportRemoteUnlock(mDoorkey.getFeatureValue())) {
          binding.remoteUnlockValue.setText(getResources().getText(R.string.words_on));
        } else {
          binding.remoteUnlockValue.setText(getResources().getText(R.string.words_off));
        }
      }

      binding.rlLockAndUnlockSwitch.setVisibility(
          FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 36) ? View.VISIBLE
              : View.GONE);

      if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 24)) {
        binding.rlWirelessKeyboard.setVisibility(View.VISIBLE);
      } else {
        binding.rlWirelessKeyboard.setVisibility(View.GONE);
      }
      binding.rlWirelessDoorSensor.setVisibility(
          FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 50) ? View.VISIBLE
              : View.GONE);

      if (DigitUtil.isSupportNBLock(mDoorkey.getFeatureValue())) {
        binding.rlNb.setVisibility(View.VISIBLE);
      }

      if (DigitUtil.isSupportAudioManagement(mDoorkey.getFeatureValue())) {
        binding.rlLockAudio.setVisibility(View.VISIBLE);
        // The volume string replaces on/off only when the lock supports volume levels and the
        // key's sound volume flag is set.
        if (mDoorkey.isSupportSoundVolume() && mDoorkey.isSoundVolume()) {
          binding.tvLockSound.setText(mDoorkey.getSoundVolumeString());
        } else {
          switch (mDoorkey.getLockSound()) {
            case 1:
              binding.tvLockSound.setText(R.string.words_on);
              break;
            case 2:
              binding.tvLockSound.setText(R.string.words_off);
              break;
            default:
              binding.tvLockSound.setText(R.string.words_unknown);
              break;
          }
        }
      }

      if (DigitUtil.isSupportShowPasscode(mDoorkey.getFeatureValue())) {

        passcodeShowView.setVisibility(View.VISIBLE);
        switch (mDoorkey.getDisplayPasscode()) {
          case 1:
            binding.tvDisplayPasscode.setText(R.string.words_on);
            break;
          case 2:
            binding.tvDisplayPasscode.setText(R.string.words_off);
            break;
          default:
            binding.tvDisplayPasscode.setText(R.string.words_unknown);
            break;
        }
      }

      //tamper alert
      if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 28)) {
        binding.rlTamperAlert.setVisibility(View.VISIBLE);
        switch (mDoorkey.getTamperAlert()) {
          case 1:
            binding.tvTamperAlert.setText(R.string.words_on);
            break;
          case 2:
            binding.tvTamperAlert.setText(R.string.words_off);
            break;
          default:
            binding.tvTamperAlert.setText(R.string.words_unknown);
            break;
        }
      } else {
        binding.rlTamperAlert.setVisibility(View.GONE);
      }

      //privacy lock
      if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 30)) {
        binding.rlPrivacyLock.setVisibility(View.VISIBLE);
        switch (mDoorkey.getPrivacyLock()) {
          case 1:
            binding.tvPrivacyLock.setText(R.string.words_on);
            break;
          case 2:
            binding.tvPrivacyLock.setText(R.string.words_off);
            break;
          default:
            binding.tvPrivacyLock.setText(R.string.words_unknown);
            break;
        }
      } else {
        binding.rlPrivacyLock.setVisibility(View.GONE);
      }

      //double check
      if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 63)) {
        binding.clDoubleCheck.setVisibility(View.VISIBLE);
        switch (mDoorkey.getDoubleVerification()) {
          case 1:
            binding.tvDoubleCheck.setText(R.string.words_on);
            break;
          case 2:
            binding.tvDoubleCheck.setText(R.string.words_off);
            break;
          default:
            binding.tvDoubleCheck.setText(R.string.words_unknown);
            break;
        }
      } else {
        binding.clDoubleCheck.setVisibility(View.GONE);
      }

      // Lock types 5 and 8 also get the firmware update, diagnosis and log upload rows.
      if (lockType == 5 || lockType == 8) {
        lockUpdateView.setVisibility(View.VISIBLE);
        binding.diagnosisRv.setVisibility(View.VISIBLE);
        binding.uploadLog.setVisibility(View.VISIBLE);
      }
    }

    if (mDoorkey != null) {
      binding.tvUnlockRemindStatus.setText(
          mDoorkey.getMonitorFlag() == 1 ? R.string.words_on : R.string.words_off);
      String userType = mDoorkey.getUserType();
      // The lock type is looked up again through getLockTypeByVersionId into a local variable that
      // shadows the field. Only this local value chooses between the attendance handling and
      // hiding the clock row.
      LockVersion lockVersion2 = DBService.getInstance(mContext)
          .getLockTypeByVersionId(mDoorkey);
      int lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion2);
      switch (lockType) {
        case 5:
          // 门禁
          if (userType.equals("110301")) {
            binding.rlAttendance.setVisibility(mDoorkey.isNotSupportAPPAndGatewayUnlock() ? View.GONE : View.VISIBLE);
            switch (mDoorkey.getIsAttendance()) {
              case 1:
                binding.attendanceCb.setChecked(true);
                break;
              case 2:
                binding.attendanceCb.setChecked(false);
                break;
              default:
                // 解决特殊情况:老版本的管理员，开关里无开启公司，切换到老旧版本的时候不显示
                if (lockVersion.getScene() == 4) {
                  binding.attendanceCb.setChecked(true);
                } else {
                  binding.attendanceCb.setChecked(false);
                }
                break;
            }
          }
          break;
        case 6:
          binding.clockRv.setVisibility(View.GONE);
          break;
        default:
          break;
      }

      // User types 110302 and 110304 hide the unlock reminder, 110301 shows it, and any other type
      // leaves it as it was.
      if (userType.equals("110302") || userType.equals("110304")) {
        // 钥匙或者授权
        binding.clUnlockRemind.setVisibility(View.GONE);
      } else if (userType.equals("110301")) {
        // 管理员
        binding.clUnlockRemind.setVisibility(View.VISIBLE);
      }
    }

    // The spacer is removed when the keyboard, gateway and NB rows are all not visible. A later
    // gateway response can show it again.
    if (binding.rlWirelessKeyboard.getVisibility() != View.VISIBLE && binding.gatewayList
            .getVisibility() != View.VISIBLE && binding.rlNb.getVisibility() != View.VISIBLE) {
      binding.space1.setVisibility(View.GONE);
    }

    showPermissionGuide();

    // room status
    binding.clRoomStatus.setVisibility(mDoorkey.isEkey() || !isPaidUser ? View.GONE : View.VISIBLE);
    binding.tvRoomStatus.setText(
        mDoorkey.getRoomStatus() == 1 ? R.string.checked_in
            : R.string.idle);
  }

  /**
   * Unlock pattern 1 counts as automatic; 2 and any other value count as not automatic.
   */
  public boolean isAuto(VirtualKey virtualKey) {
    if (virtualKey.getUnlockPattern() == 1) {
      return true;
    } else if (virtualKey.getUnlockPattern() == 2) {
      return false;
    }
    return false;
  }

  /**
   * Only monitor flag 1 returns true; 2, 0 and any other value return false.
   */
  private boolean isMonitorFlag(VirtualKey key) {
    LogUtil.d("flag:" + key.getMonitorFlag());
    if (key.getMonitorFlag() == 1) {
      return true;
    } else if (key.getMonitorFlag() == 2) {
      return false;
    } else if (key.getMonitorFlag() == 0) {
      return false;
    }
    return false;
  }

  /**
   * The key is reloaded from the database before each click is handled, so sub-screens receive the
   * latest saved state rather than the copy from the last onResume.
   */
  @Override
  public void onClick(View v) {
    if (mDoorkey == null) {
      return;
    }
    mDoorkey = DBService.getInstance(mContext)
        .getCurrentKeyByUidAndKeyId(MyApplication.appCache.getUserId(), mDoorkey.getKeyId());
    switch (v.getId()) {
      case R.id.delete_key:
        showDeleteKeyDialog();
        break;

      // A CheckBox has already toggled when its click listener runs, so freezeLockSwitch and
      // attendanceSwitch read the new state the user asked for.
      case R.id.freeze_lock_cb:
        freezeLockSwitch();
        break;
      case R.id.gateway_list:
          LockBindedGatewayActivity.launch(this, mDoorkey);
          break;
      case R.id.rl_lock_info:
        LockInfoActivity.launch(this, mDoorkey);
        break;

      case R.id.auto_lock_rv:
        ModifyAutoLockTimeActivity.launch(this, mDoorkey);
        break;
      case R.id.attendance_cb:
        attendanceSwitch();
        break;
      case R.id.clock_rv:
        Intent intent_clock = new Intent(this, LockClockActivity.class);
        intent_clock.putExtra("mDoorkey", mDoorkey);
        start_activity(intent_clock);
        break;
      case R.id.cl_unlock_remind:
        UnlockRemindActivity.launch(this, mDoorkey);
        break;
      case R.id.cl_wifi:
        getWifiLockDetail();
        break;
      case R.id.rl_remote_unlock:
        RemoteUnlockSwitchActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_lock_and_unlock_switch:
        SwitchLockAndUnlockActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_wireless_keyboard:
        WirelessKeyboardListActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_wireless_door_sensor:
        WirelessDoorSensorActivity.launch(this, mDoorkey);
        break;
      case R.id.item_lock_update: {
        Intent intent = new Intent(this, LockFirmwireUpdateActivity.class);
        intent.putExtra("mDoorkey", mDoorkey);
        start_activity(intent);
        break;
      }
      case R.id.diagnosis_rv:
        DiagnoseActivity.launch(this, mDoorkey);
        break;
      case R.id.upload_log:
        UploadLogActivity.launch(this, mDoorkey);
        break;
      case R.id.item_permission_import:
        PermissionImportSelectActivity.launch(this, mDoorkey);
        break;
      case R.id.cl_scene_msg_remind:
        SceneMsgRemindActivity.launch(this, mDoorkey);
        break;
      case R.id.passcode_show_rv:
        PasscodeDisplayOrHideActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_reset_button:
        ResetButtonActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_lock_audio:
        LockSoundActivity.launch(this, mDoorkey);
        break;
      case R.id.cl_google_home:
        GoogleHomeLockActivity.launch(this, mDoorkey);
        break;
      case R.id.cl_alexa:
        AlexaLockActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_tamper_alert:
        TamperAlertActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_privacy_lock:
        PrivacyLockActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_lamp:
        ModifyLampTimeActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_passage_mode:
        PassageModeActivity.launch(this, mDoorkey);
        break;
      case R.id.rl_nb:
        NbIotActivity.launch(this, mDoorkey);
        break;
      case R.id.cl_double_check:
        DoubleCheckActivity.launch(this, mDoorkey);
        break;
      case R.id.cl_room_status:
        RoomStatusActivity.launch(this, mDoorkey);
        break;
      default:
        break;
    }
  }

  /**
   * 通过Server 获取wifi锁状态，特殊处理未配网的状态
   */
  private void getWifiLockDetail() {
      // A null detail only closes the loader. Success opens the detail screen, and the
      // unconfigured-network error opens the setup screen; any other error does nothing further
      // here.
      showLoadingDialog();

      WiFiLockUtil.getWifiLockDetail(mDoorkey.getLockId(), lockDetail -> {
        dismissLoadingDialog();

        if (lockDetail == null) {
          return;
        }

        if (lockDetail.isSuccess()) {
          WiFiLockDetailActivity.launch(this, mDoorkey, lockDetail);
        } else if (lockDetail.getErrorCode() == ServerError.WIFI_LOCK_UNCONFIGURE_NETWORK) {
          WifiLockUnconfigureActivity.launch(this, mDoorkey);
        }
      });
  }

    /**
     * Returns early when the activity is finishing, so no dialog is attached to a closing window.
     * Create puts the lock id into companyAttendance and opens CreateCompanyActivity, which can
     * come back with its class in the intent so init runs judgeCompany again. The left button
     * unticks attendance.
     */
    private void showCreateCompanyDialog(CompanyAttendance companyAttendance) {
        if (isFinishing()) {
            return;
        }
        MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        dialog.setContentText(R.string.words_create_company_info);
        dialog.setRightBtnText(R.string.create);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String inputContent) {
                dialog.cancel();
                companyAttendance.setLockId(mDoorkey.getLockId());
                CreateCompanyActivity.launch(DoorKeySettingActivity.this, companyAttendance);
            }
        });

        dialog.setLeftClickListener(new MultiButtonDialog.LeftButtonClickListener() {
            @Override
            public void onLeftClick() {
                binding.attendanceCb.setChecked(false);
            }
        });
    }

  /**
   * Attendance needs a company, so this checks for one first. When offline, the box is unticked at
   * once. If errorCode is 0 and the company id is 0, the user is asked to create a company. A
   * non-zero id is stored on the key and attendance is switched on with type 1. A non-zero
   * errorCode shows the server alert and unticks the box.
   */
  private void judgeCompany(){
    if (!NetworkUtil.isNetConnected()) {
      binding.attendanceCb.setChecked(false);
      return;
    }

    pd.show();
    ScienerApi.isExistenceCompany(mDoorkey.getLockId()).execute(new JsonCallback() {
      @Override public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
        pd.cancel();
        String result = response.body().string().toString();
        LogUtil.d("json:"+result, DBG);
        CompanyAttendance companyAttendance = GsonUtil.toObject(result,CompanyAttendance.class);
        if(companyAttendance.errorCode == 0){
          if(companyAttendance.getCompanyIdForSciener() == 0){
            showCreateCompanyDialog(companyAttendance);
          }else{
            mDoorkey.setCompanyId(companyAttendance.getCompanyIdForSciener());
            updateSwitchSetting(1);
          }
        } else {
          CommonUtils.showLongMessage(companyAttendance.alert);
          binding.attendanceCb.setChecked(false);
        }
      }

      @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
        pd.cancel();
        binding.attendanceCb.setChecked(false);
        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
      }
    });
  }
  /**
   * @param type 考勤开关状态: 1 开启, 2 关闭
   */
  private void updateSwitchSetting(final int type){
    // On success, the key's attendance value and the box both follow type, so the box ends ticked
    // only for 1, and the key is saved. When offline, when the key is null, on a server error or
    // on a network failure, the box is flipped instead, undoing the toggle that led here.
    if(!NetworkUtil.isNetConnected() || mDoorkey == null) {
        binding.attendanceCb.setChecked(!binding.attendanceCb.isChecked());
        return;
    }

    pd.show();
    ScienerApi.updateSwitchSetting(mDoorkey.getLockId(),type).execute(new JsonCallback() {
      @Override public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
        pd.cancel();
        String result = response.body().string().trim();
        com.quavatec.android.client.model.Error error = GsonUtil.toObject(result, com.quavatec.android.client.model.Error.class);
        if (error.errorCode == 0) {
          CommonUtils.showLongMessage(R.string.words_operator_success);
          mDoorkey.setIsAttendance(type);
          binding.attendanceCb.setChecked(type == 1);
          DBService.getInstance(mContext).updateKey(mDoorkey);
        } else {
          CommonUtils.showLongMessage(error.alert);
          binding.attendanceCb.setChecked(!binding.attendanceCb.isChecked());
        }
      }

      @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
        pd.cancel();
        binding.attendanceCb.setChecked(!binding.attendanceCb.isChecked());
        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
      }
    });
  }

  /**
   * Ticking goes through judgeCompany first; unticking sends type 2 straight to the server.
   */
  private void attendanceSwitch() {
    if(binding.attendanceCb.isChecked()) { // 选中开关
      judgeCompany();
    } else {
      updateSwitchSetting(2);
    }
  }

  /**
   * Freezing requires the app password. On success the dialog closes and freezeLock(2) runs; a
   * rejected password leaves the dialog open for another try. Back and outside touches are
   * disabled, so the left button is the way out, and it flips the box back.
   */
  private void freezeLockCheckPwdDialog() {
    MultiButtonDialog dialog = new MultiButtonDialog(this, true);
    dialog.show();
    dialog.setDialogTitle(R.string.words_input_app_password);
    dialog.setEditInputHint(R.string.words_input_checkpassword);
    dialog.setCancelable(false);
    dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
      @Override public void onPositiveClick(String inputContent) {
        showLoadingDialog();
        CommonApiUtil.checkPassword(inputContent, success -> {
          dismissLoadingDialog();
          if(success) {
            dialog.cancel();
            freezeLock(2);
          }
        });
      }
    });
    dialog.setLeftClickListener(new MultiButtonDialog.LeftButtonClickListener() {
      @Override
      public void onLeftClick() {
        binding.freezeLockCb.setChecked(!binding.freezeLockCb.isChecked());
      }
    });
  }

  private void updateDB() {
    DBService.getInstance(mContext).updateKey(mDoorkey);
  }

  /**
   * operation is stored before the enable check so onActivityResult can resume it when request
   * code 1 returns OK after Bluetooth is turned on.
   */
  public void bleOperate(Operation operation) {
    this.operation = operation;
    if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
      doBleAction(operation);
    } else {
      MyApplication.getInstance().requestBleEnable();
    }
  }

  /**
   * opStatus 2 marks an operation in progress. For a freeze, the session number carries the wanted
   * state: 1 for a ticked box and 2 for an unticked one, matching the isFrozen values set after
   * success.
   */
  public void doBleAction(Operation operation) {
    if(operation != null) {
      opStatus = 2;
      pd.show();
      switch (operation) {
        case FREEZE_LOCK:
          MyApplication.bleSession.setNo(binding.freezeLockCb.isChecked() ? 1L : 2L);
          break;
        default:
          break;
      }

      MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
    }
  }

  /**
   * Type 2 is a user request; type 1 reports to the server a freeze that Bluetooth has already
   * applied. When offline or with no key, only type 2 goes straight to Bluetooth, while type 1
   * just closes the dialog and stays pending in repeatType.
   */
  private void freezeLock(final int type) {
      if (!NetworkUtil.isNetConnected() || mDoorkey == null) {
          pd.cancel();
          if (mDoorkey != null && type == 2) {
              bleOperate(Operation.FREEZE_LOCK);
          }
          return;
      }

      retrofit2.Call<ServerError> call =
              RetrofitAPIManager.provideClientApi()
                      .freezeLock(mDoorkey.getLockId(), type);
      pd.show();
      call.enqueue(new Callback<ServerError>() {
          @Override
          public void onResponse(retrofit2.Call<ServerError> call, retrofit2.Response<ServerError> response) {
              pd.cancel();
              // A non-200 code or an empty body shows the network message and leaves the checkbox
              // and repeatType untouched.
              if (response.code() == 200 && response.body() != null) {
                  ServerError error = response.body();
                  // Gateway and Wi-Fi reachability errors fall back to Bluetooth for either type.
                  // For power saving mode, the same fallback is handed to
                  // WifiOrGatewayUtil.doWithPowerSavingMode as a callback.
                  switch (error.errorCode) {
                      case ServerError.PLUG_OFFLINE:
                      case ServerError.NO_GATEWAY:
                      case ServerError.WIFI_LOCK_UNCONFIGURE_NETWORK:
                      case ServerError.WIFI_LOCK_OFFLINE:
                          bleOperate(Operation.FREEZE_LOCK);
                          break;
                      case ServerError.WIFI_LOCK_IS_IN_POWER_SAVING_MODE:
                          WifiOrGatewayUtil.doWithPowerSavingMode((BaseActivity) mContext, () ->
                                bleOperate(Operation.FREEZE_LOCK));
                          break;
                      case ServerError.SUCCESS:// 操作成功
                          CommonUtils.showLongMessage(R.string.words_operator_success);
                          // Clearing bit 2 ends the pending state, so uploadCachedData will not
                          // resend it; for example, repeatType 3 becomes 1 and repeatType 2
                          // becomes 0.
                          mDoorkey.setRepeatType(mDoorkey.getRepeatType() & (~2));
                          updateDB();
                          break;
                      case ServerError.FAILED:// 操作失败，重复发送
                          // On FAILED, a type 1 report only shows the alert, while a type 2 user
                          // request retries over Bluetooth.
                          if (type == 1) {
                              CommonUtils.showLongMessage(error.alert);
                              break;
                          }

                          if (type == 2) {
                              bleOperate(Operation.FREEZE_LOCK);
                          }
                          break;
                      default://操作失败
                          CommonUtils.showLongMessage(error.alert);
                  }

              } else {
                  CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
              }
          }

          @Override
          public void onFailure(retrofit2.Call<ServerError> call, Throwable t) {
              pd.cancel();
              CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
          }
      });
  }

  /**
   * Same flow as freezeLock, but against the unfreeze endpoint. The Bluetooth fallback is still
   * FREEZE_LOCK, and doBleAction picks session number 2 because the box is now unticked.
   */
  private void unfreezeLock(final int type) {
      if (!NetworkUtil.isNetConnected() || mDoorkey == null) {
          pd.cancel();
          if (mDoorkey != null && type == 2) {
              bleOperate(Operation.FREEZE_LOCK);
          }
          return;
      }

      retrofit2.Call<ServerError> call =
              RetrofitAPIManager.provideClientApi()
                      .unfreezeLock(mDoorkey.getLockId(), type);
      pd.show();
      call.enqueue(new Callback<ServerError>() {
          @Override
          public void onResponse(retrofit2.Call<ServerError> call, retrofit2.Response<ServerError> response) {
              pd.cancel();
              if (response.code() == 200 && response.body() != null) {
                  ServerError error = response.body();
                  switch (error.errorCode) {
                      case ServerError.PLUG_OFFLINE:
                      case ServerError.NO_GATEWAY:
                      case ServerError.WIFI_LOCK_UNCONFIGURE_NETWORK:
                      case ServerError.WIFI_LOCK_OFFLINE:
                          bleOperate(Operation.FREEZE_LOCK);
                          break;
                      case ServerError.WIFI_LOCK_IS_IN_POWER_SAVING_MODE:
                          WifiOrGatewayUtil.doWithPowerSavingMode((BaseActivity) mContext, () ->
                                bleOperate(Operation.FREEZE_LOCK));
                          break;
                      case ServerError.SUCCESS:// 操作成功
                          CommonUtils.showLongMessage(R.string.words_operator_success);
                          mDoorkey.setRepeatType(mDoorkey.getRepeatType() & (~2));
                          updateDB();
                          break;
                      case ServerError.FAILED:// 操作失败，重复发送
                          if (type == 1) {
                              CommonUtils.showLongMessage(error.alert);
                              break;
                          }

                          if (type == 2) {
                              bleOperate(Operation.FREEZE_LOCK);
                          }
                          break;
                      default://操作失败
                          CommonUtils.showLongMessage(error.alert);
                  }

              } else {
                  CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
              }
          }

          @Override
          public void onFailure(retrofit2.Call<ServerError> call, Throwable t) {
              pd.cancel();
              CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
          }
      });
  }

  /**
   * Freezing asks for the password first; unfreezing goes to the server at once as a user request
   * (type 2).
   */
  private void freezeLockSwitch() {
    if(binding.freezeLockCb.isChecked()) {
      freezeLockCheckPwdDialog();
    } else {
      unfreezeLock(2);
    }
  }

  /**
   * Checks the account password on the server before deleting, and a missing errorCode counts as
   * 0. On success this dialog closes and deleteKey runs with the progress dialog still showing. On
   * a server error only the progress dialog closes, so another password can be entered. On a
   * network failure both dialogs close.
   */
  private void showCheckDialog(final int deleteType) {
    final MultiButtonDialog dialog = new MultiButtonDialog(this, true);
    dialog.show();
    dialog.setDialogTitle(R.string.words_input_app_password);
    dialog.setEditInputHint(R.string.words_input_checkpassword);
    final String uid = MyApplication.appCache.getUserId();
    dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
      @Override public void onPositiveClick(String inputContent) {
        if (!CommonUtils.isNetworkAvailable(mContext)) {
          CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
          return;
        }
        pd.show();
        ScienerApi.checkPassword(uid, inputContent).execute(new JsonCallback() {
          @Override public void onResponse(boolean isFromCache, Object t, Request request,
              Response response) throws IOException, JSONException {
            String resultStr = response.body().string();
            final JSONObject jsonObject = new JSONObject(resultStr);
            int errorcode = jsonObject.optInt("errorCode", 0);
            if (errorcode == 0) {
              dialog.cancel();
              deleteKey(deleteType);
            } else {
              if (pd!=null) pd.dismiss();
              ErrorUtil.showErrorMsg(jsonObject);
            }
          }

          @Override
          public void onError(boolean isFromCache, Call call, okhttp3.Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
            if (pd != null) {
              pd.cancel();
            }
            dialog.cancel();
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
          }
        });
      }
    });
  }

  /**
   * For lock types 5 and 8 under user type 110301, the lock is reset over Bluetooth first, and the
   * RESET_LOCK event then calls serverDelete. With Bluetooth off, RESET_LOCK is stored in
   * operation so onActivityResult retries it through bleOperate once Bluetooth is enabled. All
   * other keys are deleted on the server directly.
   */
  private void deleteKey(int deleteType) {
    // 1.蓝牙的情况下，重置锁；
    int type = DBService.getInstance(mContext)
        .getLockVersionByLockVersionId(mDoorkey.getLockVersionId());
    if ((type == 5 || type == 8) && mDoorkey.getUserType().equals("110301")) {
      if (MyApplication.mTTLockAPI.isBLEEnabled(DoorKeySettingActivity.this)) {
        pd.show();
        opStatus = 2;
        MyApplication.getInstance().doActionAndConnect(Operation.RESET_LOCK, mDoorkey.getLockMac());
      } else {
        operation = Operation.RESET_LOCK;
        dismissLoadingDialog();
        MyApplication.getInstance().requestBleEnable();
      }
    } else {
      pd.show();
      serverDelete(deleteType);
    }
  }

  /**
   * 从服务器上删除
   */
  private void serverDelete(int deleteType) {
    // When offline, only the progress dialog is closed and nothing is deleted.
    if (!NetworkUtil.isNetConnected()) {
      if (pd != null) {
        pd.cancel();
      }
      return;
    }
    pd.show();

    // deleteType is 1 after a reset or for user type 110301; for other users it comes from the
    // delete dialog's checkbox, 1 if ticked and 0 if not.
    ScienerApi.deleteEkey(mDoorkey.getUid(), mDoorkey.getLockId(), mDoorkey.getKeyId(),deleteType).execute(new JsonCallback() {
      @Override public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
        String resultStr = response.body().string();
        final JSONObject jsonObject = new JSONObject(resultStr);
        int errorcode = jsonObject.optInt("errorCode", 0);
        if (pd != null) {
          pd.dismiss();
        }
        // errorCode -2002 is handled like 0: the key is removed from the local database for the
        // current user and the app returns to MainActivity.
        if (errorcode == -2002 || errorcode==0) {
          CommonUtils.showLongMessage(R.string.words_deleted);
          DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication.appCache.getUserId(),mDoorkey.getKeyId());
          start_activity(MainActivity.class);
        } else if (errorcode != 0) {
          /*若出现错误提醒让其重新操作一次*/
          ErrorUtil.showErrorMsg(jsonObject);
        }
      }

      @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
        pd.cancel();
        // A 504 response, or an exception whose text contains "timeout", shows the time-out
        // message; any other failure shows the generic network message.
        if ((response != null && (response.code() == 504) || (e != null && e.toString()
            .contains("timeout")))) {  //网络超时的错误提醒
          CommonUtils.showLongMessage(R.string.common_time_out);
        } else {
          CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        }
      }
    });
  }

  /**
   * The title depends on the user type, and 110304 also shows a content text. User type 110301
   * must pass the password check and always deletes with type 1; other types delete directly with
   * the dialog's checkbox turned into 1 or 0.
   */
  private void showDeleteKeyDialog() {
    if (mDoorkey == null) {
      return;
    }
    final CommonContentCheckDialog deleteDialog = new CommonContentCheckDialog(mContext);
    deleteDialog.show();
    if (mDoorkey.getUserType().equals("110301")) {
      deleteDialog.setTitle(R.string.is_delete_lock);
      deleteDialog.hideContent();
    } else if (mDoorkey.getUserType().equals("110304")) {
      deleteDialog.setTitle(R.string.words_is_delete_auth_admin_key);
      deleteDialog.setContext(R.string.words_delete_auth_admin_key_info);
    } else if (mDoorkey.getUserType().equals("110302")) {
      deleteDialog.setTitle(R.string.words_delete_ekey_info);
      deleteDialog.hideContent();
    }

    deleteDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
      @Override public void onPositiveClick(boolean isChecked) {
        deleteDialog.close();
        if (mDoorkey.getUserType().equals("110301")) {
          showCheckDialog(1);
        } else {
          deleteKey(isChecked?1:0);
        }
      }
    });
  }

  /**
   * Reloads the key so edits made on sub-screens show. If the key is no longer stored for this
   * user, the app goes to MainActivity before initView runs. After initView, the stored key is
   * checked and loaded once more, with the same redirect if it has gone.
   */
  @Override protected void onResume() {
    super.onResume();
    if (mDoorkey != null) {
      mDoorkey = DBService.getInstance(mContext)
          .getCurrentKeyByUidAndKeyId(MyApplication.appCache.getUserId(), mDoorkey.getKeyId());
    }

    if(mDoorkey == null) {
      start_activity(MainActivity.class);
      return;
    }

    initView();

    if (DBService.getInstance(mContext)
        .isExistCurrentKeyForKeyIdAndUid(mDoorkey.getKeyId(), MyApplication.appCache.getUserId())) {
      mDoorkey = DBService.getInstance(mContext)
          .getCurrentKeyByUidAndKeyId(MyApplication.appCache.getUserId(), mDoorkey.getKeyId());
    } else {
      start_activity(MainActivity.class);
    }
  }

  /**
   * requestType =3 服务器相应方法时回调
   * requestType =2 设置开门模式
   */
  private void sendRequestForModifyUnLockMonitorFlag(VirtualKey mKey) {
    // requestType is set to the reminder value before sending, so MethodCallBack shows server
    // errors but posts no unlock-mode message for this request.
    if (CommonUtils.isNetworkAvailable(mContext)) {
      showLoadingDialog();
      requestType = REQTYPE_OPENDOOR_REMIND;
      new ScienerApi(mContext, OkHttpUtils.getInstance()).updateMonitorFlag(MyApplication.appCache.getUserId(),mKey.getLockId(),mKey.getKeyId(),mKey.getMonitorFlag()).execute(
          new MethodCallBack<>(this, RequestInfo.class));
    } else {
      CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
    }
  }

  /**
   * The passcode display status resets the time-out by removing the old one before setting a new
   * one, and leaves opStatus alone; every other operation marks opStatus 2 instead.
   */
  private void doAction(Operation operation){
    if(operation != null) {
      pd.show();
      if (operation == Operation.SHOW_SCREEN_PASSCODE_STATUS) {
        removeTimeOutHandler();
        setTimeOutHandler();
      } else {
        opStatus = 2;
      }
      MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
    }
  }

  /**
   * Only request code 1 with a pending operation is handled. On OK, the passcode status resumes
   * through doAction and any other operation through bleOperate. On any other result a pending
   * freeze is dropped and its box flipped back, while other operations stay stored.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtil.d("resultCode:" + resultCode);
    if (requestCode == 1 && operation != null) {
      if(resultCode == RESULT_OK) {
        switch (operation) {
          case SHOW_SCREEN_PASSCODE_STATUS:
            doAction(operation);
            break;
          default:
            bleOperate(operation);
            break;
        }
      } else {
        switch (operation) {
          case FREEZE_LOCK:
            operation = null;
            binding.freezeLockCb.setChecked(!binding.freezeLockCb.isChecked());
            break;
          default:
            break;
        }
      }
    }
  }

  // 服务器相应方法时
  private class MethodCallBack<T> extends DialogCallback<T> {

    public MethodCallBack(Context context, Class<T> tClass) {
      super(context, tClass);
    }

    /**
     * Reads errorCode from the raw body, where a missing code counts as 0; any non-zero code shows
     * the error, closes the progress dialog and stops. With code 0, only REQTYPE_OPENDOOR_MODE
     * posts HANDLER_SET_UNLOCKMODEL so the key is updated through the handler. Read or parse
     * exceptions are printed and otherwise ignored.
     */
    @Override public void onResponse(boolean isFromCache, T t, Request request,
        okhttp3.Response response) {
      dismissLoadingDialog();
      try {
        String st = response.body().string();
        final JSONObject jsonObject = new JSONObject(st);
        Log.e(TAG, jsonObject.toString());
        int errorcode = jsonObject.optInt("errorCode");
        String description = jsonObject.optString("description");

        if (errorcode != 0 ) {
          ErrorUtil.showErrorMsg(jsonObject);
          if (pd!=null) pd.dismiss();
          return;
        }
        if (requestType == REQTYPE_OPENDOOR_MODE) {
          handler.sendEmptyMessage(HANDLER_SET_UNLOCKMODEL);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response,
        Exception e) {
      super.onError(isFromCache, call, response, e);
    }
  }

}
