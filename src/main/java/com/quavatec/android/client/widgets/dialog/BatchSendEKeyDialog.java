/*
 * Sends an eKey to a list of receivers one after another and shows a row per receiver with a
 * loading, success or failure icon. setUserData starts the chain: doSend adds a row at the top and
 * calls batchSend, and each server result updates that row and calls doNext, which advances
 * sendPos and loops back into doSend until the list ends. A stop flag lets the user pause between
 * requests, and a pending flag remembers that a result arrived while paused. Error -3038 diverts
 * to slider verification, either inline through sliderVerify or through SliderVerifyActivity,
 * after which updateXWidth resends the same receiver. When all are done, the bottom bar offers
 * finish, or retry with the failed receivers.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BatchEKeyReceiverActivity;
import com.quavatec.android.client.activity.SliderVerifyActivity;
import com.quavatec.android.client.databinding.DialogBatchSendEkeyBinding;
import com.quavatec.android.client.databinding.ItemUserSendKeyBinding;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatchSendEKeyDialog extends Dialog {

    /**
     * Rows shown by the RecyclerView, newest receiver first, because doSend always inserts at
     * index 0.
     */
    public ObservableList<SendObj> items = new ObservableArrayList<>();
    private Activity context;
    private DialogBatchSendEkeyBinding binding;
    private CommomRvAdapter<SendObj> adapter;
    private ArrayList<SimpleUserObj> userObjs;
    private Map<String, Object> params;
    /**
     * Index into userObjs of the receiver being sent; it only grows, in doNext.
     */
    private int sendPos;//当前的发送 位置
    /**
     * Slider width for the verification call; a value above 0 means sliderVerify can be called
     * directly without opening the slider screen.
     */
    private int xWidth;
    private String account;

    private ArrayList<SimpleUserObj> failureUserList;
    private boolean stop;//是否中途停止
    /**
     * True when a result came back while stop was set, so resuming must call doNext itself.
     */
    private boolean pendingNext;
    /**
     * Counts successful sends only; failures are counted by failureUserList.size().
     */
    private int progress;//进度
    private OnSuccessListener onSuccessListener;
    /**
     * Receiver waiting on verification, resent by updateXWidth.
     */
    private SimpleUserObj continueUserObj;

    public BatchSendEKeyDialog(Activity context) {
        super(context, R.style.DialogLayout);
        this.context = context;
        // Account read from shared preferences, with an empty string as default; sent with every
        // slider verification request.
        account = (String) SPUtils.get("user_account", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_batch_send_ekey);
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));

        // Cancel only pauses; a request already in flight still finishes and records its row
        // before doNext defers.
        binding.tvCancel.setOnClickListener(view -> stopSendAndShowExitDialog());

        binding.tvFinish.setOnClickListener(view -> {
            if(onSuccessListener != null){
                // Reports true to the caller before closing, whether or not some receivers failed.
                onSuccessListener.onSuccess(true);
            }
            dismiss();
        });

        initList();
    }

    public void stopSendAndShowExitDialog(){
        // Set before the prompt shows so that a result arriving meanwhile is held rather than
        // starting the next send.
        stop = true;
        DialogUtils.showMultiButtonDialog(context, R.string.continue_to_exit_send_ekey, R.string.exit, view -> {
            // The exit button closes both the confirmation dialog and this one; any in-flight
            // result then updates a dismissed dialog.
            DialogUtils.dismissDialog();
            dismiss();
        });
        // The left button resumes; it advances only when a recorded result was held back while
        // stopped.
        DialogUtils.setLeftBtnClickListener(() -> {
            stop = false;
            if(pendingNext){
                pendingNext = false;
                doNext();
            }
        });
    }

    private void initList(){
        setCancelable(false);
        // Exposes this dialog to the layout as its viewModel variable.
        binding.setViewModel(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommomRvAdapter<SendObj>(items, R.layout.item_user_send_key) {

            @Override
            public void onBind(CommomViewHolder holder, SendObj bean, int position) {
                ItemUserSendKeyBinding binding = (ItemUserSendKeyBinding) holder.getItemBinding();
                // Rows are recycled, so the animation is started or cleared on every bind; without
                // clearAnimation a finished row could keep spinning.
                if(bean.getIconId() == R.string.icon_loading){
                    loading(binding.ftvIcon);
                }else{
                    stopLoading(binding.ftvIcon);
                }

                // The message line shows only for failed rows, which are the only ones given an
                // errorMsg.
                binding.tvMsg.setVisibility(TextUtils.isEmpty(bean.errorMsg) ? View.GONE : View.VISIBLE);
                binding.setUser(bean);
                // Applies the bindings at once so icon and text match the current SendObj before
                // the row is drawn.
                binding.executePendingBindings();

            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Must run after onCreate, since it writes to binding and adapter; it resets failures, stop
     * and progress, then starts sending at sendPos.
     */
    public void setUserData(ArrayList<SimpleUserObj> userObjs, Map<String, Object> params, int xWidth){
        this.userObjs = userObjs;
        this.params = params;
        this.xWidth = xWidth;
        failureUserList = new ArrayList<>();
        stop = false;
        progress = 0;
        updateProgressUI();
        doSend();
    }

    private void updateProgressUI(){
        int total = userObjs.size();
        // Shows successes over total, e.g. 3 of 5 receivers succeeded reads as "3/5".
        binding.tvProgress.setText(ResGetUtils.getString(R.string.progress)
                + ResGetUtils.getString(R.string.colon) + progress  + "/" + total);

        // The failure count appears once the first failure is recorded and is not hidden again
        // here.
        if(failureUserList.size() > 0){
            binding.tvFailure.setVisibility(View.VISIBLE);
            binding.tvFailure.setText(ResGetUtils.getString(R.string.words_fail)
                    + ResGetUtils.getString(R.string.colon) + failureUserList.size());
        }
    }

    private void doSend(){
        if(sendPos < userObjs.size()){
            SimpleUserObj obj = userObjs.get(sendPos);
            SendObj sendObj = new SendObj();
            sendObj.setName(obj.getNickname());
            sendObj.setIconId(R.string.icon_loading);
            sendObj.setIconColor(ResGetUtils.getColor(R.color.textColor9));
            // Display name rule: empty nickname shows the user id; a nickname different from the
            // id shows both, e.g. nickname "Ann" and id "ann01" give "Ann  ann01"; a nickname
            // equal to the id shows it once.
            if(TextUtils.isEmpty(obj.getNickname())){
                sendObj.setName(obj.getUserid());
            } else {
                if(!obj.getUserid().equals(obj.getNickname())){
                    sendObj.setName(obj.getNickname() + "  " + obj.getUserid());
                }
            }

            items.add(0, sendObj);
            batchSend(obj);
        }else{
            // SendObj is a plain object, so the last row's final icon change is pushed to the list
            // here, where the loop ends.
            adapter.notifyItemChanged(0);

            // With no failures only the finish button is shown; otherwise retry appears beside it.
            if(failureUserList.size() == 0){
                showFinishUI();
            }else {
                showRetryUI();
            }
        }
    }

    private void loading(View view) {
        // Linear interpolation gives the loading icon a steady, even rotation speed.
        Animation loading = AnimationUtils.loadAnimation(context, R.anim.loading);
        LinearInterpolator interpolator = new LinearInterpolator();
        loading.setInterpolator(interpolator);
        view.startAnimation(loading);
    }

    private void stopLoading(View view) {
        view.clearAnimation();
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }


    private void batchSend(SimpleUserObj obj){
        // params is reused across receivers; keyNameForAdmin is removed when the nickname is empty,
        // so an earlier receiver's nickname does not carry over.
        params.put("receiverUsername", obj.getUserid());
        // The shared params map is reused, so removing the key keeps an earlier receiver's
        // nickname off this request.
        if(!TextUtils.isEmpty(obj.getNickname())){
            params.put("keyNameForAdmin", obj.getNickname());
        }else{
            params.remove("keyNameForAdmin");
        }
        BatchEKeyUtil.batchSendKey(params, serverError -> {
            // The current receiver's row is the one inserted last, at index 0; a resend after
            // verification reuses that same row.
            SendObj sendObj = items.get(0);
            // A null result is treated as a network failure; the receiver joins failureUserList
            // and the loop moves on.
            if(serverError == null){
                sendObj.setErrorMsg(ResGetUtils.getString(R.string.Network_error_please_try_again));
                sendObj.setIconId(R.string.icon_close);
                sendObj.setIconColor(ResGetUtils.getColor(R.color.purchase_failed));
                failureUserList.add(obj);
                updateProgressUI();
                doNext();
            }else if(serverError.isSuccess()){
                sendObj.setIconId(R.string.icon_checked);
                sendObj.setIconColor(0xFF52C41A);
                // Only successes raise progress, so the progress text reaches total only when
                // every send succeeds.
                progress++;
                updateProgressUI();
                doNext();
            }else{
                if(serverError.getErrorCode() == -3038){//触发验证码
                    if(xWidth > 0) {//有xWidth值，直接调验证接口
                        sliderVerify(xWidth, result -> {
                            if(result){
                                // Verification passed, so the same receiver is sent again with the
                                // same row still loading and sendPos unchanged.
                                batchSend(obj);
                            }else{
                                // The loop halts here; nothing calls doNext until updateXWidth
                                // resends this receiver and its result arrives.
                                continueUserObj = obj;
                                showContinueUI();
                            }
                        });
                    }else{//没有xWidth值， 需要进滑块页面 获取xWidth
                        continueUserObj = obj;
                        showContinueUI();
                    }
                }else{
                    // Any other server error marks the row failed with the server's alert text and
                    // continues with the next receiver.
                    sendObj.setErrorMsg(serverError.alert);
                    sendObj.setIconId(R.string.icon_close);
                    sendObj.setIconColor(ResGetUtils.getColor(R.color.purchase_failed));
                    failureUserList.add(obj);
                    updateProgressUI();
                    doNext();
                }
            }
        });
    }

    private void doNext(){
        if(!stop){
            sendPos ++;
            // Hides any bar left by showContinueUI while sending resumes.
            binding.clBottomBtn.setVisibility(View.GONE);
            doSend();
        }else{
            pendingNext = true;
        }
    }

    public void updateXWidth(int xWidth){
        this.xWidth = xWidth;
        // Called with a new slider width, typically after SliderVerifyActivity; it resends the
        // held receiver, whose result then drives the loop again.
        binding.clBottomBtn.setVisibility(View.GONE);
        if(continueUserObj != null){
            batchSend(continueUserObj);
        }
    }

    private void showFinishUI(){
        binding.dividerVertical.setVisibility(View.GONE);
        binding.tvRetry.setVisibility(View.GONE);
        binding.clBottomBtn.setVisibility(View.VISIBLE);
    }

    private void showRetryUI(){
        binding.dividerVertical.setVisibility(View.VISIBLE);
        binding.tvRetry.setVisibility(View.VISIBLE);
        binding.tvRetry.setText(R.string.words_retry);
        binding.clBottomBtn.setVisibility(View.VISIBLE);
        binding.tvRetry.setOnClickListener(view -> {
            dismiss();
            // Closes this dialog and opens the receiver screen with only the failed receivers, so
            // they can be sent again.
            BatchEKeyReceiverActivity.launch(context, failureUserList);
        });
    }

    private void showContinueUI(){
        // Opens the slider screen at once; the continue button reopens it if the user comes back
        // without finishing.
        SliderVerifyActivity.launch(context, 3, account);
        binding.dividerVertical.setVisibility(View.VISIBLE);
        binding.tvRetry.setVisibility(View.VISIBLE);
        binding.tvRetry.setText(R.string.words_continue);
        binding.clBottomBtn.setVisibility(View.VISIBLE);
        binding.tvRetry.setOnClickListener(view -> {
            SliderVerifyActivity.launch(context, 3, account);
        });
    }

    public void sliderVerify(int xWidth, OnSuccessListener onSuccessListener) {
        // A separate map from the send params, holding the account, type 3 and the slider width.
        Map<String, String> params = new HashMap<>(4);
        params.put("account", account);
        params.put("type", String.valueOf(3));
        params.put("xWidth", String.valueOf(xWidth));
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().sliderVerify(params);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                // Only HTTP 200 with a successful body counts as passed; any other code, or a
                // network failure, also shows a network error toast and reports false.
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }


    /**
     * Row model for one receiver: its display name, an icon-font string resource, the icon's color
     * and an optional error message.
     */
    public final static class SendObj{
        private String name;
        private int iconId;
        private int iconColor;
        private String errorMsg;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public int getIconColor() {
            return iconColor;
        }

        public void setIconColor(int iconColor) {
            this.iconColor = iconColor;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }

}
