/*
 * Declares the views and the WirelessKeyFobViewModel variable of the wireless key fob screen, and
 * leaves setViewModel to a subclass. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_wireless_key_fob layout id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.WirelessKeyFobViewModel;

public abstract class ActivityWirelessKeyFobBinding extends ViewDataBinding {
    public final CardView cvAction;
    public final FontTextView ftvIcon;
    public final LinearLayout llContent;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout srFresh;
    /**
     * Binding of the included toolbar; the subclass passes null when the toolbar slot is empty.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvAction;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was set last.
     */
    @Bindable
    protected WirelessKeyFobViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and is passed to
     * ViewDataBinding unchanged; each view arrives already found and cast.
     */
    protected ActivityWirelessKeyFobBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvAction
            , FontTextView ftvIcon
            , LinearLayout llContent
            , RecyclerView recyclerView
            , SwipeRefreshLayout srFresh
            , ToolbarBinding toolbar
            , TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAction = cvAction;
        this.ftvIcon = ftvIcon;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.srFresh = srFresh;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, and the returned binding holds
     * its views either way.
     */
    public static ActivityWirelessKeyFobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWirelessKeyFobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityWirelessKeyFobBinding>inflateInternal(inflater, R.layout.activity_wireless_key_fob, root, attachToRoot, component);
    }

    public static ActivityWirelessKeyFobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWirelessKeyFobBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ActivityWirelessKeyFobBinding>inflateInternal(inflater, R.layout.activity_wireless_key_fob, null, false, component);
    }

    public static ActivityWirelessKeyFobBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWirelessKeyFobBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from activity_wireless_key_fob.
        return (ActivityWirelessKeyFobBinding) bind(component, view, R.layout.activity_wireless_key_fob);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(WirelessKeyFobViewModel viewModel);

    public WirelessKeyFobViewModel getViewModel() {
        return mViewModel;
    }
}
