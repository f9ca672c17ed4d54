package com.brirozo.rvmvvmlib;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list, each row the data-binding layout layoutResId; subclasses fill a row in
 * onBind. The list is held, not copied, so a caller that changes it calls notifyDataSetChanged.
 */
public abstract class CommomRvAdapter<T> extends RecyclerView.Adapter<CommomViewHolder> {
    private List<T> data;
    private final int layoutResId;

    public CommomRvAdapter(List<T> data, int layoutResId) {
        this.data = data;
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public CommomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new CommomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommomViewHolder holder, int position) {
        onBind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Shows the given list from now on; often it is the very list the adapter already holds, after
     * the view model changed it.
     */
    public void replaceData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public abstract void onBind(CommomViewHolder holder, T item, int position);
}
