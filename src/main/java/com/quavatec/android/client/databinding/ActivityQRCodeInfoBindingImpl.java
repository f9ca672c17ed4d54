/*
 * Concrete QR-code detail binding. setQrCode stores the object, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, reads creator,
 * createDate, qrCodeNumber and name from the object, formats the date through
 * DateUtil.getyyMMddHHmm, and writes the four strings into adder and three unnamed TextViews. The
 * constructor maps a 15-slot view array, hands the id'd views and the toolbar binding to the base
 * class, clears the binding tags on the tagged views, and calls invalidateAll so the first pass
 * always fills them.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityQRCodeInfoBindingImpl extends ActivityQRCodeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 5 to 14 hold views found by id. Slots 0 to 4 (root, adder and three TextViews)
        // are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rl_name, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.rl_validity, 8);
        sViewsWithIds.put(R.id.text_validity, 9);
        sViewsWithIds.put(R.id.ll_cyclic_content, 10);
        sViewsWithIds.put(R.id.tv_valid_time, 11);
        sViewsWithIds.put(R.id.tv_valid_day, 12);
        sViewsWithIds.put(R.id.rl_record, 13);
        sViewsWithIds.put(R.id.delete, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityQRCodeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers indices 0 to 14, and the private constructor casts each slot to the
        // type its layout view must have.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQRCodeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. adder comes from
        // tagged slot 3, which is why its tag is cleared below with the other tagged views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , bindings[5] != null ? ToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.adder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask in executeBindings on its own, which forces every
                // text to be written.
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
        // 64 is the variable id of "qrCode"
        if (64 == variableId) {
            // Any other type makes the cast throw instead of returning false.
            setQrCode((com.quavatec.android.client.model.QRCodeObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCode(@Nullable com.quavatec.android.client.model.QRCodeObj QrCode) {
        this.mQrCode = QrCode;
        synchronized(this) {
            // The OR happens under the lock shared with executeBindings, so a concurrent pass
            // either sees this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
        com.quavatec.android.client.model.QRCodeObj qrCode = mQrCode;
        java.lang.String qrCodeCreator = null;
        java.lang.String qrCodeCreateDate = null;
        long qrCodeCreateDateLong = 0;
        java.lang.String qrCodeQrCodeNumber = null;
        java.lang.String qrCodeName = null;

        // The mask 0x3 matches either setQrCode (0x1) or invalidateAll (0x2). For example,
        // dirtyFlags 0x2 & 0x3 is 2, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When qrCode is null, the three strings stay null and the date stays 0, so the
                // text views are set from those defaults.
                if (qrCode != null) {
                    // read qrCode.creator
                    qrCodeCreator = qrCode.getCreator();
                    // read qrCode.createDate
                    qrCodeCreateDateLong = qrCode.getCreateDate();
                    // read qrCode.qrCodeNumber
                    qrCodeQrCodeNumber = qrCode.getQrCodeNumber();
                    // read qrCode.name
                    qrCodeName = qrCode.getName();
                }


                // read DateUtil.getyyMMddHHmm(qrCode.createDate)
                qrCodeCreateDate = com.quavatec.android.client.utils.DateUtil.getyyMMddHHmm(qrCodeCreateDateLong);
        }
        // Uses the same mask as the read block, so the views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The creator name goes into adder. The other three views get the number, name and
            // formatted date, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adder, qrCodeCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, qrCodeQrCodeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qrCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, qrCodeCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCode
        flag 1 (0x2L): null
    flag mapping end*/
}
