/*
 * Shows a paged list of due electronic keys (DueKeyObj.ListBean) from DueKeyViewModel and lets the
 * user edit a key's period or delete it. Tapping a row converts it to a UserEkeyManager and opens
 * either the cyclic or the plain period editor, depending on key type. A ModifyKeyPeriodEvent on
 * the bus reloads the first page. Deleting goes through a context menu, then a confirmation dialog
 * whose checkbox picks the delete type, then ScienerApi.deleteEkey; the row is removed when the
 * server returns error code 0. The only state carried across the request is the row position
 * captured when the menu item was chosen.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.quavatec.android.client.activity.CyclicKeyPeriodActivity;
import com.quavatec.android.client.activity.DueAccessActivity;
import com.quavatec.android.client.activity.ModifyEkeyTimeActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.DueKeyFragmentBinding;
import com.quavatec.android.client.databinding.RecycleItemDueKeyBinding;
import com.quavatec.android.client.eventmodel.ModifyKeyPeriodEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.DueKeyObj;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.DueKeyViewModel;
import com.quavatec.android.client.widgets.dialog.CommonContentCheckDialog;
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
 * Host activity must be DueAccessActivity; onActivityCreated casts to it, and its tab state
 * decides which fragment handles context menu picks.
 */
public class DueKeyFragment extends BaseFragment implements PagingRv.LoadDataActionListener {
    private DueKeyFragmentBinding binding;
    private DueKeyViewModel mViewModel;
    private DueAccessActivity attachedActivity;

    public static DueKeyFragment newInstance() {
        return new DueKeyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.due_key_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is created before initView because initView binds it and observes its
        // empty LiveData.
        mViewModel = new DueKeyViewModel(MyApplication.getInstance());
        attachedActivity = (DueAccessActivity) getActivity();
        registerEventBus();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyKeyPeriodEvent event) {
        // A period change anywhere posts this event, and the list then reloads page 0 with 20
        // items, replacing the shown rows.
        if (mViewModel != null) {
            mViewModel.loadData(0, 20);
        }
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(attachedActivity));
        binding.rvContent.init(R.layout.recycle_item_due_key, this);
        binding.rvContent.setOnCreateContextMenuListener(this);
        registerForContextMenu(binding.rvContent);
        // The empty flag from the view model shows the placeholder when true and removes it when
        // false.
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
        RecycleItemDueKeyBinding itemBinding = (RecycleItemDueKeyBinding) holder.getItemBinding();
        DueKeyObj.ListBean item = (DueKeyObj.ListBean) data;
        // Key type 4 shows the cyclic label. Other types show start and end through
        // DateUtil.getyyMMdd with Locale.ENGLISH, so the digits do not follow the device locale.
        if (item.getKeyType() == 4) {
            //Cyclic period
            itemBinding.tvPeriod.setText(R.string.words_pwd_cyclic);
        } else {
            itemBinding.tvPeriod.setText(String.format(Locale.ENGLISH, getString(R.string.words_time_period)
                    , DateUtil.getyyMMdd(item.getStartDate()), DateUtil.getyyMMdd(item.getEndDate())));
        }
        itemBinding.rivProfile.setBackground(ResGetUtils.getDrawable(R.drawable.circle_lock_bg));
        itemBinding.setDueKey(item);
        // Type 4 keys open the cyclic period editor, and every other type opens the plain time
        // editor. Both receive a fresh UserEkeyManager built from the row.
        itemBinding.getRoot().setOnClickListener(v -> {
            if (item.getKeyType() == 4) {
                CyclicKeyPeriodActivity.launch(attachedActivity, convert2UserEkey(item));
            } else {
                ModifyEkeyTimeActivity.launch(attachedActivity, convert2UserEkey(item));
            }
        });
    }

    /**
     * Copies the row's ids, dates, day range, type and weekdays into a new UserEkeyManager and
     * sets fromKeyInfo to false. A null argument returns the new object without filling it.
     * startDate and endDate are assigned as fields, while the rest go through setters.
     */
    public UserEkeyManager convert2UserEkey(DueKeyObj.ListBean param) {
        UserEkeyManager convert = new UserEkeyManager();
        if (param != null) {
            convert.startDate = param.getStartDate();
            convert.endDate = param.getEndDate();
            convert.setUid(param.getUid());
            convert.setKeyId(param.getKeyId());
            convert.setLockId(param.getLockId());
            convert.setStartDay(param.getStartDay());
            convert.setEndDay(param.getEndDay());
            convert.setKeyType(param.getKeyType());
            convert.setWeekDays(param.getWeekDays());
            convert.setFromKeyInfo(false);
        }
        return convert;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 0, 0, getString(R.string.words_delete));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context item selections are dispatched to every fragment of the activity, so only the
        // fragment for tab index 0 acts on it.
        if (attachedActivity.isSelectTab(0)) {
            PagingRv.RecyclerViewContextInfo info = (PagingRv.RecyclerViewContextInfo) item.getMenuInfo();
            Log.e("tag", "key:" + info.getPosition());
            deleteKeyDialog(info.getPosition());
        }
        return super.onContextItemSelected(item);
    }

    private void deleteKeyDialog(int pos) {
        // The dialog is shown first and then filled in. Keys with keyRight 1 get the admin-key
        // title and explanatory content, and other keys get the plain reminder with the content
        // hidden.
        CommonContentCheckDialog deleteDialog = new CommonContentCheckDialog(mContext);
        deleteDialog.show();
        DueKeyObj.ListBean key = (DueKeyObj.ListBean) binding.rvContent.getItem(pos);
        if (key.getKeyRight() == 1) {
            deleteDialog.setTitle(R.string.words_is_delete_auth_admin_key);
            deleteDialog.setContext(R.string.words_delete_auth_admin_key_info);
        } else {
            deleteDialog.setTitle(R.string.words_operator_deleteekey_remind);
            deleteDialog.hideContent();
        }
        deleteDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(boolean isChecked) {
                deleteDialog.close();
                // A checked box sends delete type 1 and an unchecked one sends 0. The same
                // position is passed on, so the request and the later removal use the row chosen
                // in the menu.
                deleteEKey(isChecked ? 1 : 0, pos);
            }
        });
    }

    private void deleteEKey(final int deleteType, int pos) {
        // When there is no network connection, the method returns without sending a request or
        // showing a message.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            DueKeyObj.ListBean key = (DueKeyObj.ListBean) binding.rvContent.getItem(pos);
            ScienerApi.deleteEkey(key.getUid(), key.getLockId(), key.getKeyId(), deleteType)
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object cacheObj, Request request, Response response) throws IOException, JSONException {
                            String body = response.body().string();
                            com.quavatec.android.client.model.Error error = GsonUtil.toObject(body,
                                    com.quavatec.android.client.model.Error.class);
                            if (pd != null) pd.dismiss();
                            // Error code 0 means the server accepted the delete, so the row is
                            // removed locally without reloading. Any other code shows the server
                            // message built from the raw body.
                            if (error.errorCode == 0) {
                                binding.rvContent.remove(pos);
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                            } else {
                                ErrorUtil.showErrorMsg(body);
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                            super.onError(isFromCache, call, response, e);
                            // On a failed request the progress dialog is cancelled and the generic
                            // network error is shown; the list is left unchanged.
                            pd.cancel();
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    });
        }
    }
}
