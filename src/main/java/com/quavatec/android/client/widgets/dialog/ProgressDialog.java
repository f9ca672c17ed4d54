/*
 * Builds its layout in code as a vertical LinearLayout: the message, then a horizontal bar with
 * range 0 to 100, then the percentage text. setProgress writes the bar first and reads the value
 * back for the text, so the label always matches what the bar holds. The content width is fixed at
 * 80% of the screen width when the dialog is constructed.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DisplayUtil;

import java.util.Locale;

/**
 * 进度对话框: a message over a horizontal progress bar with the percentage (0 to 100) under it.
 * Built in code; it cannot be cancelled by the user, the caller closes it.
 */
public class ProgressDialog extends Dialog {

    private final TextView tvContent;
    private final ProgressBar progressBar;
    private final TextView tvProgress;

    public ProgressDialog(Context context) {
        super(context, R.style.DialogLayout);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp in pixels, for example 40 px at density 2. The bar's top margin is half of this.
        int padding = DisplayUtil.dip2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(context.getResources().getColor(R.color.system_white));

        tvContent = new TextView(context);
        tvContent.setTextColor(context.getResources().getColor(R.color.textColor3));
        tvContent.setGravity(Gravity.CENTER);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The horizontal style attribute is needed; a ProgressBar built without it is the spinning
        // circle and ignores progress values.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = padding / 2;
        root.addView(progressBar, barParams);

        tvProgress = new TextView(context);
        tvProgress.setTextColor(context.getResources().getColor(R.color.scienerblue));
        tvProgress.setGravity(Gravity.CENTER);
        root.addView(tvProgress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The width is computed once here, so it does not follow later screen size changes.
        setContentView(root, new ViewGroup.LayoutParams((int) (DisplayUtil.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        // Makes the label read "0%" from the start instead of being blank.
        setProgress(0);
    }

    public void setContentText(int resId) {
        tvContent.setText(resId);
    }

    /** @param progress percent done, 0 to 100 */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // The value is read back from the bar, which clamps it to its range, so 150 shows "100%".
        // Locale.ENGLISH keeps the digits ASCII, and %% prints a literal percent sign.
        tvProgress.setText(String.format(Locale.ENGLISH, "%d%%", progressBar.getProgress()));
    }
}
