/*
 * Shows one recipient row of a batch key-sending dialog. It fills an icon font view, a name text
 * and an error message text from a single SendObj. setUser stores the object, sets dirty bit 0x1
 * and asks for a rebind; invalidateAll sets 0x2 instead. executeBindings refreshes all four view
 * properties when either bit is set. The icon's text and color come from two integer getters, and
 * the two strings go through TextViewBindingAdapter.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemUserSendKeyBindingImpl extends ItemUserSendKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserSendKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root plus the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserSendKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the icon, [3] the message and [1] the name, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ftvIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything" and replaces any pending bits; it is inside
                // mask 0x3, so the next pass redraws every view.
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
        // Only id 78 is accepted and is routed to setUser; any other id returns false. An object
        // of the wrong type throws ClassCastException at the cast.
        if (78 == variableId) {
            setUser((com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the row as changed. notifyPropertyChanged(78) uses the same id as setVariable,
     * and requestRebind schedules executeBindings.
     */
    @Override
    public void setUser(@Nullable com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock so that a setUser call made during this
        // pass triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj user = mUser;
        int userIconId = 0;
        java.lang.String userErrorMsg = null;
        int userIconColor = 0;
        java.lang.String userName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, iconId and iconColor stay 0 and both strings stay null.
                if (user != null) {
                    // read user.iconId
                    userIconId = user.getIconId();
                    // read user.errorMsg
                    userErrorMsg = user.getErrorMsg();
                    // read user.iconColor
                    userIconColor = user.getIconColor();
                    // read user.name
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) treats iconId as a string resource id and loads that string, while
            // setTextColor takes iconColor as an ARGB value, so 0 there means fully transparent.
            this.ftvIcon.setText(userIconId);
            this.ftvIcon.setTextColor(userIconColor);
            TextViewBindingAdapter.setText(this.tvMsg, userErrorMsg);
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
