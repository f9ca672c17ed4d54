/*
 * Shows a paged list of due fingerprint records (DueFrObj) and lets the user edit a record's
 * period or delete it. Rows come from DueFrViewModel through fetchData. Tapping a row opens a
 * period editor chosen by the record type. A context-menu delete asks for confirmation and then
 * calls the server delete. The server reply goes to WifiOrGatewayUtil.doWithServerError, whose
 * callbacks remove the row, retry the server delete with another type, or start a Bluetooth delete
 * run by the host activity. A successful Bluetooth result comes back as a MyEvent and triggers a
 * further server delete. curPos, curFr and mDoorkey hold the selected row across these
 * asynchronous steps, so they must be set before any delete starts.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.DueAccessActivity;
import com.quavatec.android.client.activity.ModifyFRPeriodActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.DueFrFragmentBinding;
import com.quavatec.android.client.databinding.ItemDueAccessBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.DueFrObj;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.ModifyCyclicFrPeriodActivity;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.DueFrViewModel;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Host activity must be DueAccessActivity: onActivityCreated casts to it, and the delete flow
 * reads and writes its opStatus, mDoorkey and bleOperate.
 */
public class DueFrFragment extends BaseFragment implements PagingRv.LoadDataActionListener {
    private DueFrFragmentBinding binding;
    private DueFrViewModel mViewModel;
    private DueAccessActivity attachedActivity;

    /**
     * Adapter index of the row last tapped or chosen for deletion; the server-delete callback
     * removes the row at this index.
     */
    private int curPos;
    /**
     * Record last tapped or chosen for deletion; it supplies the lock id, fingerprint id and
     * number for the server and Bluetooth deletes.
     */
    private DueFrObj curFr;

    public static DueFrFragment newInstance() {
        return new DueFrFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.due_fr_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is built before initView because initView binds it to the layout and
        // observes its empty LiveData.
        mViewModel = new DueFrViewModel(MyApplication.getInstance());
        attachedActivity = (DueAccessActivity) getActivity();
        registerEventBus();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        EventOperator operator = event.getOperator();
        // Events are dropped unless DueAccessActivity is the top activity, so results posted while
        // another screen is in front start no delete here.
        if (!(MyApplication.getInstance().getTopActivity() instanceof DueAccessActivity)) return;
        if (event.isSuccess()) {
            // Records the outcome on the host activity: 1 after a successful operation, 0 after a
            // failed one.
            attachedActivity.opStatus = 1;
            switch (operator) {
                case DELETE_FR:
                    // After the Bluetooth delete succeeds, a server delete with type 0 follows for
                    // the same curFr and mDoorkey.
                    deleteFR(0);
                    break;
                default:
                    break;
            }
        } else {
            dismissLoadingDialog();
            attachedActivity.opStatus = 0;
            CommonUtils.showLongMessage(mContext, mContext.getText(R.string.words_operator_fail));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FRInfo event) {
        // Any FRInfo posted on the bus reloads the first page (page 0, size 20) from the view
        // model.
        fetchData(0, 20);
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(attachedActivity));
        binding.rvContent.init(R.layout.item_due_access, this);
        binding.rvContent.setOnCreateContextMenuListener(this);
        registerForContextMenu(binding.rvContent);
        // The view model's empty flag switches the placeholder on when true and off when false.
        mViewModel.empty.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                removeEmptyView();
            }
        });
    }

    @Override
    public void fetchData(int pageNo, int pageSize) {
        mViewModel.loadData(pageNo, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object data) {
        ItemDueAccessBinding itemBinding = (ItemDueAccessBinding) holder.getItemBinding();
        DueFrObj access = (DueFrObj) data;
        itemBinding.setDueAccess(access);
        itemBinding.tvNickName.setText(access.getFingerprintName());
        itemBinding.rivLogo.setImageResource(R.mipmap.ic_record_fr);
        // Type 4 rows show the cyclic label instead of dates. Other types format start and end
        // with DateUtil.getyyMMdd under Locale.ENGLISH, so the digits do not depend on the device
        // locale.
        if (access.getFingerprintType() == 4) {
            //Cyclic period
            itemBinding.tvPeriod.setText(R.string.words_pwd_cyclic);
        } else {
            itemBinding.tvPeriod.setText(String.format(Locale.ENGLISH, getString(R.string.words_time_period)
                    , DateUtil.getyyMMdd(access.getStartDate()), DateUtil.getyyMMdd(access.getEndDate())));
        }
        // The listener captures the position and record at bind time and stores them in curPos and
        // curFr. Type 4 opens the cyclic editor, and every other type opens the plain period
        // editor.
        itemBinding.getRoot().setOnClickListener(v -> {
            FRInfo convert = mViewModel.convert2FrInfo(access);
            VirtualKey doorkey = mViewModel.getKeyData(access);
            curPos = position;
            curFr = access;
            if (access.getFingerprintType() == 4) {
                ModifyCyclicFrPeriodActivity.launch(attachedActivity, doorkey, convert);
            } else {
                ModifyFRPeriodActivity.launch(attachedActivity, doorkey, convert);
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
        // Context item selections reach every fragment of the activity, so only the fragment whose
        // tab index is 3 handles the delete. The key is also copied to the activity because
        // bleOperate there works from it.
        if (attachedActivity.isSelectTab(3)) {
            PagingRv.RecyclerViewContextInfo info = (PagingRv.RecyclerViewContextInfo) item.getMenuInfo();
            curPos = info.getPosition();
            curFr = (DueFrObj) binding.rvContent.getItem(curPos);
            mDoorkey = mViewModel.getKeyData(curFr);
            attachedActivity.mDoorkey = mDoorkey;

            showDeleteDialog();
        }
        return super.onContextItemSelected(item);
    }

    private void showDeleteDialog() {
        DialogUtils.showMultiButtonDialog(attachedActivity, R.string.words_delete_info,
                R.string.words_delete, dialog1 -> {
                    DialogUtils.dismissDialog();
                    // The first attempt from the dialog uses delete type 2. Later attempts use 3
                    // (retry from the error handler) or 0 (after Bluetooth).
                    deleteFR(2);
                });
    }

    /**
     * Requires curFr and mDoorkey to be set by a row selection. The method returns with a message
     * when offline, and otherwise shows the loading dialog, which every callback path dismisses.
     */
    private void deleteFR(int type) {
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            return;
        }
        showLoadingDialog();
        ScienerApi.deleteFR(mDoorkey.getUid(), curFr.getLockId(), curFr.getFingerprintId(), type)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isCache, Object cache, Request request, Response response) throws IOException, JSONException {
                        // An unparseable body yields a null ServerError, which is reported as a
                        // network error.
                        ServerError error = GsonUtil.toObject(response.body().string(), ServerError.class);
                        if (error == null) {
                            dismissLoadingDialog();
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        } else {
                            // The first callback gets a completion flag and removes the row at
                            // curPos only when true. op 1 starts a Bluetooth delete, and op 2
                            // retries the server delete with type 3. The third callback asks the
                            // user before a Bluetooth delete, and the fourth starts one directly.
                            WifiOrGatewayUtil.doWithServerError(attachedActivity, mDoorkey, type, error, cb -> {
                                dismissLoadingDialog();
                                if (cb) {
                                    binding.rvContent.remove(curPos);
                                }
                            }, op -> {
                                switch (op) {
                                    case 1:
                                        deleteFRByBle();
                                        break;
                                    case 2:
                                        deleteFR(3);
                                        break;
                                }
                            }, opBle -> {
                                bleDeleteDialog();
                            }, () -> {
                                deleteFRByBle();
                            });
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        dismissLoadingDialog();
                        // An HTTP 504 or an exception whose text contains "timeout" shows the
                        // time-out message. Any other failure shows the generic network error.
                        if ((response != null && response.code() == 504) ||
                                (e != null && e.toString().contains("timeout"))) {
                            CommonUtils.showLongMessage(R.string.common_time_out);
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }
                });
    }

    /**
     * Confirmation step before a Bluetooth delete; choosing delete runs deleteFRByBle.
     */
    private void bleDeleteDialog() {
        DialogUtils.showMultiButtonDialog(attachedActivity, R.string.words_delete_pwd_by_ble,
                R.string.words_delete, dialog -> {
                    DialogUtils.dismissDialog();
                    deleteFRByBle();
                });
    }

    private void deleteFRByBle() {
        // The fingerprint number must be in the shared bleSession before bleOperate runs
        // DELETE_FR, because the session carries which entry to delete. The result arrives later
        // as a MyEvent.
        MyApplication.bleSession.setNo(Long.valueOf(curFr.getFingerprintNumber()));
        attachedActivity.bleOperate(Operation.DELETE_FR);
    }
}
