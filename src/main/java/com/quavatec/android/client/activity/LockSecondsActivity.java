package com.quavatec.android.client.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.utils.CommonUtils;

/**
 * Base of the screens that read and set a number of seconds on the lock (auto-lock time, light
 * time). Their layouts hold only the root; the current value, the seconds field and the read and
 * save buttons are added here. Save reads the field into newTime, which the set operation carries
 * to the lock in the session's start-date field.
 */
public abstract class LockSecondsActivity extends NewBaseKeyActivity {
    private final Operation setOperation;
    private TextView tvCurrent;
    private EditText etSeconds;
    protected int newTime;

    protected LockSecondsActivity(Operation setOperation) {
        this.setOperation = setOperation;
    }

    protected void addViews(LinearLayout root, Runnable read, Runnable save) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvCurrent = new TextView(this);
        tvCurrent.setPadding(padding, padding, padding, padding);
        root.addView(tvCurrent);
        etSeconds = new EditText(this);
        etSeconds.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(etSeconds);
        TextView tvRead = new TextView(this);
        tvRead.setPadding(padding, padding, padding, padding);
        tvRead.setText(R.string.update);
        tvRead.setOnClickListener(v -> read.run());
        root.addView(tvRead);
        TextView tvSave = new TextView(this);
        tvSave.setPadding(padding, padding, padding, padding);
        tvSave.setText(R.string.words_save);
        tvSave.setOnClickListener(v -> {
            String text = etSeconds.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                CommonUtils.showLongMessage(R.string.common_not_null);
                return;
            }
            try {
                newTime = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return;
            }
            save.run();
        });
        root.addView(tvSave);
    }

    protected void showTime(int seconds) {
        tvCurrent.setText(seconds > 0 ? seconds + " s" : getString(R.string.words_off));
        etSeconds.setText(String.valueOf(Math.max(seconds, 0)));
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation == null) {
            return;
        }
        MyApplication.bleSession.setOperation(operation);
        if (operation == setOperation) {
            MyApplication.bleSession.setStartDate(newTime);
        }
        super.doBleAction(operation);
    }
}
