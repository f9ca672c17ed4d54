package com.brirozo.rvmvvmlib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list, each row the data-binding layout layoutResId; subclasses fill a row in
 * onBind. The list is held, not copied: an observable list is followed while the adapter's
 * RecyclerView is in a window (so a list kept in a view model does not hold a gone screen), and a
 * caller that changes another list calls notifyDataSetChanged.
 */
public abstract class CommomRvAdapter<T> extends RecyclerView.Adapter<CommomViewHolder> {
    private List<T> data;
    private final int layoutResId;
    private int inWindow;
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
    private final View.OnAttachStateChangeListener onWindow = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            inWindow++;
            follow(data);
            notifyDataSetChanged();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            inWindow--;
            follow(data);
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
        if (inWindow > 0 && data instanceof ObservableList) {
            ((ObservableList<T>) data).addOnListChangedCallback(onChange);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnAttachStateChangeListener(onWindow);
        if (recyclerView.isAttachedToWindow()) {
            onWindow.onViewAttachedToWindow(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnAttachStateChangeListener(onWindow);
        if (recyclerView.isAttachedToWindow()) {
            onWindow.onViewDetachedFromWindow(recyclerView);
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
