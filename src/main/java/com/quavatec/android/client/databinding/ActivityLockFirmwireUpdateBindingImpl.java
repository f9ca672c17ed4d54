/*
 * Concrete binding for activity_lock_firmwire_update that copies fields of a LockUpdateInfo into
 * four views and shows or hides two of them. setUpdateInfo stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings then copies and clears mDirtyFlags under the lock, reads
 * title, both version strings and needUpdate from the model, and applies them. The visibility of
 * mboundView1 and tvNewVersionCode depends only on needUpdate being exactly 1.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.LockUpdateInfo;

public class ActivityLockFirmwireUpdateBindingImpl extends ActivityLockFirmwireUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_update is located by id, in slot 6; the other slots come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.btn_update, 6);
    }

    /**
     * Binding for the view in slot 5, or null when that slot is empty after mapping.
     */
    @Nullable
    private final ToolbarBinding mboundView0;

    @NonNull
    private final LinearLayout mboundView01;

    @NonNull
    private final FontTextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * 0x1 marks updateInfo as set and 0x2 marks a full invalidation. The constructor's
     * invalidateAll replaces the initial -1L with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLockFirmwireUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // 7 is the number of slots, 0 to 6, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLockFirmwireUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (bindings[5] != null) ? ToolbarBinding.bind((View) bindings[5]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNewVersionCode.setTag(null);
        this.tvVersionCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1. That causes no loss,
                // because 0x2 alone passes the 0x3 mask and every view is rewritten.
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
        // Returns false for ids other than updateInfo's. A value that is not a LockUpdateInfo
        // throws ClassCastException in the cast below.
        boolean variableSet = true;
        // 76 is the generated variable id of updateInfo
        if (76 == variableId) {
            setUpdateInfo((LockUpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateInfo(@Nullable LockUpdateInfo UpdateInfo) {
        this.mUpdateInfo = UpdateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        // Views change only when executeBindings runs after this request, never inside the setter.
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
        // Read once so every value below comes from the same model object, even if setUpdateInfo
        // replaces the field meanwhile.
        LockUpdateInfo updateInfo = mUpdateInfo;

        int updateInfoNeedUpdateInt1ViewVISIBLEViewGONE = 0;
        int updateInfoNeedUpdate = 0;
        String updateInfoCurrentVersionStr = null;
        String updateInfoNewVersionStr = null;
        String updateInfoTitle = null;
        boolean updateInfoNeedUpdateInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: needUpdate 0 makes both dependent views
                // GONE, and the three texts are set to null.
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

                // read updateInfo.needUpdate == 1
                updateInfoNeedUpdateInt1 = (updateInfoNeedUpdate) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if(updateInfoNeedUpdateInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read updateInfo.needUpdate == 1 ? View.VISIBLE : View.GONE
                updateInfoNeedUpdateInt1ViewVISIBLEViewGONE = ((updateInfoNeedUpdateInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: needUpdate 1 makes mboundView1 and tvNewVersionCode VISIBLE and shows
        // newVersionStr. needUpdate 0 or 2 makes both GONE, while title and currentVersionStr are
        // still written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(updateInfoNeedUpdateInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, updateInfoTitle);
            this.tvNewVersionCode.setVisibility(updateInfoNeedUpdateInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvNewVersionCode, updateInfoNewVersionStr);
            TextViewBindingAdapter.setText(this.tvVersionCode, updateInfoCurrentVersionStr);
        }
    }
}
