/*
 * Fills a ListView with one row per electronic-key user, showing an avatar, a display name, the
 * validity period, remote-unlock and admin badges, and a status line. getView reuses rows through
 * the ViewHolder helper. The status text comes from a fixed-order chain over the key's status
 * code, with expiry and not-yet-active checks computed from the key's dates and the current clock.
 * update swaps in a new list and refreshes the view.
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

import com.bumptech.glide.Glide;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ViewHolder;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.ArrayList;
import java.util.List;

public class UserMangerAdapter extends BaseAdapter{

	private LayoutInflater layoutInflater;
	private List<UserEkeyManager> userMangerList;
	private VirtualKey key;
	private Context mContext;

	public UserMangerAdapter(Context context, List<UserEkeyManager> userMangerList, VirtualKey key) {
		this.userMangerList = userMangerList;
		this.key = key;
		init();
		mContext=context;
		this.userMangerList.clear();
        this.userMangerList.addAll(this.userMangerList);
	}

	public void update(List<UserEkeyManager> userMangerList){
		this.userMangerList =userMangerList;
		notifyDataSetChanged();
	}
	/**
	 * Creates a list when none was given and otherwise empties the given one, so getCount has a
	 * list to size.
	 */
	private  void init(){
		if (userMangerList ==null) {
			userMangerList =new ArrayList<>();
		}else {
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
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.usermanager_listview_item, position);
		ImageView userImageView = (ImageView) holder.getView(R.id.card);
		TextView nameText = (TextView) holder.getView(R.id.card_name);
		TextView usermanager_item_time_tv = (TextView) holder.getView(R.id.usermanager_item_time_tv);
		TextView card_no = (TextView) holder.getView(R.id.card_no);
		ImageView remoteUnlockView = (ImageView) holder.getView(R.id.iv_remote_unlock);
		ImageView authAdminView = (ImageView) holder.getView(R.id.iv_auth_admin);
		UserEkeyManager userEkeyManager= userMangerList.get(position);
		String alias = userEkeyManager.getKeyname();//键名
		String userHeadUrl = userEkeyManager.getUserHeadUrl();//用户头像
		// An empty URL shows the default avatar directly; otherwise Glide uses that avatar as both
		// placeholder and error image.
		if (!TextUtils.isEmpty(userHeadUrl)) {//为空时，加载默认头
			Glide.with(mContext)
					.load(userHeadUrl)
					.centerCrop()
					.placeholder(R.mipmap.avatar)
					.error(R.mipmap.avatar)
					.into(userImageView);
		}else {
            userImageView.setImageResource(R.mipmap.avatar);
        }
		//判断是否支持远程开锁
		boolean isSupportRemoteUnlock = DigitUtil.isSupportRemoteUnlock(key.getFeatureValue());
		// The remote-unlock badge needs both the lock's feature flag and the user's isRemoteUnlock
		// value of 1; if either is missing the badge is hidden.
		if (isSupportRemoteUnlock) {
			if (userEkeyManager.getIsRemoteUnlock() == 1) {
				remoteUnlockView.setVisibility(View.VISIBLE);
			} else {
				remoteUnlockView.setVisibility(View.GONE);
			}
		} else {
			remoteUnlockView.setVisibility(View.GONE);
		}
		//判断当前用户是否为管理员，1为管理员
		if (userEkeyManager.getKeyRight() == 1) {
			authAdminView.setVisibility(View.VISIBLE);
		}else {
			authAdminView.setVisibility(View.GONE);
		}
		// The name falls back from key name to nickname to user id, taking the first that is not
		// empty.
		if (TextUtils.isEmpty(alias)) {
			alias = userEkeyManager.getUsernickName();
			if (TextUtils.isEmpty(alias)) {
				alias = userEkeyManager.getUserId();
			}
		}
		nameText.setText(alias);
		//钥匙的权限起止时间
		long startDate = userEkeyManager.getStartDate();
		long endDate = userEkeyManager.getEndDate();
		String start_time = DateUtil.getFormatTimeString(userEkeyManager.getStartDate(), "yyyy.MM.dd HH:mm");
		String end_time = DateUtil.getFormatTimeString(userEkeyManager.getEndDate(), "yyyy.MM.dd HH:mm");
		String keyStatus = userEkeyManager.getKeyStatus();
		// Order matters: key type 4 wins over the date checks, a startDate of 0 shows as
		// permanent, and an endDate of 1 shows as single-use; e.g. startDate 0 with endDate 1
		// still shows permanent.
		if (userEkeyManager.getKeyType() == 4) {//循环密码
			usermanager_item_time_tv.setText(R.string.words_pwd_cyclic);
		}else if (startDate==0) {//永久
			usermanager_item_time_tv.setText(mContext.getString(R.string.words_perminate));
		} else if(endDate==1) {//单次
			usermanager_item_time_tv.setText(R.string.words_pwd_single);
		}else {//非周期非永久
			usermanager_item_time_tv.setText(start_time + " - " + end_time);
		}
		// Branch order decides which status wins; e.g. a key with code 110404 whose end date has
		// passed shows expired, because the expiry check comes first. keyStatus must be non-null,
		// since equals is called on it.
		if( keyStatus.equals("110408")) {
			card_no.setText(mContext.getString(R.string.words_state_deleted));
		}else if(keyStatus.equals("110407")){
			card_no.setText(R.string.words_state_deleting);
		}else if (isExpired(userEkeyManager)) {
			card_no.setText(mContext.getString(R.string.words_state_expried));
		}else if(keyStatus.equals("110404")){
			card_no.setText(mContext.getString(R.string.words_state_blocking));
		}else if( keyStatus.equals("110408")) {
			card_no.setText(mContext.getString(R.string.words_state_deleted));
		}else if(keyStatus.equals("110405")){
			card_no.setText(mContext.getString(R.string.words_state_blocked));
		}else if(keyStatus.equals("110411")){
			card_no.setText(mContext.getString(R.string.words_modifying));
		}else if(keyStatus.equals("110406")){
			card_no.setText(R.string.words_state_unblocking);
		}else if(keyStatus.equals("110402")){
			card_no.setText(R.string.words_state_wait_receiver);
		} else if(isInactive(userEkeyManager)) {
			card_no.setText(mContext.getString(R.string.words_state_wait_shengxiao));
		}else {
			// Status codes not listed above, such as 110401, show no status text.
			card_no.setText("");
		}
		return holder.getConvertView();
	}
	/**
	 * Type 4 keys expire by endDay; dated keys with endDate 1 expire one hour after startDate, and
	 * other dated keys expire when endDate passes; a startDate of 0 never expires. Example:
	 * startDate at 10:00 with endDate 1 counts as expired from 11:00.
	 */
	private boolean isExpired(UserEkeyManager key) {
		long startDate = key.startDate;
		long endDate = key.endDate;
		if (key.getKeyType() == 4) {//循环密码
			if (key.endDay < System.currentTimeMillis()) {
				return true;
			}
		} else if (startDate != 0) {//非周期非永久
			// && binds tighter than ||, so this reads as two whole cases: a past end date, or a
			// single-use key older than one hour (60 * 60 * 1000 ms).
			if (endDate != 1 && endDate < System.currentTimeMillis() || endDate == 1 && startDate + 60 * 60 * 1000 < System.currentTimeMillis()) {
				return true;
			}
		}

		return false;
	}
	/**
	 * Mirrors isExpired: type 4 keys are pending while startDay lies ahead, dated keys while
	 * startDate lies ahead, and a startDate of 0 is never pending.
	 */
	private boolean isInactive(UserEkeyManager key) {
		long startDate = key.startDate;
		if (key.getKeyType() == 4) {//循环密码
			if (key.startDay > System.currentTimeMillis()) {
				return true;
			}
		} else if (startDate != 0) {//非周期非永久
			if (startDate > System.currentTimeMillis()) {
				return true;
			}
		}
		return false;
	}
}
