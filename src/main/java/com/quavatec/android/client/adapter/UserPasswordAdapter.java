/*
 * Feeds a list view of keyboard password records, where each row shows an icon, the record's name
 * (or the password itself when no name is set), a time line built from its dates and a type label,
 * and a status label. The constructor builds a lookup table from type codes to duration labels for
 * version 2 and 3 records. Version 1 records take their label from a resource string array, and
 * version 4 records ask SendPasswordForThreeKeyFragment for it. update only swaps the list
 * reference, so the caller must still call notifyDataSetChanged to redraw.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.fragment.SendPasswordForThreeKeyFragment;
import com.quavatec.android.client.model.UserPasswordManager;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserPasswordAdapter extends BaseAdapter{

	/**
	 * Rows are read straight from this list by position, so getCount and getView always see the
	 * same list.
	 */
	private List<UserPasswordManager> userMangerList;
	private LayoutInflater layoutInflater;
	private Context mContext;
	/**
	 * Static, so every adapter instance shares this table, and each constructor call rebuilds it
	 * from its own Context.
	 */
	private static String[] pwdTypes_auto;
	private String[] passwordTypeStr;
    private static String[] pwdThree_type;
	public UserPasswordAdapter(Context context, List<UserPasswordManager> userMangerList) {
		this.userMangerList = userMangerList;
		// init runs after the assignment, so a non-null list given to the constructor is cleared
		// here, and rows appear only after update supplies a list.
		init();
		mContext = context;
		passwordTypeStr = context.getResources().getStringArray(R.array.pwd_type_2S);
		// Indexed directly by the record's type code, so 255 slots cover codes 0 to 254.
		pwdTypes_auto = new String[255];
		pwdTypes_auto[0] = mContext.getString(R.string.words_single_pwd);

		for(int i=1; i< 6; i ++){
			// Codes 1 to 5 are steps of ten minutes, e.g. code 3 gives 3 * 10 = 30 followed by the
			// minute word.
			pwdTypes_auto[i] = i * 10 + mContext.getString(R.string.words_minute_pwd);
		}
		for(int i= 6; i <= 28; i ++){
			// Codes 6 to 28 map to 1 to 23 hours, e.g. code 6 gives 6 - 5 = 1.
			pwdTypes_auto[i] = (i - 5) + mContext.getString(R.string.words_hour_pwd);
		}

		for(int i=29; i <= 208; i ++){
			// Codes 29 to 208 map to 1 to 180 days, e.g. code 208 gives 208 - 28 = 180.
			pwdTypes_auto[i] =(i -28) + mContext.getString(R.string.words_day_pwd);
		}
		for(int i=209; i <= 244; i ++){
			// Codes 209 to 244 map to 1 to 36 months.
			pwdTypes_auto[i] = (i-208) +mContext.getString(R.string.words_mounth_pwd);
		}
		pwdTypes_auto[254]=mContext.getString(R.string.words_permanent_pwd);
	}
	public void update(List<UserPasswordManager> userMangerList){
		this.userMangerList = userMangerList;
	}
	private void init() {
		if (userMangerList == null) {
			userMangerList = new ArrayList<>();
		} else {
			userMangerList.clear();
		}
	}

	@Override
	public int getCount() {
		return userMangerList.size();
	}

	@Override
	public Object getItem(int position) {
		return userMangerList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ViewHolder.get reuses convertView when the list recycles a row, so every field below
		// must be set on each call to overwrite the old row's text.
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.user_password_manage_listview_item, position);
		ImageView iconImageView = (ImageView) holder.getView(R.id.image);
		iconImageView.setImageResource(R.mipmap.ic_record_passcode);
		TextView nameTextView = (TextView) holder.getView(R.id.card_name);
		TextView timeTextView = (TextView) holder.getView(R.id.usermanager_item_time_tv);
		TextView statusTextView = (TextView) holder.getView(R.id.card_no);
		UserPasswordManager mUserCardManager = userMangerList.get(position);
		String password = mUserCardManager.getKeyboardPwd();
		String pwdName = mUserCardManager.getKeyboardPwdName();
		int pwdType = mUserCardManager.getKeyboardPwdType();
		int pwdVer = mUserCardManager.getKeyboardPwdVersion();

		// The version picks where the type label comes from, and pwdType is used as an array
		// index, so it must lie inside the chosen array.
		if (pwdVer == 1) {  //旧版密码

			String typeStr = passwordTypeStr[pwdType];
			timeTextView.setText(String.format("%s   %s", DateUtil.getFormatTimeString(mUserCardManager.getSendDate(),"yyyy.MM.dd HH:mm") ,typeStr ));
		} else if (pwdVer == 2 || pwdVer ==3) {
			String dateStr = pwdTypes_auto[pwdType];
			timeTextView.setText(String.format("%s   %s", DateUtil.getFormatTimeString(mUserCardManager.getSendDate(),"yyyy.MM.dd HH:mm"), dateStr));
		} else if(pwdVer == 4) {
			// For version 4, types 1, 2 and 4 show the start date and time, type 3 shows a start
			// to end range, and types 5 to 14 show the start day plus a daily time window.
			String typeStr = SendPasswordForThreeKeyFragment.getKeyBoardPasswordTypeStringForKeyBoardType(pwdType);
			if(pwdType == 1){
				timeTextView.setText(String.format("%s   %s",DateUtil.getFormatTimeString(mUserCardManager.getStartDate(),"yyyy.MM.dd HH:mm"), typeStr));
			}else if(pwdType == 2){
				// A custom value of 1 appends the customized word to the type label.
				if(mUserCardManager.getCustom()==1){
					typeStr = typeStr+"  "+ mContext.getString(R.string.words_customized);
				}
				timeTextView.setText(String.format("%s   %s", DateUtil.getFormatTimeString(mUserCardManager.getStartDate(), "yyyy.MM.dd HH:mm"), typeStr));
			}else if(pwdType == 3){ //限时
				String dateStr = typeStr;
				if(mUserCardManager.getCustom()==1){
					// For a custom time-limited record, the customized word replaces the type
					// label instead of being appended.
					dateStr = mContext.getString(R.string.words_customized);
				}
				timeTextView.setText(String.format("%s   %s",DateUtil.getFormatTimeString(mUserCardManager.getStartDate(), "yyyy.MM.dd HH:mm") + " - " +
						DateUtil.getFormatTimeString(mUserCardManager.getEndDate(), "yyyy.MM.dd HH:mm"), dateStr ));

			}else if(pwdType >= 5 && pwdType <= 14){
				// Only hours and minutes are shown for the recurring window, e.g. start 08:00 and
				// end 18:00 give " 08:00 - 18:00".
				String cyclicTime = " "+ DateUtil.getFormatTimeString(mUserCardManager.getStartDate(), "HH:mm")+" - "+
						DateUtil.getFormatTimeString(mUserCardManager.getEndDate(), "HH:mm");
				String dateType = typeStr + cyclicTime+"   "+mContext.getResources().getString(R.string.words_pwd_cyclic);
				timeTextView.setText(String.format("%s   %s",
						DateUtil.getFormatTimeString(mUserCardManager.getStartDate(), "yyyy.MM.dd"),
						dateType));

			}else if(pwdType==4){
				timeTextView.setText(String.format("%s   %s",
						DateUtil.getFormatTimeString(mUserCardManager.getStartDate(), "yyyy.MM.dd HH:mm"),
						typeStr));
			}
		}
		// TextUtils.isEmpty treats both null and "" as missing, so either shows the raw password.
		if (TextUtils.isEmpty(pwdName)) {
			nameTextView.setText(password);
		} else {
			nameTextView.setText(pwdName);
		}

		// Each known status string selects one label resource, while "110501" and any unknown
		// value clear the text so a recycled row loses its old label. Because this is a switch on
		// a String, a null status throws NullPointerException.
		switch (mUserCardManager.getPwdStatus()) {
			case "110506":
				statusTextView.setText(R.string.adding);
				break;
			case "110507":
				statusTextView.setText(R.string.words_add_failed);
				break;
			case "110508":
				statusTextView.setText(R.string.words_modifying);
				break;
			case "110509":
				statusTextView.setText(R.string.modify_failed);
				break;
			case "110510":
				statusTextView.setText(R.string.words_state_deleting);
				break;
			case "110511":
				statusTextView.setText(R.string.delete_failed);
				break;
			case "110502":
				statusTextView.setText(R.string.words_state_reseted);
				break;
			case "110503":
				statusTextView.setText(R.string.words_state_deleted);
				break;
			case "110505":
				statusTextView.setText(R.string.words_state_wait_shengxiao);
				break;
			case "110504":
				statusTextView.setText(R.string.ineffective);
				break;
			case "110501":
				statusTextView.setText("");
				break;
			default:
				statusTextView.setText("");
				break;
		}
		return holder.getConvertView();
	}
}
