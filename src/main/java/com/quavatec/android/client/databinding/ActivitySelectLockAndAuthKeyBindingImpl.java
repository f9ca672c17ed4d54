/*
 * Binds a layout with an included title bar, a toolbar, a list area and a submit text, and turns
 * one nullable vipStatus value into the visibility of the title bar and the submit text. Setters
 * and the included title binding record changes as bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits in one step and recomputes only what they cover. The
 * included title binding is invalidated, given the lifecycle owner and rebound along with this
 * one.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySelectLockAndAuthKeyBindingImpl extends ActivitySelectLockAndAuthKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the binding array: 0 is the root, 3 the included title layout, 2, 4, 5
        // and 6 views found by id, and 1 the view the constructor reads as the submit text.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_open_vip"},
            new int[] {3},
            new int[] {R.layout.layout_title_open_vip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.elv_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectLockAndAuthKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLockAndAuthKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange;
        // an empty toolbar slot leaves the toolbar field null instead of failing.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[6]
            , (com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[2] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.layoutTopVip);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass takes
        // every branch guarded by the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x6 mask, so a full refresh recomputes both visibilities
                // even if vipStatus was never set.
                mDirtyFlags = 0x4L;
        }
        layoutTopVip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTopVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted; any other id returns false and leaves this binding unchanged.
        if (82 == variableId) {
            setVipStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipStatus(@Nullable Integer vipStatus) {
        this.mVipStatus = vipStatus;
        synchronized(this) {
            // Bit 0x2 marks vipStatus as changed and is set before the rebind request, so the next
            // pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopVip((com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopVip(com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding LayoutTopVip, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports true. Bit 0x1 gates no branch in
        // executeBindings, whose call on the included binding runs every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the same lock means a setter that runs during
            // this pass sets its bit afresh for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vipStatus = mVipStatus;
        int vipStatusInt = 0;
        boolean vipStatusIs0 = false;
        boolean vipStatusIs2 = false;
        boolean vipStatusIs1 = false;
        boolean vipStatusIs2OrIs1 = false;
        int layoutTopVipVisibility = 0;
        int tvSubmitVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // a null vipStatus counts as 0
                vipStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(vipStatus);
                vipStatusIs0 = (vipStatusInt) == (0);
                vipStatusIs2 = (vipStatusInt) == (2);
            // The 0x8 bit is added only when vipStatus is not 2; below, it decides whether the
            // test against 1 is needed.
            if((dirtyFlags & 0x6L) != 0) {
                if(vipStatusIs0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vipStatusIs2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vipStatus == 0 ? VISIBLE : GONE
                layoutTopVipVisibility = (vipStatusIs0) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                vipStatusIs1 = (vipStatusInt) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: vipStatus 1 gives is2 false and is1 true, so the title bar is GONE and
                // the submit text VISIBLE; 2 gives the same; 0 or null shows the title bar and
                // hides the submit text; 3 hides both.
                vipStatusIs2OrIs1 = (vipStatusIs2) ? (true) : (vipStatusIs1);
            if((dirtyFlags & 0x6L) != 0) {
                if(vipStatusIs2OrIs1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (vipStatus == 2 || vipStatus == 1) ? VISIBLE : GONE
                tvSubmitVisibility = (vipStatusIs2OrIs1) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.layoutTopVip.getRoot().setVisibility(layoutTopVipVisibility);
                this.tvSubmit.setVisibility(tvSubmitVisibility);
        }
        // The included title binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(layoutTopVip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
