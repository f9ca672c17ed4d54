/*
 * Asks the user to pick one of two options and reports the choice as TYPE_BLE or TYPE_NB through
 * an OnSelectListener. onCreate inflates nb_ble_dialog, binds its rootView to the generated
 * binding and only then wires the clicks, so the binding exists before initView reads it. Every
 * choice, and the cancel text, closes the dialog.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.NbBleDialogBinding;
import com.quavatec.android.client.myinterface.OnSelectListener;

/**
 * 选择链接类型对话框
 */
public class NbBleDialog extends Dialog {

    public static final int TYPE_BLE = 1;
    public static final int TYPE_NB = 2;
    private NbBleDialogBinding binding;
    private Context context;
    private OnSelectListener onSelectListener;

    public NbBleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nb_ble_dialog);
        // rootView must be the root of a data-binding layout for bind to return an
        // NbBleDialogBinding.
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));
        initView();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back and outside taps do nothing. The user must pick an option or
        // press the cancel text.
        this.setCancelable(false);

        binding.llBle.setOnClickListener(view -> {
            if (onSelectListener != null) {
                // The listener is called before dismiss, so the dialog is still showing when it
                // runs. With no listener set, the click only closes the dialog.
                onSelectListener.onSelect(TYPE_BLE);
            }
            dismiss();
        });

        binding.llNb.setOnClickListener(view -> {
            if (onSelectListener != null) {
                onSelectListener.onSelect(TYPE_NB);
            }
            dismiss();
        });

        binding.ftvCancel.setOnClickListener(view -> {
            // Closes without calling the listener, so the caller receives no selection.
            dismiss();
        });
    }
}
