/*
 * Concrete binding for the XM settings layout, which has no variables or expressions. The
 * constructor maps the hierarchy into eight slots, passes six of them to the base class in its
 * parameter order, wraps the toolbar, and schedules a pass. The only dirty bit is 0x1, set by
 * invalidateAll. executeBindings just clears the flags because there is nothing to write, so
 * hasPendingBindings is true only between invalidateAll and the next pass.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityXMSettingBindingImpl extends ActivityXMSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 2 to 7; slot 0 is the root
        // LinearLayout and slot 1 is the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_speak_volumn, 2);
        sViewsWithIds.put(R.id.tv_volume, 3);
        sViewsWithIds.put(R.id.cl_alarm_message, 4);
        sViewsWithIds.put(R.id.cl_cloud_store_service, 5);
        sViewsWithIds.put(R.id.cl_motion_detection, 6);
        sViewsWithIds.put(R.id.tv_motion_detection, 7);
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityXMSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityXMSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects clAlarmMessage, clCloudStoreService, clMotionDetection, clSpeakVolumn,
        // tvMotionDetection and tvVolume in that order, which is why the slots are read as 4, 5,
        // 6, 2, 7, 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The toolbar slot may be empty, leaving mboundView0 null.
        this.mboundView0 = bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
