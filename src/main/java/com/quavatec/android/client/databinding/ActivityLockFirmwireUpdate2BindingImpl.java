/*
 * Concrete binding for activity_lock_firmwire_update2 that recolors the screen from one Boolean,
 * isFailure. Setting isFailure, directly or through setVariable, records a dirty bit and requests
 * a rebind. Later, executeBindings reads and clears the dirty bits under the object lock. It then
 * picks failure or normal colors, a drawable and a visibility, and pushes them to seven views.
 * mDirtyFlags is the state shared by the setters, hasPendingBindings and executeBindings, and
 * every method that reads or writes it does so inside synchronized(this).
 */
package com.quavatec.android.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.MyArcView;

public class ActivityLockFirmwireUpdate2BindingImpl extends ActivityLockFirmwireUpdate2Binding {

    /**
     * No include is wired through this table; the view in slot 8 is bound separately in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the id-only views arc_view and updating fixed slots 9 and 10 in the array that
        // mapBindings fills. The other slots are placed from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arc_view, 9);
        sViewsWithIds.put(R.id.updating, 10);
    }

    /**
     * Binding for the view in slot 8, or null when that slot is empty after mapping.
     */
    @Nullable
    private final ToolbarBinding mboundView0;

    @NonNull
    private final LinearLayout mboundView01;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final Button mboundView7;

    /**
     * Bit 0x1 marks isFailure as set and bit 0x2 marks a full invalidation. The initial -1L has
     * every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLockFirmwireUpdate2BindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 as read by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLockFirmwireUpdate2BindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (MyArcView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[10]
                );
        // The tags were only needed for mapBindings to place views in their slots, so they are
        // cleared once the views are captured. setRootTag then ties the root to this binding.
        this.ivCircle.setTag(null);
        this.mboundView0 = (bindings[8] != null) ? ToolbarBinding.bind((View) bindings[8]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.operate.setTag(null);
        this.progress.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the colors, background and visibility are
        // applied even if isFailure is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every bound view is rewritten anyway.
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
        // Returns false for any id other than isFailure's, telling the caller the variable is not
        // declared in this layout.
        boolean variableSet = true;
        // 39 is the generated variable id of isFailure
        if (39 == variableId) {
            // A non-Boolean value throws ClassCastException here, while null is accepted and later
            // read as false.
            setIsFailure((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFailure(@Nullable Boolean IsFailure) {
        this.mIsFailure = IsFailure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, then a rebind is requested; the views themselves
        // change only when executeBindings runs afterwards.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setIsFailure that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all seven computed values come from the same isFailure.
        Boolean isFailure = mIsFailure;

        Drawable isFailureIvCircleDrawableCircleFailureIvCircleDrawableCircle = null;
        int isFailureViewVISIBLEViewGONE = 0;
        int isFailureMboundView3ColorFailureRedMboundView3ColorScienerblue = 0;
        int isFailureOperateColorFailureRedOperateColorTextColor3 = 0;
        int isFailureProgressColorFailureRedProgressColorScienerblue = 0;
        int isFailureMboundView5ColorFailureRedMboundView5ColorScienerblue = 0;
        int isFailureStatusColorFailureRedStatusColorScienerblue = 0;

        // Runs when either 0x1 (isFailure set) or 0x2 (invalidateAll) is set; in both cases every
        // value below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox returns false for a null Boolean, so null selects the non-failure
                // resources.
                if(ViewDataBinding.safeUnbox(isFailure)) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isFailure ? @color/failure_red : @color/scienerblue
                isFailureMboundView3ColorFailureRedMboundView3ColorScienerblue = ((ViewDataBinding.safeUnbox(isFailure)) ? (getColorFromResource(mboundView3, R.color.failure_red)) : (getColorFromResource(mboundView3, R.color.scienerblue)));
                // read isFailure ? @color/failure_red : @color/textColor3
                isFailureOperateColorFailureRedOperateColorTextColor3 = ((ViewDataBinding.safeUnbox(isFailure)) ? (getColorFromResource(operate, R.color.failure_red)) : (getColorFromResource(operate, R.color.textColor3)));
                // read isFailure ? @color/failure_red : @color/scienerblue
                isFailureProgressColorFailureRedProgressColorScienerblue = ((ViewDataBinding.safeUnbox(isFailure)) ? (getColorFromResource(progress, R.color.failure_red)) : (getColorFromResource(progress, R.color.scienerblue)));
                // read isFailure ? @color/failure_red : @color/scienerblue
                isFailureMboundView5ColorFailureRedMboundView5ColorScienerblue = ((ViewDataBinding.safeUnbox(isFailure)) ? (getColorFromResource(mboundView5, R.color.failure_red)) : (getColorFromResource(mboundView5, R.color.scienerblue)));
                // read isFailure ? @color/failure_red : @color/scienerblue
                isFailureStatusColorFailureRedStatusColorScienerblue = ((ViewDataBinding.safeUnbox(isFailure)) ? (getColorFromResource(status, R.color.failure_red)) : (getColorFromResource(status, R.color.scienerblue)));
                // read isFailure ? @drawable/circle_failure : @drawable/circle
                isFailureIvCircleDrawableCircleFailureIvCircleDrawableCircle = ((ViewDataBinding.safeUnbox(isFailure)) ? (AppCompatResources.getDrawable(ivCircle.getContext(), R.drawable.circle_failure)) : (AppCompatResources.getDrawable(ivCircle.getContext(), R.drawable.circle)));
                // read isFailure ? View.VISIBLE : View.GONE
                isFailureViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isFailure)) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked case: with isFailure true, status, progress, operate, mboundView3 and mboundView5
        // get failure_red, ivCircle gets circle_failure and mboundView7 becomes VISIBLE. With
        // false or null, the text colors are scienerblue (textColor3 on operate), ivCircle gets
        // circle and mboundView7 becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.ivCircle, isFailureIvCircleDrawableCircleFailureIvCircleDrawableCircle);
            this.mboundView3.setTextColor(isFailureMboundView3ColorFailureRedMboundView3ColorScienerblue);
            this.mboundView5.setTextColor(isFailureMboundView5ColorFailureRedMboundView5ColorScienerblue);
            this.mboundView7.setVisibility(isFailureViewVISIBLEViewGONE);
            this.operate.setTextColor(isFailureOperateColorFailureRedOperateColorTextColor3);
            this.progress.setTextColor(isFailureProgressColorFailureRedProgressColorScienerblue);
            this.status.setTextColor(isFailureStatusColorFailureRedStatusColorScienerblue);
        }
    }
}
