/*
 * Binds one selectable key row: from a VirtualKey it copies the alias into tvLockName and turns
 * the key's check state into an icon string and a colour on ftvCheck. setLock stores the key, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock and rebuilds all three view properties when either is set. The
 * key is read only during binding, so changes made to its fields in place show up only after
 * setLock or invalidateAll is called again.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.VirtualKey;

public class ItemSelectKeyBindingImpl extends ItemSelectKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    static {
        // ftv_lock is found by id in slot 3, which is why the constructor clears the tags of the
        // other views only.
        sViewsWithIds.put(R.id.ftv_lock, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemSelectKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 tvLockName, 2 ftvCheck, 3 ftvLock; the super call passes them in the
        // parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.ftvCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLockName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 48 is accepted; other ids return false and leave the key unchanged.
        if (48 == variableId) {
            setLock((VirtualKey) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLock(@Nullable VirtualKey Lock) {
        this.mLock = Lock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 48 are told now, before the views catch up on the next pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VirtualKey lock = mLock;
        java.lang.String ftvCheckBindingStrIconStrCheckStrIconStrUncheck = null;
        java.lang.String tvLockNameLockLockAlias = null;
        int lockCheckAndroidColorScienerblueAndroidColorTextColorHint = 0;
        boolean lockCheck = false;

        // Mask 0x3 runs the block for a new key or a full refresh, and both cases set all three
        // view values.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null key leaves the alias null and the check false, so the row gets no name
                // and the unchecked icon in the hint colour.
                if (lock != null) {
                    // read lock.lockAlias
                    tvLockNameLockLockAlias = lock.getLockAlias();
                    // read lock.check
                    lockCheck = lock.isCheck();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(lockCheck) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a key whose isCheck() returns true gives the first colour resource and
                // the checked-circle icon string; false gives textColorHint and the unchecked
                // icon.
                lockCheckAndroidColorScienerblueAndroidColorTextColorHint = lockCheck ? getColorFromResource(ftvCheck, R.color.scienerblue) : getColorFromResource(ftvCheck, R.color.textColorHint);
                ftvCheckBindingStrIconStrCheckStrIconStrUncheck = lockCheck ? ftvCheck.getResources().getString(R.string.icon_circle_checked) : ftvCheck.getResources().getString(R.string.icon_circle_unchecked);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is a string from resources set as text, looked up again on each pass.
            TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckBindingStrIconStrCheckStrIconStrUncheck);
            this.ftvCheck.setTextColor(lockCheckAndroidColorScienerblueAndroidColorTextColorHint);
            TextViewBindingAdapter.setText(this.tvLockName, tvLockNameLockLockAlias);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The key is not observed as a field, so changes inside it never reach this method.
        return false;
    }
}
