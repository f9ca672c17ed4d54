/*
 * Finds the views of fragment_sendpassword_old in an inflated tree and passes them to the abstract
 * binding's constructor, linking the included passcode layout as a child binding. The static
 * tables give mapBindings an 11-slot layout. The constructor casts the slots into fields, clears
 * the tags used for lookup, registers the child and schedules a first rebind through
 * invalidateAll. mDirtyFlags, changed under synchronized(this), records pending work:
 * invalidateAll and child change notices set it, and executeBindings clears it before running the
 * child's bindings. The layout declares no variables to hold.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.BR;
import com.quavatec.android.client.R;

public class FragmentSendpasswordOldBindingImpl extends FragmentSendpasswordOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 is llContent containing the gen_passcode include whose
        // binding goes into slot 2, and 3 to 10 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"gen_passcode"},
            new int[] {2},
            new int[] {R.layout.gen_passcode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_success, 3);
        sViewsWithIds.put(R.id.tv_passcode, 4);
        sViewsWithIds.put(R.id.finish, 5);
        sViewsWithIds.put(R.id.share, 6);
        // Example: R.id.pwd_type maps to 7, so bindings[7] is cast to TextView and becomes
        // pwdType.
        sViewsWithIds.put(R.id.pwd_type, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.name, 10);
    }

    public FragmentSendpasswordOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must match the IncludedLayouts size, or slots past the array would be
        // written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSendpasswordOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, one observed slot (id 0) used for the include.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quavatec.android.client.databinding.GenPasscodeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root and is the public ll field, so no separate root field is needed; like
        // llContent, it was found by a tag that is cleared here.
        this.ll.setTag(null);
        this.llContent.setTag(null);
        // Marks this binding as the include's container so executeBindingsOn can drive it.
        setContainedBinding(this.llGetPasscode);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Called last because it reads llGetPasscode and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2; a non-zero value keeps hasPendingBindings
                // true until executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Passes invalidation down so the include rebinds too.
        llGetPasscode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that also guards the writes; the include's state is checked
            // next.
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
        // Any variable id is accepted, nothing is stored and the result is always true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        llGetPasscode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlGetPasscode((com.quavatec.android.client.databinding.GenPasscodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGetPasscode(com.quavatec.android.client.databinding.GenPasscodeBinding LlGetPasscode, int fieldId) {
        // A BR._all change sets bit 0x1 and returns true to request a rebind; other field ids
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
            // Cleared before the child runs, so changes raised during the run set fresh bits.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is the include's pending bindings.
        executeBindingsOn(llGetPasscode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGetPasscode
        flag 1 (0x2L): null
    flag mapping end*/
}
