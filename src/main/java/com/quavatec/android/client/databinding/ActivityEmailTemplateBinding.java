/*
 * Declares the typed view handles and the view-model slot for the activity_email_template layout,
 * along with the static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_email_template, and each bind overload
 * ends in ViewDataBinding.bind with the same id. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the resolved views through
 * the constructor and implements setViewModel, which stores into mViewModel.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.EmailTemplateViewModel;

public abstract class ActivityEmailTemplateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final LinearLayout llVipContent;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srFresh;
    /**
     * Binding object of the included toolbar layout rather than a raw View; the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvTitleVip;
    @NonNull
    public final TextView tvUp;
    @NonNull
    public final TextView tvUseVip;
    @Bindable
    protected EmailTemplateViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass will register;
     * the view arguments arrive already looked up from the inflated tree and are stored unchanged.
     */
    protected ActivityEmailTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent, LinearLayout llVipContent, RecyclerView rvContent,
            SwipeRefreshLayout srFresh, ToolbarBinding toolbar, TextView tvCreate, TextView tvTitleVip,
            TextView tvUp, TextView tvUseVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.llVipContent = llVipContent;
        this.rvContent = rvContent;
        this.srFresh = srFresh;
        this.toolbar = toolbar;
        this.tvCreate = tvCreate;
        this.tvTitleVip = tvTitleVip;
        this.tvUp = tvUp;
        this.tvUseVip = tvUseVip;
    }

    /**
     * The concrete binding implements this; besides storing the model it flags the change and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable EmailTemplateViewModel viewModel);

    @Nullable
    public EmailTemplateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot true the inflated tree is
        // added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailTemplateBinding>inflateInternal(inflater, R.layout.activity_email_template, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmailTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailTemplateBinding>inflateInternal(inflater, R.layout.activity_email_template, null, false, component);
    }

    @NonNull
    public static ActivityEmailTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_email_template; the cast holds only if the
        // view came from that layout.
        return (ActivityEmailTemplateBinding)bind(component, view, R.layout.activity_email_template);
    }
}
