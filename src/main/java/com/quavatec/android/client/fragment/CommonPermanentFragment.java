/*
 * Form for a permanently valid entry, where only a name is entered. Submit is enabled once the
 * name is non-empty. On submit it refuses keys with user type "110304" that have both a start and
 * end time, and otherwise sets type 1 and calls doSubmit with the trimmed name.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FragmentCommonPermanentBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.EditTextListener;

/**
 * 永久有效界面
 */
public class CommonPermanentFragment extends BaseValidityPeriodFragment {

    FragmentCommonPermanentBinding binding;

    public static CommonPermanentFragment getInstance() {
        return new CommonPermanentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_permanent, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.submit.setOnClickListener(v -> {
            // The click is ignored while detached or before validityInfo exists.
            if (mAttachedActivity == null || validityInfo == null) {
                return;
            }
            //该类型的钥匙有时间限制时,不能授权永久有效
            if ("110304".equals(mDoorkey.getUserType())) {
                if (mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                    return;
                }
            }
            // Uses the same type value as the fixed-period form.
            validityInfo.type = 1;
            doSubmit(binding.edtName.getText().toString().trim());
        });
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName, this));
    }



    @Override
    public void afterChanged(String s, int viewId) {
        switch (viewId) {
            case R.id.edt_name:
                //name不为空才能添加
                binding.submit.setEnabled(!TextUtils.isEmpty(s));
                break;
        }
    }
}
