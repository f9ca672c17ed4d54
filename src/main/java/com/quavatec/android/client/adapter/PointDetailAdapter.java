/*
 * RecyclerView adapter that binds each PointDetail.ListBean to an ItemPointDetailBinding row
 * through setDetail. It then writes the point text itself so the value carries a sign. A null list
 * is treated as empty.
 */
package com.quavatec.android.client.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.databinding.ItemPointDetailBinding;
import com.quavatec.android.client.model.PointDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's points history: title, date and the points gained (+) or spent (-).
 */
public class PointDetailAdapter extends RecyclerView.Adapter<PointDetailAdapter.PointHolder> {
    private List<PointDetail.ListBean> list;

    public PointDetailAdapter(List<PointDetail.ListBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public PointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointHolder(ItemPointDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PointHolder holder, int position) {
        PointDetail.ListBean item = list.get(position);
        holder.binding.setDetail(item);
        // A positive value gets a "+", e.g. 5 gives "+5". Zero stays "0". A negative value keeps
        // the minus from String.valueOf, e.g. -3 gives "-3".
        holder.binding.point.setText(item.getPoint() > 0 ? "+" + item.getPoint() : String.valueOf(item.getPoint()));
        // Runs the pending bindings now, so the row shows its data before it is drawn instead of a
        // frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder keeps the binding so each bind reaches the row's views without lookups.
     */
    public static class PointHolder extends RecyclerView.ViewHolder {
        private ItemPointDetailBinding binding;

        public PointHolder(ItemPointDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
