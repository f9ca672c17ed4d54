/*
 * Drives the item_lock_device row from two inputs. isAdable decides which of two inner views is
 * visible and what colour the name text is, and lockName fills the name view. Each setter stores
 * its value, sets bit 0x1 (isAdable) or 0x2 (lockName) in mDirtyFlags under the instance lock,
 * notifies the variable id and schedules a rebind. executeBindings snapshots and clears the bits,
 * applies the visibility and colour group when mask 0x5 matches, and sets the text when mask 0x6
 * matches. Bit 0x4, set by invalidateAll, matches both masks.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ItemLockDeviceBindingImpl extends ItemLockDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, in slot 4. Slots 0 to 3 come from binding-tagged
        // views, so the superclass receives slot 4 as image and slot 1 as name.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.quavatec.android.client.customview.FontTextView mboundView3;

    public ItemLockDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots cover indexes 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLockDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quavatec.android.client.customview.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only tag-located views have their tags cleared; image, found by id, is left untouched.
        this.name.setTag(null);
        setRootTag(root);
        // Resetting to 0x4 replaces the initial all-ones value and forces the first pass to set
        // visibility, colour and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 37 = isAdable, 49 = lockName
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 37 or 49 returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (37 == variableId) {
            setIsAdable((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setLockName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAdable(@Nullable java.lang.Boolean IsAdable) {
        this.mIsAdable = IsAdable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setLockName(@Nullable java.lang.String LockName) {
        this.mLockName = LockName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter racing with this pass sets a fresh bit and
            // schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAdable = mIsAdable;
        boolean isAdableSafeUnboxIsAdable = false;
        java.lang.String lockName = mLockName;
        int isAdableSafeUnboxIsAdable3VISIBLEGONE = 0;
        int isAdableSafeUnboxIsAdable2GONEVISIBLE = 0;
        int isAdableSafeUnboxIsAdable0ColorTextColor3ColorTextGrey = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isAdable)
                isAdableSafeUnboxIsAdable = androidx.databinding.ViewDataBinding.safeUnbox(isAdable);
            if((dirtyFlags & 0x5L) != 0) {
                if(isAdableSafeUnboxIsAdable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(isAdable) ? VISIBLE : GONE
                isAdableSafeUnboxIsAdable3VISIBLEGONE = (isAdableSafeUnboxIsAdable) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(isAdable) ? GONE : VISIBLE
                isAdableSafeUnboxIsAdable2GONEVISIBLE = (isAdableSafeUnboxIsAdable) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read safeUnbox(isAdable) ? @color/textColor3 : @color/textGrey
                isAdableSafeUnboxIsAdable0ColorTextColor3ColorTextGrey = isAdableSafeUnboxIsAdable ? getColorFromResource(name, R.color.textColor3) : getColorFromResource(name, R.color.textGrey);
        }
        // Example: isAdable true gives mboundView3 VISIBLE, mboundView2 GONE and a textColor3
        // name. False or null reverses both visibilities and uses textGrey, so exactly one of the
        // two views shows.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(isAdableSafeUnboxIsAdable2GONEVISIBLE);
            this.mboundView3.setVisibility(isAdableSafeUnboxIsAdable3VISIBLEGONE);
            this.name.setTextColor(isAdableSafeUnboxIsAdable0ColorTextColor3ColorTextGrey);
        }
        // Example: setLockName("Front") alone leaves bits 0x2. That misses 0x5 and hits 0x6, so
        // only the text changes and the visibility and colour stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null lockName shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, lockName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAdable
        flag 1 (0x2L): lockName
        flag 2 (0x4L): null
    flag mapping end*/
}
