/*
 * Keeps seven flags in checkedArray, one per grid cell. The flags are filled from the company's
 * workDay string before the grid is built, then flipped by each cell's check listener. Cell
 * position and flag index match, with index 0 standing for day 7 because every day number is taken
 * modulo 7. The save action turns the flags back into a JSON array in the order 1 to 7, refuses an
 * empty array, stores it on the company and sends the company back.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWorkdaySettingBinding;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.utils.CommonUtils;

import org.json.JSONArray;

import java.util.Arrays;

/**
 * Sets a company's working days for attendance on a seven-day grid (layout activity_workday_setting).
 * The days are stored as a JSON array of week days, Sunday as 7 as in the cyclic periods. The
 * changed company goes back to the screen it came from (clazz) as "company_attendance".
 */
public class WorkingDaySettingActivity extends BaseActivity {
    private ActivityWorkdaySettingBinding binding;
    private CompanyAttendance company;
    private Class clazz;
    /**
     * Index is day number % 7: index 0 holds day 7, and indexes 1 to 6 hold days 1 to 6.
     */
    private final boolean[] checkedArray = new boolean[7];

    public static void launch(Activity activity, CompanyAttendance companyAttendance, Class clazz) {
        Intent intent = new Intent(activity, WorkingDaySettingActivity.class);
        intent.putExtra("company_attendance", companyAttendance);
        intent.putExtra(Class.class.getName(), clazz);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workday_setting);
        initActionBar(R.string.words_attendance);
        company = getIntent().getParcelableExtra("company_attendance");
        clazz = (Class) getIntent().getSerializableExtra(Class.class.getName());
        // With no company in the intent a blank one is used, so its empty workDay leads to the
        // default days.
        if (company == null) {
            company = new CompanyAttendance();
        }
        readWorkDay(company.getWorkDay());
        // The separate week view is hidden; the grid cells carry the day labels from simple_day.
        binding.week.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        binding.recyclerView.setAdapter(new CommomRvAdapter<String>(Arrays.asList(getResources().getStringArray(R.array.simple_day)), R.layout.item_cyclic_day) {
            @Override
            public void onBind(CommomViewHolder holder, String item, int position) {
                ItemCyclicDayBinding itemBinding = (ItemCyclicDayBinding) holder.getItemBinding();
                itemBinding.ccv.setText(item);
                itemBinding.ccv.setChecked(checkedArray[position]);
                // Each cell's toggle is written straight into checkedArray at its own position;
                // nothing reaches the company until submit.
                itemBinding.ccv.setOnCheckedChangeListener((buttonView, isChecked) -> checkedArray[position] = isChecked);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_myaccount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save submits, and the item still goes on to the base handling.
        if (item.getItemId() == R.id.action_save) {
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    private void readWorkDay(String workDay) {
        // An empty string means no days are stored yet.
        if (TextUtils.isEmpty(workDay)) {
            // Monday to Friday by default.
            for (int i = 1; i <= 5; i++) {
                // Index 0 is left unchecked, so the default is days 1 through 5.
                checkedArray[i] = true;
            }
            return;
        }
        try {
            JSONArray array = new JSONArray(workDay);
            for (int i = 0; i < array.length(); i++) {
                // Example: "[1,3,7]" checks indexes 1, 3 and 0. Bad JSON or a non-integer entry is
                // logged and keeps only the days read before it.
                checkedArray[array.getInt(i) % 7] = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submit() {
        JSONArray array = new JSONArray();
        // Counting 1 to 7 and reading index i % 7 puts day 7 last: flags at indexes 0, 1 and 3
        // give "[1,3,7]".
        for (int i = 1; i <= 7; i++) {
            if (checkedArray[i % 7]) {
                array.put(i);
            }
        }
        // At least one working day is required; otherwise the screen stays open.
        if (array.length() == 0) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        company.setWorkDay(array.toString());
        if (clazz != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtra("company_attendance", company);
            // With CLEAR_TOP and SINGLE_TOP, an instance of clazz already in the task comes
            // forward with the screens above it closed, and it gets the intent through
            // onNewIntent. When clazz is null the change is not passed back at all.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
