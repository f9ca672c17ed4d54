/*
 * Shows the terms dialog, which cannot be cancelled: two links open the privacy policy and user
 * agreement screens, agree notifies an OnAgreeListener and disagree dismisses. Back presses and
 * outside taps are ignored, so only these buttons act. Agreeing does not close the dialog by
 * itself; that is left to the listener.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.UserTermsActivity;
import com.quavatec.android.client.activity.UserXiyiActivity;
import com.quavatec.android.client.databinding.ClauseDialogBinding;

public class ClauseDialog extends Dialog {

    private Context context;
    private ClauseDialogBinding binding;
    private OnAgreeListener onAgreeListener;

    public ClauseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ClauseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ClauseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.clause_dialog);
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));
        initView();
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    private void initView(){
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the screen
        // width and is as tall as its content.
        window.setLayout(-1, -2);
        // A transparent background removes the default dialog frame so the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);

        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            // Both links start activities from the stored context while the dialog stays open
            // underneath.
            Intent intent = new Intent(context, UserXiyiActivity.class);
            context.startActivity(intent);
        });
        binding.tvUserAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(context, UserTermsActivity.class);
            context.startActivity(intent);
        });
        binding.tvAgree.setOnClickListener(view -> {
            // Without a listener, tapping agree does nothing and the dialog stays showing.
            if(onAgreeListener != null){
                onAgreeListener.onAgree();
            }
        });
        binding.tvDisagree.setOnClickListener(view -> dismiss());
    }

    /**
     * Fired on every tap of agree; the dialog is not dismissed for the listener.
     */
    public interface OnAgreeListener{
        void onAgree();
    }
}
