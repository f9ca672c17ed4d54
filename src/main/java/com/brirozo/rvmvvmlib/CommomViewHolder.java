package com.brirozo.rvmvvmlib;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the list adapters: holds the binding of an item layout, or just a view for a header or
 * footer row, which has no binding.
 */
public class CommomViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding itemBinding;

    public CommomViewHolder(ViewDataBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public CommomViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The binding of the item layout; callers cast it to the binding class of that layout.
     */
    public ViewDataBinding getItemBinding() {
        return itemBinding;
    }
}
