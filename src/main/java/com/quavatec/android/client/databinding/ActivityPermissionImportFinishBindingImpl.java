/*
 * Fills a summary text from mResultObj and feeds the view model's observable item list into the
 * RecyclerView. The setters for the view model and the result object each set a dirty bit and
 * request a rebind. The item list is also registered as an observed field, so changes inside the
 * list set their own bit through onFieldChange. executeBindings copies and clears the mask,
 * re-registers the list when the view model or list changed, and writes only the views whose
 * inputs changed.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityPermissionImportFinishBindingImpl extends ActivityPermissionImportFinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by resource id; slots 0 to 2 hold the root, the summary text and
        // the list.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_top_content, 4);
        sViewsWithIds.put(R.id.ll_failure_content, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPermissionImportFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionImportFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, used for viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (bindings[3] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 list contents, 0x2 view model, 0x4 result object, 0x8 everything; so
                // mask 0xb covers the list and 0xc covers the summary.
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
        // 81 and 67 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.PermissionImportFinishViewModel) variable);
        }
        else if (67 == variableId) {
            setResultObj((com.quavatec.android.client.model.PermissionImportResultObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.PermissionImportFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's items and move the list
            // registration to them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setResultObj(@Nullable com.quavatec.android.client.model.PermissionImportResultObj ResultObj) {
        this.mResultObj = ResultObj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ttlock.bl.sdk.entity.ImportFailureObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ttlock.bl.sdk.entity.ImportFailureObj> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a list change: it sets bit 0x1 and returns true so that a
        // rebind follows.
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
        // Copy and clear under the lock so that changes arriving during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.PermissionImportFinishViewModel viewModel = mViewModel;
        int resultObjTotal = 0;
        int resultObjFailureCnt = 0;
        com.quavatec.android.client.model.PermissionImportResultObj resultObj = mResultObj;
        int resultObjSuccessCnt = 0;
        androidx.databinding.ObservableArrayList<com.ttlock.bl.sdk.entity.ImportFailureObj> viewModelItems = null;
        java.lang.String mboundView1AndroidStringPermissionImportResult = null;

        // 0xb = 0x1 | 0x2 | 0x8. With a null view model the list stays null, updateRegistration(0,
        // null) stops watching any earlier list, and setItems receives null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(0, viewModelItems);
        }
        // With a null result object all three counts are 0. Example: total 10, success 8, failure
        // 2 reach the format string as 10, 8, 2, that is total, success, failure.
        if ((dirtyFlags & 0xcL) != 0) {
                // read resultObj?.total
                resultObjTotal = (resultObj) != null ? resultObj.total : 0;
                // read resultObj?.failureCnt
                resultObjFailureCnt = (resultObj) != null ? resultObj.failureCnt : 0;
                // read resultObj?.successCnt
                resultObjSuccessCnt = (resultObj) != null ? resultObj.successCnt : 0;

                // read @string/permission_import_result
                mboundView1AndroidStringPermissionImportResult = mboundView1.getResources().getString(R.string.permission_import_result, resultObjTotal, resultObjSuccessCnt, resultObjFailureCnt);
        }
        // Set only when the result object changed or all was invalidated, so a list change does
        // not rebuild the string.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringPermissionImportResult);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Hands the current list, or null, to the RecyclerView through the library's adapter
            // method.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
