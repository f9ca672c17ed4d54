/*
 * Lets the user name and generate a time-limited keypad password for a lock and then share it. Two
 * wheel pickers choose a duration unit and an amount row. The lock's scene, read from the local
 * database, selects either a five-unit scheme capped at 180 days or a six-unit scheme with monthly
 * steps, and generatePwdType fills the matching amount table. Pressing generate turns the picked
 * unit and row into a numeric type code and sends it with the entered name. MethodCallBack then
 * stores the returned password and id, has the host activity copy it, and switches to the success
 * panel; requestId tells that shared callback which request it is answering.
 */
package com.quavatec.android.client.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.SendPasswordActivity;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.FragmentSendpasswordBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.wheel.OnWheelChangedListener;
import com.quavatec.android.client.widgets.wheel.WheelView;
import com.quavatec.android.client.widgets.wheel.adapter.ArrayWheelAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class SendPasswordForNewKeyFragment extends BaseFragment implements TextWatcher {
    public final static String TAG = "SendPasswordForNewKeyFragment";
    /**
     * Values for requestId; MethodCallBack reads a password out of the reply only when requestId
     * equals REQ_GETPASSWORD.
     */
    private static int REQ_SENDPASSWOD = 1;
    private static int REQ_GETPASSWORD = 2;
    /**
     * Scene numbers from LockVersion; scene 3 is handled the same as PWD_ADD_MONTH everywhere
     * below.
     */
    private static final int PWD_MAX_180_DAYS = 1;
    private static final int PWD_ADD_MONTH = 2;
    private int pwdType;

    private IWXAPI api;
    /**
     * Amounts that can be picked for each unit, indexed by the unit wheel row; generatePwdType
     * builds it and updateQuantity shows one row of it.
     */
    private Integer[][] quantity;
    private String[] unit;
    // 分别记录选中的数量和单位的索引
    private int quantityPos;
    /**
     * unitPos is the picked row of the unit wheel, while valuePos and quantityPos both hold the
     * picked row of the quantity wheel, a zero-based index rather than the amount itself.
     */
    private int unitPos;
    private int valuePos;
    private WheelView mViewQuantity;
    private WheelView mViewUnit;
    ClipboardManager cm;

    private VirtualKey mDoorKey;
    private FragmentSendpasswordBinding binding;
    private int requestId;
    private String password;
    /**
     * Id of the last generated password, taken from the server reply and returned by
     * getPasscodeId.
     */
    public int passwordId;

    public SendPasswordForNewKeyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold the key under this name; nothing checks for null here.
        mDoorKey = (VirtualKey) getArguments().getSerializable("mDoorkey");
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sendpassword, container, false);
        binding = DataBindingUtil.bind(rootView);
        initView(rootView);
        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The form starts visible and the success panel hidden; updatePasscodeUI swaps the two
        // later.
        binding.llSuccess.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llGetPasscode.genPasscode.setEnabled(true);
        return rootView;
    }

    private void initView(View rootView) {

        mViewQuantity = (WheelView) rootView.findViewById(R.id.id_quantity);
        mViewUnit = (WheelView) rootView.findViewById(R.id.id_unit);

        binding.finish.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.llGetPasscode.genPasscode.setOnClickListener(this);
        binding.name.addTextChangedListener(this);

        // add listeners

        mViewUnit.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // This listener is attached to the unit wheel, so a unit change rebuilds the
                // quantity wheel for the new unit.
                if (wheel == mViewUnit) {
                    updateQuantity();
                } else if (wheel == mViewQuantity) {
                    quantityPos = wheel.getCurrentItem() + 1;
                    Log.e(TAG, "quantityPos----->" + quantityPos);
                }
            }
        });
        mViewQuantity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Keeps both position fields at the newly picked zero-based row.
                valuePos = wheel.getCurrentItem();
                quantityPos = valuePos;
            }
        });
        LockVersion lockVersion = DBService.getInstance(getActivity()).getLockVersionByLockVersionId(mDoorKey);
        // The lock's scene picks the labels and the scheme; pwdType has to be set first because
        // generatePwdType reads it.
        if (lockVersion.getScene() == PWD_MAX_180_DAYS) {//最多180天时效密码
            unit = getResources().getStringArray(R.array.pwd_type_V4_old);
            pwdType = PWD_MAX_180_DAYS;
        } else if (lockVersion.getScene() == PWD_ADD_MONTH ||//按月累加时效密码
                lockVersion.getScene() == 3) {
            pwdType = PWD_ADD_MONTH;
            unit = getResources().getStringArray(R.array.pwd_type_V4_new);
        }

        generatePwdType();

        mViewUnit.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), unit));

        if (pwdType == PWD_MAX_180_DAYS) {
            mViewQuantity.setVisibleItems(5);
            mViewUnit.setVisibleItems(5);
        } else if (pwdType == PWD_ADD_MONTH) {
            mViewQuantity.setVisibleItems(6);
            mViewUnit.setVisibleItems(6);
        }
        // Fills the quantity wheel for the starting unit, which needs quantity to be built
        // already.
        updateQuantity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gen_passcode:
                if (binding.name.getText().toString().trim().length() == 0) {// no empty
                    CommonUtils.showLongMessage(R.string.common_not_null);
                    return;
                }
                int keyboardPwdType = 0;//数字密码
                // Locks whose type resolves to 4 send keyboard password type 3 instead of 0.
                if(VirtualKey.getLockTypeFromLockVersion(DBService.getInstance(mContext).getLockTypeByVersionId(mDoorKey)) == 4){
                    keyboardPwdType = 3;//螳螂锁
                }
                // addType is built from unitPos and quantityPos, so both must match the wheels at
                // the moment of the click.
                int addType = getTimeType(unitPos);
                // For this user type with a start time set, now plus the picked duration must not
                // pass the key's own end time: e.g. 5 days ahead beyond endTime shows a message
                // and sends nothing. Both branches send the same request, with 0 for success type,
                // start and end.
                if (mDoorKey.getUserType().equals("110304") && mDoorKey.getStartTime() > 0) {//分享锁用户
                    long startTime = mDoorKey.getStartTime();
                    long endTime = mDoorKey.getEndTime();
                    if (getCurrentTimeStamps(unitPos, valuePos) > endTime) {//当前时间加上有效期，大于管理员设置的结束日期
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                    } else {//小于管理员设置的结束日期
                        getPasswordForServer(MyApplication.appCache.getUserId(), mDoorKey.getLockId(), keyboardPwdType, addType, 0, 0, 0);
                    }
                } else {
                    getPasswordForServer(MyApplication.appCache.getUserId(), mDoorKey.getLockId(), keyboardPwdType, addType, 0, 0, 0);
                }
                break;
            case R.id.finish:
                // Finish goes back from the success panel to the form.
                updatePasscodeUI(false);
                break;
            case R.id.share:
                FragmentActivity parentActivity = getActivity();
                if (parentActivity != null) {
                    ((SendPasswordActivity) parentActivity).showChooseWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the unit row and the amount row index to a type code, shifting each unit past the codes
     * used by the ones before it. With index 0: unit 1 gives 1, unit 2 gives 6, unit 3 gives 29,
     * unit 4 gives 58 under scene 1 or 209 under scenes 2 and 3, and unit 5 gives 254; unit 1 with
     * index 2 gives 3.
     */
    private int getTimeType(int pos) {
        // Unit 0 and any position not matched below send type code 0; unit 4 under scene 3 is
        // handled like the monthly scheme.
        int addType = 0;
        {
            if (pos == 0) {
                addType = 0;
            } else if (pos == 1) {
                addType = quantityPos + 1;//选的分1分钟有效，加1
            } else if (pos == 2) {
                addType = quantityPos + 1 + 5;
            } else if (pos == 3) {
                addType = quantityPos + 1 + 5 + 23;
            } else if (pos == 4) {
                // The scene is read again from the database here instead of using pwdType; a scene
                // other than 1, 2 or 3 leaves the code at 0.
                LockVersion lockVersion = DBService.getInstance(mContext).getLockVersionByLockVersionId(mDoorKey);
                if (lockVersion.getScene() == PWD_MAX_180_DAYS) {
                    addType = (quantityPos + 1) * 30 + 5 + 23;
                }
                if (lockVersion.getScene() == PWD_ADD_MONTH || lockVersion.getScene() == 3) {//使用最新的模式之后才去获取累加周期密码
                    addType = 209 + quantityPos;
                }
            } else if (pos == 5) {
                addType = 254;//单天密码
            }

        }
        return addType;
    }

    /**
     * 生成密码，传入开始时间和有效时长
     */
    private void getPasswordForServer(String accessToken, int lockId, int pwdType, int addType, int successType, long startTime, long endTime) {
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            return;
        }
        // requestId is set before the call so the shared callback reads the reply as a newly
        // generated password.
        requestId = REQ_GETPASSWORD;
        pd.show();
        ScienerApi okHttpUtils = new ScienerApi(mContext, OkHttpUtils.getInstance());
        // The trimmed name field is sent along with the lock id and the type codes.
        String passcodeOrigin = binding.name.getText().toString().trim();
        okHttpUtils.getKeyBoardPassword
                (passcodeOrigin, lockId, pwdType, addType, successType, startTime, endTime)
                .execute(new MethodCallBack(getActivity(), RequestInfo.class));
    }


    /**
     * 把密码发送给指定用户
     */
    private void sendPasswordFromServer(String accessToken, int lockId, String scfKboardPwdId, String receiverUsername, int keyboardPwdVersion) {
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            return;
        }
        // Marks the request in flight as a send, so the callback does not read a password from the
        // reply.
        requestId = REQ_SENDPASSWOD;
        ScienerApi okHttpUtils = new ScienerApi(mContext, OkHttpUtils.getInstance());
        okHttpUtils.sendKeyBoardPassword(accessToken, lockId, scfKboardPwdId, receiverUsername, keyboardPwdVersion)
                .execute(new MethodCallBack(getActivity(), RequestInfo.class));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    // /////////////////////////////////picker///////////////////////////////
    private void updateQuantity() {
        // Reads both wheels, then loads the picked unit's amounts into the quantity wheel and
        // moves it back to the first row; e.g. unit 3 under the 180-day scheme offers 1 to 180.
        unitPos = mViewUnit.getCurrentItem();
        valuePos = mViewQuantity.getCurrentItem();
        Log.e(TAG, "unitPos------>" + unitPos);
        mViewQuantity.setViewAdapter(new ArrayWheelAdapter<Integer>(getActivity(), quantity[unitPos]));
        mViewQuantity.setCurrentItem(0);
    }

    /**
     * Both schemes share rows 0 to 2: a single 1, tens up to 50, and 1 to 23. The 180-day scheme
     * then adds 1 to 180 and 1 to 6, and the monthly scheme adds 1 to 100, 1 to 24 and a single 1.
     */
    private void generatePwdType() {
        if (pwdType == PWD_MAX_180_DAYS) {//最多180天时效密码
            unit = getResources().getStringArray(R.array.pwd_type_V4_old);
            quantity = new Integer[5][];
            quantity[0] = new Integer[]{1};
            quantity[1] = new Integer[]{10, 20, 30, 40, 50};
            quantity[2] = new Integer[23];
            for (int minute = 0; minute < 23; minute++) {
                quantity[2][minute] = minute + 1;
            }
            quantity[3] = new Integer[180];
            for (int day = 0; day < 180; day++) {
                quantity[3][day] = day + 1;
            }
            quantity[4] = new Integer[]{1, 2, 3, 4, 5, 6};
        } else if (pwdType == PWD_ADD_MONTH) {//按月累加时效密码
            unit = getResources().getStringArray(R.array.pwd_type_V4_new);
            quantity = new Integer[6][];
            quantity[0] = new Integer[]{1};
            quantity[1] = new Integer[]{10, 20, 30, 40, 50};
            quantity[2] = new Integer[23];
            for (int minute = 0; minute < 23; minute++) {
                quantity[2][minute] = minute + 1;
            }
            quantity[3] = new Integer[100];
            for (int day = 0; day < 100; day++) {
                quantity[3][day] = day + 1;
            }
            quantity[4] = new Integer[24];
            for (int month = 0; month < 24; month++) {
                quantity[4][month] = month + 1;
            }

            quantity[5] = new Integer[]{1};
        }
    }


    /**
     * Builds the duration text for the share message from the picked row. Unit 4 multiplies by 30
     * and uses unit 3's label, so row 1 (amount 2) becomes 60 followed by that label; units 5 and
     * above give an empty string.
     */
    private String getTime(int unitPos, int quantityPos) {
        String intervalStr = "";
        switch (unitPos) {
            case 0:
                intervalStr = unit[unitPos];
                break;
            case 1:
            case 2:
            case 3:
                intervalStr = quantity[unitPos][quantityPos] + unit[unitPos];
                break;
            case 4:
                intervalStr = quantity[unitPos][quantityPos] * 30 + unit[unitPos - 1];
                break;
            default:
                break;
        }
        return intervalStr;
    }

    /**
     * Returns now plus the picked duration in milliseconds; unit 0 and units 5 and above add
     * nothing. Example: unit 3, row 4 (amount 5) adds 5 × 86,400,000 = 432,000,000 ms. The long
     * suffix on units 3 and 4 keeps products such as 180 days in milliseconds from overflowing
     * int.
     */
    private long getCurrentTimeStamps(int unitPos, int quantityPos) {
        long timeMillis = System.currentTimeMillis();
        long futureTime = 0;
        switch (unitPos) {
            case 0:
                break;
            case 1:
                futureTime = quantity[unitPos][quantityPos] * 60 * 1000;
                break;
            case 2:
                futureTime = quantity[unitPos][quantityPos] * 60 * 60 * 1000;
                break;
            case 3:
                futureTime = quantity[unitPos][quantityPos] * 24 * 60 * 60 * 1000L;
                break;
            case 4:
                futureTime = quantity[unitPos][quantityPos] * 30 * 24 * 60 * 60 * 1000l;
                break;
            default:
                break;
        }
        timeMillis += futureTime;
        return timeMillis;
    }

    /**
     * true shows the success panel holding the password, and false brings back the form.
     */
    private void updatePasscodeUI(boolean isShared) {
        binding.llContent.setVisibility(isShared ? View.GONE : View.VISIBLE);
        binding.llSuccess.setVisibility(isShared ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        btnEnable();
    }

    private void btnEnable() {

    }

    private String sendTextRemindInfo() {

        // The format string is the two resources joined, filled with the password, the duration
        // text and the key name in that order.
        return String.format(mContext.getString(R.string.words_send_second_password_text) + mContext.getString(R.string.words_please_save_password_erdai)
                , password, getTime(unitPos, valuePos), getKeyName(mDoorKey));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, or uses the time alone when type is
        // null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void sendSMS() {
        String smsBody = sendTextRemindInfo();
        Uri smsToUri = Uri.parse("smsto:");

        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // The text goes in the sms_body extra with a recipient-less smsto URI, so the user picks
        // the recipient in the messaging app.
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
    }

    /**
     * Hands copying to the host activity, which is cast to SendPasswordActivity; with no host the
     * listener is called with false at once.
     */
    private void copyPasscodeText(int passcodeId, OnSuccessListener successListener) {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            ((SendPasswordActivity) parentActivity).copyPasscodeText(passcodeId, successListener);
        } else {
            SuccessListenerUtil.callback(successListener, false);
        }
    }

    /**
     * 获取passcodeId
     */
    public int getPasscodeId() {
        return passwordId;
    }

    /**
     * Shared reply handler for both requests; it reads the raw body itself rather than the parsed
     * methodResult.
     */
    protected class MethodCallBack<T> extends DialogCallback<T> {
        public MethodCallBack(Context context, Class<T> clazs) {
            super(context, clazs);
        }


        @Override
        public void onResponse(boolean isFromCache, T methodResult, Request request, Response response) {
            try {
                String json = response.body().string();
                JSONObject result = new JSONObject(json);
                // A reply without an errorCode counts as success.
                final int errorCode = result.optInt("errorCode", 0);
                final String errorStr = result.optString("description", "");
                if (errorCode != 0) {
                    dismissLoadingDialog();
                    ErrorUtil.showErrorMsg(result);
                    return;
                } else {
                    // The dialog stays open until copying ends; the listener then closes it, shows
                    // the password and clears the name, doing the same steps whatever flag it
                    // receives.
                    if (requestId == REQ_GETPASSWORD) {
                        password = result.getString("keyboardPwd");
                        passwordId = result.getInt("keyboardPwdId");
                        copyPasscodeText(passwordId, isSuccess -> {
                            dismissLoadingDialog();
                            CommonUtils.showLongMessage(R.string.words_operator_success);//密码领取成功
                            updatePasscodeUI(true);
                            binding.name.setText("");
                            binding.tvPasscode.setText(password);
                        });
                    }
                }
            } catch (Exception e) {
                // Any parse error or missing field only closes the dialog, and the user sees no
                // message.
                e.printStackTrace();
                dismissLoadingDialog();
            }

        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            // Failed requests close the loading dialog after the parent callback has run.
            super.onError(isFromCache, call, response, e);
            dismissLoadingDialog();
        }
    }

}
