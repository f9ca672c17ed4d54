/*
 * Concrete binding for fragment_fr. It locates the root FrameLayout and seven views with IDs in
 * one walk of the tree and passes them to the parent constructor by array slot. Binding state is a
 * single dirty word. invalidateAll marks a pass as owed, and executeBindings clears it without
 * changing any view.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class FragmentFrBindingImpl extends FragmentFrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views with IDs. Slot 0 is kept for the root, so these use 1 to 7
        // and the array requested from mapBindings has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_fr, 1);
        sViewsWithIds.put(R.id.rl_normal_fr, 2);
        sViewsWithIds.put(R.id.riv_fr, 3);
        sViewsWithIds.put(R.id.tv_validity, 4);
        sViewsWithIds.put(R.id.ll_update_validity, 5);
        sViewsWithIds.put(R.id.tv_updated_validity, 6);
        sViewsWithIds.put(R.id.tv_update, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set at construction, so a pass is pending until the first executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views once, in an 8-entry array, then hands the array to the private
        // constructor, which casts each entry by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's search tag and stores this binding on the root view, so it can be
        // looked up from that view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here and in the other two methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word is all a pass does, because no view in this layout takes a bound
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
