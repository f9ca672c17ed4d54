/*
 * A bottom sheet for picking one of four sensitivity levels, indexed 0 to 3, with a seek bar. Each
 * progress change stores the index in checkPos and recolors the four labels so the chosen one
 * stands out. The OK button reports checkPos to the result listener, and Cancel dismisses the
 * sheet. setPosition uses binding, so it needs the dialog to have been created first.
 */
package com.quavatec.android.client.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.SensitivityDialogBinding;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.widgets.kbubble.KBubbleSeekBar;

public class SensitivityDialog extends BottomSheetDialog {
    private SensitivityDialogBinding binding;
    private String[] sensitivityArray;
    /**
     * Defaults to 3, the last of the four levels.
     */
    private int checkPos = 3;
    /**
     * Labels are indexed the same way as the seek bar progress: 0 for tvClose up to 3 for tvHigh.
     */
    private TextView[] sensitivityViews = new TextView[4];
    private OnResultListener<Integer> onResultListener;

    public void setOnResultListener(OnResultListener<Integer> onResultListener) {
        this.onResultListener = onResultListener;
    }

    public SensitivityDialog(@NonNull Context context) {
        super(context);
    }

    public SensitivityDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected SensitivityDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.sensitivity_dialog);
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));
        init();
    }

    public void setPosition(int checkPos) {
        // Out-of-range input falls back to 3, so setPosition(5) or setPosition(-1) both select the
        // last level.
        if (checkPos < 0 || checkPos > 3) {
            checkPos = 3;
        }
        this.checkPos = checkPos;
        binding.seekbar.setProgress(this.checkPos);
    }

    private void updateCheckUI() {
        // The label whose index equals checkPos is coloured scienerblue and the others textColor6.
        // A progress value outside 0 to 3 leaves every label in textColor6. Null slots are
        // skipped, so this works before the array is filled.
        for (int i = 0; i <= 3; i++) {
            TextView textView = sensitivityViews[i];
            if (textView != null) {
                textView.setTextColor(ResGetUtils.getColor(checkPos == i ? R.color.scienerblue : R.color.textColor6));
            }
        }
    }

    private void init() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sensitivityArray = ResGetUtils.getStrArray(R.array.sensitivity);

        binding.tvCancel.setOnClickListener(v -> dismiss());
        // OK reports the choice but does not dismiss; the listener has to close the sheet if
        // needed.
        binding.tvOk.setOnClickListener(v -> {
            if (onResultListener != null) {
                onResultListener.onResult(checkPos);
            }
        });
        binding.seekbar.setOnProgressChangedListener(new KBubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(KBubbleSeekBar kBubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The raw progress becomes the selected index, so the seek bar range has to match
                // the four label slots.
                checkPos = progress;
                updateCheckUI();
            }

            @Override
            public void getProgressOnActionUp(KBubbleSeekBar kBubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(KBubbleSeekBar kBubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        // The labels are stored only after the listener is registered, which is why updateCheckUI
        // tolerates null entries.
        sensitivityViews[0] = binding.tvClose;
        sensitivityViews[1] = binding.tvLow;
        sensitivityViews[2] = binding.tvMiddle;
        sensitivityViews[3] = binding.tvHigh;


    }


}
