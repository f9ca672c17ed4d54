/*
 * Binds one lock row: a lock item's alias fills the centre text view (mboundView2), and a Boolean
 * enable flag chooses the logo background and that text's colour. Each setter stores its value in
 * the superclass field, ORs a bit into mDirtyFlags under the instance lock, notifies the variable
 * id and schedules a rebind. executeBindings later takes and clears those bits and rewrites only
 * the views whose inputs changed. Bit 0x4 means "everything", so mask 0x5 (lock or everything)
 * guards the text and mask 0x6 (enable or everything) guards the background and colour.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ItemLockBindingImpl extends ItemLockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only status and tv_period are located by id, in slots 3 and 4 of the five-slot array
        // that mapBindings builds. Slots 0 to 2 are filled from views that carry binding tags.
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.tv_period, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots cover indexes 0 to 4, which the private constructor casts into the
        // superclass views and the two local view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through binding tags have those tags cleared once they are held in fields.
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first executeBindings fills
        // every bound view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the field's initial all-ones value. 0x4
                // alone is enough because both masks, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call or invalidateAll until executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 48 = lock, 28 = enable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 48 or 28 returns false, so the caller can tell this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (48 == variableId) {
            setLock((com.quavatec.android.client.model.UserLockObj.ListBean) variable);
        }
        else if (28 == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLock(@Nullable com.quavatec.android.client.model.UserLockObj.ListBean Lock) {
        this.mLock = Lock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * No observable fields are watched (a count of 0 is passed to super), so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit, which schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.UserLockObj.ListBean lock = mLock;
        java.lang.Boolean enable = mEnable;
        java.lang.String lockLockAlias = null;
        android.graphics.drawable.Drawable enableLockUi = null;
        boolean enableSafeUnboxEnable = false;
        int enableLockEnable0ColorTextColor6ColorTextColor3 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null lock leaves the alias null, which shows as empty text.
                if (lock != null) {
                    // read lock.lockAlias
                    lockLockAlias = lock.getLockAlias();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(enable)
                enableSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
            if((dirtyFlags & 0x6L) != 0) {
                if(enableSafeUnboxEnable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(enable) ? @drawable/circle_lock_bg : @drawable/circle_lock_unable_bg
                enableLockUi = enableSafeUnboxEnable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLogo.getContext(), R.drawable.circle_lock_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLogo.getContext(), R.drawable.circle_lock_unable_bg);
                // read safeUnbox(enable) ? @color/textColor3 : @color/textColor6
                enableLockEnable0ColorTextColor6ColorTextColor3 = enableSafeUnboxEnable ? getColorFromResource(mboundView2, R.color.textColor3) : getColorFromResource(mboundView2, R.color.textColor6);
        }
        // Example: setEnable(true) alone leaves bits 0x2. 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
        // zero, so only the background and text colour are rewritten and the alias text stays as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLogo, enableLockUi);
            this.mboundView2.setTextColor(enableLockEnable0ColorTextColor6ColorTextColor3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lockLockAlias);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lock
        flag 1 (0x2L): enable
        flag 2 (0x4L): null
    flag mapping end*/
}
