/*
 * Wraps the message-template endpoints of the client API and prepares template text for display.
 * Each network method checks connectivity first, then enqueues a Retrofit call built from a string
 * map, and reports to the caller's listener through SuccessListenerUtil.callback. On success the
 * listener gets the result object or true; on failure it gets null or false, and a long toast
 * describes the problem. The calls are asynchronous, so the listener runs after the method has
 * returned. The text helpers share the public placeholder fields: replaceZhBracesWithEnBraces
 * turns full-width braces into ASCII ones, so getBuilder can find the placeholders and color them.
 */
package com.quavatec.android.client.netapiUtil;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.SendTemplateObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.TemplateDetailObj;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All members are static, so callers use the class through its name.
 */
public class TemplateUtil {

    /**
     * Full-width brace characters that replaceZhBracesWithEnBraces swaps for the ASCII pair that
     * follows them.
     */
    public static String zhLeftBraces = "｛";
    public static String zhRightBraces = "｝";
    public static String enLeftBraces = "{";
    public static String enRightBraces = "}";
    /**
     * Placeholder tokens that getBuilder searches for. Both the Cn and En sets use ASCII braces.
     * These fields are public and not final, so reassigning one changes what getBuilder highlights
     * for every later caller.
     */
    public static String placeHolderRoomCn = "{房间名}";
    public static String placeHolderPasscodeCn = "{密码}";
    public static String placeHolderValidityCn = "{有效期}";
    public static String placeHolderLinkCn = "{下载链接}";
    public static String placeHolderMiniProgramLinkCn = "{小程序链接}";
    public static String placeHolderRoomEn = "{ROOM}";
    public static String placeHolderPasscodeEn = "{PASSCODE}";
    public static String placeHolderValidityEn = "{TIME}";
    public static String placeHolderLinkEn = "{APPLINK}";
    public static final String defaultRoomText = "201";
    public static final String defaultPasscodeText = "332211";
    public static final String defaultLinkText = "https://abc.com/bcd";
    public static final String defaultMiniProgramLinkText = "https://wxaurl.cn/wqZUCUScEes";

    /**
     * Convenience overload. It wraps the type as the single "type" entry and delegates to the map
     * overload, so connectivity and response handling are identical. For example, type 2 becomes
     * {"type":"2"}.
     */
    public static void getTemplateList(int type, final OnResultListener<List<TemplateObj>> onResultListener){
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        getTemplateList(map, onResultListener);
    }

    /**
     * Returns null or "" unchanged, because TextUtils.isEmpty treats both as empty. Otherwise
     * every full-width brace is replaced, e.g. "｛ROOM｝" becomes "{ROOM}", which getBuilder can
     * then match.
     */
    public static String replaceZhBracesWithEnBraces(String source){
        if(TextUtils.isEmpty(source))
            return source;
        // Left and right braces are replaced independently, so an unbalanced input such as
        // "｛ROOM}" also ends up as "{ROOM}".
        return source.replace(zhLeftBraces, enLeftBraces).replace(zhRightBraces, enRightBraces);
    }

    /**
     * Colors each known placeholder in text with the light_text_vip color. indexOf is used without
     * a start offset, so only the first occurrence of each token is found, and a second "{ROOM}"
     * in the same text stays uncolored. text must be non-null because indexOf is called on it.
     */
    public static SpannableStringBuilder getBuilder(String text){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan span;
        // The span range is [index, index + token length). For "Room {ROOM}", index is 5 and the
        // span covers 5 to 11, exactly the six characters of "{ROOM}".
        int index = text.indexOf(placeHolderRoomEn);
        if(index >= 0){
            // A new span object is created for each placeholder. Calling setSpan with an already
            // attached span object moves it rather than adding a second range, so reusing one
            // instance would leave only the last matched token colored.
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted directly before or after the token from
            // taking on the color if the builder is edited later.
            builder.setSpan(span, index, placeHolderRoomEn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = text.indexOf(placeHolderPasscodeEn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderPasscodeEn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = text.indexOf(placeHolderValidityEn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderValidityEn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = text.indexOf(placeHolderLinkEn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderLinkEn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The Cn tokens are checked after the En ones. No token of one set occurs inside a token
        // of the other, so this order does not change which ranges are colored.
        index = text.indexOf(placeHolderRoomCn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderRoomCn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = text.indexOf(placeHolderPasscodeCn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderPasscodeCn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = text.indexOf(placeHolderValidityCn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderValidityCn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = text.indexOf(placeHolderLinkCn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderLinkCn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The mini-program link token has no En counterpart among the fields, so it is matched
        // only in this form.
        index = text.indexOf(placeHolderMiniProgramLinkCn);
        if(index >= 0){
            span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, index, placeHolderMiniProgramLinkCn.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The builder is created afresh on each call and holds the unchanged text plus whatever
        // spans were attached above.
        return builder;
    }

    /**
     * Fetches custom templates filtered by the entries of map. On success it delivers
     * result.getList(); on every failure path it delivers null, so callers must null-check. When
     * offline it reports null before any request is made and shows no toast.
     */
    public static void getTemplateList(Map<String, String> map, final OnResultListener<List<TemplateObj>> onResultListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getCustomTemplateList(map).enqueue(new Callback<ListObj<TemplateObj>>() {
            @Override
            public void onResponse(Call<ListObj<TemplateObj>> call, Response<ListObj<TemplateObj>> response) {
                // The HTTP status is checked before the body, so any non-200 response goes to the
                // generic network-error branch.
                int code = response.code();
                if(code == 200){
                    ListObj<TemplateObj> result = response.body();
                    // A 200 response with no parsed body is treated as a connectivity problem: the
                    // listener gets null and the check-network message is shown.
                    if(result == null){
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // isSuccess reflects the server's own status inside a 200 reply. When it is
                    // false, the alert text supplied by the server is shown instead of a local
                    // string.
                    if(result.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, result.getList());
                    }
                    else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
                else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<TemplateObj>> call, Throwable t) {
                // Transport and conversion failures arrive here. In this path the toast is shown
                // before the callback, whereas onResponse calls back first and toasts second.
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Creates a custom template from the fields in map. Only a boolean reaches the caller: the
     * TemplateObj in the reply is checked with isSuccess and then discarded.
     */
    public static void addTemplate(Map<String, String> map, final OnSuccessListener onSuccessListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().addCustomTemplate(map).enqueue(new Callback<TemplateObj>() {
            @Override
            public void onResponse(Call<TemplateObj> call, Response<TemplateObj> response) {
                int code = response.code();
                if(code == 200){
                    TemplateObj result = response.body();
                    // Decisions follow the same order as in getTemplateList: first a null body,
                    // then the server status, and the HTTP error in the outer else. false is
                    // reported in each failure case.
                    if(result == null){
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if(result.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }
                    else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
                else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<TemplateObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Updates a template from the fields in map. The reply is parsed as ServerError and only its
     * success flag and alert are used, so the outcome is reported as a boolean.
     */
    public static void updateTemplate(Map<String, String> map, final OnSuccessListener onSuccessListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().updateCustomTemplate(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                int code = response.code();
                if(code == 200){
                    ServerError result = response.body();
                    if(result == null){
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if(result.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }
                    else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
                else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Loads one template's details. templateId is final so that the anonymous callback can capture
     * it and stamp it on the result.
     */
    public static void getTemplateDetail(final int templateId, final OnResultListener<TemplateDetailObj> onResultListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("templateId", String.valueOf(templateId));

        RetrofitAPIManager.provideClientApi().getTemplateDetail(map).enqueue(new Callback<TemplateDetailObj>() {
            @Override
            public void onResponse(Call<TemplateDetailObj> call, Response<TemplateDetailObj> response) {
                int code = response.code();
                if(code == 200){
                    TemplateDetailObj result = response.body();
                    if(result == null){
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if(result.isSuccess()) {
                        // The requested id is written into the result before it is handed on. For
                        // example, getTemplateDetail(42, listener) delivers an object whose
                        // template id has been set to 42.
                        result.setTemplateId(templateId);
                        SuccessListenerUtil.callback(onResultListener, result);
                    }
                    else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
                else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<TemplateDetailObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Deletes a template by id, sending it as the "templateId" entry, e.g. 42 becomes "42". Unlike
     * the other template methods, it also shows the generic success message before reporting true.
     */
    public static void deleteTemplate(int templateId, final OnSuccessListener onSuccessListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("templateId", String.valueOf(templateId));
        RetrofitAPIManager.provideClientApi().deleteCustomTemplate(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                int code = response.code();
                if(code == 200){
                    ServerError result = response.body();
                    if(result == null){
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if(result.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }
                    else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
                else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Requests a SendTemplateObj for the parameters in map. The whole object is passed on when
     * isSuccess holds, and null is passed on any failure.
     */
    public static void getSendTemplate(Map<String, String> map, final OnResultListener<SendTemplateObj> onResultListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getSendTemplate(map).enqueue(new Callback<SendTemplateObj>() {
            @Override
            public void onResponse(Call<SendTemplateObj> call, Response<SendTemplateObj> response) {
                int code = response.code();
                if(code == 200){
                    SendTemplateObj result = response.body();
                    if(result == null){
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if(result.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, result);
                    }
                    else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
                else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<SendTemplateObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Asks for the default template for a type and a contentType, both sent as decimal strings.
     * For example, type 1 and contentType 2 become {"type":"1","contentType":"2"}. Unlike
     * getTemplateDetail, no template id is set on the result.
     */
    public static void getDefaultTemplate(int type, int contentType, final OnResultListener<TemplateDetailObj> onResultListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("contentType", String.valueOf(contentType));
        RetrofitAPIManager.provideClientApi().getDefaultTemplate(map).enqueue(new Callback<TemplateDetailObj>() {
            @Override
            public void onResponse(Call<TemplateDetailObj> call, Response<TemplateDetailObj> response) {
                int code = response.code();
                if(code == 200){
                    TemplateDetailObj result = response.body();
                    if(result == null){
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if(result.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, result);
                    }
                    else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
                else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<TemplateDetailObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

}
