/*
 * Gives typed access to the nine views of the fragment_permanent_batch_ekey layout and to one
 * layout variable, a click listener. The views are lock and receiver containers with title and
 * count labels for each, a remote-unlock title with a checkbox, and a submit label. Static bind
 * and inflate overloads pass the layout id to ViewDataBinding, which creates the concrete binding
 * and sends the found views to the protected constructor. The listener is kept in a protected
 * field, read through getOnClickListener and set through the abstract setter a subclass provides.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class FragmentPermanentBatchEkeyBinding extends ViewDataBinding
{
    public final CheckBox cbRemoteUnlock;
    public final ConstraintLayout clLock;
    public final ConstraintLayout clReceiver;
    /**
     * Layout variable; it stays null until it is assigned.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    public final TextView tvLockCount;
    public final TextView tvReceiverCount;
    public final TextView tvSubmit;
    public final TextView tvTitleLock;
    public final TextView tvTitleReceiver;
    public final TextView tvTitleRemoteUnlock;
    
    /**
     * Views arrive in alphabetical order of field name, already cast; each is stored once.
     */
    protected FragmentPermanentBatchEkeyBinding(final Object o, final View view, final int n, final CheckBox cbRemoteUnlock, final ConstraintLayout clLock, final ConstraintLayout clReceiver, final TextView tvLockCount, final TextView tvReceiverCount, final TextView tvSubmit, final TextView tvTitleLock, final TextView tvTitleReceiver, final TextView tvTitleRemoteUnlock) {
        super(o, view, n);
        this.cbRemoteUnlock = cbRemoteUnlock;
        this.clLock = clLock;
        this.clReceiver = clReceiver;
        this.tvLockCount = tvLockCount;
        this.tvReceiverCount = tvReceiverCount;
        this.tvSubmit = tvSubmit;
        this.tvTitleLock = tvTitleLock;
        this.tvTitleReceiver = tvTitleReceiver;
        this.tvTitleRemoteUnlock = tvTitleRemoteUnlock;
    }
    
    public static FragmentPermanentBatchEkeyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPermanentBatchEkeyBinding bind(final View view, final Object o) {
        // The cast expects view to be the root of a fragment_permanent_batch_ekey hierarchy.
        return (FragmentPermanentBatchEkeyBinding)ViewDataBinding.bind(o, view, R.layout.fragment_permanent_batch_ekey);
    }
    
    public static FragmentPermanentBatchEkeyBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPermanentBatchEkeyBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates detached, with no container to supply layout params.
        return (FragmentPermanentBatchEkeyBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_permanent_batch_ekey, null, false, o);
    }
    
    public static FragmentPermanentBatchEkeyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPermanentBatchEkeyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // viewGroup gives the layout params; when b is true, the root is also added to it.
        return (FragmentPermanentBatchEkeyBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_permanent_batch_ekey, viewGroup, b, o);
    }
    
    public View.OnClickListener getOnClickListener() {
        // Returns whatever the protected field holds, or null if nothing has set it.
        return this.mOnClickListener;
    }
    
    /**
     * Left to the concrete binding, which decides how the listener is stored.
     */
    public abstract void setOnClickListener(final View.OnClickListener p0);
}
