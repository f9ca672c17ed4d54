/*
 * Supports a screen that creates a custom message template for an ekey or a passcode. The
 * placeholder labels and sample values are loaded once in the constructor. The builder methods
 * then colour placeholders in the raw text, or swap them for sample values to produce a preview.
 * getReviewBuilder also records the preview's length, which isValidLength checks, so a preview
 * must be built before that check means anything. addTemplate sends the title, the type and
 * contentType, and any content, to the server and reports the result to a listener.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateEmailTemplateViewModel extends BaseViewModel {

    private int type;
    private int contentType;
    /**
     * Display labels for the two template kinds, with ekey at index 0 and passcode at index 1.
     */
    public String[] tyepArr;
    public String placeHolderRoom;
    public String placeHolderPasscode;
    public String placeHolderValidity;
    public String placeHolderLink;
    private String defaultRoomText;
    private String defaultPasscodeText;
    private String defaultLinkText;
    private String defaultValidityText;
    /**
     * Length of the last preview built by getReviewBuilder; it is 0 until the first preview, so
     * isValidLength returns true before then.
     */
    private int contentTotalLength;

    public CreateEmailTemplateViewModel(Application application) {
        super(application);
        tyepArr=new String[]{ResGetUtils.getString(R.string.ekey),ResGetUtils.getString(R.string.passcode)};
        placeHolderRoom= ResGetUtils.getString(R.string.place_holder_room);
        placeHolderPasscode= ResGetUtils.getString(R.string.place_holder_passcode);
        placeHolderValidity= ResGetUtils.getString(R.string.place_holder_validity);
        placeHolderLink= ResGetUtils.getString(R.string.place_holder_download_link);
        defaultRoomText="201";
        defaultPasscodeText="332211";
        defaultLinkText="https://abc.com/bcd";
        // The sample validity text runs from end, the current time with its minutes set to 0, to
        // start, the current time one year ahead, both formatted by DateUtil.
        Date end= new Date();
        end.setMinutes(0);
        Date start= new Date();
        start.setYear(start.getYear()+1);
        defaultValidityText= DateUtil.getyyMMddHHmm(end.getTime())+" - "+DateUtil.getyyMMddHHmm(start.getTime());
    }



    @Override
    public void loadData(boolean showLoadingUI) {

    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Colours only the first occurrence of the download-link placeholder; the text is returned
     * unchanged when the placeholder is missing.
     */
    public SpannableStringBuilder getEkeyBuilder(String ekeyStr)
    {
        ForegroundColorSpan  r = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        SpannableStringBuilder s = new SpannableStringBuilder(ekeyStr);
        int begin = ekeyStr.indexOf(placeHolderLink);
        if(begin>=0)
        {
            s.setSpan(r,begin,begin+placeHolderLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * Requires both the room and the passcode placeholders; the validity placeholder is optional,
     * and null or empty text is rejected.
     */
    public boolean isValidPasscodeTemplate(String templateStr){
        if (TextUtils.isEmpty(templateStr)) {
            return false;
        }
        return templateStr.contains(placeHolderRoom)&&templateStr.contains(placeHolderPasscode);
    }

    /**
     * The limit applies to the preview text after placeholders are replaced, so it counts the
     * sample values, not the placeholder labels.
     */
    public boolean isValidLength(){
        return contentTotalLength <= 1000;
    }

    public SpannableStringBuilder getPasscodeBuilder(String passcodeStr)
    {
        SpannableStringBuilder s = new SpannableStringBuilder(passcodeStr);
        ForegroundColorSpan r;

        r = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        int begin = passcodeStr.indexOf(placeHolderRoom);
        if(begin>=0)
        {
            s.setSpan(r,begin,begin+placeHolderRoom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Each range gets a new span object, because setting a span object that is already
        // attached moves it instead of adding another one.
        begin=passcodeStr.indexOf(placeHolderPasscode);
        if(begin>=0)
        {
            s.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)),begin,begin+placeHolderPasscode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        begin=passcodeStr.indexOf(placeHolderValidity);
        if(begin>=0)
        {
            s.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)),begin,begin+placeHolderValidity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * String.replace swaps every occurrence of each placeholder, while the highlighting below
     * marks only the first match of each sample value.
     */
    public SpannableStringBuilder getReviewBuilder(String sampleText)
    {
        sampleText=sampleText.replace(placeHolderRoom,defaultRoomText);
        sampleText=sampleText.replace(placeHolderPasscode,defaultPasscodeText);
        sampleText=sampleText.replace(placeHolderValidity,defaultValidityText);
        sampleText=sampleText.replace(placeHolderLink,defaultLinkText);
        // Recorded after the replacements, so a template of 995 characters can exceed 1000 in the
        // preview once the sample values take the placeholders' place.
        contentTotalLength=sampleText.length();
        SpannableStringBuilder s = new SpannableStringBuilder(sampleText);
        ForegroundColorSpan r = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        int begin = 0;
        // A contentType of 2 highlights the room, passcode and validity samples; any other value
        // highlights only the link sample.
        if(contentType==2)
        {
            begin = sampleText.indexOf(defaultRoomText);
            if(begin>=0)
            {
                s.setSpan(r,begin,begin+defaultRoomText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            begin=sampleText.indexOf(defaultPasscodeText);
            if(begin>=0)
            {
                s.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)),begin,begin+defaultPasscodeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            begin=sampleText.indexOf(defaultValidityText);
            if(begin>=0)
            {
                s.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)),begin,begin+defaultValidityText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else{
            begin=sampleText.indexOf(defaultLinkText);
            if(begin>=0)
            {
                s.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)),begin,begin+defaultLinkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Content is left out of the request when it is null or empty; type and contentType are sent
     * as decimal strings.
     */
    public void addTemplate(String title,String content,OnSuccessListener listener){
        Map<String,String> bodyMap=new HashMap<>();
        bodyMap.put("name",title);
        bodyMap.put("type",String.valueOf(type));
        bodyMap.put("contentType",String.valueOf(contentType));
        if(!TextUtils.isEmpty(content)){
            bodyMap.put("content",content);
        }
        RetrofitAPIManager.provideClientApi()
                .addCustomTemplate(bodyMap)
                .enqueue(new Callback<TemplateObj>() {
                    @Override
                    public void onResponse(Call<TemplateObj> call, Response<TemplateObj> response) {
                        // Any status other than 200 is reported as a network error without reading
                        // the body.
                        if(response.code()!=200){
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(listener,false);
                            return;
                        }
                        TemplateObj serverError=response.body();
                        if(!serverError.isSuccess()){
                            CommonUtils.showLongMessage(serverError.alert);
                            SuccessListenerUtil.callback(listener,false);
                            return;
                        }
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(listener,true);

                    }

                    @Override
                    public void onFailure(Call<TemplateObj> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(listener,false);
                    }
                });
    }
}
