/*
 * Shows the user's VIP package status, lets them pick a lock-count package and a year option,
 * displays the resulting price and takes payment by Alipay or PayPal. onCreate registers for
 * EventBus, obtains VipFunctionViewModel and then builds the view. Fetching the user package loads
 * the package list unless the status is 2, and that list fills in the price; tapping a lock or
 * year item asks for the price again. Paying creates an order through VipUtil.serviceRecharge and
 * keeps it in payOrderInfoObj. The outcome then arrives through the Alipay callback, a
 * PayRealResultObj event matching that order, a 6-second fallback query, or a PaypalOrderEvent
 * from the PayPal page.
 */
package com.quavatec.android.client.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityVipFunctionBinding;
import com.quavatec.android.client.databinding.ItemLockPackageBinding;
import com.quavatec.android.client.databinding.ItemVipBinding;
import com.quavatec.android.client.databinding.ItemYearPackageBinding;
import com.quavatec.android.client.eventmodel.PaypalOrderEvent;
import com.quavatec.android.client.eventmodel.VipPaySuccessEvent;
import com.quavatec.android.client.model.UserPackageObj;
import com.quavatec.android.client.model.VipFunPackageObj;
import com.quavatec.android.client.model.VipItem;
import com.quavatec.android.client.model.VipPackagePriceObj;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.ServiceBalanceUtil;
import com.quavatec.android.client.netapiUtil.VipUtil;
import com.quavatec.android.client.pay.AlipayUtils;
import com.quavatec.android.client.pay.BraintreePaypalUtils;
import com.quavatec.android.client.pay.PayResultQueryUtils;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.pay.model.PayRealResultObj;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.VipFunctionViewModel;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipFunctionActivity extends BaseActivity {
    private ActivityVipFunctionBinding binding;
    private VipFunctionViewModel viewModel;
    /**
     * Order returned by the latest serviceRecharge call. Result events are matched against its
     * transaction record id. It stays null until the first order is created, which the PayPal
     * handler, the result handler and cancelTransation check.
     */
    private PayOrderInfoObj payOrderInfoObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before initView starts any network request, so events posted while
        // the screen loads can reach the subscribers below.
        registerEventBus();
        // Must run before initView: the list adapters read viewModel.lockItems and
        // viewModel.yearItems, and the price and pay callbacks use the view model.
        initData();
        initView();
    }

    /**
     * Last package returned by getUserPackage; updateVIPStatusUI reads it and is only called once
     * it is non-null.
     */
    private UserPackageObj userPackageObj;

    /**
     * doPaySuccess posts this event and this activity receives it too, so after a payment the user
     * package is fetched again and the status card is redrawn.
     */
    @Subscribe
    public void onPaySuccessEvent(VipPaySuccessEvent event) {
        if (event != null) {
            getUserPackage();
        }
    }

    private void initData() {
        viewModel = obtainViewModel(VipFunctionViewModel.class);
    }

    private void initView() {
        binding = (ActivityVipFunctionBinding) DataBindingUtil.setContentView(this, R.layout.activity_vip_function);
        binding.ftvBack.setOnClickListener(v -> onBackPressed());
        setStatusBar(getWindow(), R.color.page_bg);
        // Translucent status is only requested from KitKat on. The toolbar below gets top padding
        // equal to the status bar height so its content sits beneath the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        binding.tvTitleStatus.setText(ResGetUtils.getString(R.string.current_status) + ResGetUtils.getString(R.string.colon));
        View toobar = findViewById(R.id.toolbar);
        toobar.setPadding(0, DisplayUtil.getStatusHeight(this), 0, 0);
        // The status request starts first. All three grids are set up right away; the two package
        // grids are backed by view model lists that fill in later.
        getUserPackage();
        initList();
        initLockPackageList();
        initYearPackageList();
    }

    /**
     * Loads the purchasable packages and, on success, shows the price the view model now holds.
     * The loading dialog is dismissed with a delay whether or not the call succeeds.
     */
    private void getPackageList() {
        showLoadingDialogAndUpdateStatusBar(R.color.page_bg);
        viewModel.getVipPackageList(isSuccess -> {
            delayDismissLoadingDialog();
            if (isSuccess) {
                updatePriceUI(viewModel.getVipPrice());
            }
        });
    }


    /**
     * Three-column grid over viewModel.lockItems. A tap stores the item as the checked lock
     * package in the view model. It then redraws all rows so each one's bound data reflects the
     * new choice, and requests the price for the new combination.
     */
    private void initLockPackageList() {
        binding.setViewModel(viewModel);
        binding.rvLockCount.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvLockCount.setAdapter(new CommomRvAdapter<VipFunPackageObj.Package>(viewModel.lockItems, R.layout.item_lock_package) {
            @Override
            public void onBind(CommomViewHolder commomViewHolder, VipFunPackageObj.Package item, int i) {
                ItemLockPackageBinding itemBinding = (ItemLockPackageBinding) commomViewHolder.getItemBinding();
                itemBinding.setData(item);
                itemBinding.getRoot().setOnClickListener((v) -> {
                    viewModel.setLockPackageCheckedItem(item);
                    notifyDataSetChanged();
                    getPrice();
                });
                itemBinding.executePendingBindings();
            }
        });
    }

    /**
     * Same pattern as the lock grid, over viewModel.yearItems, with a tap storing the checked year
     * option.
     */
    private void initYearPackageList() {
        binding.rvYearCount.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvYearCount.setAdapter(new CommomRvAdapter<VipFunPackageObj.YearDiscount>(viewModel.yearItems, R.layout.item_year_package) {
            @Override
            public void onBind(CommomViewHolder commomViewHolder, VipFunPackageObj.YearDiscount item, int i) {
                ItemYearPackageBinding itemBinding = (ItemYearPackageBinding) commomViewHolder.getItemBinding();
                itemBinding.setData(item);
                itemBinding.getRoot().setOnClickListener((v) -> {
                    viewModel.setYearCheckedItem(item);
                    notifyDataSetChanged();
                    getPrice();
                });
                itemBinding.executePendingBindings();
            }
        });
    }

    /**
     * Asks the view model for the price of the current lock and year choice. A null result leaves
     * the previous price on screen, but the dialog is still dismissed.
     */
    private void getPrice() {
        showLoadingDialogAndUpdateStatusBar(R.color.page_bg);
        viewModel.getVipPackagePrice(priceObj -> {
            dismissLoadingDialog();
            if (priceObj != null) {
                updatePriceUI(priceObj);
            }
        });
    }

    /**
     * Fixed grid of ten feature items with ids 1 to 10. Each is drawn with the icon VipItem
     * returns placed above its text, and none of the items has a click handler.
     */
    private void initList() {
        List<VipItem> items = new ArrayList<>();
        items.add(new VipItem(1));
        items.add(new VipItem(2));
        items.add(new VipItem(3));
        items.add(new VipItem(4));
        items.add(new VipItem(5));
        items.add(new VipItem(6));
        items.add(new VipItem(7));
        items.add(new VipItem(8));
        items.add(new VipItem(9));
        items.add(new VipItem(10));
        binding.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        CommomRvAdapter adapter = new CommomRvAdapter<VipItem>(items, R.layout.item_vip) {
            @Override
            public void onBind(CommomViewHolder commomViewHolder, VipItem item, int i) {
                ItemVipBinding itemBinding = (ItemVipBinding) commomViewHolder.getItemBinding();
                itemBinding.setItem(item);
                itemBinding.tvItem.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconId(), 0, 0);
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * The pay button uses the pay type stored by updatePriceUI. The content row opens the rights
     * page in CommonWebViewActivity, and the record text opens VipRecordActivity.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_pay:
                doPay(viewModel.getPayType());
                break;
            case R.id.ll_view_content:
                CommonWebViewActivity.launch(this, ResGetUtils.getString(R.string.rights_and_benefits), "https://servlet.vendor.example/lock/page/paidFeature?");
                break;
            case R.id.tv_record:
                start_activity(VipRecordActivity.class);
                break;
        }
    }

    /**
     * A null package changes nothing on screen, but the dialog is still dismissed. Status 2 skips
     * loading the package list; updateVIPStatusUI hides the bottom pay bar for that status.
     */
    private void getUserPackage() {
        showLoadingDialogAndUpdateStatusBar(R.color.page_bg);
        VipUtil.getUserPackage(userPackage -> {
            if (userPackage != null) {
                userPackageObj = userPackage;
                if (userPackageObj.getStatus() != 2) {
                    getPackageList();
                }
                updateVIPStatusUI();
            }
            delayDismissLoadingDialog();
        });
    }

    /**
     * An errorCode of -3030 is checked before status and draws the not-opened card whatever the
     * status is. Otherwise status 1 shows a trial with its time, 4 shows expired with the lock
     * count, and 2 and 3 show opened with the lock count. Only status 2 hides the open-function
     * section and the bottom pay bar. Any other status leaves the card as it was.
     */
    private void updateVIPStatusUI() {
        if (userPackageObj.errorCode == -3030) {
            binding.clVipStatus.setBackgroundResource(R.mipmap.ic_bg_vip_not_opened);
            binding.tvTitleStatus.setTextColor(0xFF444749);
            binding.tvStatus.setTextColor(0xFF444749);
            binding.tvStatus.setText(R.string.not_opened);
            binding.tvRecord.setVisibility(View.GONE);
            binding.tvPeriod.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(View.GONE);
            binding.clBottomBtn.setVisibility(View.VISIBLE);
        } else {
            int status = userPackageObj.getStatus();
            switch (status) {
                case 1:
                    binding.clVipStatus.setBackgroundResource(R.mipmap.ic_bg_vip_opened);
                    binding.tvTitleStatus.setTextColor(0xFFF5D2AD);
                    binding.tvStatus.setTextColor(0xFFF5D2AD);
                    binding.tvStatus.setText(R.string.on_trial);
                    binding.tvRecord.setVisibility(View.GONE);
                    binding.tvRecord.setBackgroundResource(R.drawable.bg_record_vip_opened);
                    binding.tvPeriod.setVisibility(View.VISIBLE);
                    binding.tvPeriod.setTextColor(0xFFF5D2AD);
                    binding.tvPeriod.setText(ResGetUtils.getString(R.string.words_datetime) + userPackageObj.getFormatTime());
                    binding.clBottomBtn.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.clVipStatus.setBackgroundResource(R.mipmap.ic_bg_vip_not_opened);
                    binding.tvTitleStatus.setTextColor(0xFF444749);
                    binding.tvStatus.setTextColor(0xFF444749);
                    binding.tvStatus.setText(ResGetUtils.getString(R.string.expired) + userPackageObj.getLockNumText());
                    binding.tvRecord.setVisibility(View.VISIBLE);
                    binding.tvRecord.setBackgroundResource(R.drawable.bg_record_vip_expired);
                    binding.tvPeriod.setVisibility(View.VISIBLE);
                    binding.tvPeriod.setTextColor(0xFF444749);
                    binding.tvPeriod.setText(ResGetUtils.getString(R.string.words_datetime) + userPackageObj.getFormatTime());
                    binding.clBottomBtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.clVipStatus.setBackgroundResource(R.mipmap.ic_bg_vip_opened);
                    binding.tvTitleStatus.setTextColor(0xFFF5D2AD);
                    binding.tvStatus.setTextColor(0xFFF5D2AD);
                    binding.tvStatus.setText(ResGetUtils.getString(R.string.opened) + userPackageObj.getLockNumText());
                    binding.tvRecord.setVisibility(View.VISIBLE);
                    binding.tvRecord.setBackgroundResource(R.drawable.bg_record_vip_opened);
                    binding.tvPeriod.setVisibility(View.VISIBLE);
                    binding.tvPeriod.setTextColor(0xFFF5D2AD);
                    binding.tvPeriod.setText(ResGetUtils.getString(R.string.words_datetime) + userPackageObj.getFormatTime());
                    binding.llOpenVipFunction.setVisibility(View.GONE);
                    binding.clBottomBtn.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.clVipStatus.setBackgroundResource(R.mipmap.ic_bg_vip_opened);
                    binding.tvTitleStatus.setTextColor(0xFFF5D2AD);
                    binding.tvStatus.setTextColor(0xFFF5D2AD);
                    binding.tvStatus.setText(ResGetUtils.getString(R.string.opened) + userPackageObj.getLockNumText());
                    binding.tvRecord.setVisibility(View.VISIBLE);
                    binding.tvRecord.setBackgroundResource(R.drawable.bg_record_vip_opened);
                    binding.tvPeriod.setVisibility(View.VISIBLE);
                    binding.tvPeriod.setTextColor(0xFFF5D2AD);
                    binding.tvPeriod.setText(ResGetUtils.getString(R.string.words_datetime) + userPackageObj.getFormatTime());
                    binding.clBottomBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * The real amount is always shown; the original amount only appears when the price has a
     * discount. The pay type comes from ServiceBalanceUtil and is stored in the view model: 1
     * shows the Alipay icon, 3 the PayPal icon, and any other value leaves the icon unchanged.
     */
    private void updatePriceUI(VipPackagePriceObj obj) {
        binding.tvFee.setText(obj.getRealAmountText());
        binding.tvAmount.setText(obj.getAmountText());
        binding.tvAmount.setVisibility(obj.hasDiscount() ? View.VISIBLE : View.GONE);
        viewModel.setPayType(ServiceBalanceUtil.getPayType());
        switch (viewModel.getPayType()) {
            case 1:
                binding.ivIcon.setImageResource(R.mipmap.ic_alipay);
                break;
            case 3:
                binding.ivIcon.setImageResource(R.mipmap.ic_paypal);
                break;
        }
    }

    /**
     * When the order request returns null, nothing further happens. For a new order, paySuccess is
     * reset before branching on payType, so a result left over from an earlier order cannot finish
     * this one.
     */
    private void doPay(int payType) {
        VipUtil.serviceRecharge(viewModel.getPayParam(), (obj) -> {
            if (obj != null) {
                payOrderInfoObj = obj;
                paySuccess = false;
                switch (payType) {
                    case 1:
                        // If the Alipay SDK reports success but no matching result event has
                        // arrived yet, startPayResultCountDown waits 6 s before querying. If the
                        // event already set paySuccess, success is handled at once. An Alipay
                        // failure cancels the order on the server and shows the failure dialog.
                        AlipayUtils.callAlipay(this, payOrderInfoObj.getAlipayOrderString(), success -> {
                            if (success) {
                                if (!paySuccess) {
                                    startPayResultCountDown();
                                } else {
                                    doPaySuccess();
                                }
                            } else {
                                doPayFailed();
                            }
                        });
                        break;
                    case 3:
                        // PayPal runs in its own web activity with the price's real amount; its
                        // outcome returns here as a PaypalOrderEvent.
                        PaypalWebviewActivity.launch(this, viewModel.getVipPrice().getRealAmount(), payOrderInfoObj);
                        break;
                }
            }
        });
    }

    /**
     * Stores vipStatus 2 through SPUtils and posts VipPaySuccessEvent, which also reaches
     * onPaySuccessEvent in this activity and reloads the package.
     */
    private void doPaySuccess() {
        dismissLoadingDialog();
        showPaySuccessDialog();
        SPUtils.put("vipStatus", 2);
        EventBus.getDefault().post(new VipPaySuccessEvent());
    }

    /**
     * Set when a matching PayRealResultObj arrives and cleared per order in doPay. It tells the
     * Alipay callback whether to finish now or wait for the timed query.
     */
    private boolean paySuccess = false;

    /**
     * Ignored unless the event and the current order both exist and their transaction record ids
     * are equal. A match removes the pending timed query, so the same payment is not handled
     * twice. Error code 0 counts as success; any other code shows the failure dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayRealResultObj realResultObj) {
        LogUtil.d("realResultObj:" + realResultObj);
        if (realResultObj == null || payOrderInfoObj == null || realResultObj.getTransactionRecordId() != payOrderInfoObj.getTransactionRecordId()) {
            return;
        }
        dismissLoadingDialog();
        paySuccess = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(resultTimeOutRunable);
        }
        if (realResultObj.getErrorCode() == 0) {
            doPaySuccess();
        } else {
            showPayFailedDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaypalOrderEvent orderEvent) {
        if (orderEvent == null) {
            return;
        }
        if (TextUtils.isEmpty(orderEvent.paypalOrderId)) {
            doPayFailed();
        } else {
            if (payOrderInfoObj != null) {
                showLoadingDialogAndUpdateStatusBar(R.color.page_bg);
                BraintreePaypalUtils.vipPaypalSuccess(true, payOrderInfoObj.getTransactionRecordId(), orderEvent.paypalOrderId, isSuccess -> {
                    if (isSuccess) {
                        doPaySuccess();
                    } else {
                        paypalFailed();
                    }
                });
            } else {
                paypalFailed();
            }
        }
    }

    private void paypalFailed() {
        dismissLoadingDialog();
        showPayFailedDialog(ResGetUtils.getString(R.string.paypal_failed_info));
    }

    private void doPayFailed() {
        dismissLoadingDialog();
        cancelTransation();
        showPayFailedDialog();
    }

    /**
     * Does nothing before the first order exists. The cancellation result is ignored, so the
     * failure dialog is shown either way.
     */
    private void cancelTransation() {
        if (payOrderInfoObj == null) {
            return;
        }
        FaceAuthUtil.cancelOrder(payOrderInfoObj.getTransactionRecordId(), isSuccess -> {

        });
    }

    /**
     * Runs 6 s after an Alipay success when no matching result event has removed it. It queries
     * the result directly: success completes the purchase, while failure only dismisses the dialog
     * and shows nothing.
     */
    private Runnable resultTimeOutRunable = new Runnable() {
        @Override
        public void run() {
            PayResultQueryUtils.getRealPayResult(payOrderInfoObj.getTransactionRecordId(), new PayResultQueryUtils.PayResultResponse() {
                @Override
                public void onPayResult(boolean isSuccess) {
                    dismissLoadingDialog();
                    if (isSuccess) {
                        doPaySuccess();
                    }
                }
            });
        }
    };

    /**
     * Creates the handler on first use, then schedules resultTimeOutRunable for 6000 ms later.
     */
    private void startPayResultCountDown() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(resultTimeOutRunable, 6000);
    }


    private void showPaySuccessDialog() {
        DialogUtils.showSingleIconAlertDialog(this, R.string.icon_circle_checked, R.color.purchase_success, R.string.words_operator_success, () -> {

        });
    }

    /**
     * Failure dialog with caller-supplied text, used for the PayPal message.
     */
    private void showPayFailedDialog(String info) {
        DialogUtils.showSingleIconAlertDialog(this, R.string.icon_cancel, R.color.purchase_failed, info, null);
    }

    /**
     * Failure dialog with the default operation-failed text, used by the Alipay and result-event
     * paths.
     */
    private void showPayFailedDialog() {
        DialogUtils.showSingleIconAlertDialog(this, R.string.icon_cancel, R.color.purchase_failed, R.string.words_operator_fail, null);
    }
}
