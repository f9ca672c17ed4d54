/*
 * Fills three text views of the nb_iot layout from one NbDeviceInfoObj: node id, card number and
 * operator. Setting nbData, directly or through setVariable with BR.nbData, stores it, sets dirty
 * bit 0 and requests a rebind. executeBindings takes and clears the flags under the lock, reads
 * the three fields and writes them to the views. The object is not observed (onFieldChange always
 * returns false), so changes to its fields appear only after the setter or invalidateAll runs
 * again.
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
 * Dirty bits: 0 nbData, 1 null; node id, card number and operator bound into views 5 to 7.
 */
public class ActivityNbIotBindingImpl extends ActivityNbIotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 1 to 4. Slots 5 to 7 are found by mapBindings through their
        // binding tags and receive the nbData strings.
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.submit, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_rssi, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityNbIotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four views with ids and three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNbIotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered. The toolbar becomes a ToolbarBinding only if
        // its view was mapped into slot 3; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh, which the 0x3 mask in executeBindings accepts just
                // like a change to nbData.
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
        // Other variable ids return false, because this layout declares no other variable.
        if (BR.nbData == variableId) {
            setNbData((com.quavatec.android.client.model.NbDeviceInfoObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNbData(@Nullable com.quavatec.android.client.model.NbDeviceInfoObj nbData) {
        this.mNbData = nbData;
        synchronized(this) {
            // ORing preserves a pending full refresh instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nbData);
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
        // Taken once, so a concurrent setter call cannot swap the object partway through the pass.
        com.quavatec.android.client.model.NbDeviceInfoObj nbData = mNbData;
        java.lang.String nbDataNbNodeId = null;
        java.lang.String nbDataNbCardNumber = null;
        java.lang.String nbDataNbOperator = null;

        // Example: after setNbData the flags are 0x1, and 0x1 & 0x3 = 1, so the fields are read.
        // After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // When nbData is null, all three strings stay null and the views are set with null.
            if (nbData != null) {
                // read nbData.nbNodeId
                nbDataNbNodeId = nbData.nbNodeId;
                // read nbData.nbCardNumber
                nbDataNbCardNumber = nbData.nbCardNumber;
                // read nbData.nbOperator
                nbDataNbOperator = nbData.nbOperator;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 5 gets the node id, slot 6 the card number and slot 7 the operator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nbDataNbNodeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nbDataNbCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nbDataNbOperator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nbData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
