/*
 * Binds a layout with a check icon, an included search bar and a list to a view model's item list
 * and a nullable all-checked flag. Bits in mDirtyFlags: 0x1 the search binding, 0x2 the item list,
 * 0x4 the view model, 0x8 allCheck, 0x10 a full refresh. When a 0x16 bit is set, executeBindings
 * reads the item list for the list adapter. When a 0x18 bit is set, it picks the icon text and
 * color from allCheck. The toolbar binding is kept but not updated here.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySelectOnlineLocksBindingImpl extends ActivitySelectOnlineLocksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the check icon, 2 the list, 3 the toolbar, 4 the included
        // search layout, and 5 and 6 the content area and submit found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    /**
     * Built from slot 3 only when that slot is filled, otherwise null; it is not exposed through
     * the base class.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivitySelectOnlineLocksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectOnlineLocksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 the search binding, 1 the item list.
        super(bindingComponent, root, 2
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (com.quavatec.android.client.databinding.LayoutSearchBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ftvCheck.setTag(null);
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (bindings[3] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both 0x16 and 0x18, so a full refresh redoes the list items and the
                // check icon.
                mDirtyFlags = 0x10L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, 81 for the view model and 4 for allCheck; any other returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.SelectOnlineLocksViewModel) variable);
        }
        else if (4 == variableId) {
            setAllCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.SelectOnlineLocksViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x16, so a new view model refreshes the list but leaves the
            // check icon as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setAllCheck(@Nullable java.lang.Boolean allCheck) {
        this.mAllCheck = allCheck;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so changing allCheck redraws just the check icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.quavatec.android.client.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.VirtualKey>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.quavatec.android.client.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.VirtualKey> ViewModelItems, int fieldId) {
        // The list is watched as local field 1; only field id 0 sets bit 0x2, and other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ftvCheckAndroidColorTransparentAndroidColorScienerblueAndroidColorTextColorHint = 0;
        com.quavatec.android.client.vm.SelectOnlineLocksViewModel viewModel = mViewModel;
        java.lang.String ftvCheckAndroidStringIconCircleCheckedAndroidStringIconCircleUnchecked = null;
        androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.VirtualKey> viewModelItems = null;
        // The field is read once into a local, so the text and the color below both come from one
        // value.
        java.lang.Boolean allCheck = mAllCheck;
        boolean allCheckBooleanTrueBooleanFalse = false;

        if ((dirtyFlags & 0x16L) != 0) {


                // read viewModel.items
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                // Runs whether or not the list is null, so local field 1 follows the current view
                // model's list.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read allCheck
                allCheckBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(allCheck);
            // Example: allCheck null unboxes to false, giving the unchecked icon string and the
            // hint color; true gives the checked string and the other color resource.
            if((dirtyFlags & 0x18L) != 0) {
                if(allCheckBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read allCheck ? @string/icon_circle_checked : @string/icon_circle_unchecked
                ftvCheckAndroidStringIconCircleCheckedAndroidStringIconCircleUnchecked = allCheckBooleanTrueBooleanFalse ? ftvCheck.getResources().getString(R.string.icon_circle_checked) : ftvCheck.getResources().getString(R.string.icon_circle_unchecked);
                // read allCheck ? @color/scienerblue : @color/textColorHint
                ftvCheckAndroidColorTransparentAndroidColorScienerblueAndroidColorTextColorHint = allCheckBooleanTrueBooleanFalse ? getColorFromResource(ftvCheck, R.color.scienerblue) : getColorFromResource(ftvCheck, R.color.textColorHint);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The icon string goes through the data binding text adapter, and its color is set
            // from the same allCheck value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckAndroidStringIconCircleCheckedAndroidStringIconCircleUnchecked);
            this.ftvCheck.setTextColor(ftvCheckAndroidColorTransparentAndroidColorScienerblueAndroidColorTextColorHint);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives null when there is no view model, since viewModelItems then stays null.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        // The search binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
