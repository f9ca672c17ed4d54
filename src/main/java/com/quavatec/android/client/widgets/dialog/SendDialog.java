/*
 * A full-screen, non-cancelable dialog for writing a message to a receiver account. Clicks on its
 * send, local-send, area-code, address-book and template views are passed to optional listeners
 * that the host sets, and both send callbacks receive the trimmed content text. The getters
 * combine the area-code label with the receiver field to build the full account and to choose
 * which area code to request with. Every setter and getter goes through binding, which is only
 * assigned in onCreate, so they work only after the dialog has been created by show() or create().
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.SendDialogBinding;
import com.quavatec.android.client.utils.ResGetUtils;

/**
 * 发送弹窗
 */
public class SendDialog extends Dialog {
    public static final String TAG = "SendDialog";
    private Context mContext;
    private OnSendClickListener onSendClickListener;
    private OnLocalSendClickListener onLocalSendClickListener;
    private OnClickAreaCodeListener onClickAreaCodeListener;
    private OnClickAddressBookListener onClickAddressBookListener;
    private OnClickTemplateListener onClickTemplateListener;
    private SendDialogBinding binding;

    public SendDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.send_dialog);
        // The view is already inflated by setContentView, so it is bound rather than inflated
        // again; binding stays null until this point.
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));
        initViews();
    }

    private void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Because the window fills the screen, a transparent background leaves only the layout's
        // own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(0x0));//弹窗背景透明
        // The back key and outside touches do nothing, so the close view's listener is the only
        // way the dialog dismisses itself.
        setCancelable(false);
        // Each forwarding listener checks for null, so a click with no listener set is silently
        // ignored.
        binding.btnSend.setOnClickListener(v -> {
            if (onSendClickListener != null)
                onSendClickListener.onSendClick(binding.etContent.getText().toString().trim());
        });
        binding.llLocalSend.setOnClickListener(v -> {
            if (onLocalSendClickListener != null)
                onLocalSendClickListener.onLocalSendClick(binding.etContent.getText().toString().trim());
        });
        binding.llCode.setOnClickListener(v -> {
            if (onClickAreaCodeListener != null)
                onClickAreaCodeListener.onClick();
        });
        binding.ivAddressBook.setOnClickListener(v -> {
            if (onClickAddressBookListener != null)
                onClickAddressBookListener.onClick();
        });
        binding.ftvSelectTemplate.setOnClickListener(v -> {
            if (onClickTemplateListener != null)
                onClickTemplateListener.onClick();
        });
        binding.ftvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /***
     * 消息发送点击监听
     */
    public interface OnSendClickListener {
        void onSendClick(String content);
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    /***
     * 本地发送点击监听
     */
    public interface OnLocalSendClickListener {
        void onLocalSendClick(String content);
    }

    public void setOnLocalSendClickListener(OnLocalSendClickListener onLocalSendClickListener) {
        this.onLocalSendClickListener = onLocalSendClickListener;
    }

    /***
     * 选择区号点击监听
     */
    public interface OnClickAreaCodeListener {
        void onClick();
    }

    public void setOnClickAreaCodeListener(OnClickAreaCodeListener onClickAreaCodeListener) {
        this.onClickAreaCodeListener = onClickAreaCodeListener;
    }

    /***
     * 点击选择通讯录
     */
    public interface OnClickAddressBookListener {
        void onClick();
    }

    public void setOnClickAddressBookListener(OnClickAddressBookListener onClickAddressBookListener) {
        this.onClickAddressBookListener = onClickAddressBookListener;
    }

    /***
     * 点击选择模板
     */
    public interface OnClickTemplateListener {
        void onClick();
    }

    public void setOnClickTemplateListener(OnClickTemplateListener onClickTemplateListener) {
        this.onClickTemplateListener = onClickTemplateListener;
    }

    @Override
    public void setTitle(int titleId) {
        binding.tvTitle.setText(titleId);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Enabling makes the content field focusable by touch again. Disabling also clears its key
     * listener, so the field cannot take typed input.
     */
    public void enableContent(boolean enable) {
        binding.clContent.setEnabled(enable);
        if (enable) {
            binding.etContent.setFocusableInTouchMode(true);
            binding.etContent.setFocusable(true);
        } else {
            binding.etContent.setFocusableInTouchMode(false);
            binding.etContent.setFocusable(false);
            binding.etContent.setKeyListener(null);
        }
        // Every call adds one more watcher, and each of them refreshes the counter after every
        // edit.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        // Refreshes the counter once now, so that text set earlier through setContent is counted
        // before any edit happens.
        updateCount();

        showCount(enable);
    }

    public void setContent(String content) {
        binding.etContent.setText(content);
    }

    public void showAreaCode(boolean show) {
        binding.llCode.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * @param inputType 设置输入类型
     */
    public void setAccountInputType(int inputType) {
        binding.etReceiver.setInputType(inputType);
    }


    public void showAddressBook(boolean show) {
        binding.ivAddressBook.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void enableEditAccount(boolean enable) {
        binding.etReceiver.setEnabled(enable);
    }

    public void setReceiver(String receiver) {
        binding.etReceiver.setText(receiver);
    }


    public String getReceiver() {
        return binding.etReceiver.getText().toString().trim();
    }

    /**
     * With area code "+86" and account "13800" this returns "+8613800". An account that starts
     * with "+" is returned unchanged. An empty account with a code present gives "". An empty code
     * returns the account as it is.
     */
    public String getReceiverWithCode() {
        String areaCode = getAreaCode();
        String account = getReceiver();
        if (!TextUtils.isEmpty(areaCode) && !account.startsWith("+")) {
            if (TextUtils.isEmpty(account)) return "";
            else return areaCode + account;
        }

        return account;
    }

    public void setAreaCode(String code) {
        binding.tvCode.setText(code);
    }

    public String getAreaCode() {
        return binding.tvCode.getText().toString().trim();
    }


    public String getContent() {
        return binding.etContent.getText().toString().trim();
    }


    public void showCount(boolean show) {
        binding.tvCnt.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateCount() {
        // Counts the untrimmed length against a fixed limit of 1000, so 12 characters including
        // spaces show "12/1000".
        binding.tvCnt.setText(binding.etContent.getText().length() + "/1000");
    }

    /**
     * The check is strictly greater than, so exactly 1000 characters is still allowed.
     */
    public boolean isContentExceed1000() {
        return binding.etContent.getText().length() > 1000;
    }

    /**
     * Strips the area code from the receiver field when the field begins with it; for example,
     * code "+86" and account "+8613800" leave "13800". Nothing changes if either value is empty.
     */
    public void updateAccountWithAreaCode(String areaCode) {
        String account = getReceiver();
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(account)) return;
        if (account.startsWith(areaCode)) {
            // String.replace removes every occurrence of the code, not only the leading one.
            account = account.replace(areaCode, "");
            binding.etReceiver.setText(account);
        }
    }

    public void setTemplateName(String templateName) {
        binding.tvTemplate.setText(templateName);
    }


    public void showSmsNum(boolean show) {
        binding.tvNumberOfSms.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes the count view visible and shows the two resource strings joined together, followed by
     * the number.
     */
    public void setSmsNum(int smsNum) {
        showSmsNum(true);
        binding.tvNumberOfSms.setText(ResGetUtils.getString(R.string.number_of_sms_messages) + ResGetUtils.getString(R.string.colon) + smsNum);
    }

    /**
     * Returns false only when the account is non-empty and starts with the area code. Because any
     * string starts with "", an empty code with a non-empty account also returns false.
     */
    public boolean isNeedUpdateTemplate() {
        String areaCode = getAreaCode();
        String account = getReceiver();
        if (TextUtils.isEmpty(account)) return true;
        else if (account.startsWith(areaCode)) return false;
        else return true;
    }

    /**
     * Only an account beginning with "+" is inspected. If it begins with the selected code, that
     * code is returned. Otherwise "+86" wins when the account begins with "+86", and any other "+"
     * account maps to "+1". For example, code "+1" with account "+8613800" gives "+86". Any other
     * account falls back to the label's code.
     */
    public String getRequestAreaCode() {
        String areaCode = getAreaCode();
        String account = getReceiver();
        if (!TextUtils.isEmpty(account) && account.startsWith("+")) {
            if (account.startsWith(areaCode)) {
                return areaCode;
            } else if (account.startsWith("+86")) {
                return "+86";
            } else {
                return "+1";
            }
        }

        return areaCode;
    }

    public View getTemplateView() {
        return binding.llTemplate;
    }

    /**
     * Resets the code label, the content and the receiver; the title, template name and SMS count
     * are left as they are.
     */
    public void clearData() {
        binding.tvCode.setText("");
        binding.etContent.setText("");
        binding.etReceiver.setText("");
    }
}
