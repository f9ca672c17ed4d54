/*
 * Builds each page of an ad banner: a frame holding the ad image, loaded with Glide, plus a close
 * button pinned to the top-right corner. Tapping the image opens the ad's link with a VIEW intent
 * and then reports the click. Tapping the close button asks for confirmation, then marks ads as
 * closed in the app cache and tells the control panel activity to refresh its ad area. Both click
 * paths use the activity given to the second constructor.
 */
package com.quavatec.android.client.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.model.AdObj;
import com.quavatec.android.client.netapiUtil.AdUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.DisplayUtil;

import ezy.ui.view.BannerView;

public class BannerViewFactory implements BannerView.ViewFactory<AdObj> {
    /**
     * Host screen; it starts the link intent, owns the confirmation dialog and refreshes the ad
     * UI.
     */
    private DoorkeyControlPanelActivity activity;

    public BannerViewFactory() {
    }

    public BannerViewFactory(DoorkeyControlPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public View create(AdObj item, int position, ViewGroup container) {
        FrameLayout frameView = new FrameLayout(container.getContext());
        ImageView img = new ImageView(frameView.getContext());
        img.setOnClickListener(v -> {
            // An item with no link makes the image do nothing on tap.
            if (TextUtils.isEmpty(item.linkUrl))
                return;
            // Links starting with "alipays:" are skipped when that app package is not installed.
            if (item.linkUrl.startsWith("alipays:") && !AppUtil.isAppInstalled("com.eg.android.AlipayGphone"))
                return;
            // The click is reported once the link has been opened.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(item.linkUrl);
            intent.setData(content_url);
            try {
                // If no app can handle the URI, the catch returns before AdUtil.clickAd runs.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return;
            }
            AdUtil.clickAd(item.id);
        });
        // The image is loaded with the application context, so the load follows the app's
        // lifecycle rather than the container's.
        Glide.with(container.getContext().getApplicationContext())
                .load(item.imgUrl)
                .into(img);
        frameView.addView(img);
        ImageView topImg = new ImageView(frameView.getContext());
        // The close button wraps its icon and sits in the top-end corner, 3 dp in from the top and
        // right, converted to pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        layoutParams.topMargin = DisplayUtil.dip2px(3f);
        layoutParams.rightMargin = DisplayUtil.dip2px(3f);
        topImg.setLayoutParams(layoutParams);
        topImg.setOnClickListener(v -> showCloseAdDialog());
        topImg.setImageResource(R.mipmap.ic_common_cancel);
        frameView.addView(topImg);
        return frameView;
    }

    private void showCloseAdDialog() {
        // On confirmation, the dialog is closed first, then ads are flagged as closed, then
        // updateAdUI redraws the banner area from that flag.
        DialogUtils.showMultiButtonDialog(activity, R.string.close_ad_info, result -> {
            DialogUtils.dismissDialog();
            MyApplication.appCache.closeAd(true);
            activity.updateAdUI();
        });
    }
}
