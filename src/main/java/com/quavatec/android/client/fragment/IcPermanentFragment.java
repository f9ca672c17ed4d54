package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FragmentIcPermanentBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.EditTextListener;

/**
 * Permanent (type 1, no dates) card form of AddIcActivity: a name and a submit button that hands
 * the name to the host, which reads the card on the lock.
 */
public class IcPermanentFragment extends BaseIcCyclicFragment {
    private FragmentIcPermanentBinding binding;
    private EditText edtName;
    private TextView submit;

    public static IcPermanentFragment getInstance() {
        return new IcPermanentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ic_permanent, container, false);
        // The layout holds only its root; the name field and submit button are added here.
        LinearLayout root = (LinearLayout) binding.getRoot();
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.words_input_name);
        root.addView(title);
        edtName = new EditText(inflater.getContext());
        edtName.setId(R.id.edt_name);
        root.addView(edtName);
        submit = new TextView(inflater.getContext());
        submit.setId(R.id.submit);
        submit.setText(R.string.dialog_sure);
        submit.setEnabled(false);
        root.addView(submit);
        return root;
    }

    @Override
    public void initView() {
        edtName.addTextChangedListener(new EditTextListener(edtName, this));
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            String name = edtName.getText().toString().trim();
            if (AppUtil.containsEmoji(name)) {
                CommonUtils.showLongMessage(R.string.invalid_char);
                return;
            }
            // A sub-admin whose own key is time-limited cannot hand out a permanent card.
            if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                CommonUtils.showLongMessage(R.string.words_period_can_not_beyond_yours);
                return;
            }
            validityInfo.type = 1;
            validityInfo.startDate = 0;
            validityInfo.endDate = 0;
            mAttachedActivity.doAdd(name, validityInfo);
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name) {
            submit.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
