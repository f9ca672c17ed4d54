/*
 * Fetches ads and a recommendation from the server, keeps the ad list as JSON in SPUtils under
 * "ad_list", reports clicks without waiting for results, and binds a recommendation to the
 * navigation header. getAdList works with the app cache's close-ad flag: while ads are closed, the
 * stored list is replaced, and the flag cleared, only when isAdChanged finds an ad not already
 * stored. The fetch methods report failure as false or null through SuccessListenerUtil.callback
 * and show no messages.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.NavHeaderMainBinding;
import com.quavatec.android.client.model.AdObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.RecommendationObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdUtil {
    /**
     * Decides change by plain substring search: each new ad is serialized with GsonUtil and looked
     * up inside the stored JSON string. For example, with stored ads A and B, a new list of A and
     * C returns true because C's JSON is not found, while a new list holding only A returns false.
     * An ad whose fields differ in any way serializes differently and therefore counts as new.
     */
    public static boolean isAdChanged(List<AdObj> newList) {
        String oldAdList = (String) SPUtils.get("ad_list", "");
        // This test comes first, so with nothing stored the result is true even for a null or
        // empty new list.
        if (TextUtils.isEmpty(oldAdList)) {
            return true;
        }
        // With a list already stored, an empty or missing new list is never a change, so it cannot
        // trigger replacing the stored ads.
        if (newList == null || newList.size() == 0) {
            return false;
        }
        for (AdObj adObj : newList) {
            if (!oldAdList.contains(GsonUtil.toJson(adObj))) {
                return true;
            }
        }
        return false;
    }


    public static void getAdList(OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Call<ListObj<AdObj>> call = RetrofitAPIManager.provideClientApi().getAdList();
        call.enqueue(new Callback<ListObj<AdObj>>() {
            @Override
            public void onResponse(Call<ListObj<AdObj>> call, Response<ListObj<AdObj>> response) {
                ListObj<AdObj> result = response.body();
                if (response.code() == 200 && result != null) {
                    if (!result.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        return;
                    }
                    List<AdObj> adList = result.getList();
                    // When ads are closed, the old list is kept unless a new ad appears; only then
                    // is the new list stored and closeAd(false) called so ads show again. When ads
                    // are not closed, every successful fetch overwrites the stored list.
                    if (MyApplication.appCache.isCloseAd()) {
                        if (isAdChanged(adList)) {
                            SPUtils.put("ad_list", GsonUtil.toJson(adList));
                            MyApplication.appCache.closeAd(false);
                        }
                    } else {
                        SPUtils.put("ad_list", GsonUtil.toJson(adList));
                    }
                    // True means the request succeeded, not that the stored list was replaced.
                    SuccessListenerUtil.callback(onSuccessListener, true);
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ListObj<AdObj>> call, Throwable t) {
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Reports an ad click without waiting for the result: there is no connectivity check, no
     * callback, and both the response and any failure are ignored.
     */
    public static void clickAd(int adId) {
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().clickAd(adId);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {

            }
        });
    }

    /**
     * Reports a recommendation click the same way clickAd does, with both outcomes ignored.
     */
    public static void clickCommendation(int id) {
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().clickRecommendation(id);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the current recommendation; the listener gets null when offline, on an HTTP or
     * transport failure, or when the server reports failure, always without a toast.
     */
    public static void getCommendation(OnResultListener<RecommendationObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Call<RecommendationObj> call = RetrofitAPIManager.provideClientApi().getRecommendation();
        call.enqueue(new Callback<RecommendationObj>() {
            @Override
            public void onResponse(Call<RecommendationObj> call, Response<RecommendationObj> response) {
                RecommendationObj result = response.body();
                if (response.code() == 200 && result != null) {
                    if (!result.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        return;
                    }
                    SuccessListenerUtil.callback(onResultListener, result);
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<RecommendationObj> call, Throwable t) {
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Shows the recommendation block with its title when a recommendation is given and hides it
     * when it is null. The tip icon opens the detail dialog. Tapping the title first reports the
     * click through clickCommendation, then opens the link URL with ACTION_VIEW. Calling this
     * again replaces the earlier click listeners, since setOnClickListener keeps only one per
     * view.
     */
    public static void doWithCommendation(Activity activity, NavHeaderMainBinding navHeaderMainBinding, RecommendationObj recommendation) {
        if (recommendation != null) {
            navHeaderMainBinding.clCommendation.setVisibility(View.VISIBLE);
            navHeaderMainBinding.tvContentTitle.setText(recommendation.getTitle());
            navHeaderMainBinding.ftvTip.setOnClickListener(view -> {
                showCommendationTipDialog(activity, recommendation);
            });
            navHeaderMainBinding.tvContentTitle.setOnClickListener(view -> {
                clickCommendation(recommendation.getId());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(recommendation.getLinkUrl()));
                activity.startActivity(intent);
            });
        } else {
            navHeaderMainBinding.clCommendation.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is shown first and then filled with the recommendation's title and content and
     * the words_i_know button label.
     */
    public static void showCommendationTipDialog(Activity activity, RecommendationObj recommendation) {
        SingleButtonAlertDialog recommendationTipDialog = new SingleButtonAlertDialog(activity);
        recommendationTipDialog.show();
        recommendationTipDialog.setTitle(recommendation.getTitle());
        recommendationTipDialog.setContentText(recommendation.getContent());
        recommendationTipDialog.setButtonText(R.string.words_i_know);
    }
}
