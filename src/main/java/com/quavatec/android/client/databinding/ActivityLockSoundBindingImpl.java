/*
 * Binds the lock sound layout to a LockSoundViewModel by pushing the model's observable list of
 * strings into the recycler through a custom setItems adapter. It re-runs whenever the model or
 * the list changes. setViewModel sets bit 0x2, a change on the observed list reaches onFieldChange
 * for slot 0 and sets bit 0x1, and invalidateAll sets 0x4. executeBindings clears the flags,
 * re-registers slot 0 on the current list and calls setItems.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 ViewModel.items, 1 viewModel, 2 null.
 */
public class ActivityLockSoundBindingImpl extends ActivityLockSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_sound, 1);
        sViewsWithIds.put(R.id.ll_sound_content, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLockSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observable slot 0 used for ViewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , bindings[5] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[5]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvContent has its tag cleared because a binding expression sets its items; the other
        // mapped views are only handed to the parent.
        this.rvContent.setTag(null);
        setRootTag(root);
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
        // 81 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.LockSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.LockSoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever filled by
                // updateRegistration(0, ViewModelItems).
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.String> ViewModelItems, int fieldId) {
        // fieldId 0 is the whole-object change reported by list listeners. Only that case raises
        // bit 0x1 and returns true so the base class schedules a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.String> ViewModelItems = null;
        com.quavatec.android.client.vm.LockSoundViewModel ViewModel = mViewModel;

        // The mask 0x7 takes all three bits, so a new model, a changed list or a full invalidate
        // each come here. For example, a list change gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelItems = ViewModel.items;
                }
                // Runs even when ViewModel is null, so registering null drops the listener on any
                // previous list. Otherwise the listener moves to the current list.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ViewModelItems is null when no model is set, and that null is passed on to setItems.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, ViewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
