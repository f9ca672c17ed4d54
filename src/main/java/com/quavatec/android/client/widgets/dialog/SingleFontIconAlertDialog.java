/*
 * An alert dialog with a single OK button, a font icon and a content text view, built without data
 * binding. onCreate inflates the layout and creates a ViewHolder that finds the views and routes
 * OK clicks to onClick, so every setter needs the dialog to have been created. show() adds a
 * scale-and-alpha entrance animation; OK dismisses and then notifies the positive listener, while
 * the back key only dismisses.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.utils.AnimationTools;
import com.quavatec.android.client.utils.ResGetUtils;

/**
 * 按钮提示框
 */
public class SingleFontIconAlertDialog extends Dialog implements View.OnClickListener {
    private PositiveClickListener mListener;
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null and
     * uses the DialogLayout style.
     */
    private Context context;
    private ViewHolder viewHolder;

    public SingleFontIconAlertDialog(Context context) {
        super(context, R.style.DialogLayout);
    }

    public SingleFontIconAlertDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /** button click event */
    public interface PositiveClickListener {
        void onPositiveClick();
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_font_icon_layout);
        this.viewHolder = new ViewHolder();
    }

    /** set the content' text */
    public void setContentText(String str) {
        // Null or empty text leaves the content view unchanged.
        if (!TextUtils.isEmpty(str)) {
            viewHolder.tv_content.setText(str);
            // The gravity decision waits for layout, since getLineCount is only meaningful once
            // the text has been measured. One line is centred; longer text keeps the layout's
            // gravity.
            viewHolder.tv_content.post(new Runnable() {
                @Override
                public void run() {
                    if (viewHolder.tv_content.getLineCount() == 1) {
                        viewHolder.tv_content.setGravity(Gravity.CENTER);
                    }
                }
            });
        }
    }

    public void setIcon(int resId, int colorId) {
        // The icon is a glyph taken from a string resource, and its colour is resolved from a
        // colour resource id.
        viewHolder.ftvIcon.setText(resId);
        viewHolder.ftvIcon.setTextColor(ResGetUtils.getColor(colorId));
    }


    public void setButtonText(int resId) {
        viewHolder.tv_ok.setText(resId);
    }

    /** set the content' text */
    public void setContentText(int id) {
        viewHolder.tv_content.setText(id);
        viewHolder.tv_content.post(new Runnable() {
            @Override
            public void run() {
                if (viewHolder.tv_content.getLineCount() == 1) {
                    viewHolder.tv_content.setGravity(Gravity.CENTER);
                }
            }
        });
    }


    /* Start Animation Dialog */
    @Override
    public void show() {
        super.show();
        AnimationTools.ScaleAndAlpha(getWindow().getDecorView(), true);
    }

    /* Dialog close */
    public void close() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // The dialog closes before the listener is called.
                close();
                if (null != mListener) {
                    mListener.onPositiveClick();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the dialog without calling the positive listener and consumes the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    class ViewHolder {
        public TextView tv_content;
        FontTextView ftvIcon;
        TextView tv_ok;

        /**
         * Looks views up in the dialog's content, so it must be built after setContentView.
         */
        public ViewHolder() {
            tv_content = (TextView) findViewById(R.id.tv_content);
            tv_ok = (TextView) findViewById(R.id.tv_ok);
            tv_ok.setOnClickListener(SingleFontIconAlertDialog.this);
            ftvIcon = findViewById(R.id.ftv_icon);
        }
    }
}
