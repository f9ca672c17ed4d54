/*
 * Binds a FingerPrintObj and a Boolean check state to a row. The fingerprint name goes to tvName,
 * and the check state picks the ftvCheck icon string and colour. Dirty bits separate the inputs:
 * setCheck raises 0x1, setFingerPrint raises 0x2 and invalidateAll sets 0x4. executeBindings masks
 * them so that each input updates only its own views. Every access to mDirtyFlags after
 * construction is made under synchronized(this), in the setters, hasPendingBindings and
 * executeBindings.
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
 * Dirty bits: 0 check, 1 fingerPrint, 2 null; tvName from fingerPrint, ftvCheck from check.
 */
public class ItemFingerPrintBindingImpl extends ItemFingerPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the four ids to slots 1 to 4 in the order of the super constructor's arguments, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ftv_check, 1);
        sViewsWithIds.put(R.id.ftv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_period, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFingerPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root plus four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFingerPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view order here must match the slots in sViewsWithIds, or the casts fail at
        // construction.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4, which passes both the 0x5 and 0x6 masks,
        // so the first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears any single-input bits, because 0x4 already covers both.
                mDirtyFlags = 0x4L;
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
        // The check id is tested first. A value that is not a Boolean throws on the cast, while
        // null is stored as is.
        if (BR.check == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else if (BR.fingerPrint == variableId) {
            setFingerPrint((com.quavatec.android.client.model.FingerPrintObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheck(@Nullable java.lang.Boolean check) {
        // Null is allowed here, and executeBindings treats it as unchecked through safeUnbox.
        this.mCheck = check;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    /**
     * Raises bit 0x2, which only the 0x6 mask in executeBindings tests, so a name change leaves
     * the check icon alone.
     */
    public void setFingerPrint(@Nullable com.quavatec.android.client.model.FingerPrintObj fingerPrint) {
        this.mFingerPrint = fingerPrint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // The snapshot and reset share one lock, so a setter that runs during the bind re-raises
        // its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean check = mCheck;
        com.quavatec.android.client.model.FingerPrintObj fingerPrint = mFingerPrint;
        boolean checkSafeUnbox = false;
        java.lang.String ftvCheckIcon = null;
        int ftvCheckColor = 0;
        java.lang.String fingerPrintFingerprintName = null;

        // Mask 0x5 covers the check bit and the invalidate bit. For example, after setCheck alone
        // the flags are 0x1: 0x1 & 0x5 = 0x1, so the icon is recomputed, but 0x1 & 0x6 = 0, so
        // tvName is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(check)
            checkSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(check);
            // read safeUnbox(check) ? @string/icon_circle_checked : @string/icon_circle_unchecked
            ftvCheckIcon = ((checkSafeUnbox) ? (ftvCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvCheck.getResources().getString(R.string.icon_circle_unchecked)));
            // read safeUnbox(check) ? @color/scienerblue : @color/textColorHint
            ftvCheckColor = ((checkSafeUnbox) ? (getColorFromResource(ftvCheck, R.color.scienerblue)) : (getColorFromResource(ftvCheck, R.color.textColorHint)));
        }
        // Mask 0x6 covers the fingerPrint bit and the invalidate bit. With a null object, the name
        // stays null and tvName is set to null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (fingerPrint != null) {
                // read fingerPrint.fingerprintName
                fingerPrintFingerprintName = fingerPrint.getFingerprintName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 mask as the calculation above, so the icon values are only written
            // when they were just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckIcon);
            this.ftvCheck.setTextColor(ftvCheckColor);
        }
        // The text is written only when bit 0x2 or 0x4 was set, so setCheck alone never rewrites
        // tvName.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fingerPrintFingerprintName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): check
        flag 1 (0x2L): fingerPrint
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
