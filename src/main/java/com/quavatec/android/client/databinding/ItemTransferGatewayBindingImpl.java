/*
 * Keeps the gateway item's checkbox, icon text and name label in step with the bound Plug.
 * setPlug, also reached through setVariable with id 61, stores the Plug, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and
 * clears the bits under the lock, and when either bit is set it reads version, checked state and
 * name from the Plug and pushes them to the three views. A null Plug leaves the defaults, so the
 * box is unchecked, the name is null and the icon uses the g1 string.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemTransferGatewayBindingImpl extends ItemTransferGatewayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-mapped views; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTransferGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the checkbox, the icon view and the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransferGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.checkbox.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (61 == variableId) {
            setPlug((com.quavatec.android.client.model.Plug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlug(@Nullable com.quavatec.android.client.model.Plug Plug) {
        this.mPlug = Plug;
        synchronized(this) {
            // Or-ing keeps a pending invalidate bit (0x2), so a full refresh queued earlier still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(61);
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
            // Copying and then zeroing under one lock means a setter running after this point sets
            // its bit again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int plugPlugVersion = 0;
        boolean isGateWay2 = false;
        java.lang.String imageAndroidStringIconGatewayG1ImageAndroidStringIconGatewayG2 = null;
        boolean plugChecked = false;
        com.quavatec.android.client.model.Plug plug = mPlug;
        java.lang.String plugPlugName = null;

        // 0x3 covers both the Plug bit and the invalidate bit; for example, after only setPlug the
        // flags are 0x1 and 0x1 & 0x3 = 0x1, so the Plug values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (plug != null) {
                    // read plug.plugVersion
                    plugPlugVersion = plug.getPlugVersion();
                    // read plug.checked
                    plugChecked = plug.isChecked();
                    // read plug.plugName
                    plugPlugName = plug.getPlugName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy which side of the version test was taken: 0x8 for
                // version 2, 0x4 for anything else.
                if(plugPlugVersion == 2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read plug.plugVersion == 2
                isGateWay2 = (plugPlugVersion) == (2);


                // read plug.plugVersion == 2 ? @string/icon_gateway_g2 : @string/icon_gateway_g1
                imageAndroidStringIconGatewayG1ImageAndroidStringIconGatewayG2 = ((isGateWay2) ? (image.getResources().getString(R.string.icon_gateway_g2)) : (image.getResources().getString(R.string.icon_gateway_g1)));
        }
        // All three views are written together; a Plug with version 2 shows the icon_gateway_g2
        // string, while version 1, 3 or a null Plug (version 0) shows icon_gateway_g1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, plugChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.image, imageAndroidStringIconGatewayG1ImageAndroidStringIconGatewayG2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, plugPlugName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
