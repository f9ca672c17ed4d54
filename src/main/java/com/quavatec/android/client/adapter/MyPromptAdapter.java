/*
 * Shows one list row per JSON object in the array: a nickname with a status suffix, a lock name,
 * an avatar loaded by Glide, the end date as month-day hour:minute, and a colored countdown text.
 * getView binds a row through the shared ViewHolder helper and stores its views in fields. It then
 * calls showPrompt, which writes into the date and prompt views held in those fields, so the
 * fields must be set before showPrompt runs.
 */
package com.quavatec.android.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyPromptAdapter extends BaseAdapter {

    /**
     * Each element must be a JSON object carrying the string keys read in getView and a numeric
     * endDate in milliseconds.
     */
    private JsonArray jsonArray;
    private LayoutInflater layoutInflater;
    private Context activity;

    /**
     * Views of the row most recently bound; showPrompt reads dateView and promptTextView from here
     * rather than taking them as arguments.
     */
    private TextView nicknameView;
    private TextView doornameView;
    private TextView dateView;
    private TextView promptTextView;
    private ImageView portraitView;

    public MyPromptAdapter(Activity activity, JsonArray jsonArray) {
        super();
        this.activity = activity;
        this.jsonArray = jsonArray;
        this.layoutInflater = activity.getLayoutInflater();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return jsonArray.size();
    }

    @Override
    public JsonObject getItem(int position) {
        return jsonArray.get(position).getAsJsonObject();
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent) {
        ViewHolder vh = ViewHolder.get(activity, convertView, parent, R.layout.item_prompt, position);
        nicknameView = vh.getView(R.id.nickname);
        doornameView = vh.getView(R.id.doorname);
        dateView = vh.getView(R.id.date);
        promptTextView = vh.getView(R.id.prompt_text);
        portraitView = vh.getView(R.id.portrait);

        // Resets the avatar first so a reused row does not keep the previous image while Glide
        // loads.
        portraitView.setImageResource(R.mipmap.avatar);

        // A missing key gives null from get and the getAsString call then throws, so every row
        // needs headUrl, keyStatus, nickName and lockName.
        String headUrl = getItem(position).get("headUrl").getAsString();
        String keyStatus = getKeyStatus(getItem(position).get("keyStatus").getAsString());
        nicknameView.setText(getItem(position).get("nickName").getAsString() + keyStatus);
        doornameView.setText(getItem(position).get("lockName").getAsString());
        Glide.with(activity).load(headUrl).centerCrop().placeholder(R.mipmap.avatar).error(R.mipmap.avatar).into(portraitView);
        showPrompt(getItem(position).get("endDate").getAsLong());

        return vh.getConvertView();
    }

    private void showPrompt(long expired) {
        String prompt;
        Calendar calendar = Calendar.getInstance();
        int nowMon = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DATE);
        calendar.setTime(new Date(expired));
        int mon = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String string = String.format("%02d-%02d %02d:%02d", mon, day, hour, minute);
        dateView.setText(string);

        // days left until expiry, counted in whole local calendar days across months and years
        long nowMs = System.currentTimeMillis();
        // Adding the zone offset moves each instant to local wall-clock time before dividing by
        // the milliseconds in a day, so both values count local calendar days; for example, expiry
        // at 00:30 tomorrow and now at 23:50 today give a diff of 1, though only 40 minutes
        // remain.
        long expiredDays = (expired + calendar.getTimeZone().getOffset(expired)) / 86400000L;
        long nowDays = (nowMs + calendar.getTimeZone().getOffset(nowMs)) / 86400000L;
        int diff = (int) (expiredDays - nowDays);
        prompt = String.format(Locale.ENGLISH, activity.getString(R.string.words_expired_in_days),diff);
        // Below 8, including past dates with a negative diff, the text turns red; exactly 0 swaps
        // the day count for the expires-today string.
        if (diff < 8) {
            promptTextView.setTextColor(Color.RED);
            if(diff == 0){
                prompt = activity.getString(R.string.words_expired_today);
            }
        } else {
            // Opaque ARGB color used when eight or more days are left.
            promptTextView.setTextColor(0xffffcc66);
        }
        promptTextView.setText(prompt);
    }

    /**
     * Suffix shown after the nickname for blocking states.
     */
    private String getKeyStatus(String keyStatus) {
        // Codes outside the three cases yield a single space, so the nickname always gets some
        // suffix.
        String string = " ";
        switch (keyStatus) {
            case "110405":
                string = String.format(" (%s)", activity.getString(R.string.words_state_blocked));
                break;
            case "110404":
                string = String.format(" (%s)", activity.getString(R.string.words_state_blocking));
                break;
            case "110406":
                string = String.format(" (%s)", activity.getString(R.string.words_state_unblocking));
                break;
        }
        return string;
    }

}
