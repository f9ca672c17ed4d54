/*
 * Binds the Wi-Fi scan row: the name goes to tvName as text, and a nullable Boolean shows or hides
 * the check view, while signal is held in a field but not set here. Setters record a dirty bit and
 * request a rebind, and executeBindings consumes the bits and updates only the affected views. The
 * bits are 0x1 for the name, 0x2 for the Boolean and 0x4 for a full refresh, all guarded by the
 * binding's lock.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public class ItemScanWifiBindingImpl extends ItemScanWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.signal to slot 3, so mapBindings finds that view by id rather than by tag, and for
     * that reason the constructor does not clear its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.signal, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemScanWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 check, 2 tvName and 3 signal, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScanWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
        );
        this.check.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first scheduled pass applies a null name and a null Boolean, so the check view
        // starts hidden.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 52 and 38 select the name and the Boolean; any other id returns false and the value
        // is ignored.
        if (52 == variableId) {
            setName((String) variable);
        }
        else if (38 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x2 alone limits the next pass to the check view's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setter call made during the
            // pass starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Name = mName;
        java.lang.Boolean IsChecked = mIsChecked;
        boolean isChecked = false;
        int checkVisibility = 0;

        // Example: setIsChecked(null) leaves 0x2, which matches 0x6; safeUnbox turns null into
        // false and the check becomes GONE, while 0x2 & 0x5 is 0, so the name is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null value counts as false
            isChecked = ViewDataBinding.safeUnbox(IsChecked);
            if((dirtyFlags & 0x6L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            checkVisibility = isChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.check.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, Name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters and invalidateAll mark the binding dirty.
        return false;
    }
}
