/*
 * Fills the FRInfo screen from an FRInfo model. setFRInfo stores the model and marks dirty bit
 * 0x1. executeBindings then reads the fingerprint number, name, creation date, coerced flag and
 * error message and writes them to the views. The date is formatted by DateUtil.getyyMMddHHmm, the
 * coerced flag shows or hides cyclicView, and the error message sets tvError's text and hides it
 * when empty. The constructor maps sixteen slots and keeps the root and four expression-bound
 * TextViews itself. Nothing is observed, so later changes inside the same FRInfo reach the views
 * only when setFRInfo or invalidateAll runs again.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityFrinfoBindingImpl extends ActivityFrinfoBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 15 are found by id. Slots 1 to 5 hold the expression-bound views (tvError and
        // the four private TextViews), which have no id entry here.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rl_name, 7);
        sViewsWithIds.put(R.id.rl_validity, 8);
        sViewsWithIds.put(R.id.text_validity, 9);
        sViewsWithIds.put(R.id.ll_cyclic_content, 10);
        sViewsWithIds.put(R.id.tv_valid_time, 11);
        sViewsWithIds.put(R.id.tv_valid_day, 12);
        sViewsWithIds.put(R.id.adder, 13);
        sViewsWithIds.put(R.id.rl_record, 14);
        sViewsWithIds.put(R.id.delete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView fingerprintNumberView;
    @NonNull
    private final android.widget.TextView fingerprintNameView;
    @NonNull
    private final android.widget.TextView createDateView;
    @NonNull
    private final android.widget.TextView cyclicView;

    public ActivityFrinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root 0, expression-bound views 1 to 5, id-mapped views 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFrinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvError, in slot 1, is the only expression-bound view given to the base class; slots 2
        // to 5 stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (bindings[6] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fingerprintNumberView = (android.widget.TextView) bindings[2];
        this.fingerprintNumberView.setTag(null);
        this.fingerprintNameView = (android.widget.TextView) bindings[3];
        this.fingerprintNameView.setTag(null);
        this.createDateView = (android.widget.TextView) bindings[4];
        this.createDateView.setTag(null);
        this.cyclicView = (android.widget.TextView) bindings[5];
        this.cyclicView.setTag(null);
        this.tvError.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Together with 0x1 for a new FRInfo it forms the 0x3
                // mask executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the FRInfo variable; any other id returns false.
        if (1 == variableId) {
            setFRInfo((com.quavatec.android.client.model.FRInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFRInfo(@Nullable com.quavatec.android.client.model.FRInfo FRInfo) {
        this.mFRInfo = FRInfo;
        synchronized(this) {
            // Bit 0x1 marks a new model. notifyPropertyChanged(1) reports property 1 to listeners
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are what the views get when mFRInfo is null: null texts, a date formatted
        // from 0, and both cyclicView and tvError GONE.
        long createDateLong = 0;
        java.lang.String nbErrorMsgValue = null;
        java.lang.String nbErrorMsg = null;
        com.quavatec.android.client.model.FRInfo frInfo = mFRInfo;
        java.lang.String fingerprintNameNameValue = null;
        boolean frInfoCoercedFr = false;
        java.lang.String fingerprintNumberValue = null;
        java.lang.String createDateUtilGetyyMMddHHmmCreateDate = null;

        // Snapshot and clear under the lock, so a setFRInfo arriving mid-pass schedules a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cyclicViewVTVISIBLEVTGONE = 0;
        int tvErrorVTVISIBLEVTGONE = 0;
        // Either a new FRInfo (0x1) or invalidation (0x2) recomputes every value. For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // The five getters run only for a non-null FRInfo. Otherwise the defaults above
                // stand, and a createDate of 0 is still formatted.
                if (frInfo != null) {
                    // read FRInfo.fingerprintNumber
                    fingerprintNumberValue = frInfo.getFingerprintNumber();
                    // read FRInfo.coercedFr
                    frInfoCoercedFr = frInfo.isCoercedFr();
                    // read FRInfo.nbErrorMsg
                    nbErrorMsgValue = frInfo.getNbErrorMsg();
                    // read FRInfo.fingerprintName
                    fingerprintNameNameValue = frInfo.getFingerprintName();
                    // read FRInfo.createDate
                    createDateLong = frInfo.getCreateDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(frInfoCoercedFr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read FRInfo.coercedFr ? View.VISIBLE : View.GONE
                cyclicViewVTVISIBLEVTGONE = ((frInfoCoercedFr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(FRInfo.nbErrorMsg)
                nbErrorMsg = nbErrorMsgValue;
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing or blank
                // message hides tvError.
                boolean nbErrorMsgEmpty = android.text.TextUtils.isEmpty(nbErrorMsg);
                // read DateUtil.getyyMMddHHmm(FRInfo.createDate)
                createDateUtilGetyyMMddHHmmCreateDate = com.quavatec.android.client.utils.DateUtil.getyyMMddHHmm(createDateLong);
            if((dirtyFlags & 0x3L) != 0) {
                if(nbErrorMsgEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(FRInfo.nbErrorMsg) ? View.GONE : View.VISIBLE
                tvErrorVTVISIBLEVTGONE = ((nbErrorMsgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same 0x3 mask as above, so the views are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fingerprintNumberView, fingerprintNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fingerprintNameView, fingerprintNameNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDateView, createDateUtilGetyyMMddHHmmCreateDate);
            // coercedFr true gives VISIBLE; false gives GONE, so the view takes no space.
            this.cyclicView.setVisibility(cyclicViewVTVISIBLEVTGONE);
            this.tvError.setVisibility(tvErrorVTVISIBLEVTGONE);
            // tvError's text is set after its visibility from the raw message. A null message
            // therefore leaves it hidden with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, nbErrorMsgValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
