/*
 * Implements the send-ekey binding, which hides the start and end time rows when isPermanent is
 * true. It forwards lifecycle, invalidation and pass execution to the included success layout's
 * binding. The static tables lay out a 39-slot array: slot 0 is the root FrameLayout, slots 1 and
 * 2 are the time rows without ids, slot 3 is the include, and slots 4 to 38 are views found by id.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, applies only what they cover, then runs the nested binding's pending work.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class FragmentSendEkeyBindingImpl extends FragmentSendEkeyBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Views with ids
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the total slot count. setIncludes on index 0 says the include named
        // layout_send_passcode_success inside the root goes into slot 3 and is built from that
        // layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"layout_send_passcode_success"},
            new int[] {3},
            new int[] {R.layout.layout_send_passcode_success});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 are taken by the root, the two time rows and
        // the include.
        sViewsWithIds.put(R.id.activity_send_ekey, 4);
        sViewsWithIds.put(R.id.receiver_name, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.people_image, 7);
        sViewsWithIds.put(R.id.rl_city, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.name_edit, 10);
        sViewsWithIds.put(R.id.ll_cyclic, 11);
        sViewsWithIds.put(R.id.rl_cyclic_rank, 12);
        sViewsWithIds.put(R.id.tv_period, 13);
        sViewsWithIds.put(R.id.ll_cyclic_content, 14);
        sViewsWithIds.put(R.id.tv_valid_time, 15);
        sViewsWithIds.put(R.id.tv_valid_day, 16);
        sViewsWithIds.put(R.id.ll_period, 17);
        sViewsWithIds.put(R.id.tv_start_time, 18);
        sViewsWithIds.put(R.id.tv_end_time, 19);
        sViewsWithIds.put(R.id.cl_right_limited, 20);
        sViewsWithIds.put(R.id.tv_right_limited, 21);
        sViewsWithIds.put(R.id.ftv_right_tip, 22);
        sViewsWithIds.put(R.id.cb_right_limited, 23);
        sViewsWithIds.put(R.id.rl_remote_unlock, 24);
        sViewsWithIds.put(R.id.tv_remote, 25);
        sViewsWithIds.put(R.id.cb_remote_unlock, 26);
        sViewsWithIds.put(R.id.cl_face_auth, 27);
        sViewsWithIds.put(R.id.tv_face_auth, 28);
        sViewsWithIds.put(R.id.ftv_tip, 29);
        sViewsWithIds.put(R.id.cb_face_auth, 30);
        sViewsWithIds.put(R.id.ll_id, 31);
        sViewsWithIds.put(R.id.et_id, 32);
        sViewsWithIds.put(R.id.rl_camera, 33);
        sViewsWithIds.put(R.id.cb_cat_eye, 34);
        sViewsWithIds.put(R.id.rl_auth, 35);
        sViewsWithIds.put(R.id.cb_auth, 36);
        sViewsWithIds.put(R.id.ekey_info, 37);
        sViewsWithIds.put(R.id.sendekey_submit, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSendEkeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 must equal the size passed to IncludedLayouts above, so every slot in the tables fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentSendEkeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the included binding at local id 0,
        // which onFieldChange handles. Each cast must match its slot in the tables; for example,
        // bindings[1] is startTimeRoot and bindings[2] is endTimeRoot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[32]
            , (com.quavatec.android.client.customview.FontTextView) bindings[22]
            , (com.quavatec.android.client.customview.FontTextView) bindings[29]
            , (com.quavatec.android.client.databinding.LayoutSendPasscodeSuccessBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.endTimeRoot.setTag(null);
        // Makes this binding the container of layoutSuccess, so changes in the included binding
        // are reported here.
        setContainedBinding(this.layoutSuccess);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone replaces the initial -1. Since 0x8 & 0xa is nonzero, the first pass
            // sets the time rows' visibility from isPermanent.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes its views.
        layoutSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 44 are the ids used for the two properties. A value that is not a Boolean makes
        // the cast throw ClassCastException, and any other id returns false.
        if (42 == variableId) {
            setIsPermanent((Boolean) variable);
        }
        else if (44 == variableId) {
            setIsSupportRemoteUnlock((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPermanent(@Nullable Boolean IsPermanent) {
        this.mIsPermanent = IsPermanent;
        synchronized(this) {
            // Bit 0x2 marks isPermanent as changed, and notifyPropertyChanged uses the same id 42
            // that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsSupportRemoteUnlock(@Nullable Boolean IsSupportRemoteUnlock) {
        // Stores the value that getIsSupportRemoteUnlock returns.
        this.mIsSupportRemoteUnlock = IsSupportRemoteUnlock;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow the same lifecycle.
        this.layoutSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is layoutSuccess, the one observed field declared by the constructor's
            // count of 1.
            case 0 :
                return onChangeLayoutSuccess((com.quavatec.android.client.databinding.LayoutSendPasscodeSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSuccess(com.quavatec.android.client.databinding.LayoutSendPasscodeSuccessBinding LayoutSuccess, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true. Other field ids return
        // false and mark nothing.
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
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPermanent = mIsPermanent;
        // 0 is View.VISIBLE, so the rows are shown unless isPermanent unboxes to true.
        int isPermanentViewGone = 0;
        // 0xa is 0x2 | 0x8, so this runs when isPermanent changed or on full invalidation. For
        // example, setIsPermanent(true) sets bit 0x2, safeUnbox yields true and both rows get
        // View.GONE; setIsPermanent(null) unboxes to false and both rows become visible.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean safeUnboxIsPermanent = androidx.databinding.ViewDataBinding.safeUnbox(isPermanent);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= safeUnboxIsPermanent ? 0x20L : 0x10L;
            }
            // a permanent key has no start and end time
            if (safeUnboxIsPermanent) {
                isPermanentViewGone = View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both rows always receive the same visibility value.
            this.endTimeRoot.setVisibility(isPermanentViewGone);
            this.startTimeRoot.setVisibility(isPermanentViewGone);
        }
        // Runs any pending bindings of the included layout in the same pass, after this binding's
        // own updates.
        executeBindingsOn(layoutSuccess);
    }
    /* flag mapping
        flag 0 (0x1L): layoutSuccess
        flag 1 (0x2L): isPermanent
        flag 2 (0x4L): isSupportRemoteUnlock
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): isPermanent is false, time views visible
        flag 5 (0x20L): isPermanent is true, time views gone
    flag mapping end*/
}
