/*
 * Shows a year's holidays in a RecyclerView, one card per month. indexList and vacationList are
 * parallel: position p shows month indexList[p] and the vacations in vacationList[p]. Each bind
 * clears the card and inflates one row per vacation with its name and date range. A row's click
 * starts AddHolidayActivity with that vacation as the "vacation" extra. The item count comes from
 * indexList alone, so vacationList must have at least as many entries.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AddHolidayActivity;
import com.quavatec.android.client.model.Vacation;
import com.quavatec.android.client.utils.DateUtil;

import java.text.DateFormatSymbols;
import java.util.List;

/**
 * The holidays of a year, one row per month that has any. indexList holds each row's month
 * (0 for January); a tap on a holiday opens it in AddHolidayActivity.
 */
public class HolidayListAdapter extends RecyclerView.Adapter<HolidayListAdapter.MonthHolder> {
    private Context mContext;
    private List<Integer> indexList;
    private List<List<Vacation>> vacationList;
    /**
     * The month names come from the default locale. getMonths has 13 slots, and only indices 0 to
     * 11 are read below.
     */
    private String[] months = new DateFormatSymbols().getMonths();

    public HolidayListAdapter(Context context, List<Integer> indexList, List<List<Vacation>> vacationList) {
        this.mContext = context;
        this.indexList = indexList;
        this.vacationList = vacationList;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_holiday_list, parent, false);
        return new MonthHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        int month = indexList.get(position);
        // A month from 0 to 11 shows its name. Any other value falls back to month + 1 as digits,
        // e.g. 12 shows "13" and -1 shows "0".
        holder.tvDate.setText(month >= 0 && month < 12 ? months[month] : String.valueOf(month + 1));
        // Holders are recycled, so without this the rows of the month bound before would stay and
        // the new ones would be appended after them.
        holder.llContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (Vacation vacation : vacationList.get(position)) {
            View row = inflater.inflate(R.layout.item_holiday, holder.llContent, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(vacation.getVacationName());
            ((TextView) row.findViewById(R.id.tv_time)).setText(
                    DateUtil.getFormatTimeString(vacation.getVacationStartDate(), "yyyy.MM.dd") + " - "
                            + DateUtil.getFormatTimeString(vacation.getVacationEndDate(), "yyyy.MM.dd"));
            // The lambda captures this iteration's vacation, so each row opens its own holiday and
            // not the last one in the loop.
            row.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AddHolidayActivity.class);
                intent.putExtra("vacation", vacation);
                mContext.startActivity(intent);
            });
            holder.llContent.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows indexList; a shorter vacationList would throw in onBindViewHolder.
        return indexList.size();
    }

    /**
     * Both child views are looked up once per holder; every bind reuses them.
     */
    public class MonthHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;
        private LinearLayout llContent;

        public MonthHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            llContent = itemView.findViewById(R.id.ll_content);
        }
    }
}
