/*
 * Starts the GET_LOCK_DATA Bluetooth operation as soon as it is created, and again from an added
 * update row, then waits for the matching MyEvent. On the final event it records success or
 * failure in opStatus and prints the model, hardware and firmware revisions, lock time and battery
 * into a text view it adds to the layout itself. It then fires one upload per non-empty list
 * without acting on the replies.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityDiagnoseBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Diagnoses a lock over Bluetooth: GET_LOCK_DATA makes MyApplication read the version info, the
 * lock time, the cards, fingerprints and passcodes and the passcode parameters step by step
 * (while this screen is on top, the list replies stay in that read), then posts the collected
 * LockInfo as a GET_LOCK_DATA MyEvent. The result is shown and the lists read from the lock are
 * uploaded (/room/uploadIdentityCards, /room/uploadFingerprints, /room/uploadKeyboardPwds) so the
 * server matches the lock.
 */
public class DiagnoseActivity extends NewBaseKeyActivity {
    private ActivityDiagnoseBinding binding;
    private TextView tvResult;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, DiagnoseActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Events for other operators are dropped, and so is every event while opStatus is -1.
        if (event.getOperator() != EventOperator.GET_LOCK_DATA || opStatus == -1) {
            return;
        }
        // The intermediate list replies carry the same operator; only the final post has the data.
        if (event.isSuccess() && !(event.getObject() instanceof LockInfo)) {
            return;
        }
        dismissLoadingDialog();
        // 1 for success, 0 for failure.
        opStatus = event.isSuccess() ? 1 : 0;
        if (!event.isSuccess()) {
            tvResult.setText(R.string.words_operator_fail);
            CommonUtils.showLongMessage(R.string.words_operator_fail);
            return;
        }
        LockInfo lockInfo = (LockInfo) event.getObject();
        StringBuilder builder = new StringBuilder();
        builder.append(lockInfo.modelNum).append('\n')
                .append(lockInfo.hardwareRevision).append('\n')
                .append(lockInfo.firmwareRevision).append('\n');
        // Lock time and battery appear only when positive; a battery of 0 is left out rather than
        // shown as 0%.
        if (lockInfo.lockDate > 0) {
            builder.append(DateUtil.getFormatTimeString(lockInfo.lockDate, "yyyy.MM.dd HH:mm")).append('\n');
        }
        if (lockInfo.electricQuantity > 0) {
            builder.append(lockInfo.electricQuantity).append('%');
        }
        tvResult.setText(builder.toString());
        upload(lockInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagnose);
        initActionBar(R.string.diagnose);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        LinearLayout root = (LinearLayout) binding.getRoot();
        // 16 dp in pixels, e.g. 32 px at a density of 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvResult = new TextView(this);
        tvResult.setPadding(padding, padding, padding, padding);
        root.addView(tvResult);
        TextView tvStart = new TextView(this);
        tvStart.setPadding(padding, padding, padding, padding);
        tvStart.setText(R.string.update);
        // The added row reruns the same read and the same upload on its result.
        tvStart.setOnClickListener(v -> bleOperate(Operation.GET_LOCK_DATA));
        root.addView(tvStart);
        bleOperate(Operation.GET_LOCK_DATA);
    }

    private void upload(LockInfo lockInfo) {
        // One empty callback serves all three uploads, so their results are never shown to the
        // user.
        JsonCallback<RequestInfo> ignore = new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean isFromCache, RequestInfo requestInfo, Request request, Response response) {
            }
        };
        // Each list is sent only when the lock returned something for it; an empty list makes no
        // request.
        if (!TextUtils.isEmpty(lockInfo.identityCardList)) {
            ScienerApi.uploadICInfo(mDoorkey.getLockId(), lockInfo.identityCardList).execute(ignore);
        }
        if (!TextUtils.isEmpty(lockInfo.fingerprintList)) {
            ScienerApi.uploadFRInfo(mDoorkey.getLockId(), lockInfo.fingerprintList).execute(ignore);
        }
        if (!TextUtils.isEmpty(lockInfo.keyboardPwdList)) {
            ScienerApi.uploadPasscodeInfo(mDoorkey.getLockId(), lockInfo.keyboardPwdList).execute(ignore);
        }
    }
}
