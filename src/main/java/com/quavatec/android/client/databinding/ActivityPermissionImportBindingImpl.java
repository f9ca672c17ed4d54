/*
 * Binds two inputs, a failure flag and a progress value, to the views of a progress layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later copies that mask and updates only the views whose inputs changed. The failure flag drives
 * the retry button's visibility and three text colours, and the progress value drives the progress
 * bar and the percentage text. The constructor maps the views into a seven-slot array, hands them
 * to the parent class and ends with invalidateAll, so the first pass writes every view.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityPermissionImportBindingImpl extends ActivityPermissionImportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by resource id; it lands in slot 6, which the private
        // constructor turns into a ToolbarBinding only when that slot holds a view.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPermissionImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 entries because the highest slot index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in this order: retry button, progress bar, toolbar, detail text,
        // progress text, status text. The 0 means no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (bindings[6] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers used while mapping the views, so the live views
        // don't keep them.
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.tvDetailProgress.setTag(null);
        this.tvProgress.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks every input dirty, so the first executeBindings writes colours, visibility, bar
        // and text even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything, and both update masks (0x5 for the flag, 0x6 for
                // progress) include it; assigning instead of OR-ing also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 and 62 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type fails at the cast.
        if (30 == variableId) {
            setFailed((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFailed(@Nullable java.lang.Boolean Failed) {
        this.mFailed = Failed;
        synchronized(this) {
            // Bit 0x1 marks the failure flag; the views are not touched here but in the scheduled
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 marks progress; null is accepted and ends up as 0 on the bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean failed = mFailed;
        java.lang.String progressProgress = null;
        java.lang.Integer progress = mProgress;
        int progressValue = 0;
        int tvProgressColorGreyColorScienerblueIntFalse = 0;
        int tvDetailProgressColorGreyColorScienerblueIntFalse = 0;
        int intFailedViewVISIBLEViewGONE = 0;
        int colorWarning_redColorTextColor9IntFalse = 0;

        // Runs when the flag changed or everything was invalidated (0x5 = 0x1 | 0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // read failed, null counts as false
                boolean failedUnboxed = safeUnbox(failed);
                if ((dirtyFlags & 0x5L) != 0) {
                    // Example: true gives retry VISIBLE, the grey hint colour on both progress
                    // texts and warning red on the status; false or null gives GONE, scienerblue
                    // and textColor9.
                    if(failedUnboxed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read failed ? @color/textHintGrey : @color/scienerblue
                tvProgressColorGreyColorScienerblueIntFalse = ((failedUnboxed) ? (getColorFromResource(tvProgress, R.color.textHintGrey)) : (getColorFromResource(tvProgress, R.color.scienerblue)));
                // read failed ? @color/textHintGrey : @color/scienerblue
                tvDetailProgressColorGreyColorScienerblueIntFalse = ((failedUnboxed) ? (getColorFromResource(tvDetailProgress, R.color.textHintGrey)) : (getColorFromResource(tvDetailProgress, R.color.scienerblue)));

                // read failed ? @color/warning_red : @color/textColor9
                colorWarning_redColorTextColor9IntFalse = ((failedUnboxed) ? (getColorFromResource(tvStatus, R.color.warning_red)) : (getColorFromResource(tvStatus, R.color.textColor9)));
            // read failed ? View.VISIBLE : View.GONE
            intFailedViewVISIBLEViewGONE = ((failedUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when progress changed or everything was invalidated (0x6 = 0x2 | 0x4). Example:
        // progress 45 gives text "45%" and bar 45; null gives text "null%", since string
        // concatenation prints null, while safeUnbox gives the bar 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read progress + "%"
                progressProgress = progress + "%";
                // read progress, null counts as 0
                progressValue = safeUnbox(progress);
        }
        // Views are written with the same masks, so a pass caused only by progress leaves the
        // colours and the retry button untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnRetry.setVisibility(intFailedViewVISIBLEViewGONE);
            this.tvDetailProgress.setTextColor(tvDetailProgressColorGreyColorScienerblueIntFalse);
            this.tvProgress.setTextColor(tvProgressColorGreyColorScienerblueIntFalse);
            this.tvStatus.setTextColor(colorWarning_redColorTextColor9IntFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pbProgress.setProgress(progressValue);
            // The adapter skips the write when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
