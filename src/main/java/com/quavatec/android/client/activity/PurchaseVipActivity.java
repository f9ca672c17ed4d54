/*
 * Sells VIP packages. It lists them in a two-column grid, opens a pay-way window, creates a server
 * order for the checked package and pays through Alipay or a PayPal web view. The current order is
 * held in payOrderInfoObj. A pushed PayRealResultObj, the Alipay callback with a delayed server
 * query, or a confirmed PaypalOrderEvent each end in doPaySuccess or a failure dialog. Success
 * records vipStatus 2 through SPUtils and posts VipPaySuccessEvent.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.popwindow.PayWayChooseWindow;
import com.quavatec.android.client.databinding.ActivityPurchaseVipBinding;
import com.quavatec.android.client.databinding.ItemPurchaseVipBinding;
import com.quavatec.android.client.eventmodel.PaypalOrderEvent;
import com.quavatec.android.client.eventmodel.VipPaySuccessEvent;
import com.quavatec.android.client.model.VipPackageObj;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.VipUtil;
import com.quavatec.android.client.pay.AlipayUtils;
import com.quavatec.android.client.pay.BraintreePaypalUtils;
import com.quavatec.android.client.pay.PayResultQueryUtils;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.pay.model.PayRealResultObj;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.PurchaseVipViewModel;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseVipActivity extends BaseActivity {

    private PurchaseVipViewModel viewModel;
    private ActivityPurchaseVipBinding binding;
    private CommomRvAdapter<VipPackageObj> adapter;
    /**
     * Pay-way popup, built once on first use and reused after that.
     */
    private PayWayChooseWindow mWindow;
    /**
     * Order returned for the latest pay attempt, null until one exists. The event handlers and the
     * delayed query use its transaction record id.
     */
    private PayOrderInfoObj payOrderInfoObj;
    //是否支付成功回调
    private boolean paySuccess;

    /**
     * A matching pushed result removes the pending delayed query. Error code 0 leads to success;
     * any other code shows the generic failure dialog without cancelling the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayRealResultObj payRealResultObj) {
        LogUtil.d("realResultObj:" + payRealResultObj);
        // Only the result for the current transaction is handled. It is ignored while no order
        // has been created here.
        if (payRealResultObj != null && payOrderInfoObj != null && payRealResultObj.getTransactionRecordId() == payOrderInfoObj.getTransactionRecordId()) {
            dismissLoadingDialog();
            // Lets a later Alipay callback report success immediately instead of waiting 6000 ms.
            paySuccess = true;
            if (mHandler != null) {
                mHandler.removeCallbacks(resultTimeOutRunable);
            }
            if (payRealResultObj.getErrorCode() == 0) {
                doPaySuccess();
            } else {
                showPayFailedDialog();
            }
        }
    }

    /**
     * 监听paypal支付状态
     *
     * @param paypalOrderEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaypalOrderEvent paypalOrderEvent) {
        if(paypalOrderEvent!=null){
            // No PayPal order id: the server order is cancelled and the generic failure dialog is
            // shown.
            if(TextUtils.isEmpty(paypalOrderEvent.paypalOrderId)){
                doPayFailed();
            }else{
                // The VIP variant of the PayPal confirmation is sent with the transaction and
                // PayPal order ids. A refused confirmation or a missing local order shows the
                // PayPal failure text and keeps the order.
                if(payOrderInfoObj!=null){
                    showLoadingDialog();
                    BraintreePaypalUtils.vipPaypalSuccess(true, payOrderInfoObj.getTransactionRecordId(), paypalOrderEvent.paypalOrderId, (success) -> {
                        if(success){
                            doPaySuccess();
                        }else{
                            paypalFailed();
                        }
                    });
                }else{
                    paypalFailed();
                }
            }
        }
    }

    /**
     * Keeps the latest intent for getIntent; this screen reads no extras from it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The title is fixed and no extra is read; the view model is obtained before initRv binds it.
     */
    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_vip);
        initActionBar(R.string.open_vip_function);
        // Needed so the payment result events reach this screen.
        EventBus.getDefault().register(this);
        viewModel = obtainViewModel(PurchaseVipViewModel.class);
        initRv();
        getPackageList();
    }

    private void initRv() {
        binding.setViewModel(viewModel);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvContent.setLayoutManager(layoutManager);
        // Each cell's content comes from data binding alone. A tap passes the package to the view
        // model as the new checked item, rebinds all rows and reopens the pay window with the new
        // total.
        adapter = new CommomRvAdapter<VipPackageObj>(viewModel.items, R.layout.item_purchase_vip) {
            @Override
            public void onBind(CommomViewHolder holder, VipPackageObj data, int position) {
                ItemPurchaseVipBinding binding = (ItemPurchaseVipBinding) holder.getItemBinding();
                binding.setData(data);
                binding.getRoot().setOnClickListener(view -> {
                    viewModel.setNewCheckedItem(data);
                    notifyDataSetChanged();
                    showPayWindow();
                });
                // Forces the binding immediately so a recycled cell shows its own package at once.
                binding.executePendingBindings();
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * On a successful load the pay window opens immediately; a failure only closes the loading
     * dialog.
     */
    private void getPackageList() {
        showLoadingDialog();
        viewModel.getVipPackageList((success) -> {
            delayDismissLoadingDialog();
            if (success) {
                showPayWindow();
            }
        });

    }

    /**
     * Requests a VIP order for the checked package. Pay way 1 calls Alipay with the order string,
     * and 3 opens the PayPal web view. A null order does nothing, and other values create an order
     * without starting a payment.
     */
    private void doPay(int payWay) {
        VipUtil.serviceRecharge(payWay, viewModel.getCheckedItem(), (orderInfoObj) -> {
            if (orderInfoObj != null) {
                payOrderInfoObj = orderInfoObj;
                // Cleared per order, so only this order's pushed result can make the Alipay
                // callback skip the countdown.
                paySuccess = false;
                switch (payWay) {
                    case 1:
                        AlipayUtils.callAlipay(this, orderInfoObj.getAlipayOrderString(), (result) -> {
                            // Alipay success waits 6000 ms for a server query unless the pushed
                            // result came first. Alipay failure cancels the order.
                            if (result) {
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
                        PaypalWebviewActivity.launch(this, viewModel.getCheckedItem().getPrice(), payOrderInfoObj);
                        break;
                }
            }
        });
    }

    /**
     * Updates the fee each time, and only shows the popup if it is not already visible.
     */
    private void showPayWindow() {
        if (mWindow == null) {
            mWindow = new PayWayChooseWindow(this, new PayWayChooseWindow.onPayWayChooseResult() {
                @Override
                public void onSelectPayWay(int type) {
                    doPay(type);
                }
            });
        }
        mWindow.updateFee(viewModel.getTotalFee());
        if (!mWindow.isShowing()) {
            mWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Runs on every success route. Besides the dialog, it records vipStatus 2 through SPUtils and
     * posts VipPaySuccessEvent.
     */
    private void doPaySuccess() {
        dismissLoadingDialog();
        showPaySuccessDialog();
        SPUtils.put("vipStatus", 2);
        EventBus.getDefault().post(new VipPaySuccessEvent());
    }

    /**
     * Shows the PayPal failure text and does not cancel the order.
     */
    private void paypalFailed(){
        dismissLoadingDialog();
        showPayFailedDialog(ResGetUtils.getString(R.string.paypal_failed_info));
    }

    /**
     * Cancels the server order before the generic failure dialog; the cancel step skips silently
     * when no order exists.
     */
    private void doPayFailed() {
        dismissLoadingDialog();
        cancelTransation();
        showPayFailedDialog();
    }
    private void cancelTransation() {
        if(payOrderInfoObj==null){
            return;
        }
        FaceAuthUtil.cancelOrder(payOrderInfoObj.getTransactionRecordId(), (success) -> {

        });
    }
    /**
     * Posted 6000 ms after an Alipay success with no pushed result. Only a positive server answer
     * leads to doPaySuccess.
     */
    private Runnable resultTimeOutRunable = new Runnable() {
        @Override
        public void run() {
            PayResultQueryUtils.getRealPayResult(payOrderInfoObj.getTransactionRecordId(), new PayResultQueryUtils.PayResultResponse() {
                @Override
                public void onPayResult(boolean result) {
                    dismissLoadingDialog();
                    if (result) {
                        doPaySuccess();
                    }
                }
            });
        }
    };

    /**
     * Each call posts one more delayed query on a lazily created handler.
     */
    private void startPayResultCountDown() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(resultTimeOutRunable, 6000);
    }

    /**
     * Closing the success dialog finishes the screen, while the failure dialogs leave it open for
     * another try.
     */
    private void showPaySuccessDialog() {
        DialogUtils.showSingleIconAlertDialog(this, R.string.icon_circle_checked, R.color.purchase_success, R.string.words_operator_success, () -> {
            finish();
        });
    }
    private void showPayFailedDialog(String info) {
        DialogUtils.showSingleIconAlertDialog(this, R.string.icon_cancel, R.color.purchase_failed, info, null);
    }

    private void showPayFailedDialog() {
        DialogUtils.showSingleIconAlertDialog(this, R.string.icon_cancel, R.color.purchase_failed, R.string.words_operator_fail, null);
    }

}
