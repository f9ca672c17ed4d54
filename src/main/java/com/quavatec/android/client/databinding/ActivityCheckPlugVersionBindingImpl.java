/*
 * Binds one DeviceUpdateInfo object to a version-check screen. The screen shows a title, the
 * current version, the new version and an update button, along with an included toolbar. The
 * constructor sorts the inflated views into a 7-slot array, passes the toolbar, the two version
 * TextViews and the button to the parent, and keeps three more views itself. setUpdateInfo sets a
 * dirty bit and requests a rebind, and executeBindings later reads the object and pushes text and
 * visibility into the views. The dirty flags are the only shared state and are read and written
 * while synchronized on the binding.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityCheckPlugVersionBindingImpl extends ActivityCheckPlugVersionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are views located by id. Slots 0 to 4 are filled by mapBindings from the
        // layout's bound views, whose tags the constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.update, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quavatec.android.client.customview.FontTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCheckPlugVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, the highest slot used (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPlugVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Slot 5 holds the toolbar's plain root view, so it is
        // wrapped with ToolbarBinding.bind, or left null if that view was not found.
        super(bindingComponent, root, 0
            , (bindings[5] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that marked each bound view for lookup is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quavatec.android.client.customview.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNewVersionCode.setTag(null);
        this.tvVersionCode.setTag(null);
        // Associates the root view with this binding so the root can later be resolved back to it.
        setRootTag(root);
        // Starts with a full refresh so the views receive values, even nulls, before setUpdateInfo
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so every view
                // is updated on the next pass even if updateInfo is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id this binding uses for updateInfo, the same value passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (76 == variableId) {
            setUpdateInfo((com.quavatec.android.client.model.DeviceUpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateInfo(@Nullable com.quavatec.android.client.model.DeviceUpdateInfo UpdateInfo) {
        this.mUpdateInfo = UpdateInfo;
        synchronized(this) {
            // OR keeps bits already pending, such as the full-refresh bit 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int updateInfoNeedUpdate = 0;
        java.lang.String updateInfoTitle = null;
        com.quavatec.android.client.model.DeviceUpdateInfo updateInfo = mUpdateInfo;
        java.lang.String updateInfoNewVersionStr = null;
        boolean updateInfoNeedUpdateJavaLangStringVal = false;
        java.lang.String updateInfoCurrentVersionStr = null;
        boolean androidDatabindingViewDataBindingSafeUnboxUpdateInfoNeedUpdateInt31 = false;
        int updateInfoNeedUpdateInt3View8 = 0;

        // 0x3 is updateInfo replaced (0x1) or a full refresh (0x2). Both lead to re-reading every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null updateInfo, needUpdate stays 0 and all three strings stay null, so
                // the text views are cleared and the new-version views are hidden.
                if (updateInfo != null) {
                    // read updateInfo.needUpdate
                    updateInfoNeedUpdate = updateInfo.getNeedUpdate();
                    // read updateInfo.title
                    updateInfoTitle = updateInfo.getTitle();
                    // read updateInfo.newVersionStr
                    updateInfoNewVersionStr = updateInfo.getNewVersionStr();
                    // read updateInfo.currentVersionStr
                    updateInfoCurrentVersionStr = updateInfo.getCurrentVersionStr();
                }


                // read (updateInfo.needUpdate) == (1)
                updateInfoNeedUpdateJavaLangStringVal = (updateInfoNeedUpdate) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(updateInfoNeedUpdateJavaLangStringVal) {
                        // Bits 0x8 and 0x4 record which branch of needUpdate == 1 was taken.
                        // Nothing later in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(updateInfoNeedUpdateJavaLangStringVal)
                androidDatabindingViewDataBindingSafeUnboxUpdateInfoNeedUpdateInt31 = androidx.databinding.ViewDataBinding.safeUnbox(updateInfoNeedUpdateJavaLangStringVal);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(updateInfoNeedUpdateJavaLangStringVal)) ? (View.VISIBLE) : (8)
            updateInfoNeedUpdateInt3View8 = ((androidDatabindingViewDataBindingSafeUnboxUpdateInfoNeedUpdateInt31) ? (View.VISIBLE) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only needUpdate == 1 gives View.VISIBLE; any other value gives 8 (View.GONE). For
            // example, needUpdate 0 or a null updateInfo hides mboundView1.
            this.mboundView1.setVisibility(updateInfoNeedUpdateInt3View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateInfoTitle);
            // Uses the same visibility value as mboundView1, so both views are shown or hidden
            // together.
            this.tvNewVersionCode.setVisibility(updateInfoNeedUpdateInt3View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersionCode, updateInfoNewVersionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionCode, updateInfoCurrentVersionStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): updateInfo.needUpdate == 1 is false
        flag 3 (0x8L): updateInfo.needUpdate == 1 is true
    flag mapping end*/
}
