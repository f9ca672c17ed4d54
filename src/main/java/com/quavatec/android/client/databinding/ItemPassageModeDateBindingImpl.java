/*
 * Shows a cyclic passage-mode entry: the day text goes in tvCycDay and the time text in tvTime,
 * both read from the CyclicConfig held in mConfig. setConfig and invalidateAll set dirty bits and
 * request a rebind. executeBindings swaps the bits out under the lock and writes both views when
 * either low bit was set. The arrow image is located by resource id and takes no data.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemPassageModeDateBindingImpl extends ItemPassageModeDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow is the only view found by id and fills slot 3, while the two text views come
        // from binding tags.
        sViewsWithIds.put(R.id.iv_right_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPassageModeDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, tvTime at 1, tvCycDay at 2 and the arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPassageModeDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views found through binding tags have their tags cleared; the arrow keeps its own.
        this.tvCycDay.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Makes the first rebind write both text views, as null while no config is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, overwriting the all-ones start value; the 0x3 mask in
                // executeBindings catches it.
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
        // Id 17 is the single variable here and matches the id setConfig notifies with; any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setConfig((com.quavatec.android.client.model.PassageModeObj.CyclicConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.quavatec.android.client.model.PassageModeObj.CyclicConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // OR keeps an outstanding invalidate, so 0x2 becomes 0x3, and either bit still causes
            // a full rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Reading and zeroing in one locked step means a setConfig racing with the rebind
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringTvCycDayConfigCyclicDayStr = null;
        java.lang.String androidTextStringTvTimeConfigShowTimeStr = null;
        com.quavatec.android.client.model.PassageModeObj.CyclicConfig config = mConfig;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null config leaves both strings null, clearing the two views.
                if (config != null) {
                    // read config.showTimeStr
                    androidTextStringTvTimeConfigShowTimeStr = config.getShowTimeStr();
                    // read config.cyclicDayStr
                    androidTextStringTvCycDayConfigCyclicDayStr = config.getCyclicDayStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycDay, androidTextStringTvCycDayConfigCyclicDayStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidTextStringTvTimeConfigShowTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
        flag mapping end*/
}
