/*
 * Backs editing of an SMS template whose placeholders default to the Chinese ones. It highlights
 * tokens in the raw text, builds a preview with sample values, and saves two content parts. The
 * public placeholder fields decide which tokens getBuilder and getReviewBuilder look for.
 * getReviewBuilder also stores the preview length that isValidLength reads. Whether the preview
 * highlights passcode details or a link depends on templateDetailObj carrying a validity period
 * string.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.TemplateDetailObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SmsLengthCalculator;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EditZhSmsTemplateViewModel extends BaseViewModel {
    private int contentTotalLength;
    private TemplateDetailObj templateDetailObj;

    public int smsCount;
    /**
     * These are public and mutable, so a caller can swap in other placeholders and both builders
     * will search for those instead.
     */
    public String placeHolderRoom = TemplateUtil.placeHolderRoomCn;
    public String placeHolderPasscode = TemplateUtil.placeHolderPasscodeCn;
    public String placeHolderValidity = TemplateUtil.placeHolderValidityCn;
    public String placeHolderLink = TemplateUtil.placeHolderLinkCn;
    /**
     * Sample values substituted into the preview and later searched for to place the highlights.
     */
    private String defaultRoomText = "201";
    private String defaultPasscodeText = "332211";
    private String defaultValidityText;
    private String defaultLinkText ="https://abc.com/bcd";
    public EditZhSmsTemplateViewModel(@NonNull Application application) {
        super(application);
        // Same sample validity as the email editor: now with the minutes zeroed, through the same
        // time one year on.
        Date date = new Date();
        date.setMinutes(0);
        Date date2 = new Date();
        date2.setYear(date2.getYear()+1);
        defaultValidityText = DateUtil.getyyMMddHHmm(date.getTime())+ " - " +DateUtil.getyyMMddHHmm(date2.getTime());
    }

    public void setTemplateDetailObj(TemplateDetailObj obj) {
        this.templateDetailObj = obj;
    }

    /**
     * Highlights the first occurrence of each of the four current placeholders; absent ones are
     * skipped.
     */
    public SpannableStringBuilder getBuilder(String textStr) {
        //获取SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder(textStr);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        int start = textStr.indexOf(placeHolderRoom);
        if(start>=0){
            int end = start+placeHolderRoom.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(highlightSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        start = textStr.indexOf(placeHolderPasscode);
        if(start>=0){
            int end = start+placeHolderPasscode.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        start = textStr.indexOf(placeHolderValidity);
        if(start>=0){
            int end = start+placeHolderValidity.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        start = textStr.indexOf(placeHolderLink);
        if(start>=0){
            int end = start+placeHolderLink.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Inclusive 1000-character limit on the last preview. It returns true before any preview
     * because the length starts at 0.
     */
    public boolean isValidLength() {
        if( contentTotalLength > 1000 ){
            return false;
        }
        return true;
    }

    public SpannableStringBuilder getReviewBuilder(String textStr) {
        // Every occurrence of each placeholder is replaced, so the length and SMS count describe
        // the fully substituted text.
        String content = textStr.replace(placeHolderRoom, defaultRoomText).replace(placeHolderPasscode,defaultPasscodeText)
                .replace(placeHolderValidity,defaultValidityText).replace(placeHolderLink,defaultLinkText);
        contentTotalLength = content.length();
        //计算短信条数
        smsCount = SmsLengthCalculator.count(content);
        //获取SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        // Without template details the preview text and counts are still produced, only without
        // highlighting.
        if(templateDetailObj==null){
            return builder;
        }
        if(!TextUtils.isEmpty(templateDetailObj.getValidityPeriodStr())){
            //有效期不为""说明类型是有效期
            int start = content.indexOf(defaultRoomText);
            if(start>=0){
                int end = start+defaultRoomText.length();
                //为特定位置字符串文字设置属性
                builder.setSpan(highlightSpan, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = content.indexOf(defaultPasscodeText);
            if(start>=0){
                int end = start+defaultPasscodeText.length();
                //为特定位置字符串文字设置属性
                builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = content.indexOf(defaultValidityText);
            if(start>=0){
                int end = start+defaultValidityText.length();
                //为特定位置字符串文字设置属性
                builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }else{
            //类型为链接
            int start = content.indexOf(defaultLinkText);
            if(start>=0){
                int end = start+defaultLinkText.length();
                //为特定位置字符串文字设置属性
                builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return builder;
    }

    /**
     * content1 and content2 are each sent only when non-empty. templateDetailObj must be set
     * beforehand, or reading the id throws NullPointerException.
     */
    public void updateTemplate(String name, String content1, String content2, int needValidityPeriod,OnSuccessListener listener) {
        Map<String,String> map= new HashMap<>();
        map.put("templateId", String.valueOf(templateDetailObj.getTemplateId()));
        map.put("name", name);
        map.put("needValidityPeriod", String.valueOf(needValidityPeriod));
        if(!TextUtils.isEmpty(content1)){
            map.put("content1", content1);
        }
        if(!TextUtils.isEmpty(content2)){
            map.put("content2", content2);
        }
        TemplateUtil.updateTemplate(map,listener);
    }



    /**
     * Nothing to load; the template details come in through setTemplateDetailObj.
     */
    @Override
    public void loadData(boolean refresh) {
    }
}
