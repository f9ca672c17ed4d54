/*
 * Binds the passcode details screen. The 13-slot view array from mapBindings is cast into the base
 * class fields, and one TextView, slot 12, is kept showing the keyboardPwdName of the
 * UserPasswordManager passed to setPwdInfo. A long of dirty bits, read and written only while
 * synchronized on this, records what changed. invalidateAll and setPwdInfo set bits and request a
 * rebind. executeBindings later takes and clears the bits and writes the name to the view. Bit 0x1
 * means a new pwdInfo and bit 0x2 means a full refresh, and either one is enough to rewrite the
 * text.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.rvmvvmlib.BR;
import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 pwdInfo, 1 null; the passcode name is bound into view 12.
 */
public class ActivityPasscodeInfoBindingImpl extends ActivityPasscodeInfoBinding  {

    /**
     * Stays null because no include is resolved through this table; the toolbar slot is instead
     * wrapped by ToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with slots 1 to 11 coming from ids. Slot 0
        // (the root) and slot 12 (the text view with an expression) are not listed here, so
        // mapBindings places them without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.rl_name, 2);
        sViewsWithIds.put(R.id.rl_passcode, 3);
        sViewsWithIds.put(R.id.rl_record, 4);
        sViewsWithIds.put(R.id.rl_validity, 5);
        sViewsWithIds.put(R.id.text_pwd, 6);
        sViewsWithIds.put(R.id.text_validity, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
        sViewsWithIds.put(R.id.tv_title_name, 10);
        sViewsWithIds.put(R.id.tv_title_passcode, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ActivityPasscodeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the array as indices 0 to 12, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPasscodeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Slot 8 is wrapped in a ToolbarBinding only when
        // the view was found; otherwise null is passed on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , bindings[8] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[8]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, so the view keeps no leftover binding
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty at construction, so the first executeBindings fills the name view
        // even before any pwdInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. The result, 0x2, still passes the 0x3 mask in
                // executeBindings, so a full refresh rewrites the text even when pwdInfo has not
                // changed.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the view is not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the pwdInfo id is accepted. Any other id returns false so the caller can tell this
        // layout has no such variable.
        if (BR.pwdInfo == variableId) {
            // A value of another type fails this cast with a ClassCastException before anything is
            // stored.
            setPwdInfo((com.quavatec.android.client.model.UserPasswordManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPwdInfo(@Nullable com.quavatec.android.client.model.UserPasswordManager pwdInfo) {
        // The field is written before the dirty bit is set, so any rebind that sees the bit also
        // reads the new value.
        this.mPwdInfo = pwdInfo;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its pwdInfo property changed, separately from the
        // view refresh.
        notifyPropertyChanged(BR.pwdInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside an existing pwdInfo object updates nothing
        // until setPwdInfo or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one value.
        com.quavatec.android.client.model.UserPasswordManager pwdInfo = mPwdInfo;
        java.lang.String pwdInfoKeyboardPwdName = null;

        // Trace: after setPwdInfo the bits are 0x1, and 0x1 & 0x3 = 1 is not 0, so the name is
        // read; after invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null pwdInfo the name stays null, so the text view is set to null text rather
            // than keeping the old name.
            if (pwdInfo != null) {
                // read pwdInfo.keyboardPwdName
                pwdInfoKeyboardPwdName = pwdInfo.getKeyboardPwdName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter compares against the current text and skips the write when
            // nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, pwdInfoKeyboardPwdName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
