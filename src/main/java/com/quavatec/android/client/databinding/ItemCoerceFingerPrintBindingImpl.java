/*
 * Binds one CoerceFingerPrintObj to a row of three text views, a name line, an email line and a
 * mobile line, and hides the email and mobile lines when the object reports them empty.
 * setFingerPrint stores the object and raises dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * then request a rebind. executeBindings later takes and clears the flags under the object's lock
 * and, if either bit was set, reads the getters and pushes text and visibility to the views.
 * mDirtyFlags is the state shared by the setters, hasPendingBindings and executeBindings, and each
 * of them touches it inside synchronized(this).
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.rvmvvmlib.BR;
import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 fingerPrint, 1 null; name, email and mobile texts bound from fingerPrint.
 */
public class ItemCoerceFingerPrintBindingImpl extends ItemCoerceFingerPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCoerceFingerPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 4-slot array, with the root at index 0 and the three text views
        // at 1 to 3. Because sViewsWithIds is null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoerceFingerPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // These indices must match the slots that mapBindings filled, or the cast throws
        // ClassCastException during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag after mapping so the view's tag is free again, and each bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 before the first bind. That bit alone is enough for executeBindings to
        // fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a full invalidation replaces any
                // pending bits. This is enough because 0x2 by itself already passes the 0x3 check
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fingerPrint id is accepted, and any other id returns false and changes nothing.
        // The cast throws if the value is not a CoerceFingerPrintObj, while null passes through.
        if (BR.fingerPrint == variableId) {
            setFingerPrint((com.quavatec.android.client.model.CoerceFingerPrintObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFingerPrint(@Nullable com.quavatec.android.client.model.CoerceFingerPrintObj fingerPrint) {
        // The field is written before the flag is raised under the lock, so a later bind that sees
        // bit 0x1 also sees the new object.
        this.mFingerPrint = fingerPrint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first and then a rebind is scheduled, so the views are not
        // updated within this call.
        notifyPropertyChanged(BR.fingerPrint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs during the bind
        // therefore sets its bit again and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.CoerceFingerPrintObj fingerPrint = mFingerPrint;
        java.lang.String fingerPrintFingerprintName = null;
        java.lang.String fingerPrintShowEmailContent = null;
        java.lang.String fingerPrintShowMobileContent = null;
        boolean fingerPrintEmptyEmail = false;
        boolean fingerPrintEmptyMobile = false;
        int fingerPrintEmptyEmailViewGONEViewVISIBLE = 0;
        int fingerPrintEmptyMobileViewGONEViewVISIBLE = 0;

        // Mask 0x3 joins the fingerPrint bit and the invalidate bit. For example, after
        // setFingerPrint alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so all five getters are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null object the texts stay null and both empty flags stay false, so the email
            // and mobile lines become VISIBLE with null text.
            if (fingerPrint != null) {
                // read fingerPrint.fingerprintName
                fingerPrintFingerprintName = fingerPrint.getFingerprintName();
                // read fingerPrint.showEmailContent
                fingerPrintShowEmailContent = fingerPrint.getShowEmailContent();
                // read fingerPrint.showMobileContent
                fingerPrintShowMobileContent = fingerPrint.getShowMobileContent();
                // read fingerPrint.emptyEmail
                fingerPrintEmptyEmail = fingerPrint.isEmptyEmail();
                // read fingerPrint.emptyMobile
                fingerPrintEmptyMobile = fingerPrint.isEmptyMobile();
            }
            // read fingerPrint.emptyEmail ? View.GONE : View.VISIBLE
            fingerPrintEmptyEmailViewGONEViewVISIBLE = ((fingerPrintEmptyEmail) ? (View.GONE) : (View.VISIBLE));
            // read fingerPrint.emptyMobile ? View.GONE : View.VISIBLE
            fingerPrintEmptyMobileViewGONEViewVISIBLE = ((fingerPrintEmptyMobile) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility share the same mask, so all three views are rewritten together
            // in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fingerPrintFingerprintName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fingerPrintShowEmailContent);
            // GONE takes the email line out of the layout so the row closes up when the email is
            // empty, and the mobile line works the same way below.
            this.mboundView2.setVisibility(fingerPrintEmptyEmailViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fingerPrintShowMobileContent);
            this.mboundView3.setVisibility(fingerPrintEmptyMobileViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fingerPrint
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
