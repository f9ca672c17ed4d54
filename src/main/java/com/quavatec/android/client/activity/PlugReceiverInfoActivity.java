/*
 * Collects the account that will receive the selected plugs and drives the transfer through a
 * chain of network calls. The TransferData packed by launch is read in init, and the typed account
 * is first checked with transferPlugConfirm. The parsed User is kept in the user field, and a
 * TransferDialog then asks for confirmation. Confirming either calls transferGateway at once or
 * opens a verification screen whose VerificationSuccesssEvent calls it later, so the event bus
 * registration in onCreate is paired with the unregister in onDestroy. For an apartment receiver,
 * getBranch hands the flow to PlugSelectBranchActivity instead, and a contact picker can fill the
 * account field.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityReceiverInfoBinding;
import com.quavatec.android.client.eventmodel.VerificationSuccesssEvent;
import com.quavatec.android.client.model.Branch;
import com.quavatec.android.client.model.TransferData;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.netapiUtil.OperationVerificationUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.TransferDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 插座转让模块：录入账号信息，包括普通账号和公寓账号
 */
public class PlugReceiverInfoActivity extends BaseActivity implements TextWatcher {
    private ActivityReceiverInfoBinding binding;
    private TransferData transferData;
    /**
     * Country prefix removed from phone numbers picked from contacts; it falls back to the
     * default_area_code resource when nothing is stored under "area_code".
     */
    private String areaCode;
    private boolean isApartment; // 用户选择：是否转让给公寓账号
    /**
     * Filled by the transferConfirm response and read by transferGateway for its uid, so the
     * transfer request is only valid after a confirm response has arrived.
     */
    private User user; // 服务获取用户信息
    private String receiverAccount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receiver_info);
        // Loaded once per creation, so a change to the stored area code is only seen after the
        // activity is recreated.
        areaCode = (String) SPUtils.get(mContext, "area_code", getString(R.string.default_area_code));
        // Registered before init so the verification event can reach onEventMainThread for the
        // whole life of the activity.
        registerEventBus();
        init(getIntent());
        // With the group hidden, its listener gets no user input, so isApartment keeps its initial
        // false and onClick takes the transferConfirm path.
        binding.radioGroup.setVisibility(View.GONE);
    }

    /**
     * Posted after the verification screen succeeds; it performs the same request as the direct
     * path in transferAction, using the user stored by the earlier confirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerificationSuccesssEvent event) {
        transferGateway();
    }

    private void init(Intent intent) {
        initActionBar(R.string.receiver_info);
        // The extra key is the class name, matching the key written in launch.
        transferData = (TransferData) intent.getSerializableExtra(TransferData.class.getName());
        // The watcher only acts in afterTextChanged, where it gates the next button on the field
        // being non-empty.
        binding.receiver.addTextChangedListener(this);

        binding.move.setVisibility(View.GONE); // 隐藏移除按钮
        binding.tvTransferInfo.setText(R.string.transfer_gateway_info);

        ridioGroupUI();
    }

    /**
     * 是否是公寓选择框UI修改
     */
    private void ridioGroupUI() {
        // Each choice sets both the flag and the input hint, keeping them consistent; ids other
        // than the two radio buttons change nothing.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_personal:
                        isApartment = false;
                        binding.receiver.setHint(R.string.phone_or_email);
                        break;
                    case R.id.rd_apartment:
                        isApartment = true;
                        binding.receiver.setHint(R.string.words_input_apartment_account);
                        break;
                }
            }
        });
    }

    public static void launch(Activity activity, TransferData transferData) {
        Intent intent = new Intent(activity, PlugReceiverInfoActivity.class);
        intent.putExtra(TransferData.class.getName(), transferData);
        activity.startActivity(intent);
    }

    /**
     * Next with isApartment set looks up branches for the typed account, otherwise it checks the
     * account directly; both paths trim the text so surrounding spaces are not sent.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (isApartment) {
                    getBranch();
                } else {
                    transferConfirm(binding.receiver.getText().toString().trim());
                }
                break;
            case R.id.people_image:
                readContactsPermission();
                break;
        }
    }

    /**
     * The explanatory dialog comes first, then the runtime permission request; the contact picker
     * opens only when the request reports the permission as granted, and isAgree is not inspected.
     */
    private void readContactsPermission() {
        showReadContactPermissionDialog(isAgree -> requestReadContactPermission(isOpen -> {
            if (isOpen) {
                openContact();
            }
        }));
    }

    /**
     * 弹出转让确认框
     */
    private void transferDialog(User user) {
        TransferDialog transferDialog = new TransferDialog(this);
        transferDialog.show();
        transferDialog.setDialogTitle(R.string.transfer_confirm);
        // The false third argument here differs from the true passed by PlugSelectBranchActivity
        // for the same dialog.
        transferDialog.setData(transferData.getCheckedNum(), user, false, true);
        transferDialog.setPositiveClickListener(new TransferDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String remark) {
                // The remark typed in the dialog is not used; closing the dialog first keeps it
                // from staying over the verification screen or loader.
                transferDialog.cancel();
                transferAction();
            }
        });
    }

    private void transferAction() {
        // When verification is needed, the transfer is deferred until VerificationSuccesssEvent
        // arrives in onEventMainThread.
        if (OperationVerificationUtil.isNeedVerify()) {
            OperationVerificationUtil.toVerActivity(PlugReceiverInfoActivity.this);
        } else {
            transferGateway();
        }
    }

    /**
     * 发送转让请求
     */
    private void transferGateway() {
        // When offline, the method returns without a request or a message.
        if (NetworkUtil.isNetConnected()) {
            // 开启加载进度框
            showLoadingDialog();
            // Sends the receiver uid from the confirm response together with the lock ids
            // serialised by TransferData.
            ScienerApi.transferPlug(user.uid, transferData.getLockIdJson())
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                                throws IOException, JSONException {
                            // The loader is dismissed before the body is read, so it closes
                            // whether the parsed result reports success or an error.
                            pd.cancel();
                            String body = response.body().string().trim();
                            User transferGatewayResponse = GsonUtil.toObject(body, User.class);
                            // An errorCode of 0 means success; any other value shows the
                            // server-supplied alert text.
                            if (transferGatewayResponse.errorCode == 0) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                start_activity(SystemSettingActivity.class);
                            } else {
                                CommonUtils.showLongMessage(transferGatewayResponse.alert);
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();
                            // A 504 status or an exception whose text contains "timeout" gives the
                            // timeout message; every other failure gives the generic network
                            // error.
                            if (response != null && response.code() == 504 || (e != null && e.toString().contains("timeout"))) {
                                CommonUtils.showLongMessage(R.string.common_time_out);
                            } else {
                                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            }
                        }
                    });
        }
    }

    /**
     * Looks up the branches for the typed apartment account and, on success, passes the Branch
     * result, the TransferData and the same trimmed account to the branch screen, which repeats
     * the account check itself.
     */
    private void getBranch() {
        if (NetworkUtil.isNetConnected()) {
            // 开启加载进度框
            pd.show();
            ScienerApi.getBranchList(binding.receiver.getText().toString().trim())
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                                throws IOException, JSONException {
                            pd.cancel();
                            String body = response.body().string().trim();
                            Branch branch = GsonUtil.toObject(body, Branch.class);
                            if (branch.errorCode == 0) {
                                PlugSelectBranchActivity.launch(PlugReceiverInfoActivity.this, branch, transferData
                                        , binding.receiver.getText().toString().trim());
                            } else {
                                CommonUtils.showLongMessage(branch.alert);
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();
                            if (response != null && response.code() == 504 || (e != null && e.toString().contains("timeout"))) {
                                CommonUtils.showLongMessage(R.string.common_time_out);
                            } else {
                                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            }
                        }
                    });
        }
    }

    /**
     * 打开联系人
     */
    private void openContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 120 must match the check in onActivityResult or the picked contact is
        // ignored.
        startActivityForResult(intent, 120);
    }

    /**
     * 获取联系人信息
     */
    public String[] getPhoneContacts(Uri contactData) {
        // Index 0 holds the display name and index 1 the phone number; either stays null when the
        // contact or number cannot be read.
        String[] contact = new String[2];
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(contactData, null, null, null, null);
        if (cursor != null) {
            // The cursor must be positioned on the first row before any column is read.
            cursor.moveToFirst();
            // 取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            LogUtil.d("nameFieldColumnIndex:" + nameFieldColumnIndex, DBG);
            LogUtil.d("cursor:" + cursor.getCount(), DBG);
            // An empty result shows the read_contact_note message and returns both entries as
            // null.
            if (cursor.getCount() > 0) {
                contact[0] = cursor.getString(nameFieldColumnIndex);
                LogUtil.e("name:" + contact[0], DBG);
                String ContactId = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.Contacts._ID));
                LogUtil.e("ContactId:" + ContactId, DBG);
                LogUtil.e("id:" + cursor.getInt(0), DBG);
                // Phone rows are matched by concatenating the contact id into the selection.
                Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                        + "=" + ContactId, null, null);
                if (phones != null) {
                    if (phones.getCount() > 0) {
                        // Stops at the first non-empty number; if every row is empty, contact[1]
                        // keeps the last value read.
                        while (phones.moveToNext()) {
                            contact[1] = phones
                                    .getString(phones
                                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            LogUtil.e("phone:" + contact[1], DBG);
                            if (contact[1] != null
                                    && !"".equals(contact[1])) {
                                break;
                            }
                        }
                    }
                    phones.close();
                }
            } else {
                CommonUtils.showLongMessage(R.string.read_contact_note);
            }
            cursor.close();
        } else {
            LogUtil.d("cursor is null", DBG);
        }
        return contact;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 120) {
            String[] contact = getPhoneContacts(data.getData());
            String phone = contact[1];
            if (phone != null) {
                // Brackets and dashes become spaces, and then all spaces are removed; for example,
                // "(20) 7946-0000" becomes "2079460000".
                phone = phone.replace('(', ' ');
                phone = phone.replace(')', ' ');
                phone = phone.replace('-', ' ');
                phone = phone.replace(" ", "");
                // With an areaCode of "+44", "+442079460000" would become "2079460000"; a number
                // without that prefix is kept whole.
                if (phone.startsWith(areaCode)) {
                    phone = phone.substring(areaCode.length(), phone.length());
                }
                // Setting the text also fires afterTextChanged, which enables the next button for
                // a non-empty number.
                binding.receiver.setText(phone);
            }
        }
    }

    /**
     * 检测手机、邮箱是否存在
     */
    private void transferConfirm(final String account) {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // The same confirm endpoint is called with 4 by PlugSelectBranchActivity.
            ScienerApi.transferPlugConfirm(account, 3).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String body = response.body().string().trim();
                    // The field is overwritten even when errorCode is non-zero, so it always holds
                    // the most recent response.
                    user = GsonUtil.toObject(body, User.class);
                    if (user.errorCode == 0) {
                        transferDialog(user);

                    } else {
                        CommonUtils.showLongMessage(user.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    if (response != null && response.code() == 504 || (e != null && e.toString().contains("timeout"))) {
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });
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
        // The length is not trimmed, so input made only of spaces still enables next, and onClick
        // then sends an empty string.
        binding.next.setEnabled(s.length() > 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
