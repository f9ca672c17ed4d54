/*
 * Maps the views of activity_plug_upgrade into a 13-slot array, hands nine to the superclass and
 * keeps three views and an optional toolbar binding of its own. It then paints text colours, a
 * label and a circle background from the isFailure flag. Changes are recorded in mDirtyFlags under
 * synchronized(this) and applied later. setIsFailure and invalidateAll set bits and call
 * requestRebind. executeBindings copies and clears the bits and writes the views only when bit 0x1
 * or 0x2 was set. A null isFailure counts as false, so a fresh binding shows the non-failure
 * state.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityPlugUpgradeBindingImpl extends ActivityPlugUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved through this table. The toolbar in slot 6 is bound by
        // hand in the constructor instead.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Only slots 7 to 12 come from ids.
        // Slots 0 to 6 are the root, the views written by executeBindings and the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arc_view, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.updating, 9);
        sViewsWithIds.put(R.id.ll_btn, 10);
        sViewsWithIds.put(R.id.offline_upgrade, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Text view in slot 2 whose colour follows isFailure. It has no public field, so only
     * executeBindings touches it.
     */
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView4;
    /**
     * Binding for the toolbar view in slot 6. It is null when that slot is empty.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;

    /**
     * 13 is the array size, covering slots 0 to 12.
     */
    public ActivityPlugUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable object is watched, which is why onFieldChange
     * returns false. The slot order differs from the superclass argument order: arcView comes from
     * slot 7 while ivCircle comes from slot 1.
     */
    private ActivityPlugUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.MyArcView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tag on each view taken from slots 0 to 5, so none keeps a leftover value once
        // mapped. setRootTag then attaches this binding to the root view.
        this.ivCircle.setTag(null);
        this.mboundView0 = bindings[6] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.operate.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass paints every view before setIsFailure is ever
        // called. With mIsFailure still null, that pass gives scienerblue and textColor3 colours,
        // the circle drawable and the words_wait_to_update text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit and 0x1 is the isFailure bit. executeBindings tests
                // both through the mask 0x3. Plain assignment replaces whatever bits were set
                // before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that mDirtyFlags holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 39 is the generated id of the isFailure variable
        if (39 == variableId) {
            // A non-Boolean argument throws ClassCastException here. Null passes through and later
            // reads as false.
            setIsFailure((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call marks the flag dirty and schedules a rebind, even when the value is unchanged.
     */
    public void setIsFailure(@Nullable java.lang.Boolean IsFailure) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new value.
        this.mIsFailure = IsFailure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property 39 before the rebind is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setIsFailure arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read after the flags are cleared. If it is newer than the flags, nothing is
        // lost, because every dependent view is recomputed from it.
        java.lang.Boolean isFailure = mIsFailure;
        int boundView2TextColor = 0;
        int boundView4TextColor = 0;
        int operateTextColor = 0;
        int progressTextColor = 0;
        android.graphics.drawable.Drawable circleBackground = null;
        java.lang.String operateText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(isFailure)
            boolean isFailureValue = ViewDataBinding.safeUnbox(isFailure);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isFailureValue) {
                            dirtyFlags |= 0x8L;
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x20L;
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x80L;
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x200L;
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x800L;
                        }
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x10L;
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x40L;
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x100L;
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x400L;
                        }
                            dirtyFlags |= 0x1000L;
                    }
                }

            // read (isFailure) ? (@color/failure_red) : (@color/scienerblue)
            boundView4TextColor = ((isFailureValue) ? (getColorFromResource(boundView4, R.color.failure_red)) : (getColorFromResource(boundView4, R.color.scienerblue)));
            // read (isFailure) ? (@color/failure_red) : (@color/scienerblue)
            boundView2TextColor = ((isFailureValue) ? (getColorFromResource(boundView2, R.color.failure_red)) : (getColorFromResource(boundView2, R.color.scienerblue)));
            // read (isFailure) ? (@color/failure_red) : (@color/textColor3)
            operateTextColor = ((isFailureValue) ? (getColorFromResource(operate, R.color.failure_red)) : (getColorFromResource(operate, R.color.textColor3)));
            // read (isFailure) ? (@color/failure_red) : (@color/scienerblue)
            progressTextColor = ((isFailureValue) ? (getColorFromResource(progress, R.color.failure_red)) : (getColorFromResource(progress, R.color.scienerblue)));
            // read (isFailure) ? (@drawable/circle_failure) : (@drawable/circle)
            circleBackground = AppCompatResources.getDrawable(ivCircle.getContext(), isFailureValue ? R.drawable.circle_failure : R.drawable.circle);
            // read (isFailure) ? (@string/failed_to_upgrade) : (@string/words_wait_to_update)
            operateText = ((isFailureValue) ? (operate.getResources().getString(R.string.failed_to_upgrade)) : (operate.getResources().getString(R.string.words_wait_to_update)));
        }

        // Views are written only when the values above were computed, so the zero and null
        // defaults never reach a view. For example, setIsFailure(true) sets 0x1, which passes the
        // mask and produces failure_red on all four text views, circle_failure and the
        // failed_to_upgrade string.
        if ((dirtyFlags & 0x3L) != 0) {
                // Applies the chosen drawable as the background of ivCircle, not as its image.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCircle, circleBackground);
                this.boundView2.setTextColor(boundView2TextColor);
                this.boundView4.setTextColor(boundView4TextColor);
                // The text of operate is set before its colour. The two writes do not depend on
                // each other.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operate, operateText);
                this.operate.setTextColor(operateTextColor);
                this.progress.setTextColor(progressTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
