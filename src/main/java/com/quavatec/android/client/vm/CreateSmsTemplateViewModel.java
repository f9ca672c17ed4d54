/*
 * Prepares SMS template text for display: resource placeholder strings are coloured where they
 * appear in the user's template, and a review copy swaps them for sample values while recording
 * its length and SMS count. setContentType decides which samples the review colours. Its value is
 * sent with the setType value when addTemplate posts the template. isValidLength and smsCount
 * reflect only the last getReviewBuilder call, so build the review before reading them.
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

public class CreateSmsTemplateViewModel extends BaseViewModel {

    private int type;
    private int contentType;

    public String[] tyepArr = new String[]{ResGetUtils.getString(R.string.ekey), ResGetUtils.getString(R.string.passcode)};

    public String placeHolderRoom = ResGetUtils.getString(R.string.place_holder_room);
    public String placeHolderPasscode = ResGetUtils.getString(R.string.place_holder_passcode);
    public String placeHolderValidity = ResGetUtils.getString(R.string.place_holder_validity);
    public String placeHolderLink = ResGetUtils.getString(R.string.place_holder_download_link);

    /**
     * Sample values put in place of the placeholders in the review; the review later searches for
     * these same strings to decide what to colour.
     */
    private String defaultRoomText = "201";
    private String defaultPasscodeText = "332211";

    private String defaultLinkText = "https://abc.com/bcd";

    private String defaultValidityText;

    /**
     * Length of the last review text; it stays 0 until getReviewBuilder runs, so isValidLength
     * returns true before any review is built.
     */
    private int contentTotalLength;

    /**
     * Count from SmsLengthCalculator for the last review text; only getReviewBuilder writes it.
     */
    public int smsCount;


    public CreateSmsTemplateViewModel(Application application) {
        super(application);
        // The range starts at the current time with minutes set to zero (seconds kept) and ends at
        // the current time one year later, both formatted by DateUtil; a clock time of 14:37 gives
        // a start of 14:00 and an end of 14:37 a year on.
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
     * Colours only the first occurrence of the link placeholder; later copies stay plain, and text
     * without the placeholder comes back uncoloured.
     */
    public SpannableStringBuilder getEkeyBuilder(String s) {

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));

        SpannableStringBuilder builder = new SpannableStringBuilder(s);

        //ekey link
        int linkIndex = s.indexOf(placeHolderLink);
        if (linkIndex >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed at either edge of the placeholder
            // outside the colour.
            builder.setSpan(colorSpan, linkIndex, linkIndex + placeHolderLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }


    /**
     * Colours the first occurrence of each of the room, passcode and validity placeholders, and
     * skips any that are absent.
     */
    public SpannableStringBuilder getPasscodeBuilder(String s) {
        SpannableStringBuilder builder = new SpannableStringBuilder(s);

        ForegroundColorSpan colorSpan;
        colorSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        int roomIndex = s.indexOf(placeHolderRoom);
        if (roomIndex >= 0) {
            builder.setSpan(colorSpan, roomIndex, roomIndex + placeHolderRoom.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int pinIndex = s.indexOf(placeHolderPasscode);
        if (pinIndex >= 0) {
            // Each range needs its own span object, because setting a span that is already
            // attached moves it instead of adding a second one.
            ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, pinIndex, pinIndex + placeHolderPasscode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //validity
        int validIndex = s.indexOf(placeHolderValidity);
        if (validIndex >= 0) {
            ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
            builder.setSpan(span, validIndex, validIndex + placeHolderValidity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * True only when the text is non-empty and holds both the room and passcode placeholders; the
     * validity placeholder is optional.
     */
    public boolean isValidPasscodeTemplate(String s) {

        return !TextUtils.isEmpty(s) && s.contains(placeHolderRoom) && s.contains(placeHolderPasscode);
    }

    public boolean isValidLength() {
        // The 1000-character limit applies to the filled-in review text, not to the template with
        // its placeholders.
        return contentTotalLength <= 1000;
    }

    /**
     * String.replace swaps every occurrence of each placeholder for its sample, and the length and
     * SMS count are stored before colouring. Colouring then searches for the sample values, so the
     * first match is coloured wherever it is; a typed "201" ahead of the room placeholder would
     * take the colour.
     */
    public SpannableStringBuilder getReviewBuilder(String s) {
        String t = s.replace(placeHolderRoom, defaultRoomText).replace(placeHolderPasscode, defaultPasscodeText)
                .replace(placeHolderValidity, defaultValidityText)
                .replace(placeHolderLink, defaultLinkText);

        contentTotalLength = t.length();
        smsCount = SmsLengthCalculator.count(t);

        SpannableStringBuilder builder = new SpannableStringBuilder(t);
        ForegroundColorSpan color = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        // Content type 2 colours the room, passcode and validity samples; any other value colours
        // only the link sample.
        if (contentType == 2) {//passcode

            int roomIndex = t.indexOf(defaultRoomText);
            if (roomIndex >= 0) {
                builder.setSpan(color, roomIndex, roomIndex + defaultRoomText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            int roomIndex2 = t.indexOf(defaultPasscodeText);
            if (roomIndex2 >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
                builder.setSpan(span, roomIndex2, roomIndex2 + defaultPasscodeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            int validIndex = t.indexOf(defaultValidityText);
            if (validIndex >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
                builder.setSpan(span, validIndex, validIndex + defaultValidityText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } else {
            int linkIndex = t.indexOf(defaultLinkText);
            if (linkIndex >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
                builder.setSpan(span, linkIndex, linkIndex + defaultLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
     * Sends name, type and contentType as strings, adds content only when it is non-empty, and
     * reports the outcome asynchronously to onSuccessListener.
     */
    public void addTemplate(String name, String content, OnSuccessListener onSuccessListener){
        Map<String,String> map = new HashMap<>();
        map.put("name",name);
        map.put("type",String.valueOf(type));
        map.put("contentType",String.valueOf(contentType));
        if (!TextUtils.isEmpty(content)){
            map.put("content",content);
        }
        RetrofitAPIManager.provideClientApi().addCustomTemplate(map).enqueue(new Callback<TemplateObj>() {
            @Override
            public void onResponse(Call<TemplateObj> call, Response<TemplateObj> response) {
                // Any HTTP status other than 200 is shown as a network error and reported as
                // false, the same as a transport failure in onFailure.
                if (response.code() != 200){
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener,false);
                    return;
                }
                TemplateObj obj = response.body();
                // A 200 reply whose body is not successful shows the server's alert text and
                // reports false.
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
