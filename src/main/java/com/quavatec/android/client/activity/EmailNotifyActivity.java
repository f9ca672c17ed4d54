/*
 * Lets the user send a key notice or a one-time passcode notice by email; the content type passed
 * to launch picks which (1 for a key, 2 for a passcode). On start it reads the saved template ids
 * and delivery method from SPUtils. It then posts a load of the notice text through NotifyUtil,
 * which fills the content field and settles the delivery method. Sending either posts to the
 * server with the loaded NotifyObj's template id (method 1) or hands receiver and text to
 * ShareUtils.emailShare (method 2). Choosing a server template saves its id for the content type
 * and reloads the notice, while one TextWatcher keeps receiver and the 1000-character counter
 * current.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityEmailNotifyBinding;
import com.quavatec.android.client.model.NotifyObj;
import com.quavatec.android.client.model.SendTemplateObj;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.NotifyUtil;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.ShareUtils;
import com.quavatec.android.client.view.WheelPopWindow;
import com.quavatec.android.client.widgets.dialog.TypeSelectDialog;
import com.quavatec.android.client.widgets.wheel.WheelView;

import java.util.HashMap;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

public class EmailNotifyActivity extends BaseActivity implements TextWatcher {
    private ActivityEmailNotifyBinding binding;
    private ClipboardManager cm;
    /**
     * Delivery method, stored under "email_method": 1 sends through the server and 2 opens a mail
     * share. The saved default 0 means none has been chosen, and updateUI settles it from the
     * balance or with a dialog.
     */
    private int method;
    /**
     * Template id for key notices and, below it, for passcode notices; each is read back on start
     * (0 when never saved) and replaced by saveTemplateId.
     */
    private int emailKeyTemplateId;
    private int emailPasscodeTemplateId;
    /**
     * Address to send to: for a key it is the launch account and cannot be edited; for a passcode
     * it follows the receiver field through onTextChanged or the contact picker.
     */
    private String receiver;
    /**
     * Id of the key or passcode record; every NotifyUtil call receives it.
     */
    private int id;
    /**
     * Stays null until a load callback returns a notice; sendNotify reloads instead of sending
     * while it is null.
     */
    private NotifyObj mNotifyObj;
    /**
     * 1 for a key notice, 2 for a passcode notice; any other value loads nothing and leaves the
     * receiver field as laid out.
     */
    private int contentType;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_notify);
        HideIMEUtil.wrap(this);
        init(getIntent());
    }

    /**
     * Puts the key, record id, target account and content type into extras; init reads them back
     * under the same keys, so the names must stay in step.
     */
    public static void launch(Activity context, VirtualKey doorkey, int id, String targetAccount, int type) {
        Intent intent = new Intent(context, EmailNotifyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", targetAccount);
        intent.putExtra("id", id);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        initActionBar(R.string.notify_via_email);
        // The saved settings default to 0, so a first run starts with no chosen template and no
        // delivery method.
        emailPasscodeTemplateId = (int) SPUtils.get(this, "email_passcode_template_id", 0);
        emailKeyTemplateId = (int) SPUtils.get(this, "email_key_template_id", 0);
        method = (int) SPUtils.get(this, "email_method", 0);

        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        id = intent.getIntExtra("id", 0);
        contentType = intent.getIntExtra("type", 0);
        receiver = intent.getStringExtra("account");
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Both fields share this activity as their watcher, so typing in either one refreshes
        // receiver and the counter.
        binding.etReceiver.addTextChangedListener(this);
        binding.etContent.addTextChangedListener(this);
        updateReceiverUI();
        getNotify();
    }

    private void updateReceiverUI() {
        switch (contentType) {
            case 1://key
                binding.etReceiver.setText(receiver);
                binding.etReceiver.setEnabled(false);
                break;
            case 2://one-key-get passcode
                // 支持由联系人添加
                binding.ivAddressBook.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Loads the key notice text with channel argument 2 and the saved key template; a null reply
     * only closes the spinner and keeps the old content.
     */
    private void getKeyNotify() {
        showLoadingDialog();
        NotifyUtil.getKeyNotifyContent(id, 2, emailKeyTemplateId, obj -> {
            delayDismissLoadingDialog();
            if (obj != null) {
                mNotifyObj = obj;
                binding.etContent.setText(mNotifyObj.getContent());
                updateUI();
            }
        });
    }

    private void getPasscodeNotify() {
        showLoadingDialog();
        NotifyUtil.getPasscodeNotifyContent(id, 2, emailPasscodeTemplateId, null, obj -> {
            delayDismissLoadingDialog();
            if (obj != null) {
                // A loaded passcode notice is also copied to the clipboard; the key notice is not.
                cm.setText(obj.getContent());
                mNotifyObj = obj;
                binding.etContent.setText(mNotifyObj.getContent());
                updateUI();
            }
        });
    }

    /**
     * Counts raw characters, including the surrounding spaces that getContent trims; for example,
     * 1001 characters shows "1001/1000" in the warning colour.
     */
    private void updateCntUI() {
        binding.tvCnt.setTextColor(ResGetUtils.getColor(isContentExceed1000() ? R.color.warning_red : R.color.textColor6));
        binding.tvCnt.setText(binding.etContent.getText().length() + "/1000");
    }

    /**
     * Needs mNotifyObj to be set; it is called only after a successful load or after a method
     * choice.
     */
    private void updateUI() {
        updateCntUI();
        binding.tvTemplate.setText(mNotifyObj.getTemplateName());
        switch (method) {
            // Any method other than 1 or 2, including the 0 default, is resolved here. A positive
            // balance picks the system email and saves it; otherwise the user is asked to choose,
            // with method 1 preselected.
            default:
                if (mNotifyObj.isHasBalance()) {
                    // 有余额
                    method = 1;
                    SPUtils.put(this, "email_method", 1);
                    binding.tvType.setText(R.string.system_email);
                } else {
                    showSelectEmailTypeDialog(1);
                }
                break;
            case 1: //system
                binding.tvType.setText(R.string.system_email);
                break;
            case 2://user
                binding.tvType.setText(R.string.personal_email);
                break;
        }
    }

    private void showSelectEmailTypeDialog(int currentMethod) {
        TypeSelectDialog typeSelectDialog = new TypeSelectDialog(this);
        typeSelectDialog.show();
        typeSelectDialog.setSmsOrEmailType(2);
        typeSelectDialog.setMethod(currentMethod);
        // The choice is saved and updateUI runs again: 1 or 2 ends in a plain label, while any
        // other value brings the balance check back.
        typeSelectDialog.setOnSelectListener(which -> {
            method = which;
            SPUtils.put(this, "email_method", which);
            updateUI();
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_template:
                getTemplateList();
                break;
            case R.id.cl_email_type:
                showSelectEmailTypeDialog(this.method);
                break;
            case R.id.btn_send:
                doSend();
                break;
            case R.id.iv_address_book:
                readContactsPermission();
                break;
        }
    }

    /**
     * A send needs a non-empty receiver and non-empty trimmed content. Content over 1000
     * characters only shows a dialog, so nothing goes out until the text is cut to 1000 or fewer.
     */
    private void doSend() {
        if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(getContent())) {
            CommonUtils.showLongMessage(R.string.common_not_null);
        } else {
            if (isContentExceed1000()) {
                showExceedDialog();
            } else {
                sendNotify();
            }
        }
    }

    private void showExceedDialog() {
        DialogUtils.showSingleButtonDialog(this, R.string.can_not_exceed_1000_char);
    }

    private String getContent() {
        return binding.etContent.getText().toString().trim();
    }

    /**
     * Posts the load to the root view's message queue so it runs after the current work. The
     * content type chooses a key or passcode load, and any other type loads nothing. It is also
     * called after a template change and when a send finds no notice.
     */
    private void getNotify() {
        binding.getRoot().post(new Runnable() {
            @Override public void run() {
                switch (contentType) {
                    case 1://key
                        getKeyNotify();
                        break;
                    case 2://one-key-get passcode
                        getPasscodeNotify();
                        break;
                }
            }
        });
    }

    /**
     * Asks the server for email templates (type 2) for this lock and content type; a null or
     * failed reply only closes the spinner.
     */
    private void getTemplateList() {
        showLoadingDialog();
        Map<String, String> data = new HashMap<>();
        data.put("lockId", String.valueOf(mDoorkey.getLockId()));
        data.put("type", String.valueOf(2));
        data.put("contentType", String.valueOf(contentType));
        showLoadingDialog();
        TemplateUtil.getSendTemplate(data, obj -> {
            dismissLoadingDialog();
            if (obj != null && obj.isSuccess()) {
                showTemplateSelectDialog(obj);
            }
        });
    }

    /**
     * Every wheel change applies that position at once, with no confirm step; the bottom action
     * leads to template creation instead.
     */
    private void showTemplateSelectDialog(SendTemplateObj sendTemplateObj) {
        WheelPopWindow templatePop = new WheelPopWindow(this);
        templatePop.setWindowTitle(R.string.select_template);
        templatePop.setWheelData(sendTemplateObj.getTemplateNames());
        templatePop.addOnWheelChangeListener(new WheelPopWindow.onWheelViewChangeListener() {
            @Override public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectTemplate(sendTemplateObj, newValue);
            }
        });
        templatePop.setBottomAction(R.string.create_template, view -> {
            toCreateTemplate(sendTemplateObj);
        });
        templatePop.showAtLocation(binding.clTemplate, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A template is applied only when the reply says the account has paid; a null item for the
     * position is ignored. Unpaid, an admin is offered the VIP screen, an authorised admin is told
     * to contact the super admin, and any other key gets no response.
     */
    private void selectTemplate(SendTemplateObj sendTemplateObj, int pos) {
        if (sendTemplateObj.isPaid()) {
            TemplateObj item = sendTemplateObj.getPos(pos);
            if (item != null) {
                binding.tvTemplate.setText(item.getName());
                saveTemplateId(item.getTemplateId());
                getNotify();
            }
        } else {
            if (mDoorkey.isAdmin()) {
                showOpenVipDialog();
            } else if (mDoorkey.isAuthAdmin()) {
                showContactAdminToOpenVipAndCreateTemplateDialog();
            }
        }
    }

    /**
     * Stores the id in the field the next load uses and persists it under the key for the current
     * content type; other content types save nothing.
     */
    private void saveTemplateId(int templateId) {
        switch (contentType) {
            case 1://key
                emailKeyTemplateId = templateId;
                SPUtils.put("email_key_template_id", emailKeyTemplateId);
                break;
            case 2://one-key-get passcode
                emailPasscodeTemplateId = templateId;
                SPUtils.put("email_passcode_template_id", emailPasscodeTemplateId);
                break;
        }
    }

    /**
     * When paid, an admin opens the create screen for this content type. When unpaid, an admin
     * goes to the template list screen. In both cases an authorised admin only gets a message and
     * other keys get nothing.
     */
    private void toCreateTemplate(SendTemplateObj sendTemplateObj) {
        if (sendTemplateObj.isPaid()) {
            if (mDoorkey.isAdmin()) {
                CreateEmailTemplateActivity.launch(this, contentType);
            } else if (mDoorkey.isAuthAdmin()) {
                showContactAdminToCreateTemplateDialog();
            }
        } else {
            if (mDoorkey.isAdmin()) {
                start_activity(EmailTemplateActivity.class);
            } else if (mDoorkey.isAuthAdmin()) {
                showContactAdminToOpenVipAndCreateTemplateDialog();
            }
        }
    }

    private void showOpenVipDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.this_is_vip_function_please_open_first, R.string.to_open, which -> {
            DialogUtils.dismissDialog();
            start_activity(VipFunctionActivity.class);
        });
    }

    private void showContactAdminToCreateTemplateDialog() {
        DialogUtils.showSingleButtonDialog(this, R.string.contact_super_admin_to_create_template);
    }

    private void showContactAdminToOpenVipAndCreateTemplateDialog() {
        DialogUtils.showSingleButtonDialog(this, R.string.contact_super_admin_to_open_vip_and_create_template);
    }

    /**
     * Method 1 sends through the server using the loaded notice's template id. Method 2 passes
     * receiver and trimmed text to the mail share for both content types. Any other method sends
     * nothing.
     */
    private void sendNotify() {
        switch (method) {
            case 1://system
                // 系统邮件
                if (mNotifyObj == null) {
                    getNotify();
                    break;
                }
                switch (contentType) {
                    case 1://key
                        // mNotifyObj is only set after the notice content loads, so when it is
                        // missing the notice is loaded again instead of sending.
                        sendKeyNotify(getContent(), mNotifyObj.getTemplateId());
                        break;
                    case 2://one-key-get passcode
                        sendPasscodeNotify(getContent(), mNotifyObj.getTemplateId());
                        break;
                }
                break;
            case 2://user
                // 原生邮件
                switch (contentType) {
                    case 1://key
                        ShareUtils.emailShare(this, receiver, getContent());
                        break;
                    case 2://one-key-get passcode
                        ShareUtils.emailShare(this, receiver, getContent());
                        break;
                }
                break;
        }
    }

    /**
     * 发送钥匙通知（一键发送）
     */
    public void sendKeyNotify(String content, int templateId) {
        // Returns without any message when there is no key, no network or no receiver.
        if (mDoorkey == null) {
            return;
        }
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        if (TextUtils.isEmpty(receiver)) {
            return;
        }
        showLoadingDialog();
        // On success a message is shown and the screen closes. Error -3026 offers a purchase,
        // -3025 shows the server's alert in a one-button dialog, and other errors show the alert
        // as a message. A null reply only closes the spinner.
        NotifyUtil.sendKeyNotify(id, content, templateId, obj -> {
            dismissLoadingDialog();
            if (obj == null) return;
            if (obj.isSuccess()) {
                CommonUtils.showLongMessage(R.string.words_operator_success);
                finish();
            } else {
                switch (obj.getErrorCode()) {
                    case -3026:
                        showPurchaseDialog(obj.alert);
                        break;
                    case -3025:
                        showContactAdmin2PayDialog(obj.alert);
                        break;
                    default:
                        CommonUtils.showLongMessage(obj.alert);
                        break;
                }
            }
        });
    }

    /**
     * 发送临时密码通知（一键发送）
     */
    public void sendPasscodeNotify(String content, int templateId) {
        // Has none of the key send's early checks, and it passes receiver to the server; the reply
        // is handled the same way as in sendKeyNotify.
        showLoadingDialog();
        NotifyUtil.sendPasscodeNotify(id, receiver, content, templateId, obj -> {
            dismissLoadingDialog();
            if (obj == null) return;
            if (obj.isSuccess()) {
                CommonUtils.showLongMessage(R.string.words_operator_success);
                finish();
            } else {
                switch (obj.getErrorCode()) {
                    case -3026:
                        showPurchaseDialog(obj.alert);
                        break;
                    case -3025:
                        showContactAdmin2PayDialog(obj.alert);
                        break;
                    default:
                        CommonUtils.showLongMessage(obj.alert);
                        break;
                }
            }
        });
    }

    /**
     * Confirming closes the dialog and opens PurchaseActivity with argument 4.
     */
    private void showPurchaseDialog(String msg) {
        DialogUtils.showMultiButtonDialog(mContext, msg, R.string.purchase, which -> {
            DialogUtils.dismissDialog();
            PurchaseActivity.launch(this, 4);
        });
    }

    private void showContactAdmin2PayDialog(String msg) {
        DialogUtils.showSingleButtonDialog(mContext, msg);
    }

    /**
     * Explains the permission first, then requests it. The contact picker opens under request code
     * 11 only if the permission is granted and the screen is still alive; onActivityResult matches
     * that code.
     */
    private void readContactsPermission() {
        showReadContactPermissionDialog(result -> requestReadContactPermission(granted -> {
            if (granted && !isDestroyed() && !isFinishing()) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 11);
            }
        }));
    }

    /**
     * Uses the raw length, so exactly 1000 characters still passes.
     */
    public boolean isContentExceed1000() {
        return binding.etContent.getText().length() > 1000;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {//通讯录返回
            // The third value from AppUtil.getPhoneContacts becomes the receiver; an empty value
            // keeps the current one. Setting the field text also fires onTextChanged, which
            // re-reads it trimmed.
            String[] contact = AppUtil.getPhoneContacts(data.getData());
            String contactnumber = contact[2];
            if (!TextUtils.isEmpty(contactnumber)) {
                receiver = contactnumber;
                binding.etReceiver.setText(receiver);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in either field, so receiver is re-read from the receiver field even when
        // only the content changed.
        receiver = binding.etReceiver.getText().toString().trim();
        updateCntUI();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
