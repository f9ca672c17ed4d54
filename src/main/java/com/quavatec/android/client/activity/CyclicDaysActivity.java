/*
 * Shows the seven week-day labels as checkable cells in one grid row and keeps checkedArray in
 * step with them, while one shared TextWatcher listens to the text rows a subclass passes in.
 * Every day toggle and every text change runs buttonEnable, so a subclass calls initDays once its
 * layout exists and reads checkedArray when it submits.
 */
package com.quavatec.android.client.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;

import java.util.Arrays;

/**
 * Base of the cyclic period screens (CyclicKeyPeriodActivity, FrCyclicDateActivity): a grid of the
 * week days (checkedArray, index 0 is the first entry of simple_day) and the date and time rows.
 * Submit is enabled once a day is checked and every row is filled.
 */
public abstract class CyclicDaysActivity extends BaseActivity implements TextWatcher {
    protected boolean[] checkedArray = new boolean[7];
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000, which still fits in int arithmetic
     * before it is widened to long.
     */
    protected final long dayTimeStamp = 24 * 3600 * 1000;
    private TextView submit;
    private TextView[] rows;

    /**
     * Must run before buttonEnable, which reads the submit and rows stored here; the watchers are
     * added last, so any text set on the rows afterwards triggers a re-check.
     */
    protected void initDays(RecyclerView recyclerView, TextView submit, TextView... rows) {
        this.submit = submit;
        this.rows = rows;
        String[] dayArray = getResources().getStringArray(R.array.simple_day);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        CommomRvAdapter<String> adapter = new CommomRvAdapter<String>(Arrays.asList(dayArray), R.layout.item_cyclic_day) {
            @Override
            public void onBind(CommomViewHolder holder, String item, int position) {
                ItemCyclicDayBinding itemBinding = (ItemCyclicDayBinding) holder.getItemBinding();
                itemBinding.ccv.setText(item);
                itemBinding.ccv.setChecked(checkedArray[position]);
                // The listener captures this cell's position, so toggling the third cell writes
                // checkedArray[2] and then re-evaluates the button.
                itemBinding.ccv.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    checkedArray[position] = isChecked;
                    buttonEnable();
                });
            }
        };
        recyclerView.setAdapter(adapter);
        for (TextView row : rows) {
            row.addTextChangedListener(this);
        }
    }

    /**
     * ORs over the days and ANDs over the rows: with no day checked the result is false whatever
     * the rows hold, and one empty row disables submit even when days are checked. With no rows
     * passed, only the days decide.
     */
    protected void buttonEnable() {
        boolean enable = false;
        for (boolean checked : checkedArray) {
            enable |= checked;
        }
        for (TextView row : rows) {
            enable &= !TextUtils.isEmpty(row.getText());
        }
        submit.setEnabled(enable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        buttonEnable();
    }
}
