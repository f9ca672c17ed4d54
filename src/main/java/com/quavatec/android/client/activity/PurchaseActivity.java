/*
 * Lists purchasable packages of one kind, chosen by the int "type" extra, in a two-column grid,
 * and runs the payment for the package the user taps. Loading the list opens a pay-way window.
 * Choosing a way creates a server order, kept in payOrderInfoObj, and then hands off to Alipay or
 * to a PayPal web view. The outcome arrives by one of three routes: the Alipay callback, a
 * PayRealResultObj event matched to the order, or a PaypalOrderEvent confirmed with the server.
 * Each route ends in doPaySuccess or a failure dialog. paySuccess and the delayed
 * resultTimeOutRunable coordinate the Alipay callback with the pushed result.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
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
import com.quavatec.android.client.databinding.ActivityPurchaseBinding;
import com.quavatec.android.client.databinding.ItemPurchaseBinding;
import com.quavatec.android.client.eventmodel.FaceAuthPaySuccessEvent;
import com.quavatec.android.client.eventmodel.PaypalOrderEvent;
import com.quavatec.android.client.model.PurchasePackageObj;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.ServiceBalanceUtil;
import com.quavatec.android.client.pay.AlipayUtils;
import com.quavatec.android.client.pay.BraintreePaypalUtils;
import com.quavatec.android.client.pay.PayResultQueryUtils;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.pay.model.PayRealResultObj;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.PurchaseViewModel;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseActivity extends BaseActivity {

    private PurchaseViewModel viewModel;
    private ActivityPurchaseBinding binding;
    private CommomRvAdapter<PurchasePackageObj> adapter;
    /**
     * Package kind from the launch intent. Values 1, 3 and 4 pick the action bar title, and 3 also
     * posts FaceAuthPaySuccessEvent after a purchase. The value is handed to the view model and to
     * the recharge request.
     */
    private int type;
    /**
     * Pay-way popup, created on first use and reused for every later selection, then dismissed and
     * cleared in onDestroy.
     */
    private PayWayChooseWindow mWindow;
    /**
     * Server order for the latest pay attempt, replaced by each new order. It stays null until the
     * first order is created, and the event handlers and the delayed query read its transaction
     * record id.
     */
    private PayOrderInfoObj payOrderInfoObj;
    // 是否支付成功回调
    private boolean paySuccess;

    /**
     * Receives a pushed payment result on the main thread. A matching result ends the wait: the
     * pending 6000 ms query is removed so it does not also run. Error code 0 means success; any
     * other code shows the generic failure dialog without cancelling the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayRealResultObj payRealResultObj) {
        LogUtil.d("realResultObj:" + payRealResultObj);
        // Only a result whose transaction record id matches the current order is handled; results
        // for other orders are ignored, and so is any result while no order has been created.
        if (payRealResultObj != null && payOrderInfoObj != null && payRealResultObj.getTransactionRecordId() == payOrderInfoObj.getTransactionRecordId()) {
            dismissLoadingDialog();
            // Set here so that an Alipay callback arriving afterwards reports success directly
            // instead of starting the countdown.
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
            // An empty PayPal order id means no PayPal order came back, so the server order is
            // cancelled and the failure dialog shown.
            if(TextUtils.isEmpty(paypalOrderEvent.paypalOrderId)){
                doPayFailed();
            }else{
                // With an order id, the server is asked to confirm the PayPal payment against the
                // current transaction. A missing local order, or a refused confirmation, shows the
                // PayPal-specific failure text and does not cancel the order.
                if(payOrderInfoObj!=null){
                    showLoadingDialog();
                    BraintreePaypalUtils.paypalSuccess(true, payOrderInfoObj.getTransactionRecordId(), paypalOrderEvent.paypalOrderId,(success)->{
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
     * Stores the new intent so getIntent returns it. type is read only in onCreate, so the package
     * kind shown does not change.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, PurchaseActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        // A missing extra gives 0, which matches no case below, so no title is set for it.
        type = intent.getIntExtra("type", 0);
        switch (type) {
            case 1:
                initActionBar(R.string.purchase_sms);
                break;
            case 3:
                initActionBar(R.string.purchase_face_auth_count);
                break;
            case 4:
                initActionBar(R.string.purchase_email);
                break;
        }
        // Registered so the two onEventMainThread handlers receive payment results for this
        // screen.
        EventBus.getDefault().register(this);
        viewModel = obtainViewModel(PurchaseViewModel.class);
        // Set before getPackageList runs, so the view model already has the kind when it loads the
        // list.
        viewModel.setType(type);
        initRv();
        getPackageList();
    }

    private void initRv() {
        binding.setViewModel(viewModel);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvContent.setLayoutManager(layoutManager);
        // Binds each package cell, and the checked flag picks the background drawable. A tap
        // passes the package to the view model as the new checked item, rebinds every row so each
        // background follows the new flags, and reopens the pay window with the updated total.
        adapter = new CommomRvAdapter<PurchasePackageObj>(viewModel.items, R.layout.item_purchase) {
            @Override
            public void onBind(CommomViewHolder holder, PurchasePackageObj data, int position) {
                ItemPurchaseBinding binding = (ItemPurchaseBinding) holder.getItemBinding();
                binding.tvCnt.setText(data.getNum() + viewModel.getUnitsString());
                binding.tvPrice.setText(viewModel.getPriceString(data));
                binding.setData(data);
                binding.getRoot().setBackgroundResource(data.isChecked() ? R.drawable.bg_package_checked : R.drawable.bg_package_unchecked);
                binding.getRoot().setOnClickListener(view -> {
                    viewModel.setNewCheckedItem(data);
                    notifyDataSetChanged();
                    showPayWindow();
                });
                // Applies the bindings now rather than on the next frame, so a recycled cell does
                // not briefly show the previous package.
                binding.executePendingBindings();
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * Shows the loading dialog while packages load. On success the pay window opens at once with
     * the view model's current total; on failure nothing more happens.
     */
    private void getPackageList() {
        showLoadingDialog();
        viewModel.getFacePackageList((success) -> {
            delayDismissLoadingDialog();
            if (success) {
                showPayWindow();
            }
        });

    }

    /**
     * Creates a server order for the checked package, then starts the chosen pay way: 1 is Alipay
     * and 3 opens the PayPal web view with the price and order. A null order stops here. Any other
     * pay-way value creates the order but starts no payment step.
     */
    private void doPay(int payWay) {
        ServiceBalanceUtil.serviceRecharge(type, payWay, viewModel.getCheckedItem(), (orderInfoObj) -> {
            if (orderInfoObj != null) {
                payOrderInfoObj = orderInfoObj;
                // Reset for each new order, so the Alipay callback skips the countdown only when
                // this order's own result has already been pushed.
                paySuccess = false;
                switch (payWay) {
                    case 1:
                        AlipayUtils.callAlipay(this, orderInfoObj.getAlipayOrderString(), (result) -> {
                            // When Alipay reports success and no pushed result has arrived yet,
                            // the server is queried after 6000 ms. If the result has already
                            // arrived, success is shown now. A false result cancels the order.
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
                        PaypalWebviewActivity.launch(this,viewModel.getCheckedItem().getPrice(),payOrderInfoObj);
                        break;
                }
            }
        });
    }

    /**
     * The fee is refreshed on every call, but showAtLocation runs only while the window is hidden,
     * so repeated taps just update the amount.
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

    private void doPaySuccess() {
        dismissLoadingDialog();
        showPaySuccessDialog();
        // Only the face-auth count kind (type 3) tells other subscribers to refresh after a
        // purchase.
        if (type == 3) {
            //刷新面容认证页面购买后的数量
            EventBus.getDefault().post(new FaceAuthPaySuccessEvent());
        }
    }

    /**
     * Unlike doPayFailed, this leaves the server order in place.
     */
    private void paypalFailed(){
        dismissLoadingDialog();
        showPayFailedDialog(ResGetUtils.getString(R.string.paypal_failed_info));
    }

    private void doPayFailed() {
        dismissLoadingDialog();
        cancelTransation();
        showPayFailedDialog();
    }

    /**
     * Asks the server to cancel the current order. Without an order it does nothing, and the
     * result of the cancel call is ignored.
     */
    private void cancelTransation() {
        if(payOrderInfoObj==null){
            return;
        }
        FaceAuthUtil.cancelOrder(payOrderInfoObj.getTransactionRecordId(), (success) -> {

        });
    }

    /**
     * Runs 6000 ms after Alipay reported success with no pushed result yet, and asks the server
     * for the real result of the current order. Only a positive answer leads to doPaySuccess;
     * otherwise the loading dialog just closes.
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
     * The handler is created lazily. Each call posts another delayed query.
     */
    private void startPayResultCountDown() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(resultTimeOutRunable, 6000);
    }

    /**
     * Confirming the success dialog closes this screen. The failure dialogs below have no
     * callback, so the user stays and can choose again.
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

    /**
     * Dismisses the popup and removes every pending handler callback, including a waiting result
     * query, before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        LogUtil.d("ondestroy----------------");
        if (mWindow != null) {
            mWindow.dismiss();
            mWindow = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }
}
