/*
 * Lists a company's vacations for one year and shows that year as the action-bar title. The
 * selected year lives in the calendar field. init sets it to the current date, and a tap on the
 * title opens a year picker that rewrites it. Every change calls vacationList, which fetches that
 * year's data for the company taken from the intent and rebuilds the list. The plus menu item
 * opens AddHolidayActivity, and onNewIntent reloads the list for the year already selected.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.HolidayListAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityHolidayBinding;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.model.Vacation;
import com.quavatec.android.client.network.ScienerApi;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HolidayListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Only the YEAR field of this calendar is read, both for the title and for the request.
     */
    Calendar calendar;
    /**
     * Read once in init from the "company_attendance" extra; later intents do not replace it, so
     * every reload stays on the first company.
     */
    private CompanyAttendance companyAttendance;
    ActivityHolidayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_holiday);
        init(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the existing calendar and companyAttendance; the new intent's extras are
        // not read.
        vacationList();
    }

    private void init(Intent intent) {
        calendar = Calendar.getInstance();// 取当前日期。
        initActionBar(String.valueOf(calendar.get(Calendar.YEAR)));
        Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_arrow_down_white);

        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here
        // from its minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        getTitleView().setCompoundDrawablePadding(20);
        getTitleView().setCompoundDrawables(null, null, nav_up, null);
        // A title tap goes to onClick, which opens the year picker.
        getTitleView().setOnClickListener(this);

        companyAttendance = intent.getParcelableExtra("company_attendance");
        vacationList();
    }

    private void vacationList() {
        // The progress dialog is cancelled as the first step of onResponse, before the body is
        // parsed.
        pd.show();
        ScienerApi.vacationList(companyAttendance.getCompanyIdForSciener(), calendar.get(Calendar.YEAR)).execute
                (new JsonCallback() {
                    @Override
                    public void onResponse(final boolean isFromCache, final Object object, final Request request, Response
                            response) throws IOException, JSONException {
                        pd.cancel();
                        String responseString = response.body().string();
                        LogUtil.e("json:" + responseString, DBG);
                        JSONObject responseJsonobj = new JSONObject(responseString);
                        // Each element of "list" is itself a JSON array of vacations. Empty
                        // elements are dropped, but the position of each kept one goes into
                        // indexList, so the adapter can tell which slot each group came from.
                        // Example: [[], [a,b], [c]] gives indexList [1,2] and vacationList
                        // [[a,b],[c]].
                        JSONArray jsonArray = responseJsonobj.getJSONArray("list");
                        List<Integer> indexList = new ArrayList<>();
                        List<List<Vacation>> vacationList = new ArrayList<>();
                        // Ends up holding the string of the last element and is logged below; if
                        // "list" is empty it still holds the whole response.
                        String listRows = responseString;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            listRows = jsonArray.get(i).toString();
                            ArrayList<Vacation> vacations = GsonUtil.toObject(listRows, new
                                    TypeToken<ArrayList<Vacation>>() {
                                    });
                            LogUtil.e("vacations.size():" + vacations.size(), DBG);
                            if (vacations.size() > 0) {
                                indexList.add(i);
                                LogUtil.e("add", DBG);
                                vacationList.add(vacations);
                            }
                        }
                        LogUtil.e("vacationList.size():" + vacationList.size(), DBG);
                        // The empty view is shown only when no element had any vacation.
                        if (vacationList.size() == 0) {
                            binding.empty.setVisibility(View.VISIBLE);
                        } else {
                            binding.empty.setVisibility(View.GONE);
                        }

                        // A new adapter and layout manager are set on every load, so the list is
                        // replaced rather than updated.
                        HolidayListAdapter adapter = new HolidayListAdapter(mContext, indexList, vacationList);
                        binding.recycler.setAdapter(adapter);
                        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                        LogUtil.d("size:" + jsonArray.length(), DBG);
                        LogUtil.d("假期列表:" + listRows, DBG);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one icon-only item with id 0 that always shows in the action bar.
        menu.add(0, 0, 0, "");
        menu.findItem(0).setIcon(R.drawable.icon_plus);
        menu.findItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every selection that reaches this method opens the add
        // screen.
        start_activity(AddHolidayActivity.class);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        showTimePickerView();
    }

    private void showTimePickerView() {
        // The picker shows only years and starts at today's date, not at the year already
        // selected.
        final TimePickerView pvTime = new TimePickerView(HolidayListActivity.this, TimePickerView.Type
                .YEAR);
        pvTime.setTime(new Date());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                // setTime replaces the whole date, but only the year is used by the title and the
                // reload that follow.
                calendar.setTime(date);
                getTitleView().setText(String.valueOf(calendar.get(Calendar.YEAR)));
                vacationList();
            }
        });
        pvTime.show();
    }
}
