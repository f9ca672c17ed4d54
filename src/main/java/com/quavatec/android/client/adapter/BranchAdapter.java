/*
 * Binds each entry of the Branch's list to a row with a name and a checkbox. The selection lives
 * in the shared Branch object rather than in the rows. Every bind reads it to set its box, and
 * every tap writes it, then redraws all rows and reports the new checked state to the listener.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.Branch;

/**
 * The branches of a receiver account; one at most is picked, and its id is kept in the Branch's
 * selBranchId (0 while none is picked).
 */
public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchHolder> {
    private Context mContext;
    private Branch branch;
    private OnStatusChangedListener statusChangedListener;

    public BranchAdapter(Context context, Branch branch, OnStatusChangedListener listener) {
        this.mContext = context;
        this.branch = branch;
        this.statusChangedListener = listener;
    }

    @Override
    public BranchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_branch, parent, false);
        return new BranchHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BranchHolder holder, int position) {
        holder.bind(branch.getList().get(position));
    }

    @Override
    public int getItemCount() {
        // A null Branch or null list gives no rows, so onBindViewHolder is never reached with
        // them.
        return branch == null || branch.getList() == null ? 0 : branch.getList().size();
    }

    public class BranchHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private CheckBox checkbox;

        public BranchHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            checkbox = itemView.findViewById(R.id.checkbox);
        }

        /**
         * Picking a branch drops the one picked before; tapping the picked one again clears the
         * pick.
         */
        public void bind(Branch.ListBean item) {
            tvName.setText(item.getBranchName());
            // A row is checked exactly when its id equals selBranchId, which also clears the box
            // on recycled rows.
            checkbox.setChecked(branch.selBranchId == item.getBranchId());
            checkbox.setOnClickListener(v -> {
                // The checkbox has already toggled itself when the click listener runs, so this is
                // the new state.
                boolean checked = ((CheckBox) v).isChecked();
                branch.selBranchId = checked ? item.getBranchId() : 0;
                // Example: with branch 5 picked, tapping branch 8 sets selBranchId to 8, and the
                // full redraw unchecks row 5. Tapping 8 again sets it back to 0.
                notifyDataSetChanged();
                statusChangedListener.onStatusChanged(checked);
            });
        }
    }

    public interface OnStatusChangedListener {
        void onStatusChanged(boolean isChecked);
    }
}
