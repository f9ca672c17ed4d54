package com.quavatec.android.client.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.SelectOnlineLocksActivity;
import com.quavatec.android.client.databinding.ItemOnlineLockBinding;
import com.quavatec.android.client.databinding.OnlineLockDropDownListViewPopWindowBinding;
import com.quavatec.android.client.model.VirtualKey;

import java.util.List;

/**
 * Drop-down under the search bar of the online-lock screen listing the locks that match the
 * search. Tapping a lock ticks or unticks it (appUnlockMustOnline 1 or 2, on the same key objects
 * the screen lists) and tells the screen, which can then submit; submit closes the drop-down.
 * It does not take focus, so typing goes on in the search box.
 */
public class OnlineLockDropDownListPopupWindow extends PopupWindow {

    /** the locks shown; the layout binds the list to them */
    public final ObservableArrayList<VirtualKey> items = new ObservableArrayList<>();
    private final Activity activity;
    private final CommomRvAdapter<VirtualKey> adapter;

    public OnlineLockDropDownListPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        OnlineLockDropDownListViewPopWindowBinding binding =
                OnlineLockDropDownListViewPopWindowBinding.inflate(LayoutInflater.from(activity));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommomRvAdapter<VirtualKey>(items, R.layout.item_online_lock) {
            @Override
            public void onBind(CommomViewHolder holder, VirtualKey key, int position) {
                ItemOnlineLockBinding itemBinding = (ItemOnlineLockBinding) holder.getItemBinding();
                itemBinding.setName(key.getKeyName());
                itemBinding.setCheck(key.getAppUnlockMustOnline() == 1);
                itemBinding.getRoot().setOnClickListener(v -> onPick(itemBinding, key));
                itemBinding.executePendingBindings();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(this);
        binding.submit.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.system_white)));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Shows these locks in place of the ones before. */
    public void setItems(List<VirtualKey> locks) {
        items.clear();
        if (locks != null) {
            items.addAll(locks);
        }
        adapter.notifyDataSetChanged();
    }

    private void onPick(ItemOnlineLockBinding itemBinding, VirtualKey key) {
        boolean check = !Boolean.TRUE.equals(itemBinding.getCheck());
        itemBinding.setCheck(check);
        // 1: the phone must be online to unlock this lock, 2: it need not be.
        key.setAppUnlockMustOnline(check ? 1 : 2);
        if (activity instanceof SelectOnlineLocksActivity) {
            ((SelectOnlineLocksActivity) activity).btnEnable();
        }
        adapter.notifyDataSetChanged();
    }
}
