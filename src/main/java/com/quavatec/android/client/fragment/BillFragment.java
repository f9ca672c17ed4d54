/*
 * Shows a paged list of rent bills for the door key passed in through newInstance. onCreate reads
 * that key back and registers on the EventBus. The PagingRecyclerView asks for each page through
 * fetchData, which turns the offset into a page number, requests the bills from the server and
 * hands the list back through dataFetchDone. Each row is drawn by BillViewHolder, coloured by
 * overdue flag and payment status, and opens the rent detail screen on click. Posting a
 * Bill.ListBean on the bus resets paging and reloads from the first page.
 */
package com.quavatec.android.client.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.RentDetailActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.FragmentBillBinding;
import com.quavatec.android.client.databinding.ItemBillBinding;
import com.quavatec.android.client.model.Bill;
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
 * 租房的账单
 */
public class BillFragment extends BaseFragment implements PagingRecyclerView.SampleActionListener {

    private FragmentBillBinding binding;
    /**
     * One-based page number, recomputed on every request and read in the response callback to
     * detect the first page.
     */
    private int pageNo = 1;
    /**
     * Also given to the recycler view in initView as its page length, so the list and the server
     * request agree on page size.
     */
    private int pageSize = 20;

    /**
     * The key is stored under "mDoorkey", the same name onCreate uses to read it back.
     */
    public static BillFragment newInstance(VirtualKey virtualKey) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putSerializable("mDoorkey", virtualKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bus registration and reading the key depend on the arguments bundle, so the
        // fragment only loads bills and gets reload events when built through newInstance.
        if (getArguments() != null) {
            EventBus.getDefault().register(BillFragment.this);
            mDoorkey = (VirtualKey) getArguments().getSerializable("mDoorkey");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Any Bill.ListBean posted on the bus triggers a full reload: paging state is reset and
     * fetching restarts at offset 0. Delivery is on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Bill.ListBean bean) {
        binding.recyclerView.initLoadParams();
        fetchData(0, pageSize);
    }

    @Override
    protected void initView() {
        binding.recyclerView.init(this, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Returns without showing the loading dialog when there is no network, so nothing is appended
     * to the list.
     */
    private void getBillList(int start, int length) {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        showLoadingDialog();
        // Converts the recycler's offset into a one-based page, e.g. start 40 and length 20 give
        // 40 / 20 + 1 = 3.
        pageNo = start / length + 1;
        ScienerApi.getRentBillList(mDoorkey.getCompanyId(), pageNo, pageSize).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, @Nullable Response response) throws IOException, JSONException {
                // The response can arrive after the fragment has left its activity; in that case
                // the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                dismissLoadingDialog();
                String json = response.body().string().trim();
                LogUtil.d("json:" + json, DBG);
                Bill bean = GsonUtil.toObject(json, Bill.class);
                // An errorCode of 0 means success; any other code shows the server's alert text
                // instead of updating the list.
                if (bean.errorCode == 0) {
                    binding.recyclerView.dataFetchDone(bean.getList());
                    //没有数据,并且是第一页
                    if (pageNo == 1 && bean.getList().size() == 0) {
                        showEmptyView((ViewGroup) binding.getRoot());
                    }
                } else {
                    CommonUtils.showLongMessage(bean.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                if (getActivity() == null) {
                    return;
                }
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called by PagingRecyclerView with the offset and length of the next page it needs.
     */
    @Override
    public void fetchData(int start, int length) {
        getBillList(start, length);
    }

    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_bill, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder holder, int position, Object item) {
        // Rows are always built by createItemViewHolder, so the cast to BillViewHolder holds; null
        // items are left unbound.
        BillViewHolder billViewHolder = (BillViewHolder) holder;
        Bill.ListBean bean = (Bill.ListBean) item;
        if (bean != null) {
            billViewHolder.bind(bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public class BillViewHolder extends BaseRvAdapter.SampleViewHolder {
        private ItemBillBinding itemBillBinding;

        public BillViewHolder(View itemView) {
            super(itemView);
            itemBillBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(Bill.ListBean bean) {
            itemBillBinding.setBill(bean);
            // The root has no height until it is laid out, so the side line's height is copied
            // from it in a posted runnable that runs after layout.
            itemBillBinding.line.post(new Runnable() {
                @Override
                public void run() {
                    itemBillBinding.line.setHeight(itemBillBinding.getRoot().getHeight());
                }
            });
            Drawable drawable = null;
            // Overdue styling is applied first, and the status switch below overwrites line
            // colour, icon and status text for status 1 or 2. For example, an overdue bill with
            // status 1 ends up styled as waiting to pay; overdue styling only remains for other
            // status values.
            if (bean.getIsOverdue() == 1) {
                itemBillBinding.line.setBackgroundResource(R.color.bill_overdue);
                drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_bill_overdue);
                itemBillBinding.status.setText(R.string.words_overdue);
                itemBillBinding.status.setTextColor(mContext.getResources().getColor(R.color.bill_overdue));
            }
            setClickListener(itemView, bean.getRentCollectRecordId());
            //状态(1:待支付,2: 已支付)
            switch (bean.getStatus()) {
                case 1://待支付
                    itemBillBinding.line.setBackgroundResource(R.color.bill_to_pay);
                    drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_bill_to_pay);
                    itemBillBinding.llRealDate.setVisibility(View.INVISIBLE);
                    itemBillBinding.status.setText(R.string.wait_to_pay);
                    itemBillBinding.status.setTextColor(mContext.getResources().getColor(R.color.textColor6));
                    break;
                case 2://已支付
                    itemBillBinding.line.setBackgroundResource(R.color.bill_paid);
                    drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_bill_paid);
                    itemBillBinding.llRealDate.setVisibility(View.INVISIBLE);
                    itemBillBinding.status.setText(R.string.words_already_paid);
                    itemBillBinding.status.setTextColor(mContext.getResources().getColor(R.color.textColor6));
                    break;
            }

            // setCompoundDrawables draws nothing unless bounds are set, so the icon gets its
            // minimum size as bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            itemBillBinding.status.setCompoundDrawables(drawable, null, null, null);
        }

        /**
         * Each click opens the rent detail screen for this row's record id and the fragment's key.
         */
        private void setClickListener(View itemView, int rentCollectRecordId) {
            itemView.setOnClickListener(v -> RentDetailActivity.launch(getActivity(), mDoorkey, rentCollectRecordId));
        }
    }
}
