/*
 * Builds the auth-admin binding from an inflated view tree, keeps a pending-rebind flag word, and
 * stores the click-listener variable. mapBindings collects fifteen views into an array, with the
 * root in slot 0 and the fourteen id'd views after it. The private constructor casts them into the
 * parent's fields and then calls invalidateAll. Listener values arrive through setVariable or
 * setOnClickListener and both end in the inherited field; executeBindings only zeroes the flags,
 * so it updates no view.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public class FragmentPermanentAuthAdminBindingImpl extends FragmentPermanentAuthAdminBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.et_account, 1);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.iv_cancel, 2);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.iv_contact, 3);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.rl_city, 4);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.tv_city, 5);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.et_name, 6);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.cl_lock, 7);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.tv_title_lock, 8);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.tv_lock_count, 9);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.cl_right_limited, 10);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.tv_right_limited, 11);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.ftv_right_tip, 12);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.cb_right_limited, 13);
        FragmentPermanentAuthAdminBindingImpl.sViewsWithIds.put(R.id.tv_submit, 14);
    }
    
    public FragmentPermanentAuthAdminBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, FragmentPermanentAuthAdminBindingImpl.sIncludes, FragmentPermanentAuthAdminBindingImpl.sViewsWithIds));
    }
    
    private FragmentPermanentAuthAdminBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Casts pair fields with slots from this table, e.g. cbRightLimited is the first parameter
        // but takes array[13], and tvTitleLock takes array[8].
        super(dataBindingComponent, view, 0, (CheckBox)array[13], (ConstraintLayout)array[7], (ConstraintLayout)array[10], (EditText)array[1], (EditText)array[6], (FontTextView)array[12], (ImageView)array[2], (ImageView)array[3], (RelativeLayout)array[4], (TextView)array[5], (TextView)array[9], (TextView)array[11], (TextView)array[14], (TextView)array[8]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // This layout writes 2, not 1, but hasPendingBindings only tests for nonzero.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock means a concurrent invalidateAll either lands before this
            // and is cleared, or lands after and stays pending.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setOnClickListener(final View.OnClickListener mOnClickListener) {
        // Stores the listener only; no flag is set and no rebind is requested.
        this.mOnClickListener = mOnClickListener;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        // Only variable id 56 is taken; its value is cast to View.OnClickListener, so any other
        // type under that id throws ClassCastException. Other ids return false, telling the caller
        // the variable was not applied.
        if (56 == n) {
            this.setOnClickListener((View.OnClickListener)o);
        }
        else {
            return false;
        }
        return b;
    }
}
