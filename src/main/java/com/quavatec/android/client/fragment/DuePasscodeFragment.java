/*
 * Shows a paged list of passcodes in a RecyclerView, opens one for a validity-period change on
 * tap, and deletes one from a long-press menu. Deletion first goes to the server through
 * PasscodeUtil. Depending on which callback answers, it falls back to a Bluetooth delete run by
 * the host DueAccessActivity, and a later successful DELETE_KEYBOARD_PASSWORD event repeats the
 * server call with type 1. curPos and curPasscode carry the row being acted on across the menu,
 * the dialog and these asynchronous callbacks, so they must stay unchanged while a delete is in
 * flight.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.DueAccessActivity;
import com.quavatec.android.client.activity.ModifyPasscodePeriodActivity;
import com.quavatec.android.client.databinding.DuePasscodeFragmentBinding;
import com.quavatec.android.client.databinding.ItemDueAccessBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.DuePasscodeObj;
import com.quavatec.android.client.model.UserPasswordManager;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.vm.DuePasscodeViewModel;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DuePasscodeFragment extends BaseFragment implements PagingRv.LoadDataActionListener {
    private DuePasscodeViewModel mViewModel;
    private DuePasscodeFragmentBinding binding;
    private int curPos;
    private DuePasscodeObj curPasscode;
    private DueAccessActivity attachedActivity;

    public static DuePasscodeFragment newInstance() {
        return new DuePasscodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.due_passcode_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model and the host activity must be set before initView, which binds the view
        // model, observes its empty flag and builds the layout manager from the activity.
        mViewModel = new DuePasscodeViewModel(MyApplication.getInstance());
        attachedActivity = (DueAccessActivity) getActivity();
        registerEventBus();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(MyEvent event) {
        if (event != null) {
            EventOperator operator = event.getOperator();
            switch (operator) {
                case DELETE_KEYBOARD_PASSWORD:
                    if (event.isSuccess()) {
                        attachedActivity.opStatus = 1;
                        deletePasscode(1);
                    } else {
                        attachedActivity.opStatus = 0;
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserPasswordManager info) {
        fetchData(0, 20);
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(attachedActivity));
        binding.rvContent.init(R.layout.item_due_access, this);
        binding.rvContent.setOnCreateContextMenuListener(this);
        registerForContextMenu(binding.rvContent);

        // Switches the placeholder on and off from the view model's empty flag, observed with the
        // view lifecycle so the observer ends with the view.
        mViewModel.empty.observe(getViewLifecycleOwner(), isEmpty -> {
            if (isEmpty) {
                showEmptyView((ViewGroup) binding.getRoot());
            }else {
                removeEmptyView();
            }
        });
    }

    @Override
    public void fetchData(int pageNo, int pageSize) {
        mViewModel.loadData(pageNo, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object item) {
        ItemDueAccessBinding itemBinding = (ItemDueAccessBinding) holder.getItemBinding();
        DuePasscodeObj obj = (DuePasscodeObj) item;
        itemBinding.setDueAccess(obj);
        itemBinding.tvNickName.setText(obj.getKeyboardPwdName());
        itemBinding.rivLogo.setImageResource(R.mipmap.ic_record_passcode);
        String startDate = DateUtil.getyyMMdd(obj.getStartDate());
        String endDate = DateUtil.getyyMMdd(obj.getEndDate());
        itemBinding.tvPeriod.setText(String.format(Locale.ENGLISH, getString(R.string.words_time_period), startDate, endDate));
        // The row position and object are stored, and the modify screen is opened, only when both
        // conversions return non-null. A tap on a row that cannot be converted does nothing.
        itemBinding.getRoot().setOnClickListener(v -> {
            UserPasswordManager passcodeInfo = mViewModel.convert2PasscodeInfo(obj);
            VirtualKey keyData = mViewModel.getKeyData(obj);
            if(passcodeInfo != null && keyData != null) {
                curPos = position;
                curPasscode = obj;
                ModifyPasscodePeriodActivity.launch(attachedActivity , passcodeInfo, keyData);
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 0, 0, getString(R.string.words_delete));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // A context item selection can also reach other fragments of the same activity, so this
        // one reacts only while tab 1 is selected. The position comes from PagingRv's own menu
        // info.
        if (attachedActivity.isSelectTab(1)) {
            PagingRv.RecyclerViewContextInfo contextInfo = (PagingRv.RecyclerViewContextInfo) item.getMenuInfo();
            curPos = contextInfo.getPosition();
            showDeleteDialog();
        }
        return super.onContextItemSelected(item);
    }

    private void showDeleteDialog() {
        DialogUtils.showMultiButtonDialog(attachedActivity, R.string.words_delete_info, R.string.words_delete, v -> {
            DialogUtils.dismissDialog();
            // The item and its key are read when the user confirms, using the position stored by
            // onContextItemSelected. The key is also copied to the activity's mDoorkey before any
            // Bluetooth fallback can run.
            curPasscode = (DuePasscodeObj) binding.rvContent.getItem(curPos);
            mDoorkey = mViewModel.getKeyData(curPasscode);
            attachedActivity.mDoorkey =  mDoorkey;
            deletePasscode(2);
        });
    }

    /**
     * The callbacks decide the next step. A true result removes the row at curPos. Error 1, and
     * the last callback, switch to the Bluetooth delete. Error 2 retries with type 3. A network
     * failure asks the user before using Bluetooth. Example: a confirm sends type 2, and if the
     * server reports error 2 the same passcode id is sent again with type 3.
     */
    private void deletePasscode(int type) {
        showLoadingDialog();
        PasscodeUtil.deletePasscode(attachedActivity, mDoorkey, curPasscode.getId(), type, result -> {
            dismissLoadingDialog();
            if(result){
                binding.rvContent.remove(curPos);
            }

        }, error -> {
            if(error == 1) {
                deletePasscodeByBle();
            } else if(error == 2){
                deletePasscode(3);
            }
        }, networkFail -> {
            deleteByBleDialog();
        }, () -> {
            deletePasscodeByBle();
        });
    }

    private void deletePasscodeByBle() {
        // The passcode text is placed in the application's bleSession before the activity starts
        // DELETE_ONE_PASSCODE.
        MyApplication.bleSession.setPassword(curPasscode.getKeyboardPwd());
        attachedActivity.bleOperate(Operation.DELETE_ONE_PASSCODE);
    }

    private void deleteByBleDialog() {
        // Reached on a network failure. The Bluetooth delete runs only after the user confirms
        // this dialog.
        DialogUtils.showMultiButtonDialog(attachedActivity, R.string.words_delete_pwd_by_ble, R.string.words_delete, v -> {
            DialogUtils.dismissDialog();
            deletePasscodeByBle();
        });
    }

}
