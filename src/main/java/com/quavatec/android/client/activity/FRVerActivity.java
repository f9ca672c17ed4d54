/*
 * Shows a fingerprint verification screen in one of two modes chosen by the "flag" extra:
 * unlocking the app (false) or confirming a protected operation (true). A FingerprintCore is
 * created in onResume and destroyed in onPause, so fingerprints are only read while the screen is
 * in front. On success it resets the background time, stores isLogin, and in operation mode also
 * saves the success timestamp and posts VerificationSuccesssEvent before finishing. In unlock
 * mode, cancelling or pressing back closes every activity and resets the background time to 0.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.eventmodel.VerificationSuccesssEvent;
import com.quavatec.android.client.fr.core.FingerprintCore;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于解锁操作 和 操作校验锁操作
 */
public class FRVerActivity extends AppCompatActivity {

    /**
     * Created in onCreate and nulled in onDestroy; the two methods below check for null and the
     * current showing state, so extra calls do nothing.
     */
    private Dialog pd;

    public void showLoadingDialog() {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
    }

    public void dismissLoadingDialog() {
        if (pd != null && pd.isShowing()) {
            pd.cancel();
        }
    }
   /**
    * True in operation mode, false in unlock mode; read once in onCreate from the "flag" extra.
    */
   private boolean isOperationVer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pd = AppUtil.greProgressDialog(this);
        setContentView(R.layout.activity_frver);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //是否是操作校验锁
        isOperationVer=getIntent().getBooleanExtra("flag",false);
    }

    /**
     * The flag is stored under "flag", the key that onCreate reads back.
     */
    public static void launch(Activity act,boolean flag) {
        Intent intent = new Intent(act, FRVerActivity.class);
        intent.putExtra("flag",flag);
        act.startActivity(intent);
    }

    /**
     * A new FingerprintCore is built on every resume; onPause destroys it, so returning to the
     * screen restarts verification with a fresh instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //指纹校验
        init();
    }

    @Override
    protected void onPause() {
        // Clearing the field here stops onDestroy from destroying the same core a second time.
        super.onPause();
        //手动结束指纹校验
        if (null != mFingerprintCore) {
            mFingerprintCore.onDestroy();
            mFingerprintCore = null;
        }
    }

    private void init() {
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(mResultListener);
    }

    /**
     * 指纹识别结果回调监听...
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            MyApplication.appCache.setBackgroundTime(System.currentTimeMillis());
            SPUtils.put(FRVerActivity.this,"isLogin",true);
            // When getActivitySize reports one or fewer, LoginActivity is started before this
            // screen finishes.
            if (MyApplication.getInstance().getActivitySize()<=1){
                startActivity(new Intent(FRVerActivity.this,LoginActivity.class));
            }
            // Only operation mode records the timestamp and notifies subscribers; unlock mode just
            // finishes.
            if (isOperationVer){
                SPUtils.put("operation_verification_date",System.currentTimeMillis());//记录校验成功时间戳
                EventBus.getDefault().post(new VerificationSuccesssEvent());
            }
            finish();
        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }

        @Override
        public void onAuthenticateError(int errMsgId) {

        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
            Log.d("TAG", "isSuccess:" + isSuccess);
        }
    };
    private FingerprintCore mFingerprintCore;

    /**
     * Use-password hands the same mode to PwdVerActivity and closes this screen. Cancel only
     * closes this screen in operation mode; in unlock mode it closes all activities.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_pwd:
                PwdVerActivity.launch(this,isOperationVer);
                finish();
                break;
            case R.id.tv_cancel:
                if (isOperationVer){
                    finish();
                }else {
                    MyApplication.getInstance().finishAllActivitys();
                    MyApplication.appCache.setBackgroundTime(0);
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Only the ACTION_DOWN of back in unlock mode is consumed by returning true. In
            // operation mode, back goes to the default handling, which closes just this screen.
            if (!isOperationVer && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                MyApplication.getInstance().finishAllActivitys();
                MyApplication.appCache.setBackgroundTime(0);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Also releases the core here in case it is still set when the activity is destroyed.
        if (null != mFingerprintCore) {
            mFingerprintCore.onDestroy();
            mFingerprintCore = null;
        }
        pd = null;
        mResultListener = null;
        super.onDestroy();

    }
}
