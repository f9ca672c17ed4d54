/*
 * Builds and drives the screen for sending an electronic key for one lock to another account, and
 * then shows a result panel with follow-up actions. The key arrives in the arguments and is shared
 * as mDoorkey; the host activity's getType(type) returns 0 to 3, and each value selects a layout
 * in initView, a time rule in sendEkey and the send-button rule in buttonEnable. Submitting checks
 * the input, calls ScienerApi.sendEkey and branches on the server errorCode: on success it records
 * a staff entry and swaps to the success panel, otherwise it offers an account list,
 * unregistered-account dialogs or an error message. The success panel can fetch notification text
 * and pass it to SMS or email sharing, share the camera, or update a lock setting. Fields such as
 * createUser, keyRight, isRemoteUnlock, keyId and receiveSuccessAccount carry state between these
 * steps.
 */
package com.quavatec.android.client.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.CyclicKeyPeriodActivity;
import com.quavatec.android.client.activity.EmailNotifyActivity;
import com.quavatec.android.client.activity.FaceAuthSettingActivity;
import com.quavatec.android.client.activity.SelectCity;
import com.quavatec.android.client.activity.SendEkeyActivity;
import com.quavatec.android.client.activity.SmsNotifyActivity;
import com.quavatec.android.client.activity.VipFunctionActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.FragmentSendEkeyBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.NotifyObj;
import com.quavatec.android.client.model.Staff;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.NotifyUtil;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.EKeyShareUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PopupWindowUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.ShareUtils;
import com.quavatec.android.client.view.ListPopWindow;
import com.quavatec.android.client.widgets.dialog.FaceAuthConfirmDialog;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.xm.util.XMNetUtil;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * send ekey
 */

public class SendEKeyFragment extends BaseFragment implements TextWatcher {
    /**
     * Request code compared in onActivityResult; only results with this code and RESULT_OK are
     * read as a picked contact.
     */
    private static final int PICK_CONTACT_RESULT = 1;
    private String userName;
    private int type;
    /**
     * Sent to the server with every key. setCountry and the email dialog set it to 1, and no shown
     * code sets it back to 0, so later sends in the same fragment also pass 1.
     */
    private int createUser;// (0：false)：Query whether the recipient is from another region:1、Is not
    /**
     * Its code is sent with each key and is used by doWithAccount to know how many leading
     * characters to strip from the account.
     */
    private CityAreaCode cityAreaCode = new CityAreaCode();
    private SendEkeyActivity attachedActivity;
    private String areaCode;
    private String keyName;   //The name of the generated key
    private int keyId;   //Sent key ID
    /**
     * Set only after a successful send; sendSuccessUI and getNotify use it to choose between the
     * email path (contains '@') and the SMS path.
     */
    private String receiveSuccessAccount; // 接收成功的账号
    /**
     * 1 for SMS and 2 for email, set by getNotify and read by localSend after the notification
     * text arrives.
     */
    private int notifyType;
    private NotifyObj curNotifyObj;
    private FragmentSendEkeyBinding binding;
    private LockVersion lockVersion;
    /**
     * 1 when the remote-unlock box is checked and 2 otherwise; passed as is to sendEkey.
     */
    private int isRemoteUnlock = 2;
    /**
     * Derived in onCreate from the lock version; initView only checks it for 8 to relabel the
     * remote option.
     */
    private int keyType;


    private int smsKeyTemplateId;

    private int emailKeyTemplateId;
    private boolean isAuthAdmin;
    /**
     * 0 for a normal key and 1 for an authorized admin key; starts at 1 when the fragment opens as
     * an auth admin, and the cbAuth box rewrites it.
     */
    private int keyRight = 0; //0表示普通权限 1表示授权管理员权限

    private boolean hasPaidFeature;

    public SendEKeyFragment() {
    }

    /**
     * Packs the key as a Serializable under the VirtualKey class name, the screen type under
     * "type" and the admin flag under "status"; onCreate reads them back under the same keys.
     */
    public static SendEKeyFragment newInstance(VirtualKey mDoorkey, int type, boolean isAdminAuthUser) {

        SendEKeyFragment fragment = new SendEKeyFragment();
        Bundle args = new Bundle();
        args.putSerializable(VirtualKey.class.getName(), mDoorkey);
        args.putInt("type", type);
        args.putBoolean("status", isAdminAuthUser);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mDoorkey, type and lockVersion are not filled here, and initView then
        // relies on mDoorkey.
        if (getArguments() != null) {
            mDoorkey = (VirtualKey) getArguments().getSerializable(VirtualKey.class.getName());
            type = getArguments().getInt("type");
            isAuthAdmin = getArguments().getBoolean("status");
            // An authorized-admin sender starts with the admin key right; the cbAuth listener in
            // initView can change it later.
            if (isAuthAdmin) keyRight = 1;
            lockVersion = DBService.getInstance(mContext).getLockVersionByLockVersionId(mDoorkey);
            keyType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
            smsKeyTemplateId = (int) SPUtils.get(getActivity(), "sms_key_template_id", 0);
            emailKeyTemplateId = (int) SPUtils.get(getActivity(), "email_key_template_id", 0);

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast ties the fragment to SendEkeyActivity; getType, the batch UI calls and the
        // contacts permission all go through this reference, so it must be set before initView
        // runs.
        attachedActivity = (SendEkeyActivity) getActivity();
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_ekey, container, false);
        View view = binding.getRoot();

        return view;
    }

    /**
     * Sets createUser to 1 so the next send passes it to the server, shows the chosen country row
     * and code, and strips a leading '+' prefix from the typed account.
     */
    public void setCountry(CityAreaCode cityAreaCode) {
        createUser = 1;
        this.cityAreaCode = cityAreaCode;
        binding.rlCity.setVisibility(View.VISIBLE);
        showCountryCode();
        doWithAccount();

    }

    /**
     * Only the cyclic type (3) reacts: the period view is redrawn from the new key and the send
     * button is re-checked, since buttonEnable needs tvPeriod to be filled for that type.
     */
    public void updateKey(VirtualKey key) {
        LogUtil.d("type:" + key.getKeyType());
        this.mDoorkey = key;
        int lockType = attachedActivity.getType(type);

        if (lockType == 3) {
            showCyclicView();
            buttonEnable();
        }


    }

    /**
     * Makes the ID field follow the box, and re-checks the button because a checked box with an
     * empty ID disables sending.
     */
    public void checkFaceAuth(boolean checked) {
        binding.cbFaceAuth.setChecked(checked);
        binding.llId.setVisibility(checked ? View.VISIBLE : View.GONE);

        buttonEnable();

    }

    /**
     * show country code
     */
    private void showCountryCode() {
        binding.city.setText(cityAreaCode.getName() + " " + cityAreaCode.getCode());
    }


    /**
     * Remove the area code prefix from the account
     */
    private void doWithAccount() {
        // Leaves the account untouched when no area code object is set.
        if (cityAreaCode == null) return;
        String account = binding.receiverName.getText().toString().trim();
        if (account.startsWith("+")) {
            // Cuts as many leading characters as the code has, with no check of what they are;
            // with a code of "+44", "+44700123" becomes "700123".
            String subAccount = account.substring(cityAreaCode.getCode().length());// Remove '+'and region code
            binding.receiverName.setText(subAccount);
        }

    }


    @Override
    protected void initView() {
        // Read once here; the success panel's notify click uses it to open the paid notify screens
        // instead of sharing through getNotify.
        hasPaidFeature = (boolean) SPUtils.get("has_paid_feature", false);
        areaCode = (String) SPUtils.get(mContext, "area_code", getString(R.string.default_area_code));
        userName = MyApplication.appCache.getUserAccount();

        binding.setIsPermanent(false);

        binding.layoutSuccess.tvWechatNotify.setVisibility(View.GONE);
        // Start defaults to now and end to one hour later (1000 * 60 * 60 = 3,600,000 ms); both
        // use the same "yyyy.MM.dd HH:mm" pattern that sendEkey parses back.
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(System.currentTimeMillis(), "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(System.currentTimeMillis() + 1000 * 60 * 60, "yyyy.MM.dd HH:mm"));

        // All three fields share afterTextChanged, so any edit re-runs buttonEnable.
        binding.receiverName.addTextChangedListener(this);
        binding.nameEdit.addTextChangedListener(this);
        binding.etId.addTextChangedListener(this);

        if (keyType == 8) {
            binding.tvRemote.setText(R.string.remote_control);
        }
        setClickListener();

        binding.cbRemoteUnlock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //whether the receiver is allowed to unlock remotely
            if (isChecked) isRemoteUnlock = 1;
            else isRemoteUnlock = 2;
        });

        binding.clFaceAuth.setVisibility(FaceAuthUtil.showLockFaceAuthFunction(mDoorkey) ? View.VISIBLE : View.GONE);
        // Reading the purchase state is asynchronous; buttonEnable below runs at once with the box
        // still checked, and when a purchase is needed the box stays checked until one of the
        // dialogs flips it back.
        binding.cbFaceAuth.setOnClickListener(v -> {//需要先检测是否需要购买人脸识别权益
            if (binding.cbFaceAuth.isChecked()) {
                FaceAuthUtil.getLockFaceAuthTimes(mDoorkey.getLockId(), faceAuthInfoObj -> {
                    // A null result leaves the box checked and the ID row as it was.
                    if (faceAuthInfoObj != null) {
                        if (faceAuthInfoObj.isNeedPurchase()) {
                            //弹窗提示去购买
                            if (mDoorkey.isAuthAdmin()) {
                                showFaceContactAdmin2PayDialog();
                            } else showFacePurchaseDialog();
                        } else {
                            binding.llId.setVisibility(View.VISIBLE);
                        }
                    }
                });

            } else {
                binding.llId.setVisibility(View.GONE);
            }
            buttonEnable();
        });

        binding.ftvRightTip.setOnClickListener(v -> PopupWindowUtil.showFaceAuthTip(getContext(), binding.ftvRightTip, R.string.right_limited_info));
        binding.ftvTip.setOnClickListener(v -> PopupWindowUtil.showFaceAuthTip(getContext(), binding.ftvTip, R.string.face_auth_info));


        binding.cbAuth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                keyRight = 1;
            } else {
                keyRight = 0;
            }
        });


        // The remaining layout depends on this value: 0 shows the start and end rows, 1 and 2 hide
        // both period rows, and 3 shows the cyclic row; the camera row appears for 0 and 1 only
        // when isShowCameraUI holds.
        int lockType = attachedActivity.getType(type);

        switch (lockType) {
            case 0:
                // Types 0, 1 and 2 all send key type 0 and type 3 sends key type 4; sendEkey sets
                // the same values again before sending.
                mDoorkey.setKeyType(0);
                binding.llCyclic.setVisibility(View.GONE);
                binding.llPeriod.setVisibility(View.VISIBLE);
                binding.ekeyInfo.setText(isAuthAdmin ? R.string.send_auth_admin_info : R.string.timed_ekey_info);

                binding.rlCamera.setVisibility(isShowCameraUI() ? View.VISIBLE : View.GONE);

                break;
            case 1:
                mDoorkey.setKeyType(0);
                binding.llCyclic.setVisibility(View.GONE);
                binding.llPeriod.setVisibility(View.GONE);

                binding.ekeyInfo.setText(isAuthAdmin ? R.string.send_auth_admin_info : R.string.permanent_ekey_info);
                binding.rlCamera.setVisibility(isShowCameraUI() ? View.VISIBLE : View.GONE);
                break;
            case 2:
                mDoorkey.setKeyType(0);
                binding.llCyclic.setVisibility(View.GONE);
                binding.llPeriod.setVisibility(View.GONE);
                binding.ekeyInfo.setText(R.string.words_one_time_ekey_info);
                binding.rlCamera.setVisibility(View.GONE);
                LogUtil.d("type:" + mDoorkey.getKeyType());
                break;
            case 3:
                mDoorkey.setKeyType(4); //limited
                showCyclicView();
                binding.ekeyInfo.setText(R.string.recurring_ekey_info);

                binding.llPeriod.setVisibility(View.GONE);
                binding.llCyclic.setVisibility(View.VISIBLE);
                binding.rlCamera.setVisibility(View.GONE);
                break;

        }
        //hide remote unlock and face recognition when the lock does not support them
        binding.rlRemoteUnlock.setVisibility(DigitUtil.isSupportRemoteUnlock(mDoorkey.getFeatureValue()) ? View.VISIBLE : View.GONE);
        if (mDoorkey.isNotSupportAPPAndGatewayUnlock()) {
            binding.rlRemoteUnlock.setVisibility(View.GONE);
            binding.clFaceAuth.setVisibility(View.GONE);
        }

        if (isAuthAdmin) {
            binding.clRightLimited.setVisibility(View.VISIBLE);
            binding.rlRemoteUnlock.setVisibility(View.GONE);
        } else {
            binding.clRightLimited.setVisibility(View.GONE);

        }

        // Run once at setup so the button starts disabled while the receiver field is empty.
        buttonEnable();


        boolean paidFunction = (boolean) SPUtils.get("has_paid_feature", false);
        binding.layoutSuccess.tvCheckIn.setVisibility(paidFunction ? View.VISIBLE : View.GONE);


    }

    /**
     * The camera option needs the camera enabled on the key, an admin holder and a non-empty
     * camera serial number.
     */
    private boolean isShowCameraUI() {
        return mDoorkey.isCameraEnable() && mDoorkey.isAdmin() && !TextUtils.isEmpty(mDoorkey.getCameraSerialNumber());
    }

    /**
     * Display time interval
     */
    private void showCyclicView() {
        // A start or end day of 0 means no period is set, so the content is hidden; tvPeriod then
        // keeps its text, which buttonEnable checks for type 3.
        if (mDoorkey.getStartDay() == 0 || mDoorkey.getEndDay() == 0) {
            binding.llCyclicContent.setVisibility(View.GONE);
        } else {
            binding.llCyclicContent.setVisibility(View.VISIBLE);

            String dayPeriod = DateUtil.getyyMMdd(mDoorkey.getStartDay()) + "-" + DateUtil.getyyMMdd(mDoorkey.getEndDay());
            binding.tvPeriod.setText(dayPeriod);

            String timePeriod = DateUtil.getHHmm(mDoorkey.getTempStartTime()) + "-" + DateUtil.getHHmm(mDoorkey.getTempEndTime());
            binding.tvValidTime.setText(timePeriod);

            try {

                // weekDays is a JSON array of day numbers 1 to 7, each used as days[n - 1]; for
                // [1, 3] the text is entry 0 and entry 2 joined by '、', and the delete call drops
                // the trailing separator.
                String[] days = getResources().getStringArray(R.array.simple_day);
                JSONArray dayArray = new JSONArray(mDoorkey.getWeekDays());
                // Nothing is written when the array is empty or the resource does not hold exactly
                // seven names, so the old text stays.
                if (dayArray.length() > 0 && days.length == 7) {
                    StringBuilder daysBuilder = new StringBuilder();
                    for (int i = 0; i < dayArray.length(); i++) {
                        daysBuilder.append(days[dayArray.getInt(i) - 1]).append('、');
                    }
                    daysBuilder.delete(daysBuilder.length() - 1, daysBuilder.length());
                    binding.tvValidDay.setText(daysBuilder.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void readContactsPermission() {
        ((SendEkeyActivity) getActivity()).readContactsPermission();
    }


    /**
     * 接通讯录
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACT_RESULT) {
            // The returned array is [name, phone], and either entry can be null when the contact
            // has no name or number.
            String[] userInfo = getPhoneContacts(data.getData());
            String phone = userInfo[1];//phone number, may contain '-'
            binding.nameEdit.setText(userInfo[0]);

            if (phone != null) {
                // Parentheses and dashes are turned into spaces and then all spaces are removed,
                // so "(020) 123-456" becomes "020123456".
                phone = phone.replace('(', ' ').replace(')', ' ').replace('-', ' ').replace(" ", "");//remove unwanted items
                // When the number starts with the stored area code, that prefix is removed so the
                // field holds only the local part; with an area code of "44", "44700" becomes
                // "700".
                if (phone.startsWith(areaCode)) {
                    phone = phone.substring(areaCode.length(), phone.length());
                }
                binding.receiverName.setText(phone);
            }

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                binding.receiverName.setText("");
                binding.cancel.setVisibility(View.GONE);
                break;

            case R.id.rl_city:
                SelectCity.launch(getActivity(), getActivity().getClass());
                break;
            case R.id.people_image: //to get the contact number
                readContactsPermission();
                break;
            case R.id.rl_cyclic_rank:
                CyclicKeyPeriodActivity.launch(getActivity(), mDoorkey);
                break;

            // With face auth checked the name and ID must first be confirmed in a dialog, whose
            // confirm button calls sendEkey.
            case R.id.sendekey_submit:
                if (binding.cbFaceAuth.isChecked()) {
                    showNameAndIDConfirmDialog();
                } else sendEkey();
                break;
            case R.id.start_time_root:
                showTimePickerView(binding.tvStartTime);
                break;
            case R.id.end_time_root:
                showTimePickerView(binding.tvEndTime);
                break;
        }
    }

    private void setClickListener() {
        binding.rlCity.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.peopleImage.setOnClickListener(this);
        binding.rlCyclicRank.setOnClickListener(this);
        binding.sendekeySubmit.setOnClickListener(this);
        binding.startTimeRoot.setOnClickListener(this);
        binding.endTimeRoot.setOnClickListener(this);

    }

    /**
     * select time
     *
     * @param keyTime
     */
    private void showTimePickerView(final TextView keyTime) {
        // The picker opens at the current time whichever row was tapped, and writes the chosen
        // time in the pattern sendEkey parses.
        TimePickerView mTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
        Date date = new Date();
        mTimePickerView.setTime(date);
        mTimePickerView.setCyclic(true);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                String picker = DateUtil.getFormatTimeString(date.getTime(), "yyyy.MM.dd HH:mm");
                keyTime.setText(picker);

            }
        });
        mTimePickerView.show();
    }


    /**
     * sendEkey
     */
    private void sendEkey() {
        // Checks run in order: an empty account or the user's own account stops here with a
        // message, then the type rules below, then the network check.
        final String receiverAccount = binding.receiverName.getText().toString().trim();
        if (TextUtils.isEmpty(receiverAccount)) {
            CommonUtils.showLongMessage(R.string.words_input_sendpeople);
            return;
        }
        if (receiverAccount.equals(userName)) { //don not give ekey to themselves
            CommonUtils.showShortMessage(mContext, getString(R.string.words_pleasenotsendkeyyourselef));
            return;
        }
        char ch = receiverAccount.charAt(0);

        //send the ekey start time and end time, the default is 0
        long startDate = 0;
        long endDate = 0;
        int lockType = attachedActivity.getType(type);

        // The same value as in initView picks the times sent; both stay 0 for a permanent key
        // (type 1).
        switch (lockType) {
            case 0:
                mDoorkey.setKeyType(0);
                startDate = DateUtil.getDateLong(binding.tvStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
                endDate = DateUtil.getDateLong(binding.tvEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
                // Equal times are rejected as well, since end must be strictly later than start.
                if (endDate <= startDate) {
                    CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
                    return;
                }
                // For a holder whose key has user type "110304" and a bounded period, the new
                // period must lie inside that period; with holder times 1000 to 5000, a new 2000
                // to 6000 is rejected because 6000 > 5000.
                if (mDoorkey != null && mDoorkey.getUserType().equals("110304")) {
                    if (mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                        if (startDate < mDoorkey.getStartTime() || endDate > mDoorkey.getEndTime()) {
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                            return;
                        }
                    }
                }

                break;
            case 1:
                mDoorkey.setKeyType(0);
                // Under the same user type and bounded period a permanent key is refused outright,
                // since it would outlast the holder's own key.
                if (mDoorkey != null && mDoorkey.getUserType().equals("110304")) {
                    if (mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                        return;
                    }
                }

                break;
            case 2: //one time key

                // Start is now rounded down to whole seconds and kept in milliseconds, so 12345
                // becomes 12000; end is sent as 1.
                startDate = new Date().getTime() / 1000 * 1000;
                endDate = 1;
                mDoorkey.setKeyType(0);

                break;
            case 3: //limited type
                // The cyclic key reuses the times already stored on the key, set outside this
                // fragment, not the start and end rows.
                startDate = mDoorkey.getTempStartTime();
                endDate = mDoorkey.getTempEndTime();
                mDoorkey.setKeyType(4);

                break;

        }

        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        } else {
            // keyName is kept in a field so the success callback can pass it to addStaff.
            keyName = (binding.nameEdit.getText().toString().trim());

            pd.show();
            LogUtil.d("type:" + mDoorkey.getKeyType());
            // The local keyRight, 1 when cbRightLimited is checked and 2 otherwise, goes as the
            // last argument, while the field this.keyRight from cbAuth or the admin flag goes
            // earlier in the call.
            int keyRight = binding.cbRightLimited.isChecked() ? 1 : 2;
            ScienerApi.sendEkey(mDoorkey.getLockId(), receiverAccount, startDate, endDate, keyName, ""
                    , isRemoteUnlock, this.keyRight, mDoorkey, createUser, cityAreaCode.getCode(),
                    binding.cbFaceAuth.isChecked() ? 1 : 2, binding.etId.getText().toString().trim(), binding.cbCatEye.isChecked() ? 1 : 2, keyRight)
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {

                            try {
                                // The progress dialog is closed before parsing, so it does not
                                // stay up when parsing throws.
                                pd.cancel();
                                String json = response.body().string();
                                JSONObject jsonObject = new JSONObject(json);
                                int errorCode = jsonObject.optInt("errorCode");
                                String alert = jsonObject.optString("alert", "");
                                String cameraAccount = jsonObject.optString("cameraAccount");

                                switch (errorCode) {
                                    // On success the three fields are cleared, the account and key
                                    // ID are saved for the success panel, and buttonEnable then
                                    // disables the button because the receiver field is empty.
                                    case 0:
                                        binding.nameEdit.setText("");
                                        binding.receiverName.setText("");
                                        binding.etId.setText("");
                                        addStaff(receiverAccount, keyName);
                                        receiveSuccessAccount = receiverAccount;
                                        keyId = jsonObject.optInt("keyId");
                                        sendSuccessUI();
                                        buttonEnable();

                                        // The camera is shared only when the cat-eye box was
                                        // checked, using the new keyId and the cameraAccount from
                                        // the same response; the result is ignored.
                                        if (binding.cbCatEye.isChecked()) {
                                            XMNetUtil.shareDevToOther(false, keyId, mDoorkey.getCameraSerialNumber(), cameraAccount, result -> {
                                            });
                                        }

                                        break;
                                    case -1025://prompt the user to choose one of the matching accounts
                                        // Each entry's "account" string is listed for the user to
                                        // pick; picking one only fills the receiver field, so the
                                        // user must press send again.
                                        if (jsonObject.has("accountList")) {
                                            JSONArray array = jsonObject.getJSONArray("accountList");
                                            int len = array.length();
                                            String[] emails = new String[len];
                                            for (int i = 0; i < len; i++) {
                                                JSONObject accountObj = (JSONObject) array.get(i);
                                                String email = accountObj.getString("account");
                                                emails[i] = email;
                                            }
                                            showChooseWindow(emails);

                                        }

                                        break;
                                    case -4064:
                                        // The dialogs below need a live activity, so a finishing
                                        // or destroyed one ends the handling here.
                                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                                            return;
                                        }

                                        boolean isPhoneOrEmail = AppUtil.isEmail(receiverAccount) || AppUtil.isSimplePhone(receiverAccount);
                                        if (!isPhoneOrEmail) {
                                            CommonUtils.showLongMessage(R.string.invalid_account_enter_phone_or_email);
                                            return;
                                        }
                                        // An email address offers to send anyway, which sets
                                        // createUser to 1 and resends; any other accepted account
                                        // opens the region picker.
                                        if (receiverAccount.contains("@")) {
                                            showEmailUnRegisterDialog();
                                        } else
                                            showUnRegisterDialog();


                                        break;
                                    default:
                                        ErrorUtil.showErrorMsg(jsonObject);
                                        break;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();

                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);

                        }

                    });

        }

    }

    private void showUnRegisterDialog() {
        MultiButtonDialog builder = new MultiButtonDialog(getActivity(), false);
        builder.show();
        builder.setContentText(R.string.account_not_registed);
        builder.setRightBtnText(R.string.select);
        builder.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String msg) {
                builder.cancel();
                SelectCity.launch(getActivity(), getActivity().getClass());

            }
        });
    }

    private void showEmailUnRegisterDialog() {
        MultiButtonDialog builder = new MultiButtonDialog(getActivity(), false);
        builder.show();
        // The message is built from the field's current text, which still holds the account
        // because only a successful send clears it.
        builder.setContentText(String.format(Locale.ENGLISH, getString(R.string.is_send_to_unregister_account), binding.receiverName.getText().toString().trim()));
        builder.setRightBtnText(R.string.words_send);
        builder.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String msg) {
                builder.cancel();
                createUser = 1;
                // Sends again with the same field values; since createUser stays 1, every later
                // send in this fragment also passes 1.
                sendEkey();
            }
        });
    }

    /**
     * toggle layout
     */
    private void sendSuccessUI() {
        LogUtil.d("receiveSuccessAccount:" + receiveSuccessAccount);
        if (attachedActivity != null) attachedActivity.hideBatchUI();
        // Without a saved account the panel is not shown, though the activity's batch UI has
        // already been hidden.
        if (TextUtils.isEmpty(receiveSuccessAccount)) return;
        binding.activitySendEkey.setVisibility(View.GONE);
        if (receiveSuccessAccount.contains("@")) {
            binding.layoutSuccess.tvTextNotify.setText(R.string.notify_via_email);

        } else {
            binding.layoutSuccess.tvTextNotify.setText(R.string.notify_via_sms);
        }
        binding.layoutSuccess.finish.setOnClickListener(v -> recoverySendUI());

        binding.layoutSuccess.tvTextNotify.setOnClickListener(v -> {
            // Users with the paid flag open the full SMS or email notify screen; others fetch the
            // notification text and share it through the device.
            if (hasPaidFeature) {
                if (receiveSuccessAccount.contains("@")) {
                    EmailNotifyActivity.launch(getActivity(), mDoorkey, keyId, receiveSuccessAccount, 1);
                } else {
                    SmsNotifyActivity.launch(getActivity(), mDoorkey, keyId, receiveSuccessAccount, 1);
                }
            } else {
                getNotify();
            }

        });

        //Mini program sharing
        binding.layoutSuccess.tvWechatNotify.setOnClickListener(v -> {
            try {
                EKeyShareUtils.miniProgramShare();
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showLongMessage(R.string.words_not_install);
            }
        });

        binding.layoutSuccess.tvCheckIn.setOnClickListener(v -> {
            markRoomStatus();
        });

        binding.layoutSuccess.llSuccess.setVisibility(View.VISIBLE);
    }

    /**
     * resume send ekey ui
     */
    private void recoverySendUI() {
        // Restores the form and the activity's batch UI; the form fields stay empty after a
        // success.
        if (attachedActivity != null) attachedActivity.updateBatchUI();
        binding.activitySendEkey.setVisibility(View.VISIBLE);
        binding.layoutSuccess.llSuccess.setVisibility(View.GONE);
    }

    /**
     * Back from the success panel returns to the form instead of closing the screen; otherwise the
     * activity is finished.
     */
    public void onBackPressed() {
        if (binding.layoutSuccess.llSuccess.getVisibility() == View.VISIBLE)
            recoverySendUI();
        else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void getNotify() {
        // Needs a key, a connection and an account saved by a successful send; if any is missing
        // nothing happens and no message is shown.
        if (mDoorkey != null && NetworkUtil.isNetConnected() && !TextUtils.isEmpty(receiveSuccessAccount)) {
            if (receiveSuccessAccount.contains("@")) {
                notifyType = 2;
            } else notifyType = 1;
            showLoadingDialog();

            // The callback closes the loading dialog first, then shares only when a notification
            // object came back.
            NotifyUtil.getKeyNotifyContent(keyId, notifyType, 0, notifyObj -> {
                dismissLoadingDialog();
                if (notifyObj != null) {
                    localSend(notifyObj);
                }
            });

        }

    }

    /**
     * Any notifyType other than 1 or 2 does nothing.
     */
    private void localSend(NotifyObj notifyObj) {
        switch (notifyType) {
            case 1:
                ShareUtils.smsShare(mContext, receiveSuccessAccount, notifyObj.getContent());
                break;
            case 2:
                ShareUtils.emailShare(mContext, receiveSuccessAccount, notifyObj.getContent());
                break;
        }
    }

    private void showOpenVipDialog() {
        DialogUtils.showMultiButtonDialog(getActivity(), R.string.this_is_vip_function_please_open_first, R.string.to_open, new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String msg) {
                DialogUtils.dismissDialog();
                //jump vip interface
                start_activity(VipFunctionActivity.class);

            }
        });

    }

    private void showContactAdminOpenVipDialog() {
        DialogUtils.showSingleButtonDialog(getActivity(), R.string.contact_admin_to_open_vip_function);

    }

    private void markRoomStatus() {
        showLoadingDialog();
        //mark room status
        SettingUtil.updateSetting(mDoorkey.getLockId(), 13, 1, error -> {
            dismissLoadingDialog();
            if (error != null) {
                int errorCode = error.getErrorCode();
                switch (errorCode) {
                    case 0:
                        CommonUtils.showLongMessage(R.string.words_operator_success);

                        break;
                    // Two distinct codes lead to dialogs: -3030 offers to open the VIP feature,
                    // and -3050 tells the user to ask the admin.
                    case -3030:
                        showOpenVipDialog();
                        break;
                    case -3050:
                        showContactAdminOpenVipDialog();
                        break;
                    default:
                        CommonUtils.showLongMessage(error.alert);
                        break;
                }

            }

        });

    }

    /**
     * Adds the receiver as a staff entry on the lock after a successful send, using the account as
     * attendance way; the server reply is ignored.
     */
    private void addStaff(String account, String name) {
        int lockType = attachedActivity.getType(type);

        // Skipped when offline and for types 2 and 3, so only timed and permanent keys create a
        // staff entry.
        if (!NetworkUtil.isNetConnected() || lockType == 2 || lockType == 3) {
            return;
        }
        Staff staff = new Staff();
        staff.setAttendanceType(1);
        staff.setAttendanceWay(account);
        staff.setStaffName(name);

        ScienerApi.addStaff(0, mDoorkey.getLockId(), staff, 1).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {

            }
        });


    }


    /**
     * get contacts  number
     *
     * @param dataUri
     * @return the first one is name and the second is phone number
     */
    @Override
    public String[] getPhoneContacts(Uri dataUri) {
        // Returns [name, phone]; entries stay null when the cursor is missing or empty, and a
        // message is shown in those cases.
        ContentResolver resolver;
        String[] contact = new String[2];
        resolver = getActivity().getContentResolver();
        Cursor cursor = resolver.query(dataUri, null, null, null, null);

        if (cursor != null) {
            // The picked URI points at a single contact, so only the first row is read.
            cursor.moveToFirst();
            int nameFieldColumnIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);
            LogUtil.d("nameFieldColumnIndex:" + nameFieldColumnIndex, DBG);
            LogUtil.d("cursor:" + cursor.getCount(), DBG);
            if (cursor.getCount() > 0) {
                contact[0] = cursor.getString(nameFieldColumnIndex);//name
                LogUtil.e("name:" + contact[0], DBG);
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                LogUtil.e("ContactId:" + contactId, DBG);
                LogUtil.e("id:" + cursor.getInt(0), DBG);

                // The contact's phone rows are found by its ID; the loop keeps the first non-empty
                // number, or the last value read if none is non-empty.
                Cursor phone = resolver.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=" + contactId, null, null);
                if (phone != null) {
                    if (phone.getCount() > 0) {
                        while (phone.moveToNext()) {
                            contact[1] = phone.getString(phone.getColumnIndex(Phone.NUMBER));
                            LogUtil.e("phone:" + contact[1], DBG);
                            if (contact[1] != null && !"".equals(contact[1])) break;
                        }
                    }
                }
                if (phone != null) {
                    phone.close();
                }
            } else {
                CommonUtils.showLongMessage(R.string.read_contact_note);
            }
            cursor.close();
        } else {
            CommonUtils.showLongMessage(R.string.read_contact_note);
            LogUtil.d("cursor is null", DBG);
        }

        return contact;
    }

    /**
     * The button is enabled only when the receiver field has text, type 3 has a period shown, and
     * face auth is either off or has a non-blank ID.
     */
    private void buttonEnable() {
        if (TextUtils.isEmpty(binding.receiverName.getText().toString())) {
            binding.sendekeySubmit.setEnabled(false);
        } else {
            String timePeriod = binding.tvPeriod.getText().toString();

            int lockType = attachedActivity.getType(type);
            // The period text stands for a set cyclic period, since showCyclicView fills it only
            // when both days are non-zero.
            if (lockType == 3 && TextUtils.isEmpty(timePeriod)) {
                binding.sendekeySubmit.setEnabled(false);

            } else {
                if (binding.cbFaceAuth.isChecked() && TextUtils.isEmpty(binding.etId.getText().toString().trim())) {
                    binding.sendekeySubmit.setEnabled(false);
                } else binding.sendekeySubmit.setEnabled(true);
            }

        }
    }


    /**
     * show account list
     *
     * @param strings
     */
    private void showChooseWindow(String[] strings) {
        // The chosen account is written into the receiver field, which fires afterTextChanged and
        // re-checks the button.
        ListPopWindow window = new ListPopWindow(getActivity());
        window.setListData(strings);
        window.setOnCheckedListener((pos, str) -> {
            binding.receiverName.setText(str);
        });

        window.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The clear button follows only the receiver field, though any of the three watched fields
     * triggers this.
     */
    @Override
    public void afterTextChanged(Editable s) {
        binding.cancel.setVisibility(binding.receiverName.getText().toString().trim().length() > 0
                ? View.VISIBLE : View.GONE);
        LogUtil.d("type:" + mDoorkey.getKeyType());
        buttonEnable();
    }

    /**
     * Shown when face auth must be paid for; both buttons leave the box unchecked, since it was
     * checked when the dialog opened, and re-check the send button.
     */
    private void showFacePurchaseDialog() {
        DialogUtils.showMultiButtonDialog(mContext, R.string.pay_face_auth_fee, R.string.purchase, new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String msg) {
                DialogUtils.dismissDialog();
                start_activity(FaceAuthSettingActivity.class);
                binding.cbFaceAuth.setChecked(false);
                buttonEnable();


            }
        });
        DialogUtils.setLeftBtnClickListener(new MultiButtonDialog.LeftClickListener() {
            @Override
            public void onLeftClick() {
                // The box is checked when this dialog opens, so toggling it here unchecks it.
                binding.cbFaceAuth.setChecked(!binding.cbFaceAuth.isChecked());
                buttonEnable();
            }
        });
    }


    /**
     * For an authorized admin the fee cannot be paid here; closing the dialog unchecks the box
     * again.
     */
    private void showFaceContactAdmin2PayDialog() {
        DialogUtils.showSingleButtonDialog(mContext, R.string.contact_admin_to_pay_face_auth_fee, () -> {
            binding.cbFaceAuth.setChecked(!binding.cbFaceAuth.isChecked());
            buttonEnable();
        });

    }

    /**
     * Face-auth keys need a name; an empty one stops the send before the dialog opens.
     */
    private void showNameAndIDConfirmDialog() {
        String name = binding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        FaceAuthConfirmDialog dialog = new FaceAuthConfirmDialog(mContext);
        dialog.show();
        dialog.setName(binding.nameEdit.getText().toString().trim());
        dialog.setID(binding.etId.getText().toString().trim());
        dialog.setPositiveClickListener(() -> {
            dialog.cancel();
            sendEkey();
        });
        // Cancelling turns face auth off, since it was checked to reach this dialog, and leaves
        // the key unsent.
        dialog.setLeftClickListener(() -> {
            dialog.cancel();
            binding.cbFaceAuth.setChecked(!binding.cbFaceAuth.isChecked());
            buttonEnable();
        });

    }

}
