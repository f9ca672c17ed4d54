/*
 * Shows a confirm dialog with a title, a name line, an ID line and two buttons, built from
 * face_auth_confirm_dialog in onCreate. The nested ViewHolder finds those views and sends both
 * button clicks back to this dialog's onClick. onClick then calls the caller's
 * PositiveClickListener or LeftButtonClickListener. The holder is made only in onCreate, which
 * runs on the first show, so the text and button setters must be called after show; before that,
 * viewHolder is null.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DisplayUtil;

public class FaceAuthConfirmDialog extends Dialog implements View.OnClickListener {

    public static final int STYLE_WITH_EDIT = 1;
    public static final int STYLE_NO_EDIT = 2;
    /**
     * Null until onCreate runs, and every setter below reads it, so they all depend on onCreate
     * having run.
     */
    private ViewHolder viewHolder;
    private Context context;
    private PositiveClickListener mListener;
    private LeftButtonClickListener mLeftLister;

    public FaceAuthConfirmDialog(Context context) {
        super(context, R.style.DialogLayout);
    }

    public FaceAuthConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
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

        this.setContentView(R.layout.face_auth_confirm_dialog);

        viewHolder = new ViewHolder();

        initDialog();
    }

    public void setName(String name){
        viewHolder.tvName.setText(name);
    }

    public void setID(String id){
        viewHolder.tvID.setText(id);
    }

    /**
     * Forces the title view visible before setting its text, so a title shows even if the layout
     * starts the view hidden or gone.
     */
    public void setDialogTitle(String title) {
        viewHolder.mTv_title.setVisibility(View.VISIBLE);
        viewHolder.mTv_title.setText(title);
    }

    public void setDialogTitle(int resid) {
        viewHolder.mTv_title.setVisibility(View.VISIBLE);
        viewHolder.mTv_title.setText(resid);
    }

    public void setLeftBtnText(int resid) {
        viewHolder.btn_left.setText(resid);
    }

    public void setRightBtnText(int resid) {
        viewHolder.btn_right.setText(resid);
    }

    /**
     * 去掉左侧的点击按钮，加宽右侧的按钮
     */
    public void onlyShowPositiveBtn() {
        viewHolder.btn_left.setVisibility(View.GONE);
        // The new params replace the right button's old ones, so any RelativeLayout rules it had
        // in the layout are dropped. MATCH_PARENT makes it span the full row width.
        viewHolder.btn_right.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Works on the dialog passed in, not on this one. It shows that dialog, swaps its window
     * content for multi_button_dialog and sets the window width to 80% of the screen width. For
     * example, a 1080 px screen gives (int) 864.0 = 864 px.
     */
    public void showDialog(Dialog dialog) {
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.multi_button_dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        int widthPixels_80 = (int) (DisplayUtil.getScreenWidth(MyApplication.getInstance()) * 0.8);
        lp.width = widthPixels_80;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {

        // The right button does not dismiss when a listener is set, which leaves closing to that
        // listener. The left button always dismisses, after its listener if one is set. Any other
        // clicked view just dismisses.
        switch (view.getId()) {
            case R.id.btn_right:
                if (mListener != null) {
                    mListener.onPositiveClick();
                } else {
                    dismiss();
                }
                break;
            case R.id.btn_left:
                if (mLeftLister != null) {
                    mLeftLister.onLeftClick();
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            default:
                dismiss();
                break;
        }
    }


    class ViewHolder {
        public TextView mTv_title, tvName, tvID;
        Button btn_right, btn_left;

        public ViewHolder() {
            // These ids must exist in face_auth_confirm_dialog. If either button is missing,
            // findViewById returns null and the setOnClickListener calls below throw.
            btn_right = findViewById(R.id.btn_right);
            btn_left = findViewById(R.id.btn_left);
            mTv_title = findViewById(R.id.tv_title);
            tvName = findViewById(R.id.tv_name);
            tvID = findViewById(R.id.tv_id);
            btn_right.setOnClickListener(FaceAuthConfirmDialog.this);
            btn_left.setOnClickListener(FaceAuthConfirmDialog.this);
        }
    }

    private void initDialog() {
    }

    public interface PositiveClickListener {
        void onPositiveClick();
    }

    public interface LeftButtonClickListener {
        void onLeftClick();
    }
}
