/*
 * Asks the server for a type-4 keyboard password for the lock passed in, starting at a chosen
 * time, and then opens an SMS share whose text contains that password. init sets a default start
 * time at the current hour and reads the key from the intent extras. Tapping the date row opens a
 * time picker that replaces the date field. Tapping the message button sends the request with that
 * date's millisecond timestamp and an end time of 0. requestId is set before the request goes out,
 * and MethodCallBack reads it to decide whether to parse the password and share it.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ShareUtils;
import com.quavatec.android.client.widgets.MyDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 *删除密码
 */

public class SetDeletePasswordActivity extends BaseActivity {
    public static final String TAG = SetDeletePasswordActivity.class.getSimpleName();

    /**
     * Key read from the intent extras; its lock id is sent to the server and its name goes into
     * the SMS text.
     */
    private VirtualKey mDoorkey;
    /**
     * Formatted start time shared by the picker callback, the send click and sendTextRemindInfo,
     * so the SMS shows the last value formatted.
     */
    private String startTimeStr;
    private long startTimeL;
    private String phoneNumber;
    /**
     * Start time of the password; replaced whenever a time is picked.
     */
    private Date date;
    private int keyType;
    private String keyboardPassword;
    /**
     * Set to REQ_DELPASSWORD only after the network check passes; the response callback parses the
     * password only when it still matches.
     */
    private int requestId;
    private ImageView btnAddContact;
    private EditText mPhoneEdit;
    private MyDialog MyDialog;
    private Button btnCancel;
    private Button btnSure;
    private TextView messageInfo;
    private Button btnSendMessage;
    private Button btnSendWeChat;
    private TextView startTimeTextView;
    private int REQ_DELPASSWORD= 1;
    private TextView deletepasswordText;
    private RelativeLayout seleteDateRelativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deletepassword);
        init();
    }

    private void init() {
        date = new Date();
        // Only minutes are zeroed: the text shown drops seconds, but date.getTime() still carries
        // the current seconds and milliseconds.
        date.setMinutes(0);
        startTimeStr = getTime(date);
        mDoorkey = (VirtualKey) getIntent().getExtras().getSerializable("mDoorkey");
        initActionBar(getString(R.string.words_delet_password),getResources().getColor(R.color.color_bg_white_convert));
        btnSendMessage = getView(R.id.sendpassword_message);
        btnSendWeChat = getView(R.id.sendpassword_wechat);
        startTimeTextView = getView(R.id.starttime_time_value);
        seleteDateRelativeLayout= getView(R.id.delet_password_rl);
        startTimeTextView.setText(startTimeStr);
        btnSendWeChat.setOnClickListener(onClickListener);
        btnSendMessage.setOnClickListener(onClickListener);
        seleteDateRelativeLayout.setOnClickListener(onClickListener);
        // keyType is derived from the lock version stored in the local database only when a key
        // was passed in.
        if (mDoorkey != null) {
            String userId = MyApplication.appCache.getUserId();
            DBService instance = DBService.getInstance(mContext);
            LockVersion lockTypeByVersionId = instance.getLockTypeByVersionId(mDoorkey);
            keyType = VirtualKey.getLockTypeFromLockVersion(lockTypeByVersionId);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        private TimePickerView timePickerView;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sendpassword_message:
                    String userId = MyApplication.appCache.getUserId();
                    // This reads the date field, which holds the on-the-hour default from init
                    // until a time is picked, and then the picker's choice.
                    startTimeStr = getTime(date);
                    // Milliseconds since the epoch, passed as the start time, with 0 as the end
                    // time.
                    startTimeL = date.getTime();
                    sendDeleteKeyBoardPasswordTypeForServer(userId, mDoorkey, 4, startTimeL, 0);
                    break;
                case R.id.delet_password_rl:
                    //时间选择器
                    timePickerView = new TimePickerView( mContext, TimePickerView.Type.ALL);
                    //默认显示当前时间
                    timePickerView.setTime(new Date());
                    timePickerView.setCyclic(false);
                    timePickerView.setCancelable(true);
                    //时间选择后回调
                    timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            // The parameter hides the field of the same name, so the outer
                            // instance is named to store the picked date.
                            SetDeletePasswordActivity.this.date = date;
                            startTimeStr = getTime(date);
                            startTimeL = date.getTime();
                            Log.e(TAG, "开始时间时间戳======》" + startTimeL / 1000);
                            Log.e(TAG, "开始时间----->" + startTimeStr);
                            // Only the label is refreshed here; the request is not sent until the
                            // message button is tapped.
                            startTimeTextView.setText(startTimeStr);
                        }
                    });
                    timePickerView.show();
                    break;
            }
        }
    };
    /**
     * 获取删码接口
     */
    private void sendDeleteKeyBoardPasswordTypeForServer(final String userId, final VirtualKey doorkey,
                                                         final int keyBoardPwdType, final long startTime,
                                                         final long endTime) {
        // The progress dialog opens before the network check, so the offline branch must dismiss
        // it before returning.
        pd.show();
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            pd.dismiss();
            CommonUtils.showShortMessage(mContext,
                    getString(R.string.words_checknetwork));
            return;
        } else {
            requestId = REQ_DELPASSWORD;
        }

        ScienerApi scienerApi = new ScienerApi(mContext, OkHttpUtils.getInstance());
        String keyboardPwdType = "";
        int weekDays = 0;
        // Sends an empty string, the lock id, the caller's type, a fixed 4, zero week days and the
        // start and end times; the reply comes back to MethodCallBack.
        ScienerApi.getKeyBoardPassword(keyboardPwdType, doorkey.getLockId(), keyBoardPwdType, 4, weekDays, startTime, endTime)
                .execute(new MethodCallBack(this, RequestInfo.class));
    }

    protected class MethodCallBack<T> extends DialogCallback<T> {
        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T obj, Request request, Response response) {
            try {
                // The raw body is parsed as JSON here instead of using obj; a missing errorCode
                // counts as 0, which means success.
                String string = response.body().string();
                JSONObject object = new JSONObject(string);
                int errorCode = object.optInt("errorCode", 0);
                String description = object.optString("description", "");
                if (errorCode != 0) {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    // Any non-zero errorCode stops processing after the dialog is closed and the
                    // server's error object is shown.
                    ErrorUtil.showErrorMsg(object);
                    return;
                }

                if (requestId == REQ_DELPASSWORD) {
                    if (pd != null) {
                        pd.dismiss();
                    }

                    // getString and getInt throw if a field is absent; the catch below only prints
                    // the trace, and no message is shown because the dialog is already closed.
                    String keyboardPassword = object.getString("keyboardPwd");
                    int keyboardPasswordID = object.getInt("keyboardPwdId");
                    smsShare(keyboardPassword);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
        }
    }

    /**
     * Uses the default locale and time zone with a 24-hour clock, so nine-oh-five in the morning
     * formats as "09:05" after the date.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void smsShare(String keyboardPassword) {
        ShareUtils.smsShare(this, sendTextRemindInfo(keyboardPassword));
    }
    private String sendTextRemindInfo(String password) {
        // Message parts in order: the reminder label, ":", the password and ",", then the
        // date-time label with startTimeStr and style text, then the room label with the key name,
        // and finally the closing reminder.
        String keyPassword = getString(R.string.send_password_remind) + ":" + password+",";
        String datetimeText =  getString(R.string.words_datetime) + "。";
        String timeText = datetimeText + startTimeStr+getString(R.string.setdelete_style);
        String limitedtimesText = getString(R.string.setdelete_style_code) + getString(R.string.words_roomname) + getKeyName(mDoorkey)+"。";
        String smsRemind = getString(R.string.words_please_save_password_erdai);//温馨提示
        return keyPassword + timeText + limitedtimesText + smsRemind;
    }


}
