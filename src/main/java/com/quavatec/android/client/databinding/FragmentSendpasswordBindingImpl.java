/*
 * Finds the views of fragment_sendpassword in an inflated tree and passes them to the abstract
 * binding's constructor, linking the included passcode layout as a child binding. The static
 * tables tell mapBindings which slot of a 12-element array each view goes into. The constructor
 * then casts those slots into fields, registers the child and calls invalidateAll to schedule a
 * first rebind. Dirty state lives in mDirtyFlags and is changed under synchronized(this):
 * invalidateAll and change notices from the child set bits, hasPendingBindings reads them, and
 * executeBindings clears them and passes the work on to the child. No layout variables are kept.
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

public class FragmentSendpasswordBindingImpl extends FragmentSendpasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (llContent) contains an include of gen_passcode whose binding goes into slot 2;
        // 12 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"gen_passcode"},
            new int[] {2},
            new int[] {R.layout.gen_passcode});
        // Slots 3 to 11 are found by view id; slots 0 and 1 are found through their tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_success, 3);
        sViewsWithIds.put(R.id.tv_passcode, 4);
        sViewsWithIds.put(R.id.finish, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.id_quantity, 7);
        sViewsWithIds.put(R.id.id_unit, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        // Example: R.id.name maps to 11, so the constructor casts bindings[11] to EditText and
        // stores it as the name field.
        sViewsWithIds.put(R.id.name, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSendpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 12-element array. A second constructor unpacks it
        // because this(...) must be the first statement, which leaves no room to compute the array
        // first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSendpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, giving a single observed slot, id 0, which onFieldChange
        // treats as the include.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.quavatec.android.client.widgets.wheel.WheelView) bindings[7]
            , (com.quavatec.android.client.widgets.wheel.WheelView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quavatec.android.client.databinding.GenPasscodeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that let mapBindings find this view.
        this.llContent.setTag(null);
        // Marks this binding as the container of the include, which executeBindings later drives
        // through executeBindingsOn.
        setContainedBinding(this.llGetPasscode);
        // Slot 0 is the root LinearLayout; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is set, because it touches llGetPasscode and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2, and any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the include is rebound as well.
        llGetPasscode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the include's, so pending work anywhere in the
            // pair returns true.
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
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both observe one lifecycle.
        llGetPasscode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the count passed in the constructor is 1; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlGetPasscode((com.quavatec.android.client.databinding.GenPasscodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGetPasscode(com.quavatec.android.client.databinding.GenPasscodeBinding LlGetPasscode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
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
            // Flags are cleared before the child runs, so a change raised during that run sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(llGetPasscode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGetPasscode
        flag 1 (0x2L): null
    flag mapping end*/
}
