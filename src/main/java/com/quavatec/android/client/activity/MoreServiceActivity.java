/*
 * Shows a list of extra services supplied by MoreServiceViewModel and sends a tap either to a web
 * page or to an in-app screen. init binds the layout, observes the view model's empty flag to
 * toggle the empty view, asks the view model to load the services, and then attaches an adapter
 * built over mViewModel.items. On each row, linkType chooses the route and linkUrl holds either
 * the address or a key that names the in-app screen.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityMoreServiceBinding;
import com.quavatec.android.client.databinding.ItemMoreServiceBinding;
import com.quavatec.android.client.model.MoreServiceObj;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.MoreServiceViewModel;

public class MoreServiceActivity extends BaseActivity {

    private ActivityMoreServiceBinding binding;

    private MoreServiceViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_service);
        mViewModel = obtainViewModel(MoreServiceViewModel.class);

        // A value of true lays BaseActivity's empty view over the root layout; false removes it
        // again.
        mViewModel.empty.observe(this, aBoolean -> {
            if (aBoolean) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                removeEmptyView();
            }

        });
        initActionBar(R.string.more_service);

        getServices();
        initServiceModule();
    }


    private void getServices() {
        // Loading is started before the adapter is attached. The rows come from whatever the view
        // model puts into its items list.
        mViewModel.getMoreService(null);
    }

    private void initServiceModule() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new CommomRvAdapter<MoreServiceObj>(mViewModel.items, R.layout.item_more_service) {
            @Override
            public void onBind(CommomViewHolder holder, MoreServiceObj obj, int position) {
                ItemMoreServiceBinding itemBinding = (ItemMoreServiceBinding) holder.getItemBinding();
                itemBinding.setService(obj);

                itemBinding.getRoot().setOnClickListener(v -> {
                    // A linkType of 1 opens linkUrl in MoreServiceWebPageActivity, and 2 treats
                    // linkUrl as a key for a built-in screen. Any other value leaves the tap doing
                    // nothing.
                    switch (obj.getLinkType()) {
                        case 1:
                            goToWeb(obj);
                            break;

                        case 2:
                            goToApp(obj);
                            break;
                    }
                });
            }
        });

        binding.setViewModel(mViewModel);
    }

    public void goToWeb(MoreServiceObj obj) {
        // Rows with no link are ignored, so no web screen opens with an empty address.
        if(obj==null|| TextUtils.isEmpty(obj.getLinkUrl())) return;
        MoreServiceWebPageActivity.launch(this,obj);
    }

    public void goToApp(MoreServiceObj obj) {
        if(obj==null|| TextUtils.isEmpty(obj.getLinkUrl())) return;
        // Keys are matched exactly and case-sensitively; an unknown key does nothing.
        switch (obj.getLinkUrl()) {
            case "Alexa":
                start_activity(AlexaActivity.class);
                break;
            case "GoogleHome":
                start_activity(GoogleHomeActivity.class);
                break;
            case "CardEncoder":
                // The card encoder entry depends on the cached "hotel_info" preference. If it is
                // empty, which is the default, the user goes to TurnOnCardIssueActivity; any
                // stored value goes straight to CardIssueActivity.
                String cacheHotelId = (String) SPUtils.get(mContext, "hotel_info", "");
                if (TextUtils.isEmpty(cacheHotelId)) {
                    start_activity(TurnOnCardIssueActivity.class);
                } else {
                    start_activity(CardIssueActivity.class);
                }
                break;
            case "QueryLock":
                // The row's name is passed on to QueryLockActivity.launch together with this
                // activity.
                QueryLockActivity.launch(this,obj.getName());
                break;

        }
    }

}
