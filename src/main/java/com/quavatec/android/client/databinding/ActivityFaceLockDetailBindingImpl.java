/*
 * Binds a face-lock detail screen. The constructor maps the inflated layout's 21 views into an
 * array, hands them to the superclass fields and schedules a first binding pass. setFace stores
 * the record, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object lock; when either bit is set
 * it copies the record's text getters into seven text views and shows or hides the cyclic block
 * from isCyclic(). mDirtyFlags is the state shared between the setters and the binding pass, so
 * every write to it happens inside synchronized(this).
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityFaceLockDetailBindingImpl extends ActivityFaceLockDetailBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 9 to 20 are found by id, while
     * slots 0 to 8 are the views located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title_number, 10);
        sViewsWithIds.put(R.id.cl_name, 11);
        sViewsWithIds.put(R.id.tv_title_name, 12);
        sViewsWithIds.put(R.id.cl_validity_period, 13);
        sViewsWithIds.put(R.id.tv_title_validity_period, 14);
        sViewsWithIds.put(R.id.tv_title_adder, 15);
        sViewsWithIds.put(R.id.tv_title_add_time, 16);
        sViewsWithIds.put(R.id.cl_record, 17);
        sViewsWithIds.put(R.id.tv_title_record, 18);
        sViewsWithIds.put(R.id.tv_record, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
    }
    /**
     * The root LinearLayout at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root view and fills a 21-slot array (indexes 0 to
     * 20), which the private constructor then unpacks.
     */
    public ActivityFaceLockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFaceLockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has no cases. Slot 9 holds the included toolbar root, wrapped with
        // ToolbarBinding.bind, or null when that view is absent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[9] != null) ? ToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on each view that receives an expression, so the tags used for mapping
        // are not left on the views.
        this.llCyclicContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvAdder.setTag(null);
        this.tvFaceNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvValidDay.setTag(null);
        this.tvValidTime.setTag(null);
        // The root is tagged first, then invalidateAll queues the initial pass that fills the
        // views from whatever face is set by then, or from null if none is.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: bit 0x2 alone means refresh everything, and a pending 0x1 is
        // covered anyway by the same 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setFace or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 29 is handled; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 29: binding variable id of face
        if (29 == variableId) {
            setFace((com.quavatec.android.client.model.FaceLockObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFace(@Nullable com.quavatec.android.client.model.FaceLockObj Face) {
        // The field is written before the flag, so a binding pass that sees bit 0x1 also sees the
        // new object.
        this.mFace = Face;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 29 tells registered listeners the face changed; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots there is nothing to route, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setFace arriving during this
        // pass sets a fresh bit and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String facePropertyNickname = null;
        java.lang.String facePropertyCreateTimeText = null;
        java.lang.String facePropertyDetailPageValidityPeriodText = null;
        java.lang.String facePropertyCyclicTimeText = null;
        java.lang.String facePropertyName = null;
        com.quavatec.android.client.model.FaceLockObj face = mFace;
        java.lang.String facePropertyCyclicDayText = null;
        boolean facePropertyCyclic = false;
        java.lang.String facePropertyFaceNumber = null;
        int mboundView4VisibilityGoneVisible = 0;

        // Mask 0x3 covers bit 0x1 (face replaced) and bit 0x2 (invalidateAll); e.g. after setFace
        // the flags are 0x1, 0x1 & 0x3 = 1, so every getter below is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null face all strings stay null and cyclic stays false, so the text views
                // receive null and the cyclic block is hidden.
                if (face != null) {
                    // read face.nickname
                    facePropertyNickname = face.getNickname();
                    // read face.createTimeText
                    facePropertyCreateTimeText = face.getCreateTimeText();
                    // read face.detailPageValidityPeriodText
                    facePropertyDetailPageValidityPeriodText = face.getDetailPageValidityPeriodText();
                    // read face.cyclicTimeText
                    facePropertyCyclicTimeText = face.getCyclicTimeText();
                    // read face.name
                    facePropertyName = face.getName();
                    // read face.cyclicDayText
                    facePropertyCyclicDayText = face.getCyclicDayText();
                    // read face.cyclic
                    facePropertyCyclic = face.isCyclic();
                    // read face.faceNumber
                    facePropertyFaceNumber = face.getFaceNumber();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(facePropertyCyclic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read face.cyclic ? View.VISIBLE : View.GONE
                mboundView4VisibilityGoneVisible = ((facePropertyCyclic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight view updates share one mask, so any change to face rewrites every field;
            // there is no per-property refresh.
            this.llCyclicContent.setVisibility(mboundView4VisibilityGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, facePropertyCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdder, facePropertyNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceNumber, facePropertyFaceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, facePropertyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, facePropertyDetailPageValidityPeriodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidDay, facePropertyCyclicDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidTime, facePropertyCyclicTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): face
        flag 1 (0x2L): null
        flag 2 (0x4L): face.cyclic is false
        flag 3 (0x8L): face.cyclic is true
    flag mapping end*/
}
