/*
 * Lets the user choose who receives a set of locks, confirm that person with the server, and then
 * transfer the locks, or send them to a fixed trash account instead. The receiver can be typed in
 * or picked from the phone's contacts. Next looks the account up through transferConfirm, stores
 * the returned User and account, and shows a confirmation dialog. The Move option skips the lookup
 * and stores the trash literal. Both paths then run transferAction, which calls transferLock at
 * once or after a VerificationSuccesssEvent arrives. transferLock relies on the user and
 * receiverAccount fields set earlier.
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
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.eventmodel.VerificationSuccesssEvent;
import com.quavatec.android.client.model.Branch;
import com.quavatec.android.client.model.TransferData;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.netapiUtil.OperationVerificationUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.TransferDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ReceiverInfoActivity extends BaseActivity implements TextWatcher {

    private ActivityReceiverInfoBinding binding;

    /**
     * Holds the locks being transferred. It is read from the launch intent in init and supplies
     * the checked count and lock id JSON.
     */
    private TransferData transferData;
    /**
     * Filled only by a successful transferConfirm. transferLock reads its uid on the non-trash
     * path, so that path needs a confirmed receiver first.
     */
    private User user;
    /**
     * Either the confirmed user's userid or the trash literal set by moveDialog. transferLock
     * compares it with that literal to choose the endpoint.
     */
    private String receiverAccount;
    /**
     * Prefix stripped from phone numbers picked from contacts.
     */
    private String areaCode;
    /**
     * Starts false and changes only through the radio group listener. True sends Next to the
     * branch lookup instead of transferConfirm.
     */
    private boolean isApartment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receiver_info);
        // Falls back to the default area code string resource when nothing is stored under
        // "area_code".
        areaCode = (String) SPUtils.get(mContext, "area_code", getString(R.string.default_area_code));

        // Registration is paired with unregisterEventBus in onDestroy, so verification results are
        // delivered only while this screen exists.
        registerEventBus();
        init(getIntent());

        // With the group hidden the user cannot switch to apartment mode, so Next normally goes
        // through transferConfirm.
        binding.radioGroup.setVisibility(View.GONE);
    }

    /**
     * Posted once verification finishes after transferAction opened the verification screen, so
     * the transfer resumes with the receiver state already stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerificationSuccesssEvent event) {
        transferLock();
    }

    private void init(Intent intent) {
        initActionBar(R.string.receiver_info);
        // Uses the same class-name key that launch writes.
        transferData = (TransferData) intent.getSerializableExtra(TransferData.class.getName());
        // Makes afterTextChanged keep the Next button in step with the receiver field.
        binding.receiver.addTextChangedListener(this);
        ridioGroupUI();
    }

    private void ridioGroupUI() {
        // Each choice updates both the mode flag and the input hint, so the hint always matches
        // what Next will do.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_apartment:
                        isApartment = true;
                        binding.receiver.setHint(R.string.words_input_apartment_account);
                        break;
                    case R.id.rd_personal:
                        isApartment = false;
                        binding.receiver.setHint(R.string.phone_or_email);
                        break;
                }
            }
        });
    }


    /**
     * Packs the TransferData as a serializable extra under its class name, which init reads back.
     */
    public static void launch(Activity activity, TransferData transferData) {
        Intent intent = new Intent(activity, ReceiverInfoActivity.class);
        intent.putExtra(TransferData.class.getName(), transferData);
        activity.startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.people_image:
                readContactsPermission();
                break;
            case R.id.next:
                // Apartment mode sends the entered text to the branch lookup. Personal mode
                // confirms the trimmed text as a user account.
                if (isApartment) {
                    getBranch();
                } else {
                    transferConfirm(binding.receiver.getText().toString().trim());
                }
                break;
            case R.id.move:
                moveDialog();
                break;
        }
    }

    private void readContactsPermission() {
        // The contact picker opens only when the permission request reports it was granted. A
        // refusal does nothing further.
        showReadContactPermissionDialog(isAgree -> requestReadContactPermission(isGranted -> {
            if (isGranted) {
                openContact();
            }
        }));
    }

    private void transferAction() {
        // When verification is needed, the transfer is deferred: transferLock runs later from
        // onEventMainThread, not from here.
        if (OperationVerificationUtil.isNeedVerify()) {
            OperationVerificationUtil.toVerActivity(ReceiverInfoActivity.this);
        } else {
            transferLock();
        }
    }

    private void transferDialog(User user) {
        TransferDialog dialog = new TransferDialog(this);
        dialog.show();
        dialog.setDialogTitle(R.string.transfer_confirm);
        // Shows the number of checked locks and the confirmed receiver before anything is sent.
        dialog.setData(transferData.getCheckedNum(), user, false, false);
        dialog.setPositiveClickListener(new TransferDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String checkText) {
                // Closes the dialog before the transfer starts, so the progress dialog and any
                // verification screen are not stacked under it.
                dialog.cancel();
                transferAction();
            }
        });
    }

    private void moveDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.continue_to_remove_damaged_locks, value -> {
            DialogUtils.dismissDialog();
            // This literal is the marker transferLock checks, so it must match the string compared
            // there.
            receiverAccount = "trash@vendor.example";
            transferAction();
        });
    }

    private void getBranch() {
        // When there is no connection, nothing is sent and no message is shown.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            ScienerApi.getBranchList(binding.receiver.getText().toString().trim()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    Branch branch = GsonUtil.toObject(response.body().string().trim(), Branch.class);
                    // An errorCode of 0 means success. The branch list, the locks and the entered
                    // account then go on to SelectBranchActivity to finish the choice.
                    if (branch.errorCode == 0) {
                        SelectBranchActivity.launch(ReceiverInfoActivity.this, branch, transferData, binding.receiver.getText().toString().trim());
                    } else {
                        CommonUtils.showLongMessage(branch.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    // An HTTP 504 or any exception whose text contains "timeout" counts as a
                    // timeout. All other failures get the generic network message.
                    if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });

        }

    }


    private void openContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The request code 120 is the value onActivityResult checks before reading the picked
        // contact.
        startActivityForResult(intent, 120);
    }

    /**
     * Returns a two-slot array of display name and phone number. A slot stays null when the cursor
     * is null, the query is empty, or no number is found.
     */
    public String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            // Positions the cursor on the single picked contact row before its columns are read.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

            LogUtil.d("nameFieldColumnIndex:" + columnIndex, DBG);
            LogUtil.d("cursor:" + cursor.getCount(), DBG);

            if (cursor.getCount() > 0) {
                contact[0] = cursor.getString(columnIndex);//姓名
                LogUtil.e("name:" + contact[0], DBG);
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                LogUtil.e("ContactId:" + contactId, DBG);
                LogUtil.e("id:" + cursor.getInt(0), DBG);

                // Looks up the contact's phone rows by its id.
                Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                if (phoneCursor != null && phoneCursor.getCount() > 0) {
                    // Stops at the first non-empty number. If every number is empty, the last one
                    // read is left in the slot.
                    while (phoneCursor.moveToNext()) {
                        contact[1] = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));//电话
                        LogUtil.e("phone:" + contact[1], DBG);
                        if (contact[1] == null || "".equals(contact[1])) {
                            continue;
                        }
                        break;
                    }
                }
                if (phoneCursor != null) {
                    phoneCursor.close();
                }

            } else {

                // An empty result leaves both slots null, so onActivityResult does not fill the
                // field.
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

        // Only a successful pick for this screen's request code is handled. Cancelled picks are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 120) {
            String[] messages = getPhoneContacts(data.getData());
            String phone = messages[1];

            if (phone != null) {
                // strip brackets, dashes and spaces, then the local area code prefix
                phone = phone.replace('(', ' ');
                phone = phone.replace(')', ' ');
                phone = phone.replace('-', ' ');
                phone = phone.replace(" ", "");
                if (phone.startsWith(areaCode)) {
                    // Example: with an area code of "86", the number "(86) 138-0000" first becomes
                    // " 86  138 0000", then "861380000", and finally "1380000" once the prefix is
                    // removed.
                    phone = phone.substring(areaCode.length(), phone.length());
                }
                binding.receiver.setText(phone);
            }
        }
    }

    private void transferConfirm(final String username) {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // On success the parsed User is kept in the user field and its userid becomes
            // receiverAccount. This gives transferLock the uid it needs later.
            ScienerApi.transferLockConfirm(username, 1).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String json = response.body().string().trim();
                    user = GsonUtil.toObject(json, User.class);
                    if (user.errorCode == 0) {
                        receiverAccount = user.userid;
                        transferDialog(user);
                    } else {
                        CommonUtils.showLongMessage(user.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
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
        // Enables Next only while the receiver field has at least one character. Clearing the
        // field disables it again.
        binding.next.setEnabled(s.length() > 0);
    }


    private void transferLock() {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // The trash path needs only the lock ids. The other path also sends the uid of the
            // user confirmed earlier.
            if ("trash@vendor.example".equals(receiverAccount)) {
                ScienerApi.transferLockToTrash(transferData.getLockIdJson()).execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                        pd.cancel();
                        User trashUser = GsonUtil.toObject(response.body().string().trim(), User.class);
                        if (trashUser.errorCode == 0) {
                            // Both success paths refresh the key list, show a success message and
                            // open SystemSettingActivity. Failures show the server's alert text
                            // and keep the user on this screen.
                            synData();
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            start_activity(SystemSettingActivity.class);
                        } else {
                            CommonUtils.showLongMessage(trashUser.alert);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        pd.cancel();
                        if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                            CommonUtils.showLongMessage(R.string.common_time_out);
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }
                });
            } else {
                ScienerApi.transferLock(user.uid, transferData.getLockIdJson()).execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                        pd.cancel();
                        User receiver = GsonUtil.toObject(response.body().string().trim(), User.class);
                        if (receiver.errorCode == 0) {
                            synData();
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            start_activity(SystemSettingActivity.class);
                        } else {
                            CommonUtils.showLongMessage(receiver.alert);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        pd.cancel();
                        if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                            CommonUtils.showLongMessage(R.string.common_time_out);
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }
                });
            }
        }
    }

    /**
     * Posts a successful REFRESH_MAIN_KEYLIST event so subscribers reload the key list after locks
     * have left this account.
     */
    private void synData() {
        MyEvent myEvent = new MyEvent();
        myEvent.setOperator(EventOperator.REFRESH_MAIN_KEYLIST);
        myEvent.setSuccess(true);
        EventBus.getDefault().post(myEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
