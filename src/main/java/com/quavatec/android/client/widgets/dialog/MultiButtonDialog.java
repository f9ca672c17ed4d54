package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.AnimationTools;
import com.quavatec.android.client.utils.DisplayUtil;

/**
 * Dialog with a title, a message (or an edit box) and two buttons. The right button reports the
 * input (edit form) or the message text to PositiveClickListener and leaves closing to the
 * listener; the left button closes the dialog after telling LeftButtonClickListener.
 */
public class MultiButtonDialog extends Dialog implements View.OnClickListener {

    private final boolean withEdit;
    private PositiveClickListener mListener;
    private LeftButtonClickListener mLeftListener;
    private ViewHolder viewHolder;

    public MultiButtonDialog(Context context) {
        this(context, false);
    }

    /**
     * @param withEdit true gives the form with an edit box in place of the message
     */
    public MultiButtonDialog(Context context, boolean withEdit) {
        super(context, R.style.DialogLayout);
        this.withEdit = withEdit;
        // The views are made here, not in onCreate, so the setters work before and after show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.multi_button_dialog);
        viewHolder = new ViewHolder();
        viewHolder.tv_content.setVisibility(withEdit ? View.GONE : View.VISIBLE);
        viewHolder.et_content.setVisibility(withEdit ? View.VISIBLE : View.GONE);
    }

    /** right button click event; inputContent is the edit box text, or the message text */
    public interface PositiveClickListener {
        void onPositiveClick(String inputContent);
    }

    /** left (cancel) button click event */
    public interface LeftButtonClickListener {
        void onLeftClick();
    }

    /** Same as LeftButtonClickListener, under the name some callers use. */
    public interface LeftClickListener extends LeftButtonClickListener {
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        mListener = listener;
    }

    public void setLeftClickListener(LeftButtonClickListener listener) {
        mLeftListener = listener;
    }

    public void setDialogTitle(String title) {
        viewHolder.mTv_title.setVisibility(View.VISIBLE);
        viewHolder.mTv_title.setText(title);
    }

    public void setDialogTitle(int resId) {
        viewHolder.mTv_title.setVisibility(View.VISIBLE);
        viewHolder.mTv_title.setText(resId);
    }

    /**
     * In the edit form the text fills the edit box; otherwise it is the message. Clickable spans
     * in the message can be tapped.
     */
    public void setContentText(CharSequence text) {
        if (withEdit) {
            viewHolder.et_content.setText(text);
            if (text != null) {
                viewHolder.et_content.setSelection(viewHolder.et_content.getText().length());
            }
        } else {
            viewHolder.tv_content.setText(text);
            if (text instanceof Spanned) {
                viewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public void setContentText(int resId) {
        setContentText(getContext().getText(resId));
    }

    public void setRightBtnText(int resId) {
        viewHolder.btn_right.setText(resId);
    }

    public void setLeftBtnText(int resId) {
        viewHolder.btn_left.setText(resId);
    }

    public void setEditInputHint(int resId) {
        viewHolder.et_content.setHint(resId);
    }

    public void setEditInputType(int inputType) {
        viewHolder.et_content.setInputType(inputType);
    }

    public void setInputTypeNumber() {
        viewHolder.et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setInputMaxLength(int maxLength) {
        viewHolder.et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** Only the given characters can be typed, e.g. "0123456789". */
    public void setInputCharacteristic(String digits) {
        viewHolder.et_content.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /** A hint line under the edit box. */
    public void setTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            viewHolder.tv_tip.setVisibility(View.VISIBLE);
            viewHolder.tv_tip.setText(tip);
        }
    }

    public void setImage(int resId) {
        viewHolder.iv_image.setVisibility(View.VISIBLE);
        viewHolder.iv_image.setImageResource(resId);
    }

    public void setHighLightContent(int resId) {
        viewHolder.tv_high_light_content.setVisibility(View.VISIBLE);
        viewHolder.tv_high_light_content.setText(resId);
    }

    public void setTitleAlignWithContent() {
        viewHolder.mTv_title.setGravity(Gravity.START);
    }

    /**
     * 去掉左侧的点击按钮，加宽右侧的按钮
     */
    public void onlyShowPositiveBtn() {
        viewHolder.btn_left.setVisibility(View.GONE);
        if (viewHolder.btn_right.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.btn_right.getLayoutParams();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            viewHolder.btn_right.setLayoutParams(lp);
        }
    }

    /* Start Animation Dialog; the window takes 80% of the screen width */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.8);
        window.setAttributes(lp);
        AnimationTools.ScaleAndAlpha(window.getDecorView(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right:
                if (mListener != null) {
                    String value = withEdit ? viewHolder.et_content.getText().toString().trim()
                            : viewHolder.tv_content.getText().toString();
                    mListener.onPositiveClick(value);
                } else {
                    dismiss();
                }
                break;
            case R.id.btn_left:
                if (mLeftListener != null) {
                    mLeftListener.onLeftClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    class ViewHolder {
        TextView mTv_title;
        TextView tv_content;
        EditText et_content;
        TextView tv_tip;
        ImageView iv_image;
        TextView tv_high_light_content;
        Button btn_left;
        Button btn_right;

        ViewHolder() {
            mTv_title = findViewById(R.id.tv_title);
            tv_content = findViewById(R.id.tv_content);
            et_content = findViewById(R.id.et_content);
            tv_tip = findViewById(R.id.tv_content2);
            iv_image = findViewById(R.id.iv_image);
            tv_high_light_content = findViewById(R.id.tv_high_light_content);
            btn_left = findViewById(R.id.btn_left);
            btn_right = findViewById(R.id.btn_right);
            btn_left.setOnClickListener(MultiButtonDialog.this);
            btn_right.setOnClickListener(MultiButtonDialog.this);
        }
    }
}
