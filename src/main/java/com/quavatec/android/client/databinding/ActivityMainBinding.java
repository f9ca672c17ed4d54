/*
 * Gives typed access to the activity_main views: a DrawerLayout, a search EditText, a
 * SwipeRefreshLayout, a LinearLayout, an ImageView and a MyExpandableListView, plus nested
 * bindings for the navigation header and an optional toolbar. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default one, then pass R.layout.activity_main to
 * ViewDataBinding's inflateInternal or bind. A subclass sets every reference once through the
 * protected constructor, and all of them are final.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.widgets.MyExpandableListView;

/**
 * ActivityMainBindingImpl supplies the instance, and there drawerLayout is the layout's root view
 * taken from slot 0.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final MyExpandableListView activityMainExpanddoorkeylist;

    @NonNull
    public final ImageView activityMainNokeyview;

    @NonNull
    public final EditText activityMainSearchview;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout llAdd;

    /**
     * A binding rather than a view: it is invalidated, checked for pending work and executed
     * together with this one.
     */
    @NonNull
    public final NavHeaderMainBinding navView;

    @NonNull
    public final SwipeRefreshLayout swipteRefresh;

    /**
     * Null when no view was found for the toolbar slot.
     */
    @Nullable
    public final ToolbarBinding toolbar;

    /**
     * Parameters come in the same alphabetical order as the fields above.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyExpandableListView activityMainExpanddoorkeylist, ImageView activityMainNokeyview,
        EditText activityMainSearchview, DrawerLayout drawerLayout, LinearLayout llAdd,
        NavHeaderMainBinding navView, SwipeRefreshLayout swipteRefresh, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainExpanddoorkeylist = activityMainExpanddoorkeylist;
        this.activityMainNokeyview = activityMainNokeyview;
        this.activityMainSearchview = activityMainSearchview;
        this.drawerLayout = drawerLayout;
        this.llAdd = llAdd;
        this.navView = navView;
        this.swipteRefresh = swipteRefresh;
        this.toolbar = toolbar;
    }

    /**
     * If a root is given but attachToRoot is false, root only supplies layout params for the
     * inflated tree.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Never attaches: the parent passed on is null and attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of an activity_main layout, since that layout ID
     * decides which binding is built.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
