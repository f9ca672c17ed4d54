/*
 * Gets the user's consent to the privacy policy and user terms and builds clickable agreement
 * text. showPrivacyPolicyDialog checks a consent flag in the application cache and either reports
 * true at once or shows a non-cancelable two-button dialog whose content links to UserXiyiActivity
 * and UserTermsActivity. Agreeing records consent, runs the application's init and reports true;
 * disagreeing reports false. The dialog is held in a static field that is cleared when it is
 * dismissed or its activity is destroyed. doWithAgreementView puts the same two links into a
 * caller's TextView.
 */
package com.quavatec.android.client.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.UserTermsActivity;
import com.quavatec.android.client.activity.UserXiyiActivity;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;

public class PrivacyPolicyDialogUtil {
    /**
     * The consent dialog now on screen, or null; each new call dismisses the earlier one before
     * replacing it.
     */
    private static MultiButtonDialog privacyPolicyDialog;

    /**
     * Shows the privacy policy dialog unless the user has already agreed.
     *
     * @param activity the host activity; a null or finishing activity returns false.
     * @param action   returns true when the user agrees with the privacy policy
     */
    public static void showPrivacyPolicyDialog(Activity activity, OnSuccessListener action) {
        if (null == activity || activity.isFinishing()||activity.isDestroyed()) {
            SuccessListenerUtil.callback(action, false);
            return;
        }
        LogUtil.d("show privacy:"+MyApplication.appCache.isAgreePrivacyPolicy());
        if (!MyApplication.appCache.isAgreePrivacyPolicy()) {
            // Dismissing a dialog left from an earlier call keeps two consent dialogs from
            // stacking.
            dismissPrivacyPolicyDialog();
            privacyPolicyDialog = new MultiButtonDialog(activity, false);
            // Captured so the lifecycle callback clears the field only if it still holds this
            // dialog, not a newer one shown later.
            final MultiButtonDialog shownDialog = privacyPolicyDialog;
            // Watches for the host activity's destruction to drop the static reference; the
            // callback ignores other activities and unregisters itself the first time it sees the
            // host destroyed.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    if (destroyed != activity) {
                        return;
                    }
                    destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                    if (privacyPolicyDialog == shownDialog) {
                        privacyPolicyDialog = null;
                    }
                }

                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }
            });
            // The dialog is shown first and then filled; making it non-cancelable means back or an
            // outside tap cannot close it without an answer.
            privacyPolicyDialog.show();
            privacyPolicyDialog.setCancelable(false);
            privacyPolicyDialog.setDialogTitle(R.string.user_terms_and_privacy_policy);
            String stringContent = ResGetUtils.getString(R.string.privacy_policy_info);
            String stringToChange = ResGetUtils.getString(R.string.privacy_policy_with_angle_brackets);
            String stringTerms=ResGetUtils.getString(R.string.user_terms_with_angle_brackets);
            SpannableString spannableString = new SpannableString(stringContent);
            // The link covers the first occurrence of the bracketed policy name; e.g. if it starts
            // at index 40 and is 10 characters long, the spans cover 40 to 50, end exclusive.
            int start = stringContent.indexOf(stringToChange);
            int end = start + stringToChange.length();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(activity, UserXiyiActivity.class);
                    activity.startActivity(intent);
                }
            };

            // indexOf gives -1 when the link text is missing, and no span is set then.
            if (start >= 0) {
                spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.scienerblue));
            if (start >= 0) {
                spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ClickableSpan clickableSpanTerms=new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent=new Intent(activity, UserTermsActivity.class);
                    activity.startActivity(intent);
                }
            };
            // The terms link is located the same way and is likewise skipped when its text is
            // absent from the content.
            int startTerms=stringContent.indexOf(stringTerms);
            int endTerms=startTerms+stringTerms.length();

            if(startTerms>=0){
                spannableString.setSpan(clickableSpanTerms,startTerms,endTerms,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ForegroundColorSpan foregroundColorSpanTerms = new ForegroundColorSpan(ResGetUtils.getColor(R.color.scienerblue));
            if (startTerms >= 0) {
                spannableString.setSpan(foregroundColorSpanTerms, startTerms, endTerms, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            privacyPolicyDialog.setContentText(spannableString);
            privacyPolicyDialog.setLeftBtnText(R.string.disagree);
            privacyPolicyDialog.setRightBtnText(R.string.agree);

            privacyPolicyDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
                @Override
                public void onPositiveClick(String value) {
                    // The dialog is closed before consent is recorded and init runs, and the
                    // action hears true only after init returns.
                    dismissPrivacyPolicyDialog();
                    MyApplication.appCache.setAgreePrivacyPolicy();
                    MyApplication.getInstance().init();
                    SuccessListenerUtil.callback(action, true);
                }
            });

            privacyPolicyDialog.setLeftClickListener(new MultiButtonDialog.LeftButtonClickListener() {
                @Override
                public void onLeftClick() {
                    // Disagreeing only closes the dialog; the consent flag stays unset, so the
                    // next call shows the dialog again.
                    dismissPrivacyPolicyDialog();
                    SuccessListenerUtil.callback(action, false);
                }
            });
        } else {
            SuccessListenerUtil.callback(action, true);
        }
    }

    /**
     * Clearing the field after dismissing lets the next call and the lifecycle callback see that
     * no dialog is held.
     */
    private static void dismissPrivacyPolicyDialog(){
        if(privacyPolicyDialog!=null){
            privacyPolicyDialog.dismiss();
            privacyPolicyDialog=null;
        }
    }

    public static void doWithAgreementView(Activity activity, TextView tv_privacy_policy){
        String stringToChange = ResGetUtils.getString(R.string.privacy_policy_with_angle_brackets);
        String stringTerms= ResGetUtils.getString(R.string.user_terms_with_angle_brackets);
        // The text is built from the two link names themselves, so both are found by indexOf and,
        // unlike the dialog, no index check is needed here.
        String tips = ResGetUtils.getString(R.string.read_and_agree)+" "+stringTerms+"   "+stringToChange;

        SpannableString spannableString = new SpannableString(tips);

        int start = tips.indexOf(stringToChange);
        int end = start + stringToChange.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(activity, UserXiyiActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);    // link color
                ds.setUnderlineText(false);    // no underline
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.scienerblue));
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanTerms=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(activity, UserTermsActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);    // link color
                ds.setUnderlineText(false);    // no underline
            }
        };
        int startTerms=tips.indexOf(stringTerms);
        int endTerms=startTerms+stringTerms.length();
        spannableString.setSpan(clickableSpanTerms, startTerms, endTerms, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundTerms = new ForegroundColorSpan(ResGetUtils.getColor(R.color.scienerblue));
        spannableString.setSpan(foregroundTerms, startTerms, endTerms, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_privacy_policy.setText(spannableString);
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the text would
        // only be colored.
        tv_privacy_policy.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
