/*
 * Concrete binding for the coerce fingerprint list layout. It maps the content container,
 * RecyclerView, SwipeRefreshLayout and toolbar by id, embeds the bottom-button layout as a child
 * binding, and holds a CoerceFingerPrintObj and a CoerceFingerPrintViewModel variable. A dirty
 * word, guarded by the instance lock, keeps one bit per source: the child, each variable, and a
 * full rebind. Setters and child notifications set bits and schedule a rebind, and executeBindings
 * takes the bits and then runs the child's bindings.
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
 * Dirty bits: 0 layoutBottomBtn, 1 coerceFingerPrint, 2 viewModel, 3 null.
 */
public class ActivityCoerceFingerPrintBindingImpl extends ActivityCoerceFingerPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included layout at 1, and the four id-mapped views at 2 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to the root at index 0 and uses tag name layout_bottom_button. It is
        // placed in slot 1 and inflated from R.layout.layout_bottom_button.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_button"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.sr_refresh, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoerceFingerPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCoerceFingerPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange uses for the
        // included bottom-button binding.
        super(bindingComponent, root, 1
            , (com.quavatec.android.client.databinding.LayoutBottomButtonBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , bindings[5] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[5]) : null
            );
        // Registers the included binding as a child of this one, linking it into this binding's
        // rebind cycle.
        setContainedBinding(this.layoutBottomBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag. The child binding is invalidated separately on
                // the next line.
                mDirtyFlags = 0x8L;
        }
        layoutBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when either its own flags or the included layout's flags
        // are set.
        if (layoutBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coerceFingerPrint == variableId) {
            setCoerceFingerPrint((com.quavatec.android.client.model.CoerceFingerPrintObj) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavatec.android.client.vm.CoerceFingerPrintViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoerceFingerPrint(@Nullable com.quavatec.android.client.model.CoerceFingerPrintObj coerceFingerPrint) {
        this.mCoerceFingerPrint = coerceFingerPrint;
        synchronized(this) {
            // For example, if setViewModel has already set 0x4, this makes the word 0x6, and the
            // next executeBindings clears both bits together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coerceFingerPrint);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.CoerceFingerPrintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps LiveData in the included layout observed under the same owner
        // as this screen.
        layoutBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomBtn((com.quavatec.android.client.databinding.LayoutBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomBtn(com.quavatec.android.client.databinding.LayoutBottomButtonBinding LayoutBottomBtn, int fieldId) {
        // Only a whole-object change of the child marks bit 0x1. Notifications for any single
        // field are ignored and return false.
        if (fieldId == BR._all) {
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
        // Runs after the flags are cleared, so the child's own pending bindings execute in the
        // same pass.
        executeBindingsOn(layoutBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomBtn
        flag 1 (0x2L): coerceFingerPrint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
