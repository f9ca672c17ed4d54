/*
 * Screen for editing a fingerprint's recurring access period: a date range, a daily time window
 * and the weekdays it applies to. Existing values come in the launch intent and prefill the
 * weekday grid and four text views. The submit button stays disabled until all four texts are
 * filled and at least one weekday is checked. Submitting first asks the server to apply the change
 * through a gateway or Wi-Fi path, and the server's errorCode may switch to a Bluetooth write. A
 * successful Bluetooth write is then saved on the server, after which the period is posted on
 * EventBus and the screen closes.
 */
package com.quavatec.android.client.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.NewBaseKeyActivity;
import com.quavatec.android.client.databinding.ActivityModifyCyclicFrPeriodBinding;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyCyclicFrPeriodActivity extends NewBaseKeyActivity implements TextWatcher {
	/**
	 * The same Date is reused each time a picker opens and is only changed when a value is set, so
	 * otherwise it keeps whatever the last opening left in it.
	 */
	private Date date;
	protected PeriodInfo frInfo;
	private String[] dayArray;
	/**
	 * One flag per grid column: index 0 holds the day stored as weekDay 7, and indices 1 to 6
	 * match weekDay directly.
	 */
	private boolean[] checkedArray = new boolean[7];
	private ActivityModifyCyclicFrPeriodBinding binding;

	/**
	 * The daily window is in minutes since midnight, so 510 means 8 h 30 min; zero also counts as
	 * unset when the picker is preset.
	 */
	private int startTime;
	private int endTime;
	/**
	 * One day in milliseconds, 86,400,000.
	 */
	private final long dayTimeStamp = 24 * 60 * 60 * 1000;

	/**
	 * The extras are keyed by class name, the same keys that init reads back.
	 */
	public static void launch(Activity activity, VirtualKey gwLock,FRInfo frInfo) {
		Intent intent = new Intent(activity, ModifyCyclicFrPeriodActivity.class);
		intent.putExtra(VirtualKey.class.getName(), gwLock);
		intent.putExtra(FRInfo.class.getName(), frInfo);
		activity.startActivity(intent);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LockOperationEvent lockOprationEvent) {
		if(lockOprationEvent.getError()== com.ttlock.bl.sdk.entity.Error.SUCCESS){
			opStatus = 1;
			switch (lockOprationEvent.getEvent()) {
				case MODIFY_CYCLIC_IC_PERIOD:
				case MODIFY_CYCLIC_FR_PERIOD:
					opStatus = 1;
					updateDateByApp();
					break;
				default:
					dismissLoadingDialog();
					break;
			}
		}else{
			dismissLoadingDialog();
			opStatus = 0;
			// Only a full lock memory gets its own message; every other error shows the generic
			// retry text.
			switch (lockOprationEvent.getError()) {
				case LOCK_NO_FREE_MEMORY:
					CommonUtils.showShortMessage(this.mContext,getString(R.string.run_out_of_memory));
					break;
				default:
					CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
					break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_cyclic_fr_period);
		init(getIntent());
	}

	private void init(Intent intent) {
		mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
		// The fingerprint is read back as PeriodInfo. When the extra is absent frInfo is null, and
		// initTime then skips the prefill.
		frInfo = (PeriodInfo) intent.getSerializableExtra(FRInfo.class.getName());
		date = new Date();
		initView();
	}

	private void initView() {
		initActionBar(R.string.words_modify_ekeytime);
		dayArray = getResources().getStringArray(R.array.simple_day);

		// Seven columns put every day label in one row, one per checkedArray slot.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
		CommomRvAdapter<String> adapter = new CommomRvAdapter<String>(Arrays.asList(dayArray), R.layout.item_cyclic_day) {
			@Override
			public void onBind(CommomViewHolder holder, String o, int position) {
				ItemCyclicDayBinding itemBinding = (ItemCyclicDayBinding) holder.getItemBinding();
				itemBinding.ccv.setText(o);
				itemBinding.ccv.setChecked(checkedArray[position]);
				// Each toggle writes straight into checkedArray at this position and rechecks the
				// submit button.
				itemBinding.ccv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						checkedArray[position] = isChecked;
						buttonEnable();
						LogUtil.d("change:" + isChecked, DBG);
					}
				});
			}
		};
		binding.recyclerView.setAdapter(adapter);
		initTime();
		buttonEnable();
	}

	private void initTime() {
		binding.tvStartDate.addTextChangedListener(this);
		binding.tvEndDate.addTextChangedListener(this);
		binding.tvStartTime.addTextChangedListener(this);
		binding.tvEndTime.addTextChangedListener(this);

		if (frInfo != null) {
			// This must run before showTimeView, because it fills startTime and endTime, which the
			// time texts are built from.
			initCheckedArray(frInfo.cyclicConfig);
			showTimeView();
		}
	}

	private void showTimeView() {
		if (frInfo == null) {
			return;
		}

		// Times are shown whenever the fingerprint already has a cyclic period, including 00:00.
		if (frInfo.cyclicConfig != null && !frInfo.cyclicConfig.isEmpty()) {
			String startTimeStr = DateUtil.getHHmmByMinutes(startTime);
			String endTimeStr = DateUtil.getHHmmByMinutes(endTime);
			binding.tvStartTime.setText(startTimeStr);
			binding.tvEndTime.setText(endTimeStr);
		}

		// Dates are shown only when both are set; zero means unset.
		if (frInfo.startDate != 0 && frInfo.endDate != 0) {
			binding.tvStartDate.setText(DateUtil.getyyMMdd(frInfo.startDate));
			binding.tvEndDate.setText(DateUtil.getyyMMdd(frInfo.endDate));
		}
	}

	/**
	 * All configs share one window, so only the first sets startTime and endTime. weekDay % 7
	 * sends 7 to slot 0 (weekDay 7 -> 0, weekDay 3 -> 3), and a repeated weekday just sets the
	 * same flag again.
	 */
	private void initCheckedArray(List<CyclicConfig> cyclicConfigs) {
		if (cyclicConfigs != null) {
			for (int i = 0; i < cyclicConfigs.size(); i++) {
				if (i == 0) {
					startTime = cyclicConfigs.get(i).startTime;
					endTime = cyclicConfigs.get(i).endTime;
				}
				int index = cyclicConfigs.get(i).weekDay % 7;
				checkedArray[index] = true;
			}
		}
	}

	/**
	 * Presets the picker with the current value of the tapped row, and leaves date as it was when
	 * that value is zero. The picked value goes to showDate with the same row id. The date rows
	 * read frInfo, so they need it to be non-null.
	 */
	private void showTimePickerView(int id) {
		TimePickerView.Type type = null;
		switch (id) {
			case R.id.rl_end_date:
				type = TimePickerView.Type.YEAR_MONTH_DAY;
				if (frInfo.endDate != 0) {
					date.setTime(frInfo.endDate);
				}
				break;
			case R.id.rl_end_time:
				type = TimePickerView.Type.HOURS_MINS;
				if (endTime != 0) {
					// The minutes are split into hours and remainder, e.g. 510 gives 8 and 30.
					date.setHours(endTime / 60);
					date.setMinutes(endTime % 60);
				}
				break;
			case R.id.rl_start_date:
				type = TimePickerView.Type.YEAR_MONTH_DAY;
				if (frInfo.startDate != 0) {
					date.setTime(frInfo.startDate);
				}
				break;
			case R.id.rl_start_time:
				type = TimePickerView.Type.HOURS_MINS;
				if (startTime != 0) {
					date.setHours(startTime/60);
					date.setMinutes(startTime%60);
				}
				break;
		}
		if (type != null && date != null) {
			TimePickerView pvTime = new TimePickerView(this, type);
			pvTime.setTime(date);
			pvTime.setCyclic(true);
			pvTime.setCancelable(true);
			pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

				@Override
				public void onTimeSelect(Date date) throws ParseException {
					showDate(id,date);
				}

			});
			pvTime.show();
		}else{
			LogUtil.d("type:"+type,DBG);
			LogUtil.d("date:"+date,DBG);
		}
	}

	/**
	 * Stores the picked value for the row that opened the picker and copies it into that row's
	 * text view, whose watcher then rechecks the submit button.
	 */
	private void showDate(int id, Date date){
		switch (id) {
			case R.id.rl_end_date:
				// The end date is moved to 23:59 of the picked day (midnight + 86,400,000 ms −
				// 60,000 ms), so the whole last day falls inside the period.
				date.setHours(0);
				date.setMinutes(0);
				date.setTime(date.getTime() + dayTimeStamp - 1000 * 60);
				binding.tvEndDate.setText(DateUtil.getyyMMdd(date.getTime()));
				frInfo.endDate = date.getTime();
				break;

			case R.id.rl_end_time:
				binding.tvEndTime.setText(DateUtil.getHHmm(date.getTime()));
				endTime = DateUtil.getMinutesOfHAndM(date);
				break;

			case R.id.rl_start_date:
				binding.tvStartDate.setText(DateUtil.getyyMMdd(date.getTime()));
				frInfo.startDate = date.getTime();
				break;

			case R.id.rl_start_time:
				binding.tvStartTime.setText(DateUtil.getHHmm(date.getTime()));
				startTime = DateUtil.getMinutesOfHAndM(date);
				break;
		}
	}

	/**
	 * Click handler bound from the layout; the clicked view's id decides which of the four values
	 * is edited.
	 */
	public void setTime(View view) {
		showTimePickerView(view.getId());
	}

	public void submit(View view) {
		if(mDoorkey == null){
			return;
		}

		// Both comparisons are strict, so equal dates or times are rejected. For example, start
		// 480 (08:00) and end 450 (07:30) fail.
		if (frInfo.startDate >= frInfo.endDate ||
				startTime >= endTime) {
			CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
			return;
		}

		//有效期不能超出钥匙本身的有效期
		if (mDoorkey.getUserType().equals("110304")) {
			// For this user type, and only when the key has a start time, one day of slack is
			// allowed at each end. The key's start may be at most one day after the period start,
			// and the key's end at most one day before the period end.
			if (mDoorkey.getStartTime() != 0 &&
					(mDoorkey.getStartTime() > (frInfo.startDate + dayTimeStamp)
							|| mDoorkey.getEndTime() < (frInfo.endDate - dayTimeStamp))) {
				CommonUtils.showShortMessage(mContext,getString(R.string.words_period_can_not_beyond_yours));
				return;
			}
		}

		updateDateByPlug();
	}
	/**
	 * 修改时间
	 */
	private void updateDateByPlug() {
		// Nothing is sent while offline.
		if (!NetworkUtil.isNetConnected()) {
			return;
		}

		// The weekday list is rebuilt from the checkboxes here, before the request and any
		// Bluetooth write read frInfo.cyclicConfig.
		frInfo.cyclicConfig = genCyclicConfig();

		showLoadingDialog();
		Map<String, Object> map = new HashMap<>();
		map.put("lockId", mDoorkey.getLockId());
		map.put("startDate", frInfo.startDate);
		map.put("endDate", frInfo.endDate);
		map.put("cyclicConfig", GsonUtil.toJson(frInfo.cyclicConfig));
		// The server's errorCode picks the route. The four listed codes go straight to Bluetooth,
		// -1 does so only when Bluetooth is on and otherwise asks first, and -3035 passes through
		// the power-saving helper before Bluetooth. 0 means the change is done, and any other code
		// shows the server's alert.
		updateByPlug(map).enqueue(new Callback<ServerError>() {
			@Override
			public void onResponse(Call<ServerError> call, Response<ServerError> response) {
				if (response.code() == 200 && response.body() != null) {
					ServerError obj = response.body();
					switch (obj.errorCode) {
						case -3002:
						case -2012:
						case -3036:
						case -3034:
							// setLoopDate loads the period into the shared Bluetooth session
							// before the Bluetooth operation starts.
							setLoopDate();
							bleOperate(Operation.MODIFY_CYCLIC_FR_PERIOD);
							break;
						case -1:
							setLoopDate();
							if(MyApplication.mTTLockAPI.isBLEEnabled(mContext)){
								doBleAction(Operation.MODIFY_CYCLIC_FR_PERIOD);
							}else{
								dismissLoadingDialog();
								modifyDialog();
							}
							break;
						case 0:
							dismissLoadingDialog();
							CommonUtils.showLongMessage(R.string.words_operator_success);
							// Posting frInfo lets subscribers pick up the new period before the
							// screen closes.
							EventBus.getDefault().post(frInfo);
							ModifyCyclicFrPeriodActivity.this.finish();
							break;
						case -3035:
							WifiOrGatewayUtil.doWithPowerSavingMode((BaseActivity) mContext,()->{
								setLoopDate();
								bleOperate(Operation.MODIFY_CYCLIC_FR_PERIOD);
							});
							break;
						default:
							dismissLoadingDialog();
							CommonUtils.showLongMessage(obj.alert);
							break;
					}

				} else {
					dismissLoadingDialog();
					CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
				}
			}

			@Override
			public void onFailure(Call<ServerError> call, Throwable t) {
				dismissLoadingDialog();
				CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
			}
		});
	}

	/**
	 * Runs after the lock has accepted the period over Bluetooth and records it on the server.
	 * There is no Bluetooth step here: a non-zero errorCode only shows the alert.
	 */
	private void updateDateByApp(){
		if (!NetworkUtil.isNetConnected()) {
			dismissLoadingDialog();
			CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
			return;
		}

		showLoadingDialog();
		Map<String, Object> map = new HashMap<>();
		map.put("lockId", mDoorkey.getLockId());
		map.put("startDate", frInfo.startDate);
		map.put("endDate", frInfo.endDate);
		map.put("cyclicConfig", GsonUtil.toJson(frInfo.cyclicConfig));
		updateByApp(map).enqueue(new Callback<ServerError>() {
			@Override
			public void onResponse(Call<ServerError> call, Response<ServerError> response) {
				dismissLoadingDialog();
				if (response.code() == 200 && response.body() != null) {
					ServerError obj = response.body();

					if (obj.errorCode == 0) {
						CommonUtils.showLongMessage(R.string.words_operator_success);
						EventBus.getDefault().post(frInfo);
						ModifyCyclicFrPeriodActivity.this.finish();
					} else {
						CommonUtils.showLongMessage(obj.alert);
					}
				} else {
					CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
				}
			}

			@Override
			public void onFailure(Call<ServerError> call, Throwable t) {
				dismissLoadingDialog();
				CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
			}
		});
	}

	/**
	 * Sends the period through a gateway or Wi-Fi lock; the IC card screen sends its own request.
	 */
	protected Call<ServerError> updateByPlug(Map<String, Object> map) {
		// frInfo is declared as PeriodInfo, so this cast needs it to be an FRInfo.
		map.put("fingerprintId", ((FRInfo) frInfo).fingerprintId);
		return RetrofitAPIManager.provideClientApi().updateFRPeriodByPlug(map);
	}

	/**
	 * Saves the period the lock took over Bluetooth; the IC card screen saves its own.
	 */
	protected Call<ServerError> updateByApp(Map<String, Object> map) {
		map.put("fingerprintId", ((FRInfo) frInfo).fingerprintId);
		return RetrofitAPIManager.provideClientApi().updateFRInfo(map);
	}

	/**
	 * 弹出蓝牙修改指纹dialog
	 */
	private void modifyDialog() {
		// Asks before writing over Bluetooth. Confirming closes the dialog, loads the period into
		// the session and starts the write.
		final MultiButtonDialog dialog = new MultiButtonDialog(this, false);
		dialog.show();
		dialog.setContentText(R.string.words_modify_date_by_ble);
		dialog.setRightBtnText(R.string.words_modify);
		dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
			@Override
			public void onPositiveClick(String text) {
				dialog.cancel();
				setLoopDate();
				bleOperate(Operation.MODIFY_CYCLIC_FR_PERIOD);
			}
		});
	}

	/**
	 * Builds one config per checked slot, each with the same window. Slot 0 becomes weekDay 7, so
	 * checked slots 0 and 2 give weekdays 7 and 2, and with no slot checked the list is empty.
	 */
	private List<CyclicConfig> genCyclicConfig() {
		List<CyclicConfig> cyclicConfigs = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			if (checkedArray[i]) {
				CyclicConfig cyclicConfig = new CyclicConfig(i == 0?7:i,startTime, endTime);
				cyclicConfigs.add(cyclicConfig);
			}
		}
		return cyclicConfigs;
	}

	private void setLoopDate() {
		// Copies the date range, and the weekday list as JSON, into the shared Bluetooth session
		// together with the fingerprint's number.
		ValidityInfo validityInfo = new ValidityInfo();
		validityInfo.type = 4;
		validityInfo.startDate = frInfo.startDate;
		validityInfo.endDate = frInfo.endDate;
		validityInfo.cyclicConfig = GsonUtil.toJson(frInfo.cyclicConfig);
		MyApplication.bleSession.setNo(Long.valueOf(frInfo.getNumber()));
		MyApplication.bleSession.setValidityInfo(validityInfo);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// A change to any of the four texts rechecks the submit button.
		buttonEnable();
	}

	/**
	 * True as soon as one weekday is checked.
	 */
	private boolean isSelectWeekDay() {
		for (int i = 0; i < 7; i++) {
			if (checkedArray[i] == true) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks only that all four texts are non-empty; submit checks their order.
	 */
	private boolean isSelectTime() {
		if (TextUtils.isEmpty(binding.tvStartTime.getText())) {
			return false;
		}

		if (TextUtils.isEmpty(binding.tvEndTime.getText())) {
			return false;
		}

		if (TextUtils.isEmpty(binding.tvStartDate.getText())) {
			return false;
		}

		if (TextUtils.isEmpty(binding.tvEndDate.getText())) {
			return false;
		}

		return true;
	}

	private void buttonEnable() {
		if (isSelectTime() && isSelectWeekDay()) {
			binding.submit.setEnabled(true);
		} else {
			binding.submit.setEnabled(false);
		}
	}
}
