/*
 * Submits an entry that has no date range of its own: submit stamps frInfo with type 1 and the
 * trimmed name and passes it to the attached activity's doAdd. Keys of user type "110304" that
 * carry a bounded start and end are refused with a message, since a permanent entry would exceed
 * their window. A separate panel toggles the activity's coerced flag. Submit is enabled only while
 * the name field is non-empty.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FragmentFrPermanentBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.EditTextListener;

public class FrPermanentFragment extends BaseFrCyclicFragment {

    FragmentFrPermanentBinding binding;

    public static FrPermanentFragment getInstance() {
        return new FrPermanentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class; nothing extra is set up here.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_fr_permanent,container,false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.tvThreadFr.setOnClickListener(view -> {
            binding.layoutThreadFr.getRoot().setVisibility(View.VISIBLE);
            binding.tvThreadFr.setVisibility(View.GONE);
            mAttachedActivity.setCoerced(true);
        });
        binding.layoutThreadFr.cbCheck.setOnClickListener(view -> {
            if (!binding.layoutThreadFr.cbCheck.isChecked()){
                binding.layoutThreadFr.getRoot().setVisibility(View.GONE);
                binding.tvThreadFr.setVisibility(View.VISIBLE);
                mAttachedActivity.setCoerced(false);
            }
        });
        // Submit is wired directly, since this layout has no cyclic or time rows routed through a
        // shared click handler.
        binding.submit.setOnClickListener(view -> {
            // If either is missing, the click does nothing and shows no message.
            if (mAttachedActivity != null && frInfo != null) {
                // Calling equals on the constant returns false for a null user type instead of
                // throwing.
                if ("110304".equals(mDoorkey.getUserType())) {
                    // 有效期0，0 为永久
                    if (mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                        // A key with a finite window cannot grant an entry with no end, so the add
                        // is stopped here.
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                        return;
                    }
                }
                // No dates are set here; frInfo is passed with whatever dates it already holds.
                frInfo.fingerprintType = 1;
                frInfo.fingerprintName = binding.edtName.getText().toString().trim();
                mAttachedActivity.doAdd(frInfo);
            }
        });
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName,this));
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name){
            binding.submit.setEnabled(TextUtils.isEmpty(s)?false:true);
        }
    }

}
