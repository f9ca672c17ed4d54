/*
 * Holds the WebView and the optional toolbar binding of the activity_mall layout, with static
 * factories that inflate that layout or bind to a view already inflated from it. Calls without a
 * component fill in DataBindingUtil's default one, then pass R.layout.activity_mall to
 * ViewDataBinding's inflateInternal or bind. A subclass sets both fields once through the
 * protected constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityMallBinding extends ViewDataBinding {

    /**
     * Marked nullable, so callers must check it before use.
     */
    @Nullable
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Both references arrive from a subclass and stay fixed once set.
     */
    protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
    }

    public static ActivityMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of an activity_mall layout, since that layout ID
     * decides which binding is built.
     */
    @Deprecated
    public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
    }
}
