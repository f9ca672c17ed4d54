/*
 * Static helpers that convert email lists between EmailObj and plain strings, join emails or
 * mobile numbers into newline-separated text, and map unlock-mode numbers to label or icon string
 * resources. The network methods all follow one pattern: check connectivity, enqueue a Retrofit
 * call, and report through a listener. Every failure yields null or false: no connection, a status
 * other than 200, an empty body, a server refusal or a transport error. A toast is shown for every
 * failure except the no-connection case. The four save methods also show a loading dialog around
 * the request. They send certain server error codes to the dialog helpers further down. On success
 * they may wait for the user to close a free-SMS dialog before the listener is called.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.VipFunctionActivity;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.AddFamilyObj;
import com.quavatec.android.client.model.EmailObj;
import com.quavatec.android.client.model.HasFreeSmsObj;
import com.quavatec.android.client.model.LowBatteryObj;
import com.quavatec.android.client.model.MobileObj;
import com.quavatec.android.client.model.NotOpenAlertObj;
import com.quavatec.android.client.model.SceneAlertInfoObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so no state is shared between calls beyond the activity
 * and listener each call is handed.
 */
public class SceneRemindUtil {

    /**
     * Maps each EmailObj to its getEmail value, keeping order and duplicates. A null list gives an
     * empty ArrayList instead of null, so callers can iterate the result without a check.
     */
    public static List<String> convert2EmailList(List<EmailObj> emailObjList) {
        List<String> stringList = new ArrayList<>();
        if (emailObjList != null) {
            for (EmailObj emailObj : emailObjList) {
                stringList.add(emailObj.getEmail());
            }
        }
        return stringList;
    }


    /**
     * Reverse of convert2EmailList: each string is wrapped in a new EmailObj in the same order.
     * Null input also yields an empty, mutable list.
     */
    public static List<EmailObj> convert2EmailObjList(List<String> emailList) {
        List<EmailObj> emailObjList = new ArrayList<>();
        if (emailList != null) {
            for (String emailStr : emailList) {
                emailObjList.add(new EmailObj(emailStr));
            }
        }
        return emailObjList;
    }

    /**
     * 获取一个换行的email地址的默认显示文本
     */
    public static String getShowEmailStr(List<String> emailList) {
        // Precondition: emailList must not be null, because the for-each throws
        // NullPointerException on null, unlike the two converters above. Each address is followed
        // by a newline and the last one is removed afterwards, so ["a", "b"] becomes "a\nb".
        StringBuilder sb = new StringBuilder();
        for (String email : emailList) {
            sb.append(email).append('\n');
        }
        // The length check covers the empty list, where there is no trailing newline and
        // deleteCharAt(-1) would throw StringIndexOutOfBoundsException. With it, an empty list
        // gives "".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public static String getShowEmailText(List<EmailObj> emails) {
        // Same join as getShowEmailStr, but the text comes from getEmail on each EmailObj. The
        // list must be non-null for the same reason.
        StringBuilder sb = new StringBuilder();
        for (EmailObj emailObj : emails) {
            sb.append(emailObj.getEmail()).append('\n');
        }
        if (sb.length() > 0) {//去除最后的换行
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public static String getShowMobileText(List<MobileObj> numbers) {
        StringBuilder sb = new StringBuilder();
        for (MobileObj MobileObj : numbers) {
            // Country code and number are appended with nothing between them, so code "44" and
            // number "7000" give the line "447000". Entries are joined by newlines, and the final
            // newline is stripped as in the email helpers.
            sb.append(MobileObj.getCountryCode()).append(MobileObj.getMobile()).append('\n');
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public static String getUnlockModeText(int mode) {
        // The switch only picks a resource id, and one ResGetUtils lookup at the end turns it into
        // text. Modes 1 through 8 each have their own label. Any other value, including 0 and
        // negatives, gets the words_unknown label, so this never fails on unexpected input.
        int resId;
        switch (mode) {
            case 1:
                resId = R.string.ekey;
                break;
            case 2:
                resId = R.string.passcode;
                break;
            case 3:
                resId = R.string.tab_item_ic;
                break;
            case 4:
                resId = R.string.tab_item_finger_print;
                break;
            case 5:
                resId = R.string.palm_vein;
                break;
            case 6:
                resId = R.string.face;
                break;
            case 7:
                resId = R.string.wireless_key_fob;
                break;
            case 8:
                resId = R.string.words_qr_code;
                break;
            default:
                resId = R.string.words_unknown;
                break;
        }
        return ResGetUtils.getString(resId);
    }

    public static String getEmailJson(List<EmailObj> emailObjs) {
        // Builds a JSON array of strings by hand. Each address is placed between double quotes
        // exactly as getEmail returns it, followed by a comma. The list must be non-null.
        StringBuilder result = new StringBuilder();
        result.append('[');
        for (EmailObj emailObj : emailObjs) {
            result.append('"').append(emailObj.getEmail()).append('"').append(',');
        }
        // A length above 1 means at least one element was written, so the trailing comma is
        // replaced by the closing bracket. For one address a@b the builder goes from [ to ["a@b",
        // and then to ["a@b"]. An empty list leaves only [, and appending ] gives [].
        if (result.length() > 1) {
            result.replace(result.length() - 1, result.length(), "]");
        } else {
            result.append(']');
        }
        return result.toString();
    }

    public static void getSceneAlertInfo(int sceneId, final OnResultListener<SceneAlertInfoObj> onResultListener) {
        // When offline, the listener gets null at once, with no request and no toast, so the
        // caller cannot tell this case apart from a failed request.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        // enqueue returns immediately. The listener is called later from exactly one of the two
        // callbacks below, never from this method's own return path except in the offline case
        // above.
        RetrofitAPIManager.provideClientApi().getSceneAlertInfo(sceneId).enqueue(new Callback<SceneAlertInfoObj>() {
            @Override
            public void onResponse(Call<SceneAlertInfoObj> call, Response<SceneAlertInfoObj> response) {
                SceneAlertInfoObj data = response.body();
                // Only a status of exactly 200 counts: other 2xx codes such as 204 are failures
                // too, as is a 200 with an empty body. Either way the listener gets null and the
                // generic network message is shown.
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                // A 200 with a body can still be a refusal. Then the server's own alert text is
                // shown instead of the generic message, and the listener still receives null.
                if (!data.isSuccess()) {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(data.alert);
                    return;
                }
                SuccessListenerUtil.callback(onResultListener, data);
            }

            @Override
            public void onFailure(Call<SceneAlertInfoObj> call, Throwable t) {
                // Reached when no HTTP response arrived at all. Unlike the branches in onResponse,
                // the toast is shown before the listener is called.
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });

    }

    /**
     * 获取系统配置的多少天没开门的配置
     */
    public static void getNDayNotOpenConfig(int sceneId, final OnResultListener<NotOpenAlertObj> listener) {
        // Delivers a NotOpenAlertObj or null, using the same offline, status and refusal rules as
        // getSceneAlertInfo, except for one error code handled below.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getNotOpenAlertConfig(sceneId).enqueue(new Callback<NotOpenAlertObj>() {
            @Override
            public void onResponse(Call<NotOpenAlertObj> call, Response<NotOpenAlertObj> response) {
                NotOpenAlertObj data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    // Error code -1 is not treated as a failure. The returned object is given
                    // status 2 and day number 3 and delivered as a normal result, with no toast.
                    // Every other error code yields null plus the server alert.
                    if (data.getErrorCode() == -1) {
                        // 使用默认配置返回
                        data.setStatus(2);
                        data.setDayNum(3);
                        SuccessListenerUtil.callback(listener, data);
                        return;
                    }
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(data.alert);
                    return;
                }

                SuccessListenerUtil.callback(listener, data);
            }

            @Override
            public void onFailure(Call<NotOpenAlertObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, null);
            }
        });
    }


    /**
     * 获取低电量提醒信息
     */
    public static void getLowBatteryConfig(int sceneId, final OnResultListener<LowBatteryObj> listener) {
        // Same request pattern as the not-open config, returning a LowBatteryObj or null.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getLowBatteryAlertConfig(sceneId).enqueue(new Callback<LowBatteryObj>() {
            @Override
            public void onResponse(Call<LowBatteryObj> call, Response<LowBatteryObj> response) {
                LowBatteryObj data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    // For error code -1 only the status is set to 2. Unlike getNDayNotOpenConfig,
                    // no other field is filled in, so the remaining fields keep whatever the body
                    // carried.
                    if (data.getErrorCode() == -1) {
                        data.setStatus(2);
                        SuccessListenerUtil.callback(listener, data);
                        return;
                    }
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(data.alert);
                    return;
                }

                SuccessListenerUtil.callback(listener, data);
            }

            @Override
            public void onFailure(Call<LowBatteryObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, null);
            }
        });

    }

    /**
     * Reports true only after a 200 reply whose body says success. Every other outcome reports
     * false. No loading dialog is shown here, so the caller decides what the user sees while
     * waiting.
     */
    public static void deleteFamilyMember(int userId, final OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().deleteFamilyMember(userId).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(data.alert);
                    return;
                }
                // The success toast is shown here, so callers need not show their own before or
                // after the true callback.
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(listener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }


    /**
     * Same flow as deleteFamilyMember, but for a fingerprint id. Neither delete posts an EventBus
     * refresh, so any reload is left to the listener.
     */
    public static void deleteFingerPrint(int fingerPrintId, final OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().deleteFingerPrint(fingerPrintId).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(data.alert);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(listener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }


    /**
     * The param map is passed unchanged to the API. The activity hosts both the loading dialog and
     * any error dialog, which is why a BaseActivity is needed. Going offline reports false before
     * the loading dialog is shown, so there is nothing to dismiss on that path.
     */
    public static void updateFamilyMember(final BaseActivity activity, Map<String, Object> param, final OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        activity.showLoadingDialog();
        RetrofitAPIManager.provideClientApi().updateFamilyMember(param).enqueue(new Callback<AddFamilyObj>() {
            @Override
            public void onResponse(Call<AddFamilyObj> call, Response<AddFamilyObj> response) {
                // The loading dialog is dismissed first so it is gone on every exit path below.
                // onFailure dismisses it as well.
                activity.dismissLoadingDialog();
                AddFamilyObj data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    // Server refusals go to a dialog or a toast by error code. The listener is not
                    // called on any branch of this switch, so the dialog or message is the only
                    // outcome the user and caller get.
                    switch (data.getErrorCode()) {
                        case -3030: //不是vip功能，要提示开通
                            showAdminOpenVipDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3050:
                            showAuthAdminContactAdminToOpenViPDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3053:
                            // This method checks -3053 here, where the other save methods check
                            // -3054. The server's alert text becomes the body of the single-button
                            // dialog.
                            showLockNotOnlineDialog(activity, data.alert);
                            break;
                        default:
                            CommonUtils.showLongMessage(data.alert);
                    }
                    return;
                }

                // The refresh event goes out before the free-SMS dialog, so subscribers reload
                // even if the user never presses that dialog's button.
                EventBus.getDefault().post(RefreshData.FAMILY_MEMBER);
                // When the server reports free SMS, both the success toast and the true callback
                // wait until the user presses the dialog button. The isConfirm value is ignored.
                // Otherwise both happen at once.
                if (data.isFreeSmsAvailable()) {
                    showAlreadyGetSmsDialog(activity, isConfirm -> {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(listener, true);
                    });
                } else {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    SuccessListenerUtil.callback(listener, true);
                }
            }

            @Override
            public void onFailure(Call<AddFamilyObj> call, Throwable t) {
                activity.dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    /**
     * Same shape as updateFamilyMember against the not-open alert endpoint, but it checks -3054
     * and posts no EventBus event on success.
     */
    public static void configNotOpenAlert(final BaseActivity activity, Map<String, Object> param, final OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        activity.showLoadingDialog();
        RetrofitAPIManager.provideClientApi().configNotOpenAlert(param).enqueue(new Callback<HasFreeSmsObj>() {
            @Override
            public void onResponse(Call<HasFreeSmsObj> call, Response<HasFreeSmsObj> response) {
                // Dismissed at the very top of the callback, so every branch below, including the
                // error dialogs, runs with the loading dialog already gone.
                activity.dismissLoadingDialog();
                HasFreeSmsObj data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    switch (data.getErrorCode()) {
                        case -3030: //不是vip功能，要提示开通
                            showAdminOpenVipDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3050:
                            showAuthAdminContactAdminToOpenViPDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3054:
                            showLockNotOnlineDialog(activity, data.alert);
                            break;
                        default:
                            CommonUtils.showLongMessage(data.alert);
                    }
                    return;
                }
                if (data.isFreeSmsAvailable()) {
                    showAlreadyGetSmsDialog(activity, isConfirm -> {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(listener, true);
                    });
                } else {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    SuccessListenerUtil.callback(listener, true);
                }
            }

            @Override
            public void onFailure(Call<HasFreeSmsObj> call, Throwable t) {
                activity.dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    /**
     * Follows configNotOpenAlert step for step, but on success it posts RefreshData.FINGER_PRINT
     * before any free-SMS dialog. Subscribers therefore refresh whether or not that dialog is
     * confirmed.
     */
    public static void updateCoerceFingerPrint(final BaseActivity activity, Map<String, Object> param, final OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        activity.showLoadingDialog();
        RetrofitAPIManager.provideClientApi().updateCoerceFingerPrint(param).enqueue(new Callback<HasFreeSmsObj>() {
            @Override
            public void onResponse(Call<HasFreeSmsObj> call, Response<HasFreeSmsObj> response) {
                activity.dismissLoadingDialog();
                HasFreeSmsObj data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    switch (data.getErrorCode()) {
                        case -3030: //不是vip功能，要提示开通
                            showAdminOpenVipDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3050:
                            showAuthAdminContactAdminToOpenViPDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3054:
                            showLockNotOnlineDialog(activity, data.alert);
                            break;
                        default:
                            CommonUtils.showLongMessage(data.alert);
                    }
                    return;
                }
                EventBus.getDefault().post(RefreshData.FINGER_PRINT);
                if (data.isFreeSmsAvailable()) {
                    showAlreadyGetSmsDialog(activity, isConfirm -> {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(listener, true);
                    });
                } else {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    SuccessListenerUtil.callback(listener, true);
                }

            }

            @Override
            public void onFailure(Call<HasFreeSmsObj> call, Throwable t) {
                activity.dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    /**
     * Identical flow to configNotOpenAlert against the low battery endpoint. It checks -3054 and
     * posts no refresh event, so a list that shows these settings must be reloaded by the
     * listener.
     */
    public static void configLowBatteryAlert(final BaseActivity activity, Map<String, Object> param, final OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        activity.showLoadingDialog();
        RetrofitAPIManager.provideClientApi().configLowBatteryAlert(param).enqueue(new Callback<HasFreeSmsObj>() {
            @Override
            public void onResponse(Call<HasFreeSmsObj> call, Response<HasFreeSmsObj> response) {
                activity.dismissLoadingDialog();
                HasFreeSmsObj data = response.body();
                if (response.code() != 200 || data == null) {
                    SuccessListenerUtil.callback(listener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!data.isSuccess()) {
                    switch (data.getErrorCode()) {
                        case -3030: //不是vip功能，要提示开通
                            showAdminOpenVipDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3050:
                            showAuthAdminContactAdminToOpenViPDialog(activity, data.isFreeSmsAvailable());
                            break;
                        case -3054:
                            showLockNotOnlineDialog(activity, data.alert);
                            break;
                        default:
                            CommonUtils.showLongMessage(data.alert);
                    }
                    return;
                }
                if (data.isFreeSmsAvailable()) {
                    showAlreadyGetSmsDialog(activity, isConfirm -> {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(listener, true);
                    });
                } else {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    SuccessListenerUtil.callback(listener, true);
                }
            }

            @Override
            public void onFailure(Call<HasFreeSmsObj> call, Throwable t) {
                activity.dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    /**
     * The listener receives true only when the single button is pressed. No false path is wired,
     * so if the dialog is closed another way the listener is never called. Callers above rely on
     * this to defer their success handling.
     */
    public static void showAlreadyGetSmsDialog(Activity activity, OnSuccessListener listener) {
        SingleButtonAlertDialog singleButtonAlertDialog = new SingleButtonAlertDialog(activity);
        singleButtonAlertDialog.show();
        singleButtonAlertDialog.setImage(R.mipmap.ic_gift);
        singleButtonAlertDialog.setHighLightContent(R.string.has_received_100_sms);
        singleButtonAlertDialog.setButtonText(R.string.words_i_know);
        singleButtonAlertDialog.setPositiveClickListener(() -> SuccessListenerUtil.callback(listener, true));
    }

    /**
     * Needs a BaseActivity because the positive action calls start_activity on it. The gift image
     * and highlighted text appear only when free SMS is offered. The content text and the right
     * button label are always set.
     */
    public static void showAdminOpenVipDialog(BaseActivity activity, boolean isFreeSmsAvailable) {
        final MultiButtonDialog multiButtonDialog = new MultiButtonDialog(activity);
        multiButtonDialog.show();
        if (isFreeSmsAvailable) {
            multiButtonDialog.setImage(R.mipmap.ic_gift);
            multiButtonDialog.setHighLightContent(R.string.open_vip_will_get_100_sms);
        }
        multiButtonDialog.setContentText(R.string.this_is_vip_function_please_open_first);
        multiButtonDialog.setRightBtnText(R.string.to_open);
        // The dialog is dismissed before VipFunctionActivity is started. Only the positive button
        // gets a handler here.
        multiButtonDialog.setPositiveClickListener(view -> {
            multiButtonDialog.dismiss();
            activity.start_activity(VipFunctionActivity.class);
        });
    }

    /**
     * Accepts any Activity, since it never navigates. No click listener is set, so the button does
     * only what SingleButtonAlertDialog does by default, and nothing here leads to the VIP screen.
     */
    public static void showAuthAdminContactAdminToOpenViPDialog(Activity activity, boolean isFreeSmsAvailable) {
        SingleButtonAlertDialog singleButtonAlertDialog = new SingleButtonAlertDialog(activity);
        singleButtonAlertDialog.show();
        if (isFreeSmsAvailable) {
            singleButtonAlertDialog.setImage(R.mipmap.ic_gift);
            singleButtonAlertDialog.setHighLightContent(R.string.open_vip_will_get_100_sms);
        }
        singleButtonAlertDialog.setContentText(R.string.contact_admin_to_open_vip_function);
    }

    /**
     * The server's alert string is passed as-is to a single-button dialog. Callers use it for the
     * error codes -3053 or -3054 in the save methods.
     */
    public static void showLockNotOnlineDialog(Activity activity, String alert) {
        DialogUtils.showSingleButtonDialog(activity, alert);
    }

    /**
     * Confirmation before deleting a family member. The listener receives true only from the
     * confirming button, after the dialog is dismissed through DialogUtils. No other callback is
     * wired here.
     */
    public static void showDeleteFamilyMemberDialog(Activity activity, OnSuccessListener listener) {
        DialogUtils.showTitleContentDialog(activity, R.string.continue_delte_family_member,
                R.string.delete_family_member_info, view -> {
                    DialogUtils.dismissDialog();
                    SuccessListenerUtil.callback(listener, true);
                });
        // The right button label is set after the dialog is opened, through DialogUtils rather
        // than a dialog reference, so this call must stay after the show call above.
        DialogUtils.setRightBtnText(R.string.words_delete);
    }

    public static void showDeleteDialog(Activity activity, OnSuccessListener listener) {
        // Same confirm pattern as showDeleteFamilyMemberDialog, with a single body text and no
        // title. The listener gets true after dismissal, and the label is then changed to
        // words_delete.
        DialogUtils.showMultiButtonDialog(activity, R.string.words_delete_info, view -> {
            DialogUtils.dismissDialog();
            SuccessListenerUtil.callback(listener, true);
        });
        DialogUtils.setRightBtnText(R.string.words_delete);
    }

    public static int getUnlockModeIconFontId(int unlockMode) {
        // Returns a string resource id, not text, for an icon-font glyph. Mode 1 has no case here
        // and falls to the default, unlike getUnlockModeText, so it returns 0 along with every
        // unlisted mode. Android never assigns 0 as a resource id, so callers can test for it
        // before resolving.
        int resId;
        switch (unlockMode) {
            case 2:
                resId = R.string.icon_passcode;
                break;
            case 3:
                resId = R.string.icon_card;
                break;
            case 4:
                resId = R.string.icon_finger_print;
                break;
            case 5:
                resId = R.string.icon_list_palm_vein;
                break;
            case 6:
                resId = R.string.icon_face;
                break;
            case 7:
                resId = R.string.icon_item_key_fob;
                break;
            case 8:
                resId = R.string.icon_qr_code;
                break;
            default:
                resId = 0;
                break;
        }
        return resId;
    }

}
