/*
 * A two-button confirmation dialog with a checkbox and a content row that hideContent() can remove
 * from the layout. The right button passes the checkbox state to the PositiveClickListener and
 * leaves closing to that listener. With no listener, and for the left button, the back key or any
 * other view, it just dismisses. show() adds a scale-and-alpha entrance animation on top of the
 * normal showing.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.AnimationTools;

public class DeleteStaffDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private PositiveClickListener mListener;
    private CheckBox checkBox;
    private LinearLayout llContent;

    public DeleteStaffDialog(Context context) {
        this(context, R.style.DialogLayout);
    }

    public void setPositiveClickListener(PositiveClickListener listener){
        this.mListener = listener;
    }

    public DeleteStaffDialog(Context context, int themeResId) {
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
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(this);
    }

    /**
     * GONE makes the hidden row take no space; llContent is set in onCreate, so call this only
     * after the dialog has been created.
     */
    public void hideContent(){
        llContent.setVisibility(View.GONE);
    }


    @Override
    public void show() {
        super.show();
        AnimationTools.ScaleAndAlpha(getWindow().getDecorView(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_right:
                // Nothing here dismisses when a listener exists, so the listener decides whether
                // the dialog closes.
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
        // Consumes the back key so it goes through close() and dismisses rather than cancel().
        if (keyCode == KeyEvent.KEYCODE_BACK){
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface PositiveClickListener{
        void onPositiveClick(boolean isChant);
    }
}
