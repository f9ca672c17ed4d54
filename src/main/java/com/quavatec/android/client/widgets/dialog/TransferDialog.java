/*
 * A transfer confirmation dialog, 80% of the screen width, that shows a user's avatar and details
 * through data binding along with an optional message about the gateway count. onCreate inflates
 * the layout, then a ViewHolder looks up the title and the two buttons and routes their clicks to
 * onClick. The setters that touch the binding or the holder therefore work only after the dialog
 * has been shown. The left button calls its listener and always closes the dialog. The right
 * button hands control to its listener and closes the dialog only when no listener is set.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.TransferDialogBinding;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.utils.DisplayUtil;

import java.util.Locale;

public class TransferDialog extends Dialog implements View.OnClickListener {

    public static final int STYLE_WITH_EDIT = 1;
    public static final int STYLE_NO_EDIT = 2;

    private Context context;
    private ViewHolder viewHolder;
    private PositiveClickListener mListener;
    private LeftButtonClickListener mLeftLister;
    private TransferDialogBinding binding;

    public interface PositiveClickListener {
        void onPositiveClick(String psw);
    }


    public interface LeftButtonClickListener {
        void onLeftClick();
    }

    /**
     * Built in onCreate after setContentView, because findViewById searches the dialog's current
     * content; both buttons report to the outer dialog's onClick.
     */
    class ViewHolder {
        Button btn_right, btn_left;//选择按钮
        public TextView mTv_title;//标题


        public ViewHolder() {

            btn_right = (Button) findViewById(R.id.btn_right);
            btn_left = (Button) findViewById(R.id.btn_left);
            mTv_title = (TextView) findViewById(R.id.tv_title);

            btn_right.setOnClickListener(TransferDialog.this);
            btn_left.setOnClickListener(TransferDialog.this);
        }

    }

    public TransferDialog(@NonNull Context context) {
        super(context, R.style.DialogLayout);
        this.context = context;
    }

    public TransferDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Loads the avatar with Glide, using the avatar mipmap while loading and on error, then sets
     * the binding's show and user variables. The info text changes only for a positive
     * gatewayCount: for example, 3 with isTransferUser true formats transfer_some_gateway with 3,
     * while 0 leaves the existing text.
     */
    public void setData(int gatewayCount, User user, boolean flag, boolean isTransferUser) {

        Glide.with(context).load(user.getHeadUrl())
                .centerCrop()
                .placeholder(R.mipmap.avatar).error(R.mipmap.avatar)
                .into(binding.profile);

        binding.setShow(flag);
        binding.setUser(user);

        if (gatewayCount>0){
            String infoFormat = context.getResources().getString(isTransferUser?R.string.transfer_some_gateway:R.string.words_transfer_content);
            // Locale.ENGLISH keeps the count in ASCII digits whatever the device locale.
            String info = String.format(Locale.ENGLISH, infoFormat, gatewayCount);
            binding.info.setText(info);
        }
    }

    public void setPositiveClickListener(PositiveClickListener mListener) {
        this.mListener = mListener;
    }

    public void setLeftClickListener(LeftButtonClickListener mLeftLister) {
        this.mLeftLister = mLeftLister;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.transfer_dialog, null, false);
        setContentView(binding.getRoot());

        viewHolder = new ViewHolder();
        initDialog();

    }

    private void initDialog() {
        final Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width, truncated to int; for example, a screen 1080 px
        // wide gives 864.
        lp.width = (int) (DisplayUtil.getScreenWidth(MyApplication.getInstance()) * 0.8);
        window.setAttributes(lp);
    }

    /**
     * Replaces the info text directly; a later setData with a positive gateway count overwrites
     * it.
     */
    public void setInfo(int resId) {
        binding.info.setText(resId);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setDialogTitle(String title) {
        // Visibility is forced on with each call, so the title shows even if the layout starts it
        // hidden.
        viewHolder.mTv_title.setVisibility(View.VISIBLE);
        viewHolder.mTv_title.setText(title);
    }

    public void setDialogTitle(int titleId) {
        viewHolder.mTv_title.setVisibility(View.VISIBLE);
        viewHolder.mTv_title.setText(titleId);
    }

    /**
     * 设置按钮文字
     *
     * @param leftText 左按钮
     */
    public void setLeftBtnText(int leftText) {
        viewHolder.btn_left.setText(leftText);
    }

    /**
     * 设置按钮文字
     *
     * @param rightText 右按钮
     */
    public void setRightBtnText(int rightText) {
        viewHolder.btn_right.setText(rightText);
    }


    /**
     * 只显示一个按钮
     */
    public void onlyShowPositiveBtn() {
        // Hides the left button and gives the right button new full-width RelativeLayout params,
        // which drop any layout rules it had; its parent must be a RelativeLayout for these params
        // to take effect.
        viewHolder.btn_left.setVisibility(View.GONE);
        viewHolder.btn_right.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Acts on the dialog passed in, not on this one: it shows that dialog, replaces its window
     * content with a fresh transfer_dialog layout and sets its width to 80% of the screen. The new
     * content is not bound, so this dialog's binding and ViewHolder do not refer to it.
     */
    public void showDialog(Dialog dialog) {
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.transfer_dialog);
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = (int) (DisplayUtil.getScreenWidth(MyApplication.getInstance()) * 0.8);
        window.setAttributes(p); //设置生效
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Calls the listener first, then dismisses, so the dialog closes in both branches.
            case R.id.btn_left://取消按钮
                if (mLeftLister != null) {
                    mLeftLister.onLeftClick();
                    dismiss();
                } else {
                    dismiss();
                }
                break;

            case R.id.btn_right://确认按钮

                // The listener always receives an empty string and must close the dialog itself;
                // only without a listener does the right button dismiss it.
                if (mListener != null) {

                    mListener.onPositiveClick("");

                } else {

                    dismiss();

                }

                break;
            // Any other view routed to this handler closes the dialog.
            default:
                dismiss();
                break;
        }

    }

}
