/*
 * A two-button confirmation dialog with a checkbox, built on the delete_staff_dialog layout, whose
 * title, content and right-button text the caller can replace. Views are looked up once in
 * onCreate, so the text setters only take effect after the dialog has been created, typically by
 * show(). The right button hands the checkbox state to the PositiveClickListener and leaves
 * closing to it. With no listener it just dismisses, as do the left button, the back key and any
 * other registered click.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.AnimationTools;

public class CommonContentCheckDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private PositiveClickListener mListener;
    private CheckBox checkBox;
    private LinearLayout llContent;
    private TextView titleView;
    private TextView contentView;
    private TextView rightTextView;


    public CommonContentCheckDialog(Context context) {
        this(context, R.style.DialogLayout);
    }

    public void setPositiveClickListener(PositiveClickListener listener){
        this.mListener = listener;
    }

    public CommonContentCheckDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_staff_dialog);
        init();
    }

    private void init() {
        checkBox = findViewById(R.id.checkbox);
        llContent = findViewById(R.id.ll_content);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        rightTextView = findViewById(R.id.btn_right);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(this);
    }

    public void hideContent(){
        llContent.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the scale-and-alpha animation plays on the window that has
        // just been made visible.
        AnimationTools.ScaleAndAlpha(getWindow().getDecorView(), true);
    }

    @Override
    public void setTitle(int resId) {
        // Overrides Dialog.setTitle(int) to write into the layout's own title view; before
        // onCreate titleView is null and the call is silently ignored.
        if (titleView != null){
            titleView.setText(resId);
        }
    }

    public void setContext(int resId){
        if (contentView != null){
            contentView.setText(resId);
        }
    }

    public void setRightText(int resId){
        if (contentView != null){
            rightTextView.setText(resId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_right:
                // When a listener is set the dialog stays open; the listener receives
                // checkBox.isChecked() and must dismiss the dialog itself if it should close.
                if (mListener != null){
                    if (checkBox != null) {
                        mListener.onPositiveClick(checkBox.isChecked());
                    }
                }else {
                    dismiss();
                }
                break;
            case R.id.btn_left:
                //取消
                dismiss();
                break;

            default:
                dismiss();
                break;
        }
    }

    /**
     * 监听返回键
     */
    public void close(){
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true and routed through close(), so it dismisses
        // without going through cancel().
        if (keyCode == KeyEvent.KEYCODE_BACK){
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callback for the right button; isChant carries the checkbox state at the moment of the
     * click.
     */
    public interface PositiveClickListener{
        void onPositiveClick(boolean isChant);
    }
}
