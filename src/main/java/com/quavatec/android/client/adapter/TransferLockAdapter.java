/*
 * Shows a checkable, searchable list of locks read from a TransferLockModel, which holds both the
 * full list and the filtered list that this adapter displays. Changing the search text clears
 * every check and then rebuilds the filtered list through genSearchList. Each checkbox tap updates
 * the item's flag and the model's checkedNum counter, then reports the new state to the listener
 * given at construction.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemTransferLockBinding;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.TransferLockModel;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.LogUtil;

public class TransferLockAdapter extends RecyclerView.Adapter<TransferLockAdapter.TransferLockHolder> {
    private Context mContext;
    private TransferLockModel transferLock;
    private OnStatusChangedListener statusChangedListener;

    /**
     * Starts empty, matching the empty filter the constructor applies.
     */
    private String searchContent = "";

    public TransferLockAdapter(Context context, TransferLockModel data, OnStatusChangedListener listener) {
        this.mContext = context;
        this.transferLock = data;
        this.statusChangedListener = listener;
        // Builds the initial shown list with no filter, so getItemCount and getShowItem have data
        // before the first search.
        transferLock.genSearchList("");
    }

    public void setSearchContent(String content) {
        this.searchContent = content;
        LogUtil.d("searchContent:" + searchContent);
        // Checks are cleared before refiltering, so no selection carries over from the previous
        // result set.
        this.transferLock.setAllCheckStatus(false);
        transferLock.genSearchList(searchContent);
        notifyDataSetChanged();
    }

    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public TransferLockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_lock, parent, false);
        return new TransferLockHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TransferLockHolder holder, int position) {
        holder.bind(transferLock.getShowItem(position), position);
        // Applies the bound values at once, so a recycled row shows the new lock's name and check
        // state before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return transferLock.getShowSize();
    }

    public class TransferLockHolder extends RecyclerView.ViewHolder {
        private ItemTransferLockBinding binding;

        public TransferLockHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TransferLockModel.ListBean item, int pos) {
            binding.setLockname(item.getLockAlias());
            binding.setChecked(item.checked);
            // The listener is replaced on every bind, so a tap acts on the item this recycled
            // holder now shows rather than the one it showed before.
            binding.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The box has already toggled when onClick runs, so its state is the new
                    // choice; the counter moves by one per tap, e.g. two taps on the same box
                    // leave checkedNum unchanged.
                    item.checked = ((CheckBox) view).isChecked();
                    if (item.checked) {
                        transferLock.checkedNum++;
                    } else {
                        transferLock.checkedNum--;
                    }
                    // The listener is called without a null check, so the constructor must be
                    // given one.
                    statusChangedListener.onStatusChanged(item.checked);
                }
            });
            LockVersion version = item.getLockVersion();
            // Picks the icon from the lock type; other types fall back to the generic door icon.
            switch (VirtualKey.getLockTypeFromLockVersion(version)) {
                case 2:
                case 3:
                case 4:
                    binding.imageView.setImageResource(R.mipmap.door_logo);
                    break;
                case 5:
                    // For type 5 the scene value picks a more specific icon; e.g. scene 6 gives
                    // the bicycle icon, and any scene not listed falls back to the door icon.
                    if (version.getScene() == 5) {
                        binding.imageView.setImageResource(R.mipmap.icon_safe_lock);
                    } else if (version.getScene() == 6) {
                        binding.imageView.setImageResource(R.mipmap.icon_bicycle_lock);
                    } else if (version.getScene() == 4) {
                        binding.imageView.setImageResource(R.mipmap.icon_glass_door_lock);
                    } else {
                        binding.imageView.setImageResource(R.mipmap.door_logo);
                    }
                    break;
                case 6:
                case 8:
                    binding.imageView.setImageResource(R.mipmap.car);
                    break;
                case 7:
                    binding.imageView.setImageResource(R.mipmap.mobilecar_checked);
                    break;
                default:
                    binding.imageView.setImageResource(R.mipmap.door_logo);
                    break;
            }
        }

    }

    public interface OnStatusChangedListener {
        void onStatusChanged(boolean isChecked);
    }

}
