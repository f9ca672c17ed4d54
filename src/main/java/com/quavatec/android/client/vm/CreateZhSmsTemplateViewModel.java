/*
 * Colours placeholders in a template edited as two parts and builds a filled-in review for it. The
 * ekey part builder colours the link and TemplateUtil placeholders. The two passcode part builders
 * colour room and passcode, then validity. getReviewBuilder fills every placeholder with a sample,
 * stores the length and SMS count, and colours by the content type set beforehand. addTemplate
 * posts both parts, adds a validity flag for content type 2, and reports the result to a listener.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SmsLengthCalculator;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateZhSmsTemplateViewModel extends BaseViewModel {
    private int type;
    private int contentType;
    public String[] tyepArr = new String[]{ResGetUtils.getString(R.string.ekey), ResGetUtils.getString(R.string.passcode)};
    public String placeHolderRoom = ResGetUtils.getString(R.string.place_holder_room);
    public String placeHolderPasscode = ResGetUtils.getString(R.string.place_holder_passcode);
    public String placeHolderValidity = ResGetUtils.getString(R.string.place_holder_validity);
    public String placeHolderLink = ResGetUtils.getString(R.string.place_holder_download_link);

    /**
     * Sample texts used in the review. Colouring searches for these exact strings afterwards, so
     * changing one changes both what is shown and what is coloured.
     */
    private String defaultRoomText = "201";
    private String defaultPasscodeText = "332211";

    private String defaultLinkText = "https://abc.com/bcd";

    private String defaultValidityText;
    private int contentTotalLength;

    public int smsCount;

    public CreateZhSmsTemplateViewModel(Application application) {
        super(application);
        // The validity sample runs from now with minutes zeroed to the same time one year later,
        // formatted by DateUtil.
        Date date_s = new Date();
        date_s.setMinutes(0);
        Date date_e = new Date();
        date_e.setYear(date_e.getYear() + 1);
        defaultValidityText = DateUtil.getyyMMddHHmm(date_s.getTime()) + " - " + DateUtil.getyyMMddHHmm(date_e.getTime());
    }

    @Override
    public void loadData(boolean refresh) {

    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * s must contain the link placeholder, because its index goes to setSpan without a presence
     * check. The TemplateUtil placeholder is optional and is coloured only when found, at its
     * first occurrence.
     */
    public SpannableStringBuilder getEkeyPart1Builder(String s) {

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));

        SpannableStringBuilder builder = new SpannableStringBuilder(s);

        int linkIndex = s.indexOf(placeHolderLink);
        builder.setSpan(colorSpan, linkIndex, linkIndex + placeHolderLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int MPlinkIndex = s.indexOf(TemplateUtil.placeHolderMiniProgramLinkCn);
        if (MPlinkIndex >= 0){
            ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span,MPlinkIndex,MPlinkIndex+TemplateUtil.placeHolderMiniProgramLinkCn.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        return builder;
    }

    /**
     * s must contain both the room and passcode placeholders, since each index goes to setSpan
     * unchecked; only the first occurrence of each is coloured.
     */
    public SpannableStringBuilder getPasscodePart1Builder(String s) {
        SpannableStringBuilder builder = new SpannableStringBuilder(s);

        ForegroundColorSpan colorSpan;
        colorSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        int roomIndex = s.indexOf(placeHolderRoom);
        builder.setSpan(colorSpan, roomIndex, roomIndex + placeHolderRoom.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int pinIndex = s.indexOf(placeHolderPasscode);
        ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        builder.setSpan(span, pinIndex, pinIndex + placeHolderPasscode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Expects the validity placeholder in s and colours only its first occurrence, again without a
     * presence check.
     */
    public SpannableStringBuilder getPasscodePart2Builder(String s) {
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        int validIndex = s.indexOf(placeHolderValidity);
        ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        builder.setSpan(span, validIndex, validIndex + placeHolderValidity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }


    /**
     * Reads the length stored by the last getReviewBuilder call; before any review it is 0 and
     * passes.
     */
    public boolean isValidLength() {
        return contentTotalLength <= 1000;
    }


    /**
     * Every placeholder, including TemplateUtil.placeHolderMiniProgramLinkCn, is replaced
     * everywhere by a fixed sample. The sample text, not the placeholder, is searched for
     * afterwards, so only its first match is coloured.
     */
    public SpannableStringBuilder getReviewBuilder(String s) {
        String t = s.replace(placeHolderRoom, defaultRoomText).replace(placeHolderPasscode, defaultPasscodeText)
                .replace(placeHolderValidity, defaultValidityText)
                .replace(placeHolderLink, defaultLinkText)
                .replace(TemplateUtil.placeHolderMiniProgramLinkCn, "https://wxaurl.cn/wqZUCUScEes");

        // Length and SMS count come from the filled text, so the full validity range and sample
        // links count toward the 1000 limit, not the shorter placeholders.
        contentTotalLength = t.length();
        smsCount = SmsLengthCalculator.count(t);
        SpannableStringBuilder builder = new SpannableStringBuilder(t);
        ForegroundColorSpan color = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        // Content type 2 colours the room, passcode and validity samples; every other type colours
        // the TemplateUtil sample link and the default link.
        if (contentType == 2) {//passcode

            int roomIndex = t.indexOf(defaultRoomText);
            if (roomIndex >= 0) {
                builder.setSpan(color, roomIndex, roomIndex + defaultRoomText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            int roomIndex2 = t.indexOf(defaultPasscodeText);
            if (roomIndex2 >= 0) {
                // A new span per range is required, because setting one span object again only
                // moves it to the new range.
                ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
                builder.setSpan(span, roomIndex2, roomIndex2 + defaultPasscodeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            int validIndex = t.indexOf(defaultValidityText);
            if (validIndex >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
                builder.setSpan(span, validIndex, validIndex + defaultValidityText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else{
            int MPIndex = t.indexOf("https://wxaurl.cn/wqZUCUScEes");
            if (MPIndex >= 0){
                ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
                builder.setSpan(span, MPIndex , MPIndex + "https://wxaurl.cn/wqZUCUScEes".length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            int linkIndex = t.indexOf(defaultLinkText);
            if (linkIndex >= 0){
                ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
                builder.setSpan(span, linkIndex , linkIndex + defaultLinkText.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        return builder;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * content1 and content2 are each sent only when non-empty. validity goes out as
     * needValidityPeriod only for content type 2 and is ignored for other types.
     */
    public void addTemplate(String name, String content1, String content2, int validity,OnSuccessListener onSuccessListener){
        Map<String,String> map = new HashMap<>();
        map.put("name",name);
        map.put("type",String.valueOf(type));
        map.put("contentType",String.valueOf(contentType));
        if (!TextUtils.isEmpty(content1)){
            map.put("content1",content1);
        }
        if (!TextUtils.isEmpty(content2)){
            map.put("content2",content2);
        }
        if (contentType == 2 ){
            map.put("needValidityPeriod",String.valueOf(validity));
        }
        // On a non-200 status or a transport failure, the network error text is shown and false is
        // reported. A 200 reply with an unsuccessful body shows the server's alert and reports
        // false. Only a successful body reports true.
        RetrofitAPIManager.provideClientApi().addCustomTemplate(map).enqueue(new Callback<TemplateObj>() {
            @Override
            public void onResponse(Call<TemplateObj> call, Response<TemplateObj> response) {
                if (response.code() != 200){
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener,false);
                    return;
                }
                TemplateObj obj = response.body();
                if (!obj.isSuccess()){
                    CommonUtils.showLongMessage(obj.alert);
                    SuccessListenerUtil.callback(onSuccessListener,false);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(onSuccessListener,true);
            }

            @Override
            public void onFailure(Call<TemplateObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener,false);
            }
        });
    }
    
}
