/*
 * Writes a name and a checked or unchecked icon into two views of a sound volume row. Each of the
 * three setters stores its value, ORs in its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then uses masks to re-read only what changed. The
 * constructor keeps the root and the views in slots 4 and 5, then calls invalidateAll for the
 * first full pass.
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
 * Dirty bits: 0 name, 1 check, 2 viewModel, 3 null; name into view 4, check icon into view 5.
 */
public class ItemSoundVolumnBindingImpl extends ItemSoundVolumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id. The two bound views are found from tags set in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.quavatec.android.client.customview.FontTextView mboundView5;

    public ItemSoundVolumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6, but only slots 0, 4 and 5 are kept. The others are not held by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSoundVolumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quavatec.android.client.customview.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8, which both masks in executeBindings include:
                // 0x9 for the name and 0xa for the icon.
                mDirtyFlags = 0x8L;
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
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.check == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavatec.android.client.vm.LockSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            // Example: with only this bit pending, 0x1 & 0x9 = 1 writes the name, while 0x1 & 0xa
            // = 0 skips re-reading the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setCheck(@Nullable java.lang.Boolean check) {
        this.mCheck = check;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.LockSoundViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings tests no mask with this bit alone, so a new view model changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean check = mCheck;
        boolean checkSafeUnbox = false;
        java.lang.String mboundView5Icon = null;
        int mboundView5Color = 0;

        // Runs only when the check bit 0x2 or the rebind bit 0x8 is set, since the icon and color
        // depend on nothing else.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(check)
            checkSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(check);
            // read safeUnbox(check) ? @string/icon_circle_checked : @string/icon_circle_unchecked
            mboundView5Icon = ((checkSafeUnbox) ? (mboundView5.getResources().getString(R.string.icon_circle_checked)) : (mboundView5.getResources().getString(R.string.icon_circle_unchecked)));
            // read safeUnbox(check) ? @color/scienerblue : @color/textColorHint
            mboundView5Color = ((checkSafeUnbox) ? (getColorFromResource(mboundView5, R.color.scienerblue)) : (getColorFromResource(mboundView5, R.color.textColorHint)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Icon);
            // The color is set together with the icon text under the same mask, so the icon and
            // its color always come from the same check value.
            this.mboundView5.setTextColor(mboundView5Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): check
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
