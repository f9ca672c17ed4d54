package com.quavatec.android.client.view.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's RecyclerView adapters over items of type T, with the plain view holder that
 * screens extend for their rows.
 */
public abstract class BaseRvAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static class SampleViewHolder extends RecyclerView.ViewHolder {
        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
