/*
 * Binds a Branch to two TextViews on the branch selection screen, showing its apartment name and
 * admin user name. setVariable routes the branch variable to setBranch, which stores the value,
 * sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings later copies and
 * clears the bits under the lock and writes the two strings into the TextViews. invalidateAll uses
 * bit 0x2 to force the same write without a new value. The two TextViews have no entries in the ID
 * table and are held in private fields.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.Branch;

public class ActivitySelectBranchBindingImpl extends ActivitySelectBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 belong to the two text views that show branch data, so the identified
        // views start at 3; with the root at 0 the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.next, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySelectBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , bindings[3] != null ? ToolbarBinding.bind((android.view.View) bindings[3]): null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept apart from the branch bit 0x1, and the mask 0x3 in
                // executeBindings covers both, so a full invalidation rewrites the texts even if
                // setBranch was never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the "branch" variable
        if (10 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setBranch((com.quavatec.android.client.model.Branch) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBranch(@Nullable Branch Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, for example 0x2 | 0x1 = 0x3, so one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setBranch calls before the next frame lead to one write.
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
            // Copying and clearing the flags under the lock lets a setBranch made during this pass
            // set a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mBranch once means both strings come from the same object even if setBranch runs
        // meanwhile.
        com.quavatec.android.client.model.Branch branch = mBranch;
        java.lang.String branchApartmentName = null;
        java.lang.String branchAdminUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null branch both strings stay null and are written as null, so the
                    // TextViews do not keep text from an earlier branch.
                    if (branch != null) {
                        // read branch.apartmentName
                        branchApartmentName = branch.getApartmentName();
                        // read branch.adminUserName
                        branchAdminUserName = branch.getAdminUserName();
                    }
        }
        // Same mask as the read step: the texts are written only when the branch changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, branchApartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, branchAdminUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branch
        flag mapping end*/
}
