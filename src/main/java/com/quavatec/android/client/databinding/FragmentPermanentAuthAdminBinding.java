/*
 * Gives typed access to the fourteen views of the fragment_permanent_auth_admin layout and to one
 * layout variable, a click listener. The views include account and name inputs, two image views, a
 * city row, a lock row with a count, a checkbox row with a tip, and a submit label. The bind and
 * inflate overloads give the layout id to ViewDataBinding, which builds the concrete binding and
 * hands the found views to the protected constructor. The listener is read through
 * getOnClickListener and written through the abstract setter, so the subclass decides what setting
 * it does.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class FragmentPermanentAuthAdminBinding extends ViewDataBinding
{
    public final CheckBox cbRightLimited;
    public final ConstraintLayout clLock;
    public final ConstraintLayout clRightLimited;
    public final EditText etAccount;
    public final EditText etName;
    public final FontTextView ftvRightTip;
    public final ImageView ivCancel;
    public final ImageView ivContact;
    /**
     * Layout variable, protected so the subclass setter can assign it; null until a listener is
     * set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    public final RelativeLayout rlCity;
    public final TextView tvCity;
    public final TextView tvLockCount;
    public final TextView tvRightLimited;
    public final TextView tvSubmit;
    public final TextView tvTitleLock;
    
    /**
     * The view parameters arrive in alphabetical order of field name, already cast from the
     * subclass's slot array.
     */
    protected FragmentPermanentAuthAdminBinding(final Object o, final View view, final int n, final CheckBox cbRightLimited, final ConstraintLayout clLock, final ConstraintLayout clRightLimited, final EditText etAccount, final EditText etName, final FontTextView ftvRightTip, final ImageView ivCancel, final ImageView ivContact, final RelativeLayout rlCity, final TextView tvCity, final TextView tvLockCount, final TextView tvRightLimited, final TextView tvSubmit, final TextView tvTitleLock) {
        super(o, view, n);
        this.cbRightLimited = cbRightLimited;
        this.clLock = clLock;
        this.clRightLimited = clRightLimited;
        this.etAccount = etAccount;
        this.etName = etName;
        this.ftvRightTip = ftvRightTip;
        this.ivCancel = ivCancel;
        this.ivContact = ivContact;
        this.rlCity = rlCity;
        this.tvCity = tvCity;
        this.tvLockCount = tvLockCount;
        this.tvRightLimited = tvRightLimited;
        this.tvSubmit = tvSubmit;
        this.tvTitleLock = tvTitleLock;
    }
    
    public static FragmentPermanentAuthAdminBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPermanentAuthAdminBinding bind(final View view, final Object o) {
        // The cast expects view to be the root of a fragment_permanent_auth_admin hierarchy.
        return (FragmentPermanentAuthAdminBinding)ViewDataBinding.bind(o, view, R.layout.fragment_permanent_auth_admin);
    }
    
    public static FragmentPermanentAuthAdminBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPermanentAuthAdminBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // No parent and no attach, so the root keeps no container layout params.
        return (FragmentPermanentAuthAdminBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_permanent_auth_admin, null, false, o);
    }
    
    public static FragmentPermanentAuthAdminBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPermanentAuthAdminBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true, the new root is also attached to viewGroup.
        return (FragmentPermanentAuthAdminBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_permanent_auth_admin, viewGroup, b, o);
    }
    
    public View.OnClickListener getOnClickListener() {
        // Returns whatever the protected field holds, or null if nothing has set it.
        return this.mOnClickListener;
    }
    
    /**
     * Implemented by the concrete binding; setVariable routes its listener variable here.
     */
    public abstract void setOnClickListener(final View.OnClickListener p0);
}
