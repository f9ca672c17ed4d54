/*
 * Binds the door sensor update screen to one nullable Boolean failure flag. The flag switches the
 * circle background, four text colours and the operate text between failure and normal resources.
 * The constructor fills the superclass view fields from the bindings array and schedules a full
 * pass. setIsFailure sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes both
 * bits under the object's lock and then applies the chosen resources to the views.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityDoorSensorUpdateBindingImpl extends ActivityDoorSensorUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the slots that mapBindings fills in the bindings array. The constructor
        // reads slots 7 to 10 through these ids. The other slots are filled from the views'
        // binding tags, and slot 6 is the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arc_view, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.updating, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    /**
     * Null when slot 6 holds no view. In that case there is no toolbar binding to reach.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first pass.
     * The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoorSensorUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one for each index from 0 to 10 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDoorSensorUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.MyArcView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.ivCircle.setTag(null);
        // The toolbar include is optional. When slot 6 is null the field stays null and nothing is
        // bound to it.
        this.mboundView0 = bindings[6] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.operate.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the normal resources even if
        // setIsFailure is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It falls inside the 0x3 mask that executeBindings
                // checks, so every bound view is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setIsFailure also reports through notifyPropertyChanged is accepted.
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (39 == variableId) {
            setIsFailure((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFailure(@Nullable java.lang.Boolean IsFailure) {
        // The value is stored before the dirty bit is set and the rebind is requested, so
        // executeBindings, which reads mIsFailure, sees the new value.
        this.mIsFailure = IsFailure;
        synchronized(this) {
            // Bit 0x1 marks the failure flag as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFailure = mIsFailure;
        java.lang.String operateAndroidStringWordsWaitToUpdateOperateResourcesGetStringR_stringWordsWaitToUpdate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsFailure = false;
        int mboundView4AndroidColorScienerblueMboundView4Int0xff409affMboundView4ColorFailureRed = 0;
        android.graphics.drawable.Drawable ivCircleAndroidDrawableCircleFailureIvCircleAndroidDrawableCircle = null;
        int operateAndroidColorTextColor3OperateColorFailureRed = 0;
        int mboundView2AndroidColorScienerblueMboundView2Int0xff409affMboundView2ColorFailureRed = 0;
        int progressAndroidColorScienerblueProgressColorFailureRed = 0;

        // Runs when the flag changed (0x1) or a full refresh was asked for (0x2). safeUnbox turns
        // a null flag into false, so null shows the normal resources.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFailure)
                    androidxDatabindingViewDataBindingSafeUnboxMIsFailure = androidx.databinding.ViewDataBinding.safeUnbox(isFailure);
                // Each of the six conditionals below gets a pair of bits in the local copy only.
                // The higher bit marks the failure side and the lower bit the normal side, for
                // example 0x8 against 0x4 for the first pair.
                if((dirtyFlags & 0x3L) != 0) {
                    // remember which branch of each conditional expression was taken
                    if(androidxDatabindingViewDataBindingSafeUnboxMIsFailure) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxMIsFailure ? @color/failure_red : @color/scienerblue
                    mboundView4AndroidColorScienerblueMboundView4Int0xff409affMboundView4ColorFailureRed = ((androidxDatabindingViewDataBindingSafeUnboxMIsFailure) ? (getColorFromResource(mboundView4, R.color.failure_red)) : (getColorFromResource(mboundView4, R.color.scienerblue)));
                    // read androidxDatabindingViewDataBindingSafeUnboxMIsFailure ? @color/failure_red : @color/scienerblue
                    mboundView2AndroidColorScienerblueMboundView2Int0xff409affMboundView2ColorFailureRed = ((androidxDatabindingViewDataBindingSafeUnboxMIsFailure) ? (getColorFromResource(mboundView2, R.color.failure_red)) : (getColorFromResource(mboundView2, R.color.scienerblue)));
                    // read androidxDatabindingViewDataBindingSafeUnboxMIsFailure ? @color/failure_red : @color/textColor3
                    operateAndroidColorTextColor3OperateColorFailureRed = ((androidxDatabindingViewDataBindingSafeUnboxMIsFailure) ? (getColorFromResource(operate, R.color.failure_red)) : (getColorFromResource(operate, R.color.textColor3)));
                    // read androidxDatabindingViewDataBindingSafeUnboxMIsFailure ? @color/failure_red : @color/scienerblue
                    progressAndroidColorScienerblueProgressColorFailureRed = ((androidxDatabindingViewDataBindingSafeUnboxMIsFailure) ? (getColorFromResource(progress, R.color.failure_red)) : (getColorFromResource(progress, R.color.scienerblue)));
                    // read androidxDatabindingViewDataBindingSafeUnboxMIsFailure ? @drawable/circle_failure : @drawable/circle
                    ivCircleAndroidDrawableCircleFailureIvCircleAndroidDrawableCircle = ((androidxDatabindingViewDataBindingSafeUnboxMIsFailure) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCircle.getContext(), R.drawable.circle_failure)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCircle.getContext(), R.drawable.circle)));


                    // read androidxDatabindingViewDataBindingSafeUnboxMIsFailure ? @string/failed_to_upgrade : @string/words_wait_to_update
                    operateAndroidStringWordsWaitToUpdateOperateResourcesGetStringR_stringWordsWaitToUpdate = ((androidxDatabindingViewDataBindingSafeUnboxMIsFailure) ? (operate.getResources().getString(R.string.failed_to_upgrade)) : (operate.getResources().getString(R.string.words_wait_to_update)));
        }
        // Views are updated only under the same condition that computed the locals, so the default
        // zero colours and null drawable are never applied. Example: setIsFailure(true) leaves
        // flags 0x1 and the flag unboxes to true. ivCircle then gets circle_failure, operate shows
        // failed_to_upgrade, and every text colour becomes failure_red.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCircle, ivCircleAndroidDrawableCircleFailureIvCircleAndroidDrawableCircle);
            this.mboundView2.setTextColor(mboundView2AndroidColorScienerblueMboundView2Int0xff409affMboundView2ColorFailureRed);
            this.mboundView4.setTextColor(mboundView4AndroidColorScienerblueMboundView4Int0xff409affMboundView4ColorFailureRed);
            // Sets the operate text to either failed_to_upgrade or words_wait_to_update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operate, operateAndroidStringWordsWaitToUpdateOperateResourcesGetStringR_stringWordsWaitToUpdate);
            this.operate.setTextColor(operateAndroidColorTextColor3OperateColorFailureRed);
            this.progress.setTextColor(progressAndroidColorScienerblueProgressColorFailureRed);
        }
    }
}
