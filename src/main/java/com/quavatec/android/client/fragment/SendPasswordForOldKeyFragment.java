/*
 * Generates a keyboard passcode for the lock held in the "mDoorkey" argument and shows it in a
 * success panel. The user picks a passcode type from a wheel popup, which stores the chosen index
 * in pos. The generate button turns pos and the lock version into request parameters and calls the
 * server. The shared MethodCallBack reads the JSON reply and, for a generate request, keeps the
 * passcode and its id. It then hands the id to the host SendPasswordActivity and switches to the
 * success panel. The requestId field is set before each call and read when the reply arrives, so
 * one callback class serves both request kinds.
 */
package com.quavatec.android.client.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.SendPasswordActivity;
import com.quavatec.android.client.adapter.ContactPhoneAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.FragmentSendpasswordOldBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.PhoneInfo;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.view.WheelPopWindow;
import com.quavatec.android.client.widgets.wheel.WheelView;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 发送密码
 */
public class SendPasswordForOldKeyFragment extends BaseFragment implements View.OnClickListener,TextWatcher {
    public static final int PICK_CONTACT_RESULT = 120;
    public final static String TAG = "SendPasswordForOldKeyFragment";
    private final static int REQ_SENDPASSWOD = 1;
    private final static int REQ_GETPASSWORD = 2;
    private String[] pwdType;

    private ContactPhoneAdapter adapter;
    private FragmentSendpasswordOldBinding binding;
    private VirtualKey mDoorKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument bundle must be present and hold the key under "mDoorkey"; every lock id and
        // lock-version lookup in onClick reads this field.
        mDoorKey = (VirtualKey) getArguments().getSerializable("mDoorkey");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_sendpassword_old, container, false);
        binding = DataBindingUtil.bind(mView);
        initView(mView);
        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Each new view starts on the input form with the success panel hidden and generation
        // enabled, whatever state an earlier view was left in.
        binding.llSuccess.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llGetPasscode.genPasscode.setEnabled(true);
        return mView;
    }

    private void initView(View mView) {
        // The type labels come from a string array resource; each label's index is the value
        // stored in pos and sent as the passcode type.
        pwdType = getResources().getStringArray(R.array.pwd_type_2);
        binding.pwdType.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.llGetPasscode.genPasscode.setOnClickListener(this);

        binding.name.addTextChangedListener(this);
    }

    /**
     * Returns the label at index pos, so pos must lie inside pwdType; if the array is empty the
     * loop never runs and the empty string is returned.
     */
    private String getPasswordType(){
        String mPasswordType="";
        for (int i = 0; i <pwdType.length ; i++) {
            mPasswordType=pwdType[pos];
        }
        return mPasswordType;
    }
    /**
     * Zero means a ten-minute window (now + 600,000 ms); any other value counts whole days, e.g. 3
     * gives now + 3 × 86,400,000 ms = now + 259,200,000 ms.
     */
    private long getCurrentTime(int time){
        long mTime;
        if (time==0){
            mTime=System.currentTimeMillis()+1000*60*10L;
        }else {
            mTime= System.currentTimeMillis()+time*24*60*60*1000L;
        }
        return mTime;
    }

    private WheelPopWindow mChooseWindow;
    // 弹出选择框
    private void showChooseWindow() {
        // The popup is built once and reused, so the wheel data and its change listener are
        // attached only on first use.
        if (null == mChooseWindow) {
            mChooseWindow = new WheelPopWindow(getActivity());
            mChooseWindow.setWheelData(pwdType);
            mChooseWindow.addOnWheelChangeListener(new WheelPopWindow.onWheelViewChangeListener() {
                @Override
                public void onChanged(WheelView wheel, int oldView, int newView) {
                    binding.pwdType.setText(pwdType[newView]);
                    // pos is the only record of the choice; the generate button reads it later,
                    // and until the wheel moves it stays 0.
                    pos=newView;
                }
            });
        }
        mChooseWindow.showAtLocation(binding.ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    // 联网获取密码
    private void getPasswordForServer(String user, int lockId, int keyboardPwdVersion, int keyboardPwdType,long startDate, long endDate) {
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            return;
        }
        // Recorded before the request so that MethodCallBack, reading the same field when the
        // reply arrives, treats the reply as a generated passcode.
        requestId = REQ_GETPASSWORD;
        pd.show();
        new ScienerApi(mContext, OkHttpUtils.getInstance());
        // The trimmed name field, not the user argument, is what goes to the server as the
        // passcode name.
        String pwdName = binding.name.getText().toString().trim();
        ScienerApi.getKeyBoardPassword(pwdName, lockId, keyboardPwdVersion,keyboardPwdType, 0, startDate, endDate).execute(new MethodCallBack(getActivity(), RequestInfo.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the adapter on first use and afterwards only swaps in the new contact list, so one
     * adapter instance is kept across calls.
     */
    private ContactPhoneAdapter getAdapter(List<PhoneInfo> contactPhones, Context context) {
        if (adapter == null) {
            adapter = new ContactPhoneAdapter(contactPhones, context);
        } else {
            adapter.updateContactAdapter(contactPhones);
        }
        return adapter;
    }

    /**
     * The form and the success panel are shown exclusively: true shows the success panel, false
     * returns to the form.
     */
    private void updatePasscodeUI(boolean success) {
        binding.llContent.setVisibility(success ? View.GONE : View.VISIBLE);
        binding.llSuccess.setVisibility(success ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.finish:
                updatePasscodeUI(false);
                break;
            case R.id.share:
                FragmentActivity activity = getActivity();
                if (activity != null){
                    // The cast assumes the host is always SendPasswordActivity; the share chooser
                    // belongs to that activity.
                    SendPasswordActivity sendPasswordActivity = (SendPasswordActivity) activity;
                    sendPasswordActivity.showChooseWindow();
                }
                break;
            case R.id.pwd_type://选择密码类型
                showChooseWindow();
                break;
            case R.id.gen_passcode:
                int pwdVersion = 0;
                LockVersion verId = DBService.getInstance(mContext).getLockTypeByVersionId(mDoorKey);
                // Locks whose version maps to lock type 3 get passcode version 1; all others keep
                // version 0.
                if (VirtualKey.getLockTypeFromLockVersion(verId) == 3) {
                    pwdVersion = 1;
                }
                int mPasswordType=pos;
                // Wheel index 0 is sent as type 8, while every other index is sent as itself, e.g.
                // pos 2 sends type 2.
                if(pos==0){
                    mPasswordType=8;
                }
                // Both dates are passed as 0, so no validity window is chosen here.
                getPasswordForServer(MyApplication.appCache.getUserId(), mDoorKey.getLockId(), pwdVersion, mPasswordType, 0, 0);
                break;
        }
    }

    // 联网发送密码
    private void sendPasswordFromServer(String user, int lockId, String pwd, String receiverUserName, int pwdInfoId) {
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            return;
        }
        // Unlike the generate path this sets the request kind without showing the progress dialog,
        // and MethodCallBack only acts on error replies for this kind.
        requestId = REQ_SENDPASSWOD;
        new ScienerApi(mContext, OkHttpUtils.getInstance());
        ScienerApi.sendKeyBoardPassword(user, lockId, pwd, receiverUserName, pwdInfoId).execute(new MethodCallBack(getActivity(), RequestInfo.class));
    }

    protected class MethodCallBack<T> extends DialogCallback<T> {

        public MethodCallBack(Context context, Class<T> cls) {
            super(context, cls);
        }

        @Override
        public void onResponse(boolean b, T t, Request request, Response response) {
            try {
                // The response body is read here as a string, so this is the only place its
                // content is consumed.
                String json = response.body().string();
                JSONObject mJson = new JSONObject(json);
                int errorCode = mJson.optInt("errorCode", 0);
                mJson.optString("description", "");
                // Any non-zero errorCode ends handling after the loading dialog is closed and the
                // server's error shown; a missing errorCode counts as 0, i.e. success.
                if (errorCode != 0) {
                    dismissLoadingDialog();
                    ErrorUtil.showErrorMsg(mJson);
                    return;
                }

                if (requestId == REQ_GETPASSWORD) {//生成密码
                    // Both keys are read with getString/getInt, so a success reply lacking either
                    // one falls into the catch block and only closes the dialog.
                    password = mJson.getString("keyboardPwd");
                    passwordId = mJson.getInt("keyboardPwdId");

                    // The passcode is shown only after the activity's copy step reports back; the
                    // isSuccess value itself is not checked.
                    copyPasscodeText(passwordId, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Boolean isSuccess) {
                            dismissLoadingDialog();
                            // The fragment may have been detached while waiting; without an
                            // activity the views are left untouched.
                            if (getActivity() == null) {
                                return;
                            }
                            updatePasscodeUI(true);
                            // Clearing the name prepares the form for the next passcode while the
                            // success panel shows the current one.
                            binding.name.setText("");
                            binding.tvPasscode.setText(password);
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                        }
                    });
                }
            } catch (Exception e) {
                dismissLoadingDialog();
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean b, Call call, Response response, Exception e) {
            // Network or parse errors keep the base class's handling and additionally close the
            // loading dialog.
            super.onError(b, call, response, e);
            dismissLoadingDialog();
        }
    }

    /**
     * Holds the kind of the most recent request; a reply is interpreted by its value at arrival
     * time, not at send time.
     */
    private int requestId;
    /**
     * Index of the selected passcode type in pwdType; defaults to 0.
     */
    private int pos;

    @Override
    public void onResume() {
        super.onResume();
    }

    ClipboardManager cm;
    private String password;
    public int passwordId;

    /**
     * Passes the new passcode id to the host activity; when the fragment is detached, the listener
     * is instead handed to SuccessListenerUtil with false.
     */
    private void copyPasscodeText(int keyboardPwdId,final OnSuccessListener listener) {
        FragmentActivity activity = getActivity();
        if (activity != null){
            SendPasswordActivity sendPasswordActivity = (SendPasswordActivity) activity;
            sendPasswordActivity.copyPasscodeText(keyboardPwdId,listener);
        }else {
            SuccessListenerUtil.callback(listener,false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
