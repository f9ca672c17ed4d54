/*
 * Shows scanned Wi-Fi networks in a RecyclerView whose adapter reads straight from wiFiList and
 * selWifiSSid. Each method that changes either field calls notifyDataSetChanged afterwards, so the
 * rows are redrawn from the new state. updateWiFi replaces the list and hides the progress bar
 * that showLoading turns on. A row tap stores its SSID, closes the dialog, and only then calls the
 * listener. show widens the window once it is on screen.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemScanWifiBinding;
import com.quavatec.android.client.utils.DisplayUtil;
import com.ttlock.bl.sdk.entity.WiFi;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择wifi对话框: lists the Wi-Fi networks a lock or gateway found, marks the one already chosen,
 * and reports the network tapped to OnSelectListener before closing.
 */
public class ChooseNetDialog extends Dialog {

    /**
     * Owned by the dialog. updateWiFi copies the caller's entries into it, so the caller's list
     * object itself is not kept.
     */
    private final List<WiFi> wiFiList = new ArrayList<>();
    /**
     * Matched with equals against each row's ssid to draw the check mark. Null matches no row.
     */
    private String selWifiSSid;
    private OnSelectListener onSelectListener;
    private ProgressBar progressBar;
    private WifiAdapter adapter;

    public interface OnSelectListener {
        void onSelect(WiFi wifi);
    }

    public ChooseNetDialog(Context context) {
        super(context, R.style.DialogLayout);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choose_net_dialog);
        TextView title = findViewById(R.id.tv_title);
        title.setText(R.string.wifi);
        progressBar = findViewById(R.id.progress_bar);
        // Hidden until showLoading(true) is called.
        progressBar.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WifiAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /** The network shown as chosen (the one typed or picked before). */
    public void setSelWifiSSid(String ssid) {
        this.selWifiSSid = ssid;
        // Redraws every row so the check mark moves to the new SSID.
        adapter.notifyDataSetChanged();
    }

    /** Shows the scanning indicator while a scan runs. */
    public void showLoading(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the list with a scan result; the scan is over, so the indicator goes away.
     *
     * @param existSelSsid true when the chosen network is in the list (callers move it first)
     */
    public void updateWiFi(List<WiFi> list, boolean existSelSsid) {
        wiFiList.clear();
        if (list != null) {
            wiFiList.addAll(list);
        }
        // When the caller says the chosen network is not in the new scan, the choice is cleared
        // and no row is checked.
        if (!existSelSsid) {
            selWifiSSid = null;
        }
        showLoading(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Set after super.show, when the window exists. For example, a 1080 px wide screen gives
        // 864 px.
        lp.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.8);
        window.setAttributes(lp);
    }

    /** RSSI is in dBm and negative: -95 weakest, -80 weak, -60 medium, -40 strong. */
    private static int getSignalIcon(int rssi) {
        // Traced: -75 is not below -90 but is below -70, so it gets the weak icon. Boundary values
        // fall into the stronger band: -90 gives weak and -50 gives strong.
        if (rssi < -90) {
            return R.mipmap.signal_weakest;
        } else if (rssi < -70) {
            return R.mipmap.signal_weak;
        } else if (rssi < -50) {
            return R.mipmap.signal_medium;
        }
        return R.mipmap.signal_strong;
    }

    private class WifiAdapter extends RecyclerView.Adapter<WifiHolder> {

        @NonNull
        @Override
        public WifiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WifiHolder(ItemScanWifiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WifiHolder holder, int position) {
            WiFi wiFi = wiFiList.get(position);
            holder.binding.setName(wiFi.ssid);
            // A row with a null ssid is never checked, and a null selWifiSSid checks nothing.
            holder.binding.setIsChecked(wiFi.ssid != null && wiFi.ssid.equals(selWifiSSid));
            holder.binding.signal.setImageResource(getSignalIcon(wiFi.rssi));
            holder.binding.executePendingBindings();
            // The listener is set again on every bind and captures this row's WiFi, so a recycled
            // row never reports an old network.
            holder.itemView.setOnClickListener(v -> {
                selWifiSSid = wiFi.ssid;
                // The dialog is dismissed before the listener is called, so the listener runs with
                // the dialog already closed.
                dismiss();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(wiFi);
                }
            });
        }

        @Override
        public int getItemCount() {
            return wiFiList.size();
        }
    }

    private static class WifiHolder extends RecyclerView.ViewHolder {
        final ItemScanWifiBinding binding;

        WifiHolder(ItemScanWifiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
