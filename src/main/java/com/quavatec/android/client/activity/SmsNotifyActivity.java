/*
 * Lets the user send a key or passcode notification by SMS. It loads the message text from the
 * server for the saved template and a country code, then shows it with the SMS count and the
 * template name. The launch extra "type" picks the kind of content: 1 loads key content for a
 * fixed receiver, and 2 loads passcode content and lets the user edit the receiver, pick a contact
 * or change the area code. Template ids, the send method and the area code are read from SPUtils
 * in init and written back when they change. The fields receiver, areaCode and mNotifyObj are
 * shared by the loaders, the text watcher and the send path.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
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
import com.quavatec.android.client.databinding.ActivitySmsNotifyBinding;
import com.quavatec.android.client.model.CityAreaCode;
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

import org.greenrobot.eventbus.Subscribe;
import org.loader.autohideime.HideIMEUtil;

/**
 * 短信通知
 */
public class SmsNotifyActivity extends BaseActivity implements TextWatcher {

    /**
     * Record id from the launch intent, passed to every NotifyUtil load and send call in this
     * class.
     */
    private int id = 0;
    /**
     * 1 means key content and 2 means passcode content; it chooses the loader, the receiver UI,
     * which template id is saved and which send call runs.
     */
    private int contentType = 0;

    /**
     * 1 sends through the server (system SMS) and 2 hands the text to the phone's SMS app; any
     * other value makes updateUI choose one. It is persisted under "sms_method".
     */
    private int method = 0;
    /**
     * Saved template ids, one per content type, sent with the content requests; 0 when nothing has
     * been saved.
     */
    private int smsPasscodeTemplateId = 0;
    private int smsKeyTemplateId = 0;
    private NotifyObj mNotifyObj;
    /**
     * Country calling code. It starts from SPUtils, and is replaced by the server's country code
     * for key content or by a CityAreaCode event.
     */
    private String areaCode;
    private ActivitySmsNotifyBinding binding;
    /**
     * The passcode text is copied here every time it loads.
     */
    private ClipboardManager cm;
    /**
     * Kept equal to the receiver field's text by onTextChanged.
     */
    private String receiver;

    /**
     * Puts the key, record id, prefilled account and content type into extras under the same keys
     * that init reads back.
     */
    public static void launch(Activity activity, VirtualKey virtualKey, int id, String account, int type) {
        Intent intent = new Intent(activity, SmsNotifyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("id", id);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init touches views, and the EventBus registration lets
        // onSelectCountry receive CityAreaCode events.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_notify);
        HideIMEUtil.wrap(this);
        registerEventBus();
        init(getIntent());
    }

    /**
     * EventBus subscriber for CityAreaCode events; only non-null events reach updateCity.
     */
    @Subscribe
    public void onSelectCountry(CityAreaCode event) {
        if (event != null) {
            updateCity(event);
        }
    }

    private void updateCity(CityAreaCode cityAreaCode) {
        if (cityAreaCode != null) {
            areaCode = cityAreaCode.getCode();
            binding.tvCode.setText(areaCode);
            // Reload only when the receiver does not already carry the new code. For example, with
            // code "+44", a receiver "+447700..." keeps its content, while "07700..." or an empty
            // field triggers a passcode reload.
            boolean needUpdateTemplate = isNeedUpdateTemplate();
            if (needUpdateTemplate) {
                getPasscodeNotify(getRequestAreaCode());
            }
        }
    }

    private void init(Intent intent) {
        initActionBar(R.string.notify_via_sms);

        // SPUtils.get returns an Object that is cast to int, with 0 as the default.
        smsPasscodeTemplateId = (int) SPUtils.get(this, "sms_passcode_template_id", 0);
        smsKeyTemplateId = (int) SPUtils.get(this, "sms_key_template_id", 0);
        method = (int) SPUtils.get(this, "sms_method", 0);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        id = intent.getIntExtra("id", 0);
        contentType = intent.getIntExtra("type", 0);
        receiver = intent.getStringExtra("account");
        // Falls back to the default_area_code string resource when no code is saved.
        areaCode = (String) SPUtils.get(mContext, "area_code",
                getString(R.string.default_area_code));
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The listener is added before updateReceiverUI calls setText, so that call also runs
        // onTextChanged and reassigns receiver to the same text.
        binding.etReceiver.addTextChangedListener(this);

        updateReceiverUI();
        getNotify();
    }

    private void updateReceiverUI() {
        binding.etReceiver.setText(receiver);
        // Type 1 locks the receiver field. Type 2 shows the area-code picker and the address-book
        // icon. Other values leave the layout defaults.
        switch (contentType) {
            case 1:
                binding.etReceiver.setEnabled(false);
                break;
            case 2:
                binding.llCode.setVisibility(View.VISIBLE);
                binding.ivAddressBook.setVisibility(View.VISIBLE);
                binding.tvCode.setText(areaCode);
                break;
        }
    }

    /**
     * Without a key nothing loads. The server's country code, when it is non-empty, replaces
     * areaCode before the labels refresh.
     */
    private void getKeyNotify() {
        if (mDoorkey == null) return;
        showLoadingDialog();
        NotifyUtil.getKeyNotifyContent(id, 1,
                smsKeyTemplateId, notifyObj -> {
                    delayDismissLoadingDialog();
                    if (notifyObj != null) {
                        mNotifyObj = notifyObj;
                        if (!TextUtils.isEmpty(mNotifyObj.getCountryCode())) {
                            areaCode = mNotifyObj.getCountryCode();
                        }
                        updateUI();
                    }
                });
    }

    /**
     * The loaded text is copied to the clipboard, then stored in mNotifyObj and shown; a null
     * result leaves the previous content in place.
     */
    private void getPasscodeNotify(String requestAreaCode) {
        showLoadingDialog();
        NotifyUtil.getPasscodeNotifyContent(id, 1,
                smsPasscodeTemplateId, requestAreaCode, notifyObj -> {
                    dismissLoadingDialog();
                    if (notifyObj != null) {
                        cm.setText(notifyObj.getContent());
                        mNotifyObj = notifyObj;
                        updateUI();
                    }
                });
    }

    /**
     * Reads mNotifyObj, so it runs after a load has filled it.
     */
    private void updateUI() {
        binding.tvNumberOfSms.setText(ResGetUtils.getString(R.string.number_of_sms_messages) + ResGetUtils.getString(R.string.colon) + mNotifyObj.getSmsNum());
        binding.tvContent.setText(mNotifyObj.getContent());
        binding.tvTemplate.setText(mNotifyObj.getTemplateName());
        // When no method is set, a server-reported balance selects system SMS automatically and
        // saves that choice. Without a balance the user is asked, with system SMS preselected
        // (checkMethod 1).
        switch (method) {
            case 1:
                binding.tvType.setText(R.string.system_sms);
                break;
            case 2:
                binding.tvType.setText(R.string.personal_sms);
                break;
            default:
                boolean hasBalance = mNotifyObj.isHasBalance();
                if (hasBalance) {
                    method = 1;
                    SPUtils.put(this, "sms_method", method);
                    binding.tvType.setText(R.string.system_sms);
                } else {
                    showSelectSmsTypeDialog(1);
                }
                break;
        }
    }

    private void showSelectSmsTypeDialog(int checkMethod) {
        TypeSelectDialog dialog = new TypeSelectDialog(this);
        dialog.show();
        dialog.setSmsOrEmailType(1);
        dialog.setMethod(checkMethod);
        // The chosen method is stored in the field and in SPUtils, and the labels are redrawn.
        dialog.setOnSelectListener(method -> {
            this.method = method;
            SPUtils.put(this, "sms_method", this.method);
            updateUI();
        });
    }

    /**
     * Dispatches clicks by view id; unknown ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // sendNotify reads mNotifyObj, so tapping send before the content loads does
                // nothing even when a receiver is entered.
                if (TextUtils.isEmpty(receiver)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                } else if (mNotifyObj != null) {
                    sendNotify();
                }
                break;
            case R.id.cl_template:
                getTemplateList();
                break;
            case R.id.cl_sms_type:
                showSelectSmsTypeDialog(method);
                break;
            case R.id.iv_address_book:
                readContactsPermission();
                break;
            case R.id.ll_code:
                SelectCity.launch(this, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Posting to the root view runs the load on a later pass of the main thread's message queue.
     * It is called from init and again after a paid template is selected.
     */
    private void getNotify() {
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                switch (contentType) {
                    case 1:
                        getKeyNotify();
                        break;
                    case 2:
                        getPasscodeNotify(getRequestAreaCode());
                        break;
                }
            }
        });
    }

    /**
     * The request carries the key's lock id, type 1, the content type and the same country code
     * used for loading content. The picker opens only when the response reports success.
     */
    private void getTemplateList() {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(mDoorkey.getLockId()));
        map.put("type", String.valueOf(1));
        map.put("contentType", String.valueOf(contentType));
        map.put("countryCode", getRequestAreaCode());
        showLoadingDialog();
        TemplateUtil.getSendTemplate(map, sendTemplateObj -> {
            dismissLoadingDialog();
            if (sendTemplateObj != null && sendTemplateObj.isSuccess()) {
                showTemplateSelectDialog(sendTemplateObj);
            }
        });
    }

    private void showTemplateSelectDialog(SendTemplateObj sendTemplateObj) {
        WheelPopWindow popWindow = new WheelPopWindow(this);
        popWindow.setWindowTitle(R.string.select_template);
        popWindow.setWheelData(sendTemplateObj.getTemplateNames());
        // Every wheel change applies the template at newValue right away.
        popWindow.addOnWheelChangeListener(new WheelPopWindow.onWheelViewChangeListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                selectTemplate(sendTemplateObj, newValue);
            }
        });
        popWindow.setBottomAction(R.string.create_template, view -> toCreateTemplate(sendTemplateObj));
        popWindow.showAtLocation(binding.clTemplate, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * For paid accounts the chosen template is labelled, its id is saved for the current content
     * type, and the content reloads. For unpaid accounts an admin is offered VIP and an authorized
     * admin is told to contact the super admin; other users get no response.
     */
    private void selectTemplate(SendTemplateObj sendTemplateObj, int newValue) {
        if (sendTemplateObj.isPaid()) {
            TemplateObj pos = sendTemplateObj.getPos(newValue);
            if (pos != null) {
                binding.tvTemplate.setText(pos.getName());
                saveTemplateId(pos.getTemplateId());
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
     * Writes the same SPUtils keys that init reads, so the next visit starts with this template.
     */
    private void saveTemplateId(int templateId) {
        switch (contentType) {
            case 1:
                smsKeyTemplateId = templateId;
                SPUtils.put("sms_key_template_id", smsKeyTemplateId);
                break;
            case 2:
                smsPasscodeTemplateId = templateId;
                SPUtils.put("sms_passcode_template_id", smsPasscodeTemplateId);
                break;
        }
    }

    /**
     * A paid admin goes to the template creator that matches the locale (Simplified Chinese or
     * other), passing contentType. An unpaid admin goes to the template list. Authorized admins
     * only get an explanatory dialog.
     */
    private void toCreateTemplate(SendTemplateObj sendTemplateObj) {
        if (sendTemplateObj.isPaid()) {
            if (mDoorkey.isAdmin()) {
                boolean simplifiedChinese = AppUtil.isSimplifiedChinese();
                if (simplifiedChinese) {
                    CreateZhSmsTemplateActivity.launch(this, contentType);
                } else {
                    CreateSmsTemplateActivity.launch(this, contentType);
                }
            } else if (mDoorkey.isAuthAdmin()) {
                showContactAdminToCreateTemplateDialog();
            }
        } else {
            if (mDoorkey.isAdmin()) {
                start_activity(SmsTemplateActivity.class);
            } else if (mDoorkey.isAuthAdmin()) {
                showContactAdminToOpenVipAndCreateTemplateDialog();
            }
        }
    }

    private void showOpenVipDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.this_is_vip_function_please_open_first, R.string.to_open, view -> {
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
     * With method 1 the server sends the loaded content and template id. With method 2 the phone's
     * SMS app opens, using the raw receiver for key content and the area-code-prefixed receiver
     * for passcodes. Any other method does nothing.
     */
    private void sendNotify() {
        switch (method) {
            case 1:
                switch (contentType) {
                    case 1:
                        sendKeyNotify(mNotifyObj.getContent(), mNotifyObj.getTemplateId());
                        break;
                    case 2:
                        sendPasscodeNotify(mNotifyObj.getContent(), mNotifyObj.getTemplateId());
                        break;
                }
                break;
            case 2:
                switch (contentType) {
                    case 1:
                        ShareUtils.smsShare(this, receiver, mNotifyObj.getContent());
                        break;
                    case 2:
                        ShareUtils.smsShare(this, getReceiverWithCode(), mNotifyObj.getContent());
                        break;
                }
                break;
        }
    }

    /**
     * Returns silently without a key, a network connection or a receiver. Only the id, content and
     * template are sent, not the receiver. On success it shows a message and closes the screen.
     * Error -3026 offers a purchase, -3025 shows the server alert in a single-button dialog, and
     * any other error shows the alert as a message.
     */
    public void sendKeyNotify(String content, int templateId) {
        if (mDoorkey == null ||
                !NetworkUtil.isNetConnected() || TextUtils.isEmpty(receiver)) return;
        showLoadingDialog();
        NotifyUtil.sendKeyNotify(id,
                content, templateId, errorObj -> {
                    dismissLoadingDialog();
                    if (errorObj != null) {
                        if (errorObj.isSuccess()) {
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            finish();
                        } else {
                            switch (errorObj.getErrorCode()) {
                                case -3026:
                                    showPurchaseDialog(errorObj.alert);
                                    break;
                                case -3025:
                                    showContactAdmin2PayDialog(errorObj.alert);
                                    break;
                                default:
                                    CommonUtils.showLongMessage(errorObj.alert);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Prefixes the area code unless the number is already international. For example, "+86" with
     * "13800000000" gives "+8613800000000", "+44..." is returned unchanged, and an empty code
     * returns the receiver as typed.
     */
    public String getReceiverWithCode() {
        if (TextUtils.isEmpty(areaCode) || receiver.startsWith("+")) {
            return receiver;
        } else {
            if (TextUtils.isEmpty(receiver)) {
                return "";
            } else {
                return areaCode + receiver;
            }
        }
    }

    /**
     * Has no network or receiver checks of its own and sends the receiver with its code. Its
     * result handling matches sendKeyNotify.
     */
    public void sendPasscodeNotify(String content, int templateId) {
        showLoadingDialog();
        NotifyUtil.sendPasscodeNotify(id, getReceiverWithCode(),
                content, templateId, errorObj -> {
                    dismissLoadingDialog();
                    if (errorObj != null) {
                        if (errorObj.isSuccess()) {
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            finish();
                        } else {
                            switch (errorObj.getErrorCode()) {
                                case -3026:
                                    showPurchaseDialog(errorObj.alert);
                                    break;
                                case -3025:
                                    showContactAdmin2PayDialog(errorObj.alert);
                                    break;
                                default:
                                    CommonUtils.showLongMessage(errorObj.alert);
                                    break;
                            }
                        }
                    }
                });
    }

    private void showPurchaseDialog(String alert) {
        DialogUtils.showMultiButtonDialog(mContext, alert, R.string.purchase, view -> {
            DialogUtils.dismissDialog();
            PurchaseActivity.launch(this, 1);
        });
    }

    private void showContactAdmin2PayDialog(String alert) {
        DialogUtils.showSingleButtonDialog(mContext, alert);
    }

    /**
     * Shows the permission explanation first, then requests the permission. Once it is granted,
     * and only while this activity is still alive, it opens the contact picker with request code
     * 11.
     */
    private void readContactsPermission() {
        showReadContactPermissionDialog(isRequestPermission ->
                requestReadContactPermission(requestPermissionSuccess -> {
                    if (requestPermissionSuccess && !isDestroyed() && !isFinishing()) {
                        Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(contactIntent, 11);
                    }
                }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit updates receiver, so sending and the area-code checks use the typed number
        // without reading the view.
        receiver = s.toString();
    }

    /**
     * True when the receiver is empty or does not start with areaCode.
     */
    public boolean isNeedUpdateTemplate() {
        if (TextUtils.isEmpty(receiver)) return true;
        return !receiver.startsWith(areaCode);
    }

    /**
     * For a number starting with "+", the code is areaCode if the number starts with it, else
     * "+86" if it starts with that, else "+1". For example, with "+44", "+8613..." gives "+86" and
     * "+33..." gives "+1". Any other number uses areaCode.
     */
    public String getRequestAreaCode() {
        if (!TextUtils.isEmpty(receiver) && receiver.startsWith("+")) {
            if (receiver.startsWith(areaCode)) return areaCode;
            if (receiver.startsWith("+86")) return "+86";
            return "+1";
        }
        return areaCode;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 is the contact picker. Element 1 of the contact data is taken as the phone
        // number. It is formatted and written to the field, then passcode content reloads for that
        // number's code.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            String[] contacts = AppUtil.getPhoneContacts(data.getData());
            String number = contacts[1];
            if (number != null) {
                number = AppUtil.formatPhone(number);
                receiver = number;
                binding.etReceiver.setText(receiver);
                getPasscodeNotify(getRequestAreaCode());
            }
        }
    }
}
