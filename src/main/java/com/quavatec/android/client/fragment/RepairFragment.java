/*
 * Shows a paged list of repair records for the company on the key passed in through the arguments,
 * and opens a form to create a new record on click. The paging view asks for data through
 * fetchData, and it also calls createItemViewHolder and bindData to draw each row. fetchData turns
 * the offset into a page number, requests that page over the network and hands the parsed list
 * back with dataFetchDone. A repair bean posted on the event bus resets paging and reloads from
 * the first page. Each row shows its status as text and opens a detail screen when tapped.
 */
package com.quavatec.android.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.CreateRepairActivity;
import com.quavatec.android.client.activity.RepairInfoActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.FragmentRepairBinding;
import com.quavatec.android.client.databinding.ItemRepairBinding;
import com.quavatec.android.client.model.RepairObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 维修信息界面
 */

public class RepairFragment extends BaseFragment implements PagingRecyclerView.SampleActionListener {
    private static final String ARG_PARAM1 = "mDoorkey";
    //当前页
    private int pageNo = 1;
    //每页条数
    private int pageSize = 20;
    private FragmentRepairBinding binding;

    /**
     * Stores the key as a serializable argument under ARG_PARAM1, the same name onCreate reads it
     * back from.
     */
    public static RepairFragment newInstance(VirtualKey key) {
        RepairFragment fragment = new RepairFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is read and the bus subscription made only when arguments exist, so a fragment
        // created without newInstance has no key and receives no events.
        if (getArguments() != null) {
            mDoorkey = (VirtualKey) getArguments().getSerializable(ARG_PARAM1);
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repair, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Any posted repair bean, whatever its content, clears the paging state and reloads from
     * offset 0; it is delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RepairObj.ListBean bean) {
        binding.recyclerView.initLoadParams();
        fetchData(0, pageSize);
    }

    @Override
    protected void initView() {
        //初始化控件
        binding.recyclerView.init(this, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The binding routes the layout's click handler to onClick, which opens the create-repair
        // screen for the current key.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CreateRepairActivity.launch(getActivity(), mDoorkey);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void fetchData(int offset, int limit) {
        getRepairList(offset, limit);
    }

    /**
     * 获取维修List
     *
     * @param offset
     * @param limit
     */
    private void getRepairList(int offset, int limit) {
        // When offline the request is skipped: no dialog, no message and no dataFetchDone call.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // Offsets become 1-based pages, e.g. offset 0 with limit 20 gives page 1 and offset 40
            // gives page 3; the result is kept in the field so the callback can tell whether this
            // is the first page.
            pageNo = offset / limit + 1;
            ScienerApi.getRepairList(mDoorkey.getCompanyId(), pageNo, limit).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    // The reply can arrive after the fragment has left its activity; returning
                    // early keeps the dialog and views from being used then.
                    if (getActivity() == null) return;
                    pd.cancel();
                    String json = response.body().string().trim();
                    LogUtil.d("json:" + json, DBG);
                    RepairObj repairObj = GsonUtil.toObject(json, RepairObj.class);
                    if (repairObj.errorCode == 0) {
                        binding.recyclerView.dataFetchDone(repairObj.getList());
                        // The empty view appears only when the first page comes back empty; an
                        // empty later page shows nothing extra.
                        if (pageNo == 1 && repairObj.getList().size() == 0) {
                            showEmptyView((ViewGroup) binding.getRoot());
                        }
                    } else {
                        // A nonzero error code shows the server's alert text and leaves the list
                        // as it was.
                        CommonUtils.showLongMessage(repairObj.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    if (getActivity() == null) return;
                    pd.cancel();
                    // Network failures close the dialog and show a generic retry message.
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }


    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_repair, parent, false);
        return new RepairViewHolder(view);
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder holder, int position, Object item) {
        final RepairViewHolder viewHolder = (RepairViewHolder) holder;
        RepairObj.ListBean repairObj = (RepairObj.ListBean) item;
        if (repairObj != null) {
            viewHolder.bind(repairObj);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ViewHolder
     */
    public class RepairViewHolder extends BaseRvAdapter.SampleViewHolder {
        private ItemRepairBinding itemRepairBinding;

        public RepairViewHolder(View itemView) {
            super(itemView);
            itemRepairBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(RepairObj.ListBean bean) {
            itemRepairBinding.setRepair(bean);
            // Status codes 1, 2 and 3 map to the to-do, in-progress and done labels; any other
            // value sets no text here, so the view keeps whatever text it already held.
            switch (bean.getStatus()) {
                case 1:
                    itemRepairBinding.tvStatus.setText(R.string.words_to_do);
                    break;
                case 2:
                    itemRepairBinding.tvStatus.setText(R.string.words_doing);
                    break;
                case 3:
                    itemRepairBinding.tvStatus.setText(R.string.words_has_done);
                    break;
            }
            // Tapping a row opens the detail screen with that row's bean.
            itemRepairBinding.getRoot().setOnClickListener(view -> RepairInfoActivity.launch(mContext, bean));
        }
    }
}
