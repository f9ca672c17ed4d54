/*
 * Issues a QR code with no date range. Submit sends the trimmed name with validityInfo stamped as
 * type 2, except that user type "110304" with both own time bounds set gets a message instead.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FragmentQrCodePermanentBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.EditTextListener;

public class QRCodePermanentFragment extends BaseQRCodeFragment {
    FragmentQrCodePermanentBinding binding;

    public static QRCodePermanentFragment getInstance() {
        return new QRCodePermanentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_permanent, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.submit.setOnClickListener(v -> {
            // Both null checks skip the click silently if the host or validityInfo is missing.
            if (mAttachedActivity != null && validityInfo != null) {
                // Calling equals on the constant avoids an exception when the user type is null. A
                // user whose own key is bounded cannot issue an unbounded code.
                if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                } else {
                    validityInfo.type = 2;
                    mAttachedActivity.doAdd(binding.edtName.getText().toString().trim(), validityInfo);
                    binding.edtName.setText("");
                }
            }
        });
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName, this));
    }

    @Override
    public void afterChanged(String s, int viewId) {
        switch (viewId) {
            case R.id.edt_name:
                // The untrimmed text is checked here, so a name of only spaces enables submit,
                // even though an empty name is sent after trimming.
                binding.submit.setEnabled(!TextUtils.isEmpty(s));
                break;
        }
    }
}
