/*
 * Base activity for the app's screens, giving them shared lifecycle handling, toolbar setup,
 * permission prompts, a loading dialog, an empty-data placeholder and status-bar styling. onCreate
 * sets mContext and builds the progress dialog pd, which the show, dismiss and timeout helpers all
 * use. onPause and onStop store a timestamp in the app cache, and onResume checks it in lockScreen
 * to decide whether to open a verification screen. The permission helpers go through
 * PermissionsManager, which onRequestPermissionsResult feeds, and report a boolean through
 * SuccessListenerUtil. initActionBar or getToolBar must run after setContentView so the toolbar
 * views exist, and the right-button setters need the views initActionBar looks up.
 */
package com.quavatec.android.client.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.MultiLanguageUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.ViewModelFactory;
import com.quavatec.android.client.widgets.RedPointDrawable;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * activity的基类
 */
public class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";
    // debug启动标记
    public static boolean DBG = true;
    /**
     * Loading dialog created once in onCreate; every show, dismiss and timeout helper null-checks
     * it, and onDestroy dismisses it.
     */
    public Dialog pd;
    protected Context mContext;
    public boolean receiverEvent;
    /**
     * Operation status codes, from -1 for none up to 3 for connected, available to subclasses.
     */
    public static final int OP_NONE = -1; // 操作切换的状态
    public static final int OP_FAILED = 0; // 操作失败的状态
    public static final int OP_SUCCESS = 1; // 操作成功的状态
    public static final int OP_START = 2; // 操作开始的状态
    public static final int OP_CONNECTED = 3; // 操作连接的状态
    /**
     * System UI visibility bit that setOPPOStatusTextColor sets or clears on API 21–22 devices,
     * where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR does not exist.
     */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;
    /**
     * Values written to state. state starts at 0, which matches neither, so the first onResume
     * after creation never triggers the lock check.
     */
    public static final int FOREGROUND = 1;
    public static final int BACKGROUND = 2;
    /**
     * Set to BACKGROUND in onStop and to FOREGROUND at the end of onResume. lockScreen only acts
     * while it still holds BACKGROUND, which means on a resume that follows a stop.
     */
    public int state;
    /**
     * Created lazily by setTimeOutHandler or initHandler on the calling thread's looper.
     * removeTimeOutHandler does nothing while it is null.
     */
    protected Handler mHandler;
    protected Toolbar mToolBar;
    private TextView titleView;
    private ImageView rightBtn;
    private TextView rightAction;
    private FontTextView rightFontBtn;
    /**
     * Public key slot that subclasses fill; read through getmDoorkey.
     */
    public VirtualKey mDoorkey;
    /**
     * Container holding emptyView. It is set by the show methods and cleared together with
     * emptyView in removeEmptyView.
     */
    private ViewGroup ActivityRootView;    // 根布局
    /**
     * While non-null, a placeholder is attached and every showEmptyView variant does nothing, so
     * at most one placeholder exists per activity.
     */
    private View emptyView;     // 显示空数据时的view
    /**
     * Bundle key string that the support library uses for saved fragment state.
     */
    protected static final String FRAGMENTS_TAG = "android:support:fragments";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(toString(), DBG);
        // Set before anything else so the helpers below that use mContext (start_activity, toasts,
        // drawables) work from the first call. Subclasses must call super.onCreate.
        mContext = this;
        // The dialog is created but not shown. It is shown only through showLoadingDialog or
        // showLoadingDialogAndUpdateStatusBar.
        pd = AppUtil.greProgressDialog(this);
    }

    protected void setTranslucentStatus(boolean open) {
        // Applies to the activity's own window. The two-argument form is also used on the loading
        // dialog's window.
        setTranslucentStatus(getWindow(), open);
    }

    protected void setTranslucentStatus(Window window, boolean open) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Only the translucent-status bit is set or cleared, so the window's other flags keep
        // their values.
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (open) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    /**
     * 设置状态栏为透明并使用深色字体
     *
     * @param window 当前窗口
     * @param color  颜色（未使用）
     */
    public void setStatusBar(Window window, int color) {
        // The manufacturer name is compared case-insensitively. That branch styles this activity's
        // window through setOPPOStatusTextColor rather than the window argument.
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            setOPPOStatusTextColor(true, this);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// Android6.0以上
            // On API 23 and above the bar draws its own background, translucency is cleared and
            // the color is set to 0 (fully transparent). setSystemUiVisibility(flag) then replaces
            // all visibility flags with only the light-status-bar one, which gives dark icons.
            // Below API 23, on other devices, nothing changes.
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            //将状态栏设置透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(0);
            window.getDecorView().setSystemUiVisibility(flag);
        }
    }

    //将状态栏字体变为黑色
    protected void setOPPOStatusTextColor(boolean isDarkSize, Activity activity) {
        Window window = activity.getWindow();
        //设置window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Starts from the current visibility so only the one status-bar bit changes and other UI
        // flags such as fullscreen stay as they are.
        int option = decorView.getSystemUiVisibility();
        // API 23+ uses the standard light-status-bar flag and API 21–22 uses the custom bit. Older
        // versions leave option unchanged, but it is still written back below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkSize) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDarkSize) {
                option |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                option &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        }

        window.getDecorView().setSystemUiVisibility(option);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d(toString(), DBG);
    }

    @Override
    public void setContentView(int layoutID) {
        super.setContentView(layoutID);
        // Binds ButterKnife-annotated views right after inflation. Only this int-layout overload
        // binds, so a subclass that inflates another way must bind itself.
        ButterKnife.bind(this);
    }

    /**
     * 跳转去打开蓝牙
     */
    public void showTurnOnBleDialog() {
        // On confirm the dialog is closed first. The Android 12 connect-permission check then
        // runs, and only if it passes does the lock API held by MyApplication ask the system to
        // enable Bluetooth.
        DialogUtils.showMultiButtonDialog(this, R.string.turn_on_ble_dialog_info, view -> {
            DialogUtils.dismissDialog();
            PermissionUtils.doWithAndroid12ConnectAction(this, ok -> {
                if (ok)
                    MyApplication.mTTLockAPI.requestBleEnableWithoutJudgement(this);
            });
        });
    }

    /**
     * 展示获取相机权限提示弹窗
     */
    public void showCameraPermissionDialog(OnSuccessListener onSuccessListener) {
        // The explanation dialog is shown only when CAMERA is not yet granted. In both branches
        // the listener receives true, which means "continue to request", not "granted"; the real
        // result comes from requestCameraPermission.
        if (!PermissionsManager.hasPermission(this, Manifest.permission.CAMERA))
            DialogUtils.showMultiButtonDialog(this, R.string.turn_on_camera_permission_info, view -> {
                DialogUtils.dismissDialog();
                SuccessListenerUtil.callback(onSuccessListener, true);
            });
        else
            SuccessListenerUtil.callback(onSuccessListener, true);
    }

    /**
     * 授予相机权限
     */
    public void requestCameraPermission(OnSuccessListener onSuccessListener) {
        // PermissionsManager delivers the result through onGranted or onDenied once
        // onRequestPermissionsResult forwards the system answer to it.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{Manifest.permission.CAMERA},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }

                    @Override
                    public void onDenied(String permission) {
                        // On denial a toast is shown and the listener gets false, so callers must
                        // handle the refusal path themselves.
                        CommonUtils.showLongMessage(mContext, mContext.getResources().getText(R.string.words_permission_deny));
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                });
    }

    /**
     * 展示获取获取通讯录权限提示弹窗
     */
    public void showReadContactPermissionDialog(OnSuccessListener onSuccessListener) {
        // Same pattern as the camera dialog, applied to READ_CONTACTS: true means "go ahead and
        // request".
        if (!PermissionsManager.hasPermission(this, Manifest.permission.READ_CONTACTS))
            DialogUtils.showMultiButtonDialog(this, R.string.get_contact_permission_info, view -> {
                DialogUtils.dismissDialog();
                SuccessListenerUtil.callback(onSuccessListener, true);
            });
        else
            SuccessListenerUtil.callback(onSuccessListener, true);
    }

    /**
     * 授予获取通讯录权限
     */
    public void requestReadContactPermission(OnSuccessListener onSuccessListener) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{Manifest.permission.READ_CONTACTS},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }

                    @Override
                    public void onDenied(String permission) {
                        //拒绝通讯录权限后，提示用户
                        if (!show2AppManagement(Manifest.permission.READ_CONTACTS))
                            CommonUtils.showLongMessage(mContext, mContext.getResources().getText(R.string.read_contact_note));
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                });
    }

    /**
     * 展示读写内存权限
     */
    public void showWriteStoragePermissionDialog(OnSuccessListener onSuccessListener) {
        // On Android 13 and above READ_MEDIA_IMAGES is checked; otherwise WRITE_EXTERNAL_STORAGE.
        // requestStoragePermission picks the same way, so the dialog and the request agree.
        if (!PermissionsManager.hasPermission(this, AppUtil.isAndroid13OrOver() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogUtils.showMultiButtonDialog(this, R.string.grant_write_external_storage_permission, view -> {
                DialogUtils.dismissDialog();
                SuccessListenerUtil.callback(onSuccessListener, true);
            });
        } else
            SuccessListenerUtil.callback(onSuccessListener, true);
    }


    /**
     * 读写内存权限
     */
    public void doVideoPermission(OnSuccessListener onSuccessListener) {
        // Video variant: READ_MEDIA_VIDEO on Android 13+. Unlike the other dialog helpers, it
        // performs the request itself after confirmation and forwards the real grant result.
        String permission = AppUtil.isAndroid13OrOver() ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!PermissionsManager.hasPermission(this, permission)) {
            DialogUtils.showMultiButtonDialog(this, R.string.grant_write_external_storage_permission, view -> {
                DialogUtils.dismissDialog();
                requestPermission(permission, ok -> SuccessListenerUtil.callback(onSuccessListener, ok));
            });
        } else
            SuccessListenerUtil.callback(onSuccessListener, true);
    }


    /**
     * 如果勾选不再提示，则提示权限已被拒绝
     */
    public boolean show2AppManagement(String permission) {
        // After a denial, a false rationale answer usually means the user chose not to be asked
        // again. The method then shows the generic deny toast and returns true; otherwise it
        // returns false and shows nothing.
        if (!shouldShowRequestPermissionRationale(permission)) {
            CommonUtils.showLongMessage(R.string.words_permission_deny);
            return true;
        }
        return false;
    }

    /**
     * 授权或者获取权限
     */
    public void requestPermission(String permission, OnSuccessListener onSuccessListener) {
        // Generic single-permission request that ends with the listener receiving true on grant
        // and false on denial.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{permission},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }

                    @Override
                    public void onDenied(String permission) {
                        //拒绝存储权限后，提示用户
                        if (!show2AppManagement(permission)) {
                            // Only the three storage permissions get the storage note. Any other
                            // permission name matches no case and shows no extra toast.
                            switch (permission) {
                                case Manifest.permission.READ_MEDIA_IMAGES:
                                case Manifest.permission.READ_MEDIA_VIDEO:
                                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                                    CommonUtils.showLongMessage(mContext, mContext.getResources().getText(R.string.access_device_storage_note));
                                    break;
                            }
                        }
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                });
    }

    /**
     * 授权或者获取文档读写权限
     */
    public void requestStoragePermission(OnSuccessListener onSuccessListener) {
        // Same permission choice as showWriteStoragePermissionDialog. Denial shows either the
        // generic toast or the storage note, then reports false.
        String permission = AppUtil.isAndroid13OrOver() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{permission},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }

                    @Override
                    public void onDenied(String permission) {
                        //拒绝存储权限后，提示用户
                        if (!show2AppManagement(permission))
                            CommonUtils.showLongMessage(mContext, mContext.getResources().getText(R.string.access_device_storage_note));
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //极光统计
        if (MyApplication.appCache.isAgreePrivacyPolicy() && MyApplication.appCache.isEnableJPush())
            JPushInterface.onResume(mContext);
        // lockScreen runs before state is set to FOREGROUND so it can still see the BACKGROUND
        // value left by onStop.
        lockScreen();
        // Marks the activity visible; a later onResume without an onStop will not run the timeout
        // check.
        state = FOREGROUND;
    }


    /**
     * Opens a verification screen when the lock feature is on, the user is logged in, and the app
     * was away for at least three minutes. Example: stopped at T and resumed at T+200000 ms gives
     * an interval of 200000 ≥ 180000, so verification starts; resumed at T+179999 does nothing.
     */
    protected void lockScreen() {
        boolean isLock = MyApplication.appCache.showLockScreen();  //是否启动解锁功能
        if (isLock) {
            // Login flag read from SharedPreferences with default false, so a missing value means
            // not logged in.
            boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
            if (state == BACKGROUND && isLogin) {
                // The background time is written by onPause and onStop in every BaseActivity, so
                // the interval counts from the last activity of the app to pause or stop.
                long backgroundTime = MyApplication.appCache.getBackgroundTime();
                long intervalTime = System.currentTimeMillis() - backgroundTime;
                // 1000 * 60 * 3 = 180000 ms, which is three minutes.
                if (intervalTime >= 1000 * 60 * 3) {
                    boolean isOpenFr = false;
                    // Fingerprint verification is chosen only on API 23+ with fingerprint hardware
                    // present and at least one fingerprint enrolled. Every other case falls back
                    // to the password screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
                        if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                            isOpenFr = true;
                        }
                    }

                    if (isOpenFr) {
                        // The verification activity is pushed on top; this activity stays in the
                        // back stack underneath.
                        start_activity(FRVerActivity.class);
                    } else {
                        start_activity(PwdVerActivity.class);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //极光统计
        if (MyApplication.appCache.isAgreePrivacyPolicy() && MyApplication.appCache.isEnableJPush())
            JPushInterface.onPause(mContext);
        // Every pause refreshes the shared timestamp, so a short pause without a stop still moves
        // it forward.
        MyApplication.appCache.setBackgroundTime(System.currentTimeMillis());
    }

    protected void setTimeOutHandler() {
        if (mHandler == null)
            mHandler = new Handler();
        // Each call posts another timeOutRunable 10000 ms later, so repeated calls queue repeated
        // timeouts. removeTimeOutHandler clears every pending post of that runnable.
        mHandler.postDelayed(timeOutRunable, 10000);
    }

    protected void initHandler() {
        LogUtil.e("初始化", DBG);
        // Creates the handler only once; later calls keep the existing instance and its pending
        // messages.
        if (mHandler == null)
            mHandler = new Handler();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop writes the timestamp again, so lockScreen measures from the latest stop rather
        // than the earlier pause.
        MyApplication.appCache.setBackgroundTime(System.currentTimeMillis());
        state = BACKGROUND;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions during cleanup are caught and ignored, so one failing step skips only the
        // steps after it inside this block.
        try {
            LogUtil.d(toString(), DBG);
            EventBus.getDefault().unregister(this);
            // Cancels pending OkHttp requests tagged with this activity so their callbacks do not
            // run against a destroyed screen.
            OkHttpUtils.getInstance().cancelTag(this);
            // Dismissed so the dialog window is not left attached to a destroyed activity.
            if (pd != null) pd.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Builds an explicit intent from mContext, so it is valid only after onCreate. It routes
     * through start_activity(Intent), which subclasses can override to change every launch.
     */
    public void start_activity(Class cls) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        start_activity(intent);
    }

    /**
     * Same explicit launch, but it calls startActivity directly and so skips any override of
     * start_activity(Intent).
     */
    public void start_activity_back(Class cls) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        startActivity(intent);
    }

    public void start_activity(Intent intent) {
        startActivity(intent);
    }

    public void start_activityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setTitle(int resId) {
        // The resource is resolved here and passed to setTitle(String), which updates only the
        // custom toolbar title. Before initActionBar has found titleView, this does nothing.
        String title = getString(resId);
        setTitle(title);
    }

    protected void setTitle(String title) {
        if (titleView != null)
            titleView.setText(title);
    }

    protected void showTitleDrawable() {
        if (titleView != null) {
            Drawable right = mContext.getResources().getDrawable(R.mipmap.ic_down_triangle);
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be
            // set to its intrinsic minimum size or it draws at zero size. The padding is 5 px.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, right, null);
            titleView.setCompoundDrawablePadding(5);
        }
    }

    protected void initActionBar(int resId) {
        // The color resolved here is passed on, but initActionBar(String, int) sets the color from
        // R.color.color_text_white_convert through ResGetUtils.
        int color = getResources().getColor(R.color.color_text_white_convert);
        String title = getString(resId);
        initActionBar(title, color);
    }

    protected void initActionBar(String title) {
        int color = getResources().getColor(R.color.color_text_white_convert);
        initActionBar(title, color);
    }

    protected void initActionBar(String title, int color) {
        color = ResGetUtils.getColor(R.color.color_text_white_convert);
        LogUtil.d("init action", DBG);
        // If the layout has no R.id.toolbar, nothing is set up and titleView and the right
        // controls stay null. The right-button setters below then have nothing to act on.
        mToolBar = findViewById(R.id.toolbar);
        if (mToolBar != null) {
            titleView = mToolBar.findViewById(R.id.toolbar_title);
            rightBtn = mToolBar.findViewById(R.id.r_iv);
            rightAction = mToolBar.findViewById(R.id.tv_action);
            rightFontBtn = mToolBar.findViewById(R.id.r_font);
            // The built-in toolbar title is blanked so only the custom titleView text appears.
            mToolBar.setTitle("");
            titleView.setText(title);
            titleView.setTextColor(color);
            mToolBar.setTitleTextColor(color);
            mToolBar.setNavigationIcon(R.mipmap.icon_back00);
            // setSupportActionBar must come first; getSupportActionBar returns this toolbar only
            // after it.
            setSupportActionBar(mToolBar);
            //获取到ActionBar
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The navigation icon calls onBackPressed, so a subclass override of onBackPressed
            // controls both the icon and the hardware back key.
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getRightBtn() {
        return rightBtn;
    }

    public boolean requestPermission(String permission) {
        // Returns true at once if already granted. Otherwise it starts the system request with
        // REQUEST_PERMISSION_REQ_CODE and returns false; the answer arrives later in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // 没有找到
            LogUtil.d("not grant", true);
            requestPermissions(new String[]{permission}, BaseActivity.REQUEST_PERMISSION_REQ_CODE);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Lighter toolbar setup than initActionBar: it hides the home icon and does not look up the
     * title or right-side views. The layout must contain R.id.toolbar.
     */
    protected Toolbar getToolBar() {
        LogUtil.e("gettoolbar", DBG);
        mToolBar = findViewById(R.id.toolbar);
        if (mToolBar != null) {
            mToolBar.setTitleTextColor(getResources().getColor(R.color.color_text_white_convert));
            mToolBar.setTitle("");
            setSupportActionBar(mToolBar);
            //获取到ActionBar
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        return mToolBar;
    }

    public void setBackground(float value) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window alpha runs from 0 (invisible) to 1 (opaque); for example 0.5 makes the whole
        // window half transparent.
        params.alpha = value;
        window.setAttributes(params);
    }

    /**
     * Request code used only by requestPermission(String).
     */
    protected static final int REQUEST_PERMISSION_REQ_CODE = 1;

    public void showRightFontBtn(boolean isVisible) {
        // Requires initActionBar to have found R.id.r_font in the toolbar.
        rightFontBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setRightFontBtn(int drawId, View.OnClickListener listener) {
        // A non-positive id is ignored and the button stays as it was, so use showRightFontBtn to
        // hide it.
        if(drawId>0) {
            rightFontBtn.setText(drawId);
            rightFontBtn.setVisibility(View.VISIBLE);
            rightFontBtn.setOnClickListener(listener);
        }
    }

    public void setRightAction(int action, View.OnClickListener listener) {
        // Makes the text action visible and wires its click. Requires initActionBar to have found
        // R.id.tv_action.
        rightAction.setVisibility(View.VISIBLE);
        rightAction.setText(action);
        rightAction.setOnClickListener(listener);
    }

    public void showRightAction(boolean isVisible) {
        rightAction.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtn(int drawRes, View.OnClickListener listener) {
        // Requires initActionBar to have found R.id.r_iv. The image, visibility and listener are
        // set together.
        rightBtn.setImageResource(drawRes);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(listener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {
            // Any exception from touch dispatch is caught and the event is reported as not
            // handled, rather than crashing the activity.
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }

    }

    public final <E extends View> E getView(View v, int id) {
        try {
            // Because of type erasure, the cast is checked at the caller's assignment, so a view
            // of the wrong type fails there with ClassCastException.
            return (E) v.findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    protected final <E extends View> E getView(int id) {
        try {
            return (E) findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key's down event is consumed on MainActivity, so back does nothing there. Other
        // activities, and every non-back or key-up event, take the normal path.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&            // 捕获返回键按下的事件
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (this instanceof MainActivity) {
                return true;

            } else {
                return super.dispatchKeyEvent(event);
            }
        } else
            return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionsManager, which fires the
        // PermissionsResultAction callbacks. Without it the request helpers above would never call
        // back.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        if (permissions != null && grantResults != null && permissions.length != 0 && grantResults.length == 0) {

        }
    }

    protected Runnable timeOutRunable = new Runnable() {
        @Override
        public void run() {
            // Runs only while the activity is alive. It cancels the loading dialog and shows the
            // operation-failed message once 10 seconds pass without removeTimeOutHandler being
            // called.
            if (!isFinishing() && !isDestroyed()) {
                pd.cancel();
                CommonUtils.showLongMessage(mContext, getString(R.string.words_operate_failed_lock_is_nearby));
            }
        }
    };

    public void removeTimeOutHandler() {
        // Removes every pending post of timeOutRunable. Call it once the operation finishes to
        // stop the failure message.
        if (mHandler != null) mHandler.removeCallbacks(timeOutRunable);
    }

    /**
     * 显示门锁名称
     */
    public String getKeyName(VirtualKey key) {
        // Name priority is key name, then lock alias, then lock name. The last is returned even
        // when empty, and key must not be null.
        if (!TextUtils.isEmpty(key.getKeyName()))
            return key.getKeyName();
        else if (!TextUtils.isEmpty(key.getLockAlias()))
            return key.getLockAlias();
        else
            return key.getLockName();
    }

    public VirtualKey getmDoorkey() {
        LogUtil.d("mDoorkey:" + mDoorkey);
        return mDoorkey;
    }

    public void softInput(EditText et, boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (isShow) {
            // Showing toggles the soft keyboard without using et. Hiding uses et's window token,
            // so et must be attached to a window.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * 获取实现Viewmodel
     */
    public <T extends ViewModel> T obtainViewModel(Class<T> viewModelClass) {
        // The ViewModel is scoped to this activity and built by the application-wide factory, so
        // repeated calls here return the same instance for this activity.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(MyApplication.getInstance())).get(viewModelClass);
    }

    /**
     * 获取实现Viewmodel
     */
    public <T extends ViewModel> T obtainViewModel(BaseActivity context, Class<T> viewModelClass) {
        // Same as above, but scoped to the given activity, which lets a caller share another
        // activity's ViewModel instance.
        return ViewModelProviders.of(context, ViewModelFactory.getInstance(MyApplication.getInstance())).get(viewModelClass);
    }

    public RedPointDrawable getRedDrawable(Drawable drawable) {
        // Wraps the drawable so a red dot is drawn at its right edge, centred vertically.
        RedPointDrawable redPointDrawable = new RedPointDrawable(this, drawable);
        redPointDrawable.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        return redPointDrawable;
    }

    /**
     * 默认添加到布局第一个位置
     */
    public void showEmptyView(ViewGroup viewGroup) {
        // The placeholder is inserted at index 1, so viewGroup needs at least one child. Example:
        // children [toolbar, list] become [toolbar, empty, list].
        if (emptyView == null) {
            ActivityRootView = viewGroup;
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(params);
            ActivityRootView.addView(emptyView, 1);
        }
    }

    /**
     * position must lie between 0 and the container's current child count.
     */
    public void showEmptyViewWithIndex(ViewGroup viewGroup, int position) {
        if (emptyView == null) {
            ActivityRootView = viewGroup;
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(params);
            ActivityRootView.addView(emptyView, position);
        }
    }

    public void showEmptyViewWithIndex(ViewGroup viewGroup, int resId, int position, View.OnClickListener onClickListener) {
        if (emptyView == null) {
            ActivityRootView = viewGroup;
            // Inflates with the container's context rather than the activity. The click text is
            // replaced only when resId > 0, but it is always made visible and given the listener.
            emptyView = LayoutInflater.from(ActivityRootView.getContext()).inflate(R.layout.layout_empty_view, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(params);
            TextView tv_click = emptyView.findViewById(R.id.tv_click);
            if (resId > 0) {
                tv_click.setText(resId);
            }
            tv_click.setVisibility(View.VISIBLE);
            tv_click.setOnClickListener(onClickListener);
            ActivityRootView.addView(emptyView, position);
        }
    }

    /**
     * Base Context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        //通过包装类修改Context
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    /**
     * 使用基础Context的配置，仅保留uiMode
     */
    @Override
    public void applyOverrideConfiguration(android.content.res.Configuration overrideConfiguration) {
        // The incoming uiMode (for example night mode) is kept, and every other field is copied
        // from the base context's configuration. Settings carried by the context from
        // attachBaseContext therefore take effect instead of the override's.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public void showEmptyView(ViewGroup viewGroup, int resId, View.OnClickListener onClickListener) {
        // Places the clickable placeholder at index 1, like the other default variants.
        showEmptyViewWithIndex(viewGroup, resId, 1, onClickListener);
    }

    /**
     * 默认添加到布局第一个位置
     */
    public void showEmptyView(ViewGroup viewGroup, int imgRes, int msgRes) {
        if (emptyView == null) {
            ActivityRootView = viewGroup;
            // Custom image and message are set before the view is attached, again at index 1.
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
            ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(imgRes);
            ((TextView) emptyView.findViewById(R.id.tv_msg_empty)).setText(msgRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(params);
            ActivityRootView.addView(emptyView, 1);
        }
    }

    public void showEmptyViewWithTitleAndIndex(ViewGroup viewGroup, int msgRes, int position) {
        if (emptyView == null) {
            ActivityRootView = viewGroup;
            // Only the message is customised; the default image from the layout stays.
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
            ((TextView) emptyView.findViewById(R.id.tv_msg_empty)).setText(msgRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(params);
            ActivityRootView.addView(emptyView, position);
        }
    }

    public void showChildEmptyView(ViewGroup viewGroup) {
        if (emptyView == null) {
            ActivityRootView = viewGroup;
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(params);
            // Index 0 puts the placeholder before all existing children, so it works even on an
            // empty container.
            ActivityRootView.addView(emptyView, 0);
        }
    }

    /**
     * 移除空数据提示布局
     */
    public void removeEmptyView() {
        // Does nothing if no placeholder was shown. After removal both fields are null, so a later
        // show call can attach a new placeholder.
        if(ActivityRootView!=null) {
            ActivityRootView.removeView(emptyView);
            emptyView = null;
            ActivityRootView = null;
        }
    }

    /**
     * 加载弹窗是否正在显示
     */
    public boolean isLoading() {
        // Returns false when no dialog exists, or when the activity is both destroyed and
        // finishing. Otherwise it reports the dialog's own showing state.
        if (pd == null || (isDestroyed() && isFinishing())) {
            return false;
        }
        return pd.isShowing();
    }

    /**
     * 展示正在加载中的弹窗
     */
    public void showLoadingDialogAndUpdateStatusBar(int color) {
        // Showing a dialog on a finishing or destroyed activity throws, so these checks guard the
        // call. The dialog window is then styled like the status bar and made translucent.
        if (pd != null && !pd.isShowing() && !isDestroyed() && !isFinishing()) {
            pd.show();
            setStatusBar(pd.getWindow(), color);
            setTranslucentStatus(pd.getWindow(), true);
        }
    }

    /**
     * 展示正在加载中的弹窗
     */
    public void showLoadingDialog() {
        if (pd != null && !pd.isShowing() && !isDestroyed() && !isFinishing()) {
            pd.show();
        }
    }

    /**
     * 关闭加载中的弹窗
     */
    public void dismissLoadingDialog() {
        if (pd != null && pd.isShowing() && !isDestroyed() && !isFinishing()) {
            // cancel also triggers any cancel listener on the dialog before dismissing it. The
            // same guards as showing apply.
            pd.cancel();
        }
    }

    public void finishBeforeActivitys(){
        // Closes the other activities tracked by MyApplication and keeps this one.
        MyApplication.getInstance().finishActivitysExceptSelf(this);
    }

    /**
     * 延迟隐藏加载中的弹窗
     */
    public void delayDismissLoadingDialog() {
        // Default delay of 500 ms.
        delayDismissLoadingDialog(500);
    }

    public void delayDismissLoadingDialog(int time) {
        // A new Handler binds to the calling thread's looper, so call this from the main thread.
        // The posted dismissal cannot be cancelled, but dismissLoadingDialog's own checks make it
        // harmless after the activity ends.
        new Handler().postDelayed(() -> {
            dismissLoadingDialog();
        }, time);
    }

    /**
     * 注册EventBus
     */
    public void registerEventBus() {
        // EventBus rejects registering the same subscriber twice, so registration is checked first
        // and repeated calls are harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 取消注册EventBus
     */
    public void unregisterEventBus() {
        // Safe to call more than once. onDestroy also unregisters, inside its try block.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
