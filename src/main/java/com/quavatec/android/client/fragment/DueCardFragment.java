/*
 * Shows IC cards loaded page by page by DueCardViewModel. Tapping a card opens an editor for its
 * validity period, and long-pressing it lets the user delete it or report it lost. Deletion first
 * asks the server, and the parsed reply is handed to WifiOrGatewayUtil. Its callbacks remove the
 * row, retry with another delete type, or fall back to a Bluetooth operation run by the host
 * activity. The Bluetooth result returns as a MyEvent, and a success calls deleteCard(0). curCard,
 * curPos and mDoorkey are shared by these steps and must be set before deleteCard runs.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.DueAccessActivity;
import com.quavatec.android.client.activity.ModifyCyclicIcPeriodActivity;
import com.quavatec.android.client.activity.ModifyICPeriodActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.DueCardFragmentBinding;
import com.quavatec.android.client.databinding.ItemDueAccessBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.DueCardObj;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.DueCardViewModel;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class DueCardFragment extends BaseFragment implements PagingRv.LoadDataActionListener {

    private DueCardFragmentBinding binding;

    private DueCardViewModel mViewModel;

    /**
     * Host activity, cast in onActivityCreated. Its opStatus, mDoorkey, isSelectTab and bleOperate
     * are used, so the fragment works only inside DueAccessActivity.
     */
    private DueAccessActivity attachedActivity;

    /**
     * Card that the pending edit or delete refers to. It is set on row tap and on a context-menu
     * choice, and read later by the async callbacks.
     */
    private DueCardObj curCard;

    /**
     * List position removed from rvContent when a delete succeeds.
     */
    private int curPos;

    public static DueCardFragment newInstance() {
        return new DueCardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.quavatec.android.client.R.layout.due_card_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new DueCardViewModel(MyApplication.getInstance());
        attachedActivity = (DueAccessActivity) getActivity();
        registerEventBus();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        EventOperator operator = event.getOperator();
        // Events are handled only while DueAccessActivity is the top activity.
        if (MyApplication.getInstance().getTopActivity() instanceof DueAccessActivity) {
            // opStatus records 1 for a successful operation and 0 for a failed one on the host
            // activity.
            if (event.isSuccess()) {
                attachedActivity.opStatus = 1;
                switch (operator) {
                    case MODIFy_IC_PERIOD:
                    case DELETE_IC_CARD:
                        // A successful Bluetooth period change or delete is followed by
                        // deleteCard(0), so the server is asked to delete the card too and its row
                        // can leave the list.
                        deleteCard(0);
                        break;
                }
            } else {
                dismissLoadingDialog();
                attachedActivity.opStatus = 0;
                CommonUtils.showLongMessage(mContext, mContext.getText(R.string.words_operator_fail));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ICInfo icInfo) {
        // Any ICInfo event reloads the first page of 20 items.
        fetchData(0, 20);
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(attachedActivity));
        // The paging list calls back into fetchData and bindData of this fragment.
        binding.rvContent.init(R.layout.item_due_access, this);
        binding.rvContent.setOnCreateContextMenuListener(this);
        registerForContextMenu(binding.rvContent);
        mViewModel.empty.observe(getViewLifecycleOwner(), isEmpty -> {
            if (isEmpty) {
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
    public void bindData(CommomViewHolder holder, int pos, Object item) {
        ItemDueAccessBinding ivb = (ItemDueAccessBinding) holder.getItemBinding();
        DueCardObj dueCardObj = (DueCardObj) item;
        ivb.setDueAccess(dueCardObj);
        ivb.tvNickName.setText(dueCardObj.getCardName());
        ivb.rivLogo.setImageResource(R.mipmap.ic_record_ic);
        // Card type 4 is cyclic. It shows a fixed label instead of a start–end date range and
        // opens the cyclic period editor below.
        if (dueCardObj.getCardType() == 4) {
            ivb.tvPeriod.setText(R.string.words_pwd_cyclic);
        } else {
            ivb.tvPeriod.setText(String.format(Locale.ENGLISH, getString(R.string.words_time_period), DateUtil.getyyMMdd(dueCardObj.getStartDate()), DateUtil.getyyMMdd(dueCardObj.getEndDate())));
        }
        ivb.getRoot().setOnClickListener(v -> {
            // Hotel cards do nothing on tap; they can only be reported lost from the context menu.
            if (!dueCardObj.isHotelCard()) {
                ICInfo icInfo = mViewModel.convert2CardInfo(dueCardObj);
                VirtualKey doorkey = mViewModel.getKeyData(dueCardObj);
                curPos = pos;
                curCard = dueCardObj;
                if (dueCardObj.getCardType() == 4) {
                    ModifyCyclicIcPeriodActivity.launch(attachedActivity, doorkey, icInfo);
                } else {
                    ModifyICPeriodActivity.launch(attachedActivity, doorkey, icInfo);
                }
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
        // Context-menu selections can reach every fragment of the activity, so this acts only
        // while tab 2 is selected.
        if (attachedActivity.isSelectTab(2)) {
            // PagingRv supplies its own menu info, which carries the long-pressed position.
            PagingRv.RecyclerViewContextInfo rcInfo = (PagingRv.RecyclerViewContextInfo) item.getMenuInfo();
            curPos = rcInfo.getPosition();
            DueCardObj dueCardObj = (DueCardObj) binding.rvContent.getItem(curPos);
            curCard = dueCardObj;
            mDoorkey = mViewModel.getKeyData(dueCardObj);
            attachedActivity.mDoorkey = mDoorkey;
            // Hotel cards are reported lost instead of deleted; both dialogs end in deleteCard(2).
            if (curCard.isHotelCard()) {
                showLossDialog();
            } else {
                showDeleteDialog();
            }
        }
        return super.onContextItemSelected(item);
    }

    private void showLossDialog() {
        DialogUtils.showMultiButtonDialog(attachedActivity, R.string.is_lost, R.string.report_loss, content -> {
            DialogUtils.dismissDialog();
            deleteCard(2);
        });
    }

    private void showDeleteDialog() {
        DialogUtils.showMultiButtonDialog(attachedActivity, R.string.words_delete_info, R.string.words_delete, content -> {
            DialogUtils.dismissDialog();
            deleteCard(2);
        });
    }

    private void deleteCard(int deleteType) {
        // The network check comes before the loading dialog, so no dialog is left open on the
        // early return.
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            return;
        }
        showLoadingDialog();
        // deleteType is 2 from the dialogs, 3 on the retry chosen by the reply handler, and 0
        // after a Bluetooth success.
        ScienerApi.deleteICCard(mDoorkey.getUid(), curCard.getLockId(), curCard.getCardId(), deleteType, this).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isCache, Object o, Request request, Response response) throws IOException, JSONException {
                ServerError res = GsonUtil.toObject(response.body().string(), ServerError.class);
                // A null parse result is reported as a network error and ends this attempt.
                if (res == null) {
                    DueCardFragment.this.dismissLoadingDialog();
                    CommonUtils.showLongMessage(com.quavatec.android.client.R.string.Network_error_please_try_again);
                } else {
                    // The first callback closes the loading dialog and, on success, removes the
                    // row at curPos. The second chooses Bluetooth for type 1 or a server retry
                    // with type 3 for type 2. The third asks the user to try Bluetooth, and the
                    // fourth goes to Bluetooth at once.
                    WifiOrGatewayUtil.doWithServerError(attachedActivity, mDoorkey, deleteType, res,
                            (success) -> {
                                DueCardFragment.this.dismissLoadingDialog();
                                if (success) {
                                    binding.rvContent.remove(curPos);
                                }
                            }, (type) -> {
                                switch (type) {
                                    case 1:
                                        //尝试蓝牙删除一次
                                        deleteCardByBle();
                                        break;
                                    case 2: //再次请求删除
                                        deleteCard(3);
                                        break;
                                }
                            }, (waiting) -> {
                                //提示用户尝试蓝牙删除
                                bleDeleteDialog();
                            }, () -> {
                                deleteCardByBle();
                            });
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                DueCardFragment.this.dismissLoadingDialog();
                // A 504 status, or an exception whose text contains "timeout", shows the timeout
                // message; anything else shows the generic network error.
                if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(com.quavatec.android.client.R.string.Network_error_please_try_again);
                }
            }
        });
    }

    private void bleDeleteDialog() {
        MultiButtonDialog dialog = new MultiButtonDialog(attachedActivity);
        dialog.show();
        // The text and button label switch between report-loss and delete wording depending on
        // whether curCard is a hotel card.
        dialog.setContentText(curCard.isHotelCard() ? R.string.is_lost_by_ble : R.string.words_delete_pwd_by_ble);
        dialog.setRightBtnText(curCard.isHotelCard() ? R.string.report_loss : R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String content) {
                dialog.cancel();
                deleteCardByBle();
            }
        });
    }

    private void deleteCardByBle() {
        // The card number goes into the application-wide Bluetooth session as a Long before the
        // host activity runs the operation.
        MyApplication.bleSession.setNo(Long.valueOf(curCard.getCardNumber()));
        // A non-hotel card on a hotel lock is not deleted over Bluetooth. Its period is rewritten
        // to the fixed start and end below, and a success is still followed by deleteCard(0).
        if (!curCard.isHotelCard() && curCard.isHotelLock()) {
            //改为已过期的有效期
            MyApplication.bleSession.setOperation(Operation.MODIFY_IC_PERIOD);
            // Fixed millisecond timestamps, the same on every call.
            MyApplication.bleSession.setStartDate(949334400000L);
            MyApplication.bleSession.setEndDate(949338000000L);
            attachedActivity.bleOperate(Operation.MODIFY_IC_PERIOD);
        } else {
            // Every other case, including all hotel cards, is a plain Bluetooth delete.
            attachedActivity.bleOperate(Operation.DELETE_IC_CARD);
        }
    }
}
