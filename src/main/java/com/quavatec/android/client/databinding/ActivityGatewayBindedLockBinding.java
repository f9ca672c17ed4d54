/*
 * Abstract data binding for the activity_gateway_binded_lock layout, exposing a Lottie animation
 * view, an empty-state container, a swipe-refresh wrapper, a content container, a list title and a
 * ListView. A generated subclass locates the views and passes them to the protected constructor.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;

public abstract class ActivityGatewayBindedLockBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ListView listview;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView titleList;

    /**
     * _localFieldCount goes to ViewDataBinding, and each view argument is stored unchanged in the
     * matching public final field.
     */
    protected ActivityGatewayBindedLockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView,
        LinearLayout content, LinearLayout emptyView, ListView listview,
        SwipeRefreshLayout refresh, TextView titleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.content = content;
        this.emptyView = emptyView;
        this.listview = listview;
        this.refresh = refresh;
        this.titleList = titleList;
    }

    @NonNull
    public static ActivityGatewayBindedLockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated layout is added to root or
        // only uses it for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGatewayBindedLockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation of this layout passes through here with the given parent and attach flag.
        return ViewDataBinding.<ActivityGatewayBindedLockBinding>inflateInternal(inflater, R.layout.activity_gateway_binded_lock, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGatewayBindedLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGatewayBindedLockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityGatewayBindedLockBinding>inflateInternal(inflater, R.layout.activity_gateway_binded_lock, null, false, component);
    }

    public static ActivityGatewayBindedLockBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGatewayBindedLockBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the binding that the superclass creates for this layout id being of
        // this type.
        return (ActivityGatewayBindedLockBinding)bind(component, view, R.layout.activity_gateway_binded_lock);
    }
}
