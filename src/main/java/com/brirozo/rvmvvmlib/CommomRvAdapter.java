package com.brirozo.rvmvvmlib;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list, each row the data-binding layout layoutResId; subclasses fill a row in
 * onBind. The list is held, not copied: an observable list is followed, and a caller that changes
 * another list calls notifyDataSetChanged.
 */
public abstract class CommomRvAdapter<T> extends RecyclerView.Adapter<CommomViewHolder> {
    private List<T> data;
    private final int layoutResId;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> onChange = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    public CommomRvAdapter(List<T> data, int layoutResId) {
        this.layoutResId = layoutResId;
        follow(data);
    }

    private void follow(List<T> data) {
        if (this.data instanceof ObservableList) {
            ((ObservableList<T>) this.data).removeOnListChangedCallback(onChange);
        }
        this.data = data;
        if (data instanceof ObservableList) {
            ((ObservableList<T>) data).addOnListChangedCallback(onChange);
        }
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
        follow(data);
        notifyDataSetChanged();
    }

    public abstract void onBind(CommomViewHolder holder, T item, int position);
}
