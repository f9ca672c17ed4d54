/*
 * Base type for the item_user_send_key row binding. It holds an icon view, a message text and a
 * name text, plus one bindable variable of the dialog's SendObj type. The static inflate and bind
 * methods pass the item_user_send_key layout id to ViewDataBinding and cast the binding it returns
 * to this type. The subclass implements setUser and decides how the variable reaches the views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ItemUserSendKeyBinding extends ViewDataBinding {
    @NonNull
    public final com.quavatec.android.client.customview.FontTextView ftvIcon;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvName;
    /**
     * Written only through the subclass's setUser; getUser returns it as stored, possibly null.
     */
    @Bindable
    protected com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj mUser;

    /**
     * The views arrive in this order: icon, message, then name. The subclass maps them from its
     * bindings array by index.
     */
    protected ItemUserSendKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavatec.android.client.customview.FontTextView ftvIcon
        , TextView tvMsg
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvIcon = ftvIcon;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    public com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj User);
    /**
     * Delegates with the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ItemUserSendKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.item_user_send_key into root, attaching it if asked, and
     * returns the binding for that layout; the cast assumes the layout maps to this type.
     */
    @NonNull

    @Deprecated
    public static ItemUserSendKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ((ItemUserSendKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_send_key, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates without a parent or attaching, using the default component.
     */
    @NonNull
    public static ItemUserSendKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserSendKeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row comes back detached.
        return ((ItemUserSendKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_send_key, null, false, bindingComponent));
    }
    /**
     * Wraps a view already inflated from item_user_send_key; any other view fails the lookup or
     * the cast.
     */
    @NonNull
    public static ItemUserSendKeyBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserSendKeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserSendKeyBinding)bind(bindingComponent, view, R.layout.item_user_send_key);
    }
}
