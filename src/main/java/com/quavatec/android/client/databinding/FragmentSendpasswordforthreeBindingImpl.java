/*
 * Finds the 21 views and one included binding of fragment_sendpasswordforthree in an inflated tree
 * and passes them to the abstract binding's constructor. The static tables give mapBindings a
 * 23-slot layout: the root, the llContent container, the include's binding and 20 views found by
 * id. The constructor casts the slots into fields, clears the lookup tags, registers the include
 * as a child and calls invalidateAll to schedule a first rebind. mDirtyFlags, changed under
 * synchronized(this), tracks pending work, and executeBindings only clears it and runs the
 * include's bindings, because no variables are held.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.BR;
import com.quavatec.android.client.R;

public class FragmentSendpasswordforthreeBindingImpl extends FragmentSendpasswordforthreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root, 1 is llContent containing the gen_passcode_layout include whose
        // binding goes into slot 2, and 3 to 22 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"gen_passcode_layout"},
            new int[] {2},
            new int[] {R.layout.gen_passcode_layout});
        // Each id is paired with a slot that the constructor casts; for example cb_permanent maps
        // to 12 and is cast to CheckBox for cbPermanent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_success, 3);
        sViewsWithIds.put(R.id.tv_passcode, 4);
        sViewsWithIds.put(R.id.finish, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.tv_check_in, 7);
        sViewsWithIds.put(R.id.circle_mode_rl, 8);
        sViewsWithIds.put(R.id.circle_model_tv, 9);
        sViewsWithIds.put(R.id.circle_model_value, 10);
        sViewsWithIds.put(R.id.rl_permanent, 11);
        sViewsWithIds.put(R.id.cb_permanent, 12);
        sViewsWithIds.put(R.id.ll_period, 13);
        sViewsWithIds.put(R.id.starttime_rl, 14);
        sViewsWithIds.put(R.id.starttime_textview, 15);
        sViewsWithIds.put(R.id.starttime_value_textview, 16);
        sViewsWithIds.put(R.id.endtime_rl, 17);
        sViewsWithIds.put(R.id.endtime_textview, 18);
        sViewsWithIds.put(R.id.endttime_value_text, 19);
        sViewsWithIds.put(R.id.info, 20);
        sViewsWithIds.put(R.id.tv_add_lock_again, 21);
        // gen_passcode maps to 22, which becomes the genPasscode TextView, not the include in slot
        // 2.
        sViewsWithIds.put(R.id.gen_passcode, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSendpasswordforthreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must match the IncludedLayouts size and the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSendpasswordforthreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of the base constructor, so the slot
        // indices jump; for example endttimeValueText receives slot 19 and tvCheckIn slot 7. 1 is
        // the local field count used for the include.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quavatec.android.client.databinding.GenPasscodeLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag by which mapBindings found llContent.
        this.llContent.setTag(null);
        // Marks this binding as the include's container so executeBindingsOn can drive it.
        setContainedBinding(this.llGetPasscode);
        // The root LinearLayout from slot 0 has no public field and is kept only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Runs only after every field is assigned, because it touches llGetPasscode and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included layout rebinds as well.
        llGetPasscode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, under the lock that guards them, then the include's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llGetPasscode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, nothing is stored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner.
        llGetPasscode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlGetPasscode((com.quavatec.android.client.databinding.GenPasscodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGetPasscode(com.quavatec.android.client.databinding.GenPasscodeLayoutBinding LlGetPasscode, int fieldId) {
        // Only a BR._all change from the include sets bit 0x1 and returns true; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during its bindings sets fresh
            // bits and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding's only work is the include's pending
        // bindings.
        executeBindingsOn(llGetPasscode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGetPasscode
        flag 1 (0x2L): null
    flag mapping end*/
}
