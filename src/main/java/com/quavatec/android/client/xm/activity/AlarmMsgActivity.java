/*
 * Shows one device's alarm messages for a chosen day, with a horizontal row of day numbers and a
 * vertical list of alarm entries. Both lists are fed by AlarmMsgViewModel. Picking a day or a
 * month changes the view model's calendar and shows a loading dialog. The empty LiveData observer
 * dismisses that dialog and either shows an empty view or refreshes the alarm list. For users
 * whose type is "110302", the clear action and the long-press delete menu are not offered.
 */
package com.quavatec.android.client.xm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.lib.sdk.bean.alarm.AlarmInfo;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.customview.model.ActionItem;
import com.quavatec.android.client.customview.popup.TitlePopup;
import com.quavatec.android.client.databinding.ActivityAlarmMsgBinding;
import com.quavatec.android.client.databinding.ItemAlarmMsgBinding;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.widgets.dialog.DayEventChooseDateDialog;
import com.quavatec.android.client.xm.vm.AlarmMsgViewModel;
import com.quavatec.android.client.utils.LogUtil;

import java.util.Calendar;

public class AlarmMsgActivity extends BaseActivity {

    private DayEventChooseDateDialog dayEventChooseDateDialog;

    private ActivityAlarmMsgBinding binding;
    private AlarmMsgViewModel viewModel;
    private CommomRvAdapter<AlarmInfo> alarmAdapter;
    //日的适配器
    private CommomRvAdapter<Integer> dayAdapter;

    private String devId;

    /**
     * initData must run before initView, because initView reads viewModel and mDoorkey, which
     * initData fills in from the launching intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_msg);
        initData(getIntent());
        initView();
    }

    /**
     * The extras are keyed by "device_id" and by the VirtualKey class name, and initData reads
     * them back with the same keys. Changing one side without the other leaves devId or mDoorkey
     * null.
     */
    public static void launch(Activity activity, String devId, VirtualKey doorkey) {
        Intent i = new Intent(activity, AlarmMsgActivity.class);
        i.putExtra("device_id", devId);
        i.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(i);
    }

    private void initData(Intent intent) {
        viewModel = obtainViewModel(AlarmMsgViewModel.class);
        devId = intent.getStringExtra("device_id");
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        viewModel.setDevId(devId);
        // The loading dialog opened here is dismissed in the empty observer set up in initView,
        // once the view model reports a result.
        showLoadingDialog();
    }

    private void initView() {
        initActionBar(R.string.alarm_message);
        updateDate();
        // The clear-all action in the action bar is added only when the key's user type is not
        // "110302".
        if (!"110302".equals(mDoorkey.getUserType())) {
            setRightAction(R.string.clear, v -> showClearDialog());
        }

        // When the result is empty, the empty view is inserted into the root layout at child index
        // 2. Otherwise the empty view is removed and the alarm adapter redraws from the view
        // model's list.
        viewModel.empty.observe(this, empty -> {
            delayDismissLoadingDialog();
            if (empty) {
                showEmptyViewWithTitleAndIndex((ViewGroup) binding.getRoot(),
                        R.string.no_alarm_msg_for_this_day, 2);
            } else {
                removeEmptyView();
                alarmAdapter.notifyDataSetChanged();
            }
        });

        // The date list must exist before getAlarmList runs, because getAlarmList replaces the day
        // adapter's data.
        initAlarmList();
        initDateList();
        getAlarmList(Calendar.getInstance());
    }


    /**
     * 更新选择的日期
     */
    private void updateDate() {
        binding.tvDate.setText(viewModel.getYYYYMM());
    }

    private void initDateList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDay.setLayoutManager(linearLayoutManager);
        dayAdapter = new CommomRvAdapter<Integer>(viewModel.getDayList(), R.layout.item_cyclic_day) {
            @Override
            public void onBind(CommomViewHolder holder, Integer day, int pos) {
                ItemCyclicDayBinding ib = (ItemCyclicDayBinding) holder.getItemBinding();
                ViewGroup.LayoutParams lp = ib.getRoot().getLayoutParams();
                // Each day cell is one seventh of the screen width, so seven days fill the visible
                // row.
                lp.width = DisplayUtil.getScreenWidth(AlarmMsgActivity.this.mContext) / 7;
                ib.getRoot().setLayoutParams(lp);

                ib.ccv.setText(day.toString());
                // Adapter positions start at 0 and days start at 1, so the cell at position 9 is
                // checked when the current day is 10.
                ib.ccv.setChecked(viewModel.getCurDay() == pos + 1);
                ib.ccv.setOnClickListener(v -> {
                    showLoadingDialog();
                    viewModel.setDay(pos + 1);
                    // Redrawing the whole adapter moves the checked state from the old day to the
                    // new one.
                    dayAdapter.notifyDataSetChanged();
                });
            }
        };
        binding.rvDay.setAdapter(dayAdapter);
    }

    /**
     * Only the date row's id is handled here; clicks from any other view do nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ll_date) {
            showDateDialog();
        }
    }

    private void showDateDialog() {
        // The dialog is created once and reused, so its select listener is attached only the first
        // time.
        if (dayEventChooseDateDialog == null) {
            dayEventChooseDateDialog = new DayEventChooseDateDialog(this);
            dayEventChooseDateDialog.setOnSelectListener(
                    calendar -> {
                        getAlarmList(calendar);
                        updateDate();
                    });
        }
        dayEventChooseDateDialog.show();
        // The calendar is set after show(), so each time the dialog opens it starts from the view
        // model's current date.
        dayEventChooseDateDialog.setCalendar(viewModel.getCalendar());
        dayEventChooseDateDialog.setCanSelectAll(true);
    }

    private void getAlarmList(Calendar calendar) {
        showLoadingDialog();
        viewModel.setCalendar(calendar);
        // The day adapter gets a fresh day list for the new calendar, because the set of days can
        // change when the month changes.
        dayAdapter.replaceData(viewModel.getDayList());

        updateDayView();
    }

    private void updateDayView() {
        // 滚动时让当前日期前面的几天也可见
        int pos;
        // The scroll target is the current day minus four, but never below 0. For day 10 that
        // gives position 6, which holds day 7, so days 7 to 9 stay visible before the selected
        // day. For day 2 the result clamps to position 0.
        if (viewModel.getCurDay() - 3 - 1 < 0) {
            pos = 0;
        } else {
            pos = viewModel.getCurDay() - 3 - 1;
        }
        LogUtil.d("pos:" + pos);
        binding.rvDay.scrollToPosition(pos);
    }

    private void initAlarmList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvAlarmMsg.setLayoutManager(linearLayoutManager);
        alarmAdapter = new CommomRvAdapter<AlarmInfo>(viewModel.getAlarmMsgList()
                , R.layout.item_alarm_msg) {
            @Override
            public void onBind(CommomViewHolder holder, AlarmInfo info, int pos) {
                ItemAlarmMsgBinding ib = (ItemAlarmMsgBinding) holder.getItemBinding();
                /*是否存在视频*/
                ib.ftvCenterVideo.setVisibility(info.isVideoInfo() ? View.VISIBLE : View.GONE);
                ib.getRoot().setOnClickListener(v -> {
                    CloudPlayBackActivity.launch(AlarmMsgActivity.this, devId,
                            info.getStartTime(), mDoorkey);
                });
                // Long-press deletion follows the same user-type rule as the clear action.
                if (!"110302".equals(mDoorkey.getUserType())) {
                    ib.getRoot().setOnLongClickListener(v -> {
                        showPopMenu(ib.getRoot(), pos);
                        return true;
                    });
                }

                if ("DoorLockCall".equals(info.getEvent())) {
                    ib.ftvIcon.setText(R.string.icon_visit);
                    ib.tvType.setText(R.string.visitor_call);
                } else if ("DoorLockAlarm".equals(info.getEvent())) {
                    ib.ftvIcon.setText(R.string.icon_move);
                    ib.tvType.setText(R.string.motion_detection);
                }
                String time = info.getStartTime();
                int length = time.length();
                // The last eight characters of the start time are shown as the time. A
                // 19-character start time, for example, shows characters 11 to 18. Start times
                // shorter than eight characters would make substring throw.
                ib.tvTime.setText(time.substring(length - 8, length));
                // The view model fills the item's picture for this position, using the item
                // binding passed in.
                viewModel.showPicture(pos, ib);
            }
        };
        binding.rvAlarmMsg.setAdapter(alarmAdapter);
    }

    private void showDeleteDialog(int pos) {
        DialogUtils.showMultiButtonDialog(this,
                R.string.continue_to_delete_alarm_msg,
                v -> {
                    DialogUtils.dismissDialog();
                    showLoadingDialog();
                    // The message is deleted by its list position, which was captured when the
                    // item was bound.
                    viewModel.deleteAlarmMsg(pos);
                });
        DialogUtils.setRightBtnText(R.string.words_delete);
    }

    private void showClearDialog() {
        DialogUtils.showMultiButtonDialog(this,
                R.string.continue_to_clear_all_alarm_msgs,
                v -> {
                    DialogUtils.dismissDialog();
                    showLoadingDialog();
                    viewModel.deleteAllAlarmMsg();
                });
        DialogUtils.setRightBtnText(R.string.words_delete);
    }

    private void showPopMenu(View anchor, int pos) {
        TitlePopup titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        //给弹窗添加删除菜单项
        titlePopup.addAction(new ActionItem(0,
                this, R.string.words_delete));

        titlePopup.setItemOnClickListener((item, position) -> {
            // Menu id 0 is the delete item added above, so selecting it asks for confirmation
            // before deleting.
            if (item.getMenuId() == 0) {
                showDeleteDialog(pos);
            }
        });
        titlePopup.show(anchor);
    }
}
