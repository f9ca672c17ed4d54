/*
 * Pushes a SimpleUserObj into the receiver-entry row. The user id goes into the account field, the
 * nickname into the name field, and the bad-account label is shown or hidden by the user's flag.
 * setUser stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the bits under the lock, reads the user once
 * and writes all three views whenever either bit is set.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.SimpleUserObj;

public class ItemReceiverBindingImpl extends ItemReceiverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 are views found by id. Slots 1 to 3 are the views that carry bound values
        // and are found through their layout tags, so 9 entries cover slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftv_delete, 4);
        sViewsWithIds.put(R.id.tv_title_account, 5);
        sViewsWithIds.put(R.id.iv_contact, 6);
        sViewsWithIds.put(R.id.middle_divider, 7);
        sViewsWithIds.put(R.id.tv_title_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView badAccountView;

    public ItemReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags once each bound view and the root have been resolved.
        this.etAccount.setTag(null);
        this.etName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badAccountView = (android.widget.TextView) bindings[3];
        this.badAccountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind with no variable changed. It falls inside the 0x3
                // mask, so executeBindings still rereads the user.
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
        // Id 78 is the same id setUser reports through notifyPropertyChanged. Any other id returns
        // false, so the caller knows this binding did not take the variable.
        if (78 == variableId) {
            setUser((SimpleUserObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable SimpleUserObj User) {
        this.mUser = User;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 full-rebind bit survives. For example, 0x2
            // followed by setUser gives 0x3.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setUser that arrives during the pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        com.quavatec.android.client.model.SimpleUserObj user = mUser;
        java.lang.String userUserid = null;
        boolean userIsBadAccount = false;
        int userIsBadAccountViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the locals keep their defaults. For example, setUser(null)
                // leaves dirty at 0x1, sets both fields' text to null and hides the label, because
                // the flag stays false.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.isBadAccount
                    userIsBadAccount = user.isBadAccount();
                    // read user.userid
                    userUserid = user.getUserid();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsBadAccount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read user.isBadAccount ? View.VISIBLE : View.GONE
                userIsBadAccountViewVISIBLEViewGONE = ((userIsBadAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three views are written together, so the fields always reflect a single read of the
        // user.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, userUserid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNickname);
            this.badAccountView.setVisibility(userIsBadAccountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.isBadAccount ? View.VISIBLE : View.GONE
        flag 3 (0x8L): user.isBadAccount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
