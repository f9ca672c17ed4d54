/*
 * Backs the screen that edits a message template: it highlights placeholder tokens in the raw
 * text, builds a preview with sample values, and checks the template before saving. setTemplateObj
 * must be called first, because getReviewBuilder, getContentType and updateTemplate read
 * templateObj. getReviewBuilder also records the preview length and SMS count, so it has to run
 * before isValidLength or smsCount mean anything. Content type 2 selects room, passcode and
 * validity highlighting; any other type is treated as a link template.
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
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SmsLengthCalculator;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EditEmailTemplateViewModel extends BaseViewModel {
    /**
     * Length of the last preview after placeholder substitution. It is zero until getReviewBuilder
     * runs.
     */
    private int contentTotalLength;
    private TemplateObj templateObj;

    /**
     * Message count of the last preview, as computed by SmsLengthCalculator.
     */
    public int smsCount;
    /**
     * These sample values replace the placeholders in the preview, and they are searched for again
     * afterwards to place the highlights.
     */
    private String defaultRoomText = "201";
    private String defaultPasscodeText = "332211";
    private String defaultValidityText;
    private String defaultLinkText ="https://abc.com/bcd";
    public EditEmailTemplateViewModel(@NonNull Application application) {
        super(application);
        // The sample validity runs from now with the minutes zeroed to the same moment one year
        // later. For example, a 14:37 start gives 14:00 through 14:37 next year, both formatted by
        // DateUtil.getyyMMddHHmm.
        Date date = new Date();
        date.setMinutes(0);
        Date date2 = new Date();
        date2.setYear(date2.getYear()+1);
        defaultValidityText = DateUtil.getyyMMddHHmm(date.getTime())+ " - " +DateUtil.getyyMMddHHmm(date2.getTime());
    }

    public void setTemplateObj(TemplateObj obj) {
        this.templateObj = obj;
    }

    /**
     * Marks the first occurrence of the Chinese and of the English link placeholder in the
     * highlight colour. A second occurrence of the same placeholder stays plain, because indexOf
     * finds only the first.
     */
    public SpannableStringBuilder getEkeyBuilder(String textStr) {
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        //获取SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder(textStr);

        int start = textStr.indexOf(TemplateUtil.placeHolderLinkCn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderLinkCn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        start = textStr.indexOf(TemplateUtil.placeHolderLinkEn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderLinkEn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Highlights the room, passcode and validity placeholders in both languages, again only the
     * first occurrence of each. A placeholder that is missing is simply skipped.
     */
    public SpannableStringBuilder getPasscodeBuilder(String textStr) {
        //获取SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder(textStr);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        int start = textStr.indexOf(TemplateUtil.placeHolderRoomEn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderRoomEn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        start = textStr.indexOf(TemplateUtil.placeHolderPasscodeEn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderPasscodeEn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        start = textStr.indexOf(TemplateUtil.placeHolderValidityEn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderValidityEn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        start = textStr.indexOf(TemplateUtil.placeHolderRoomCn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderRoomCn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

         start = textStr.indexOf(TemplateUtil.placeHolderPasscodeCn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderPasscodeCn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        start = textStr.indexOf(TemplateUtil.placeHolderValidityCn);
        if(start>=0){
            int end = start+TemplateUtil.placeHolderValidityCn.length();
            //为特定位置字符串文字设置属性
            builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * A passcode template needs both the room and the passcode placeholder in the same language;
     * validity is optional. Mixing an English room placeholder with a Chinese passcode placeholder
     * therefore returns false.
     */
    public boolean isValidPasscodeTemplate(String content) {
        if(TextUtils.isEmpty(content)){
            return false;
        }

        if(content.contains(TemplateUtil.placeHolderRoomEn) && content.contains(TemplateUtil.placeHolderPasscodeEn)){
            return true;
        }

        if(content.contains(TemplateUtil.placeHolderRoomCn) && content.contains(TemplateUtil.placeHolderPasscodeCn)){
            return true;
        }

        return false;
    }

    public boolean isValidLength() {
        // The limit is inclusive: a 1000-character preview passes and 1001 fails. The count comes
        // from the last preview, so the starting value of 0 passes before any preview.
        if( contentTotalLength > 1000 ){
            return false;
        }
        return true;
    }

    public SpannableStringBuilder getReviewBuilder(String textStr) {
        // English placeholders are replaced before Chinese ones. Each replace covers every
        // occurrence, so the length and SMS count reflect the fully substituted text.
        String content = textStr.replace(TemplateUtil.placeHolderRoomEn, defaultRoomText).replace(TemplateUtil.placeHolderPasscodeEn,defaultPasscodeText)
                .replace(TemplateUtil.placeHolderValidityEn,defaultValidityText).replace(TemplateUtil.placeHolderLinkEn,defaultLinkText)
                .replace(TemplateUtil.placeHolderRoomCn,defaultRoomText).replace(TemplateUtil.placeHolderPasscodeCn,defaultPasscodeText)
                .replace(TemplateUtil.placeHolderValidityCn,defaultValidityText).replace(TemplateUtil.placeHolderLinkCn,defaultLinkText);
        contentTotalLength = content.length();
        //计算短信条数
        smsCount = SmsLengthCalculator.count(content);
        //获取SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip));
        // Highlights locate the sample values by text search, so the first match wins even when it
        // comes from the template's own wording. For example, a "2019" written before the room
        // placeholder gets its "201" coloured instead.
        if(templateObj.getContentType()==2){
            int start = content.indexOf(defaultRoomText);
            if(start>=0){
                int end = start+defaultRoomText.length();
                //为特定位置字符串文字设置属性
                builder.setSpan(new ForegroundColorSpan(ResGetUtils.getColor(R.color.light_text_vip)), start, end,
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

    public int getContentType() {
        return templateObj.getContentType();
    }

    /**
     * Sends the id, the name and the stored content type. The content is added only when it is
     * non-empty.
     */
    public void updateTemplate(String name, String content,OnSuccessListener listener) {
        Map<String,String> map= new HashMap<>();
        map.put("templateId", String.valueOf(templateObj.getTemplateId()));
        map.put("name", name);
        map.put("contentType", String.valueOf(templateObj.getContentType()));
        if(!TextUtils.isEmpty(content)){
            map.put("content", content);
        }
        TemplateUtil.updateTemplate(map,listener);
    }

    /**
     * Nothing is loaded here; the template arrives through setTemplateObj.
     */
    @Override
    public void loadData(boolean refresh) {
    }
}
