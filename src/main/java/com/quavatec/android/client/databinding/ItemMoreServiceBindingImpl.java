/*
 * Implements the service item binding by showing a service's name, description and logo URL in the
 * title, description and icon views. setService and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and, when either bit
 * is set, reads the three fields and writes them through the text and image adapters. The
 * right-arrow view is only located and is never written here.
 */
package com.quavatec.android.client.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemMoreServiceBindingImpl extends ItemMoreServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has an id but no binding expression, so this table tells mapBindings to place
        // R.id.ftv_right_arrow at index 4; the other four views take indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftv_right_arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMoreServiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the ConstraintLayout root, 1 for the icon, 2 for the title, 3
        // for the description and 4 for the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ItemMoreServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the views that carry expressions, and the arrow's
        // tag is left as it is.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceDescribe.setTag(null);
        this.tvServiceTitle.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so the views are written even when no service has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits and is still matched by the 0x3 test in
                // executeBindings.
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
        // Only id 69 is accepted and routed to setService; any other id returns false and changes
        // nothing.
        if (69 == variableId) {
            setService((com.quavatec.android.client.model.MoreServiceObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(@Nullable com.quavatec.android.client.model.MoreServiceObj Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x1 marks the service as changed, under the same lock that executeBindings uses
            // when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setService call during the update leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.MoreServiceObj service = mService;
        java.lang.String serviceLogoUrl = null;
        java.lang.String serviceDescription = null;
        java.lang.String serviceName = null;

        // Either the service bit or the invalidate bit triggers the update; for example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null service leaves all three values null, and null is what the views and
                // loadImage receive.
                if (service != null) {
                    // read service.logoUrl
                    serviceLogoUrl = service.getLogoUrl();
                    // read service.name
                    serviceName = service.getName();
                    // read service.description
                    serviceDescription = service.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavatec.android.client.utils.DataBindingAdapter.loadImage(this.ivIcon, serviceLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceDescribe, serviceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, serviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
