/*
 * Implements the unlocking direction binding, which carries no bound data. The constructor maps
 * the layout into seventeen slots, hands fifteen views to the abstract class, binds the toolbar in
 * slot 1 when present and requests one bind. executeBindings clears the dirty mask without
 * touching any view. After the first pass, hasPendingBindings therefore reports false until
 * invalidateAll is called again.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySetUnlockingDirectionBindingImpl extends ActivitySetUnlockingDirectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 are keyed by view id here; slots 0 and 1 are located by mapBindings
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_right_open, 2);
        sViewsWithIds.put(R.id.ftv_right_open, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.iv_right_outer, 5);
        sViewsWithIds.put(R.id.tv_right_outer, 6);
        sViewsWithIds.put(R.id.iv_right_inner, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.tv_title_left_open, 9);
        sViewsWithIds.put(R.id.ftv_left_open, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.iv_left_outer, 12);
        sViewsWithIds.put(R.id.tv_left_outer, 13);
        sViewsWithIds.put(R.id.iv_left_inner, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.tv_skip, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;

    public ActivitySetUnlockingDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetUnlockingDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor, not slot order: ftvLeftOpen comes from slot
        // 10 while ftvRightOpen comes from slot 3.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[10]
            , (com.quavatec.android.client.customview.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The toolbar binding is null when slot 1 holds no view.
        this.mboundView0 = bindings[1] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root under its
        // own key.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, and any nonzero mask counts as a pending
                // bind.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask, since this class pushes no values into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
