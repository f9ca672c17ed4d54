/*
 * Base type for the item_user row binding. It holds the check icon, the rounded portrait image and
 * two text views, plus three bindable variables: a user, a check flag and a name. The static
 * inflate and bind methods pass the item_user layout id to ViewDataBinding, which creates the
 * layout-specific binding; the result is cast to this type. Subclasses implement the three setters
 * and decide which views each one refreshes.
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
import com.quavatec.android.client.model.UserObj;

public abstract class ItemUserBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor from the views the subclass
     * maps out of the layout.
     */
    @NonNull
    public final com.quavatec.android.client.customview.FontTextView ftvCheck;
    @NonNull
    public final com.quavatec.android.client.view.RoundedImageView rivProtrait;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvName;
    /**
     * The bindable variables are written only by the subclass setters; the getters here just
     * return the stored values, which may be null.
     */
    @Bindable
    protected UserObj mUser;
    @Bindable
    protected Boolean mCheck;
    @Bindable
    protected String mName;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The four views
     * arrive in this parameter order: check icon, portrait, account and name.
     */
    protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavatec.android.client.customview.FontTextView ftvCheck
        , com.quavatec.android.client.view.RoundedImageView rivProtrait
        , TextView tvAccount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvCheck = ftvCheck;
        this.rivProtrait = rivProtrait;
        this.tvAccount = tvAccount;
        this.tvName = tvName;
    }

    public UserObj getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable UserObj User);
    public abstract void setCheck(@Nullable Boolean Check);

    public Boolean getCheck() {
        return mCheck;
    }

    public String getName() {
        return mName;
    }

    public abstract void setName(@Nullable String Name);

    /**
     * Uses the app-wide default DataBindingComponent, then delegates to the four-argument
     * overload.
     */
    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.item_user into root, attaching it if asked, and returns
     * the binding created for that layout; the cast assumes the layout maps to this type.
     */
    @NonNull

    @Deprecated
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ((ItemUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates without a parent and without attaching, with the default component.
     */
    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is returned detached and the caller adds it
        // to a parent.
        return ((ItemUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user, null, false, bindingComponent));
    }
    /**
     * Wraps a view that is already inflated; the view must be the root of an item_user layout, or
     * the cast or lookup fails.
     */
    @NonNull
    public static ItemUserBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserBinding)bind(bindingComponent, view, R.layout.item_user);
    }
}
