/*
 * Concrete binding for the wireless keyboard detail screen: it maps the layout's views into fields
 * and copies a WirelessKeyboardObj's name and number into two text views. Setting the keyboard, or
 * calling invalidateAll, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock, and when either bit is set it reads the two
 * getters and pushes the values to the text views. The keyboard object itself is not observed, so
 * a change inside it shows only after the keyboard is set again or invalidateAll is called.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;

public class ActivityWirelessKeyboardDetailBindingImpl extends ActivityWirelessKeyboardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root
        // and slots 1 and 2 are the bound text views, so none of them appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_mac_id, 4);
        sViewsWithIds.put(R.id.rl_name, 5);
        sViewsWithIds.put(R.id.rl_battery, 6);
        sViewsWithIds.put(R.id.battery, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWirelessKeyboardDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 through 8, where 8 is the highest index
        // used, for the delete view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWirelessKeyboardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. The toolbar slot holds
        // an included layout's view, so it is wrapped with ToolbarBinding.bind only when that view
        // is present.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (bindings[3] != null) ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and the two bound text views are cleared once those views have been
        // collected into fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that later binding lookups for that view return
        // this instance.
        setRootTag(root);
        // Forces the first executeBindings to set both text views even before a keyboard is
        // supplied; in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Assigning it, rather than OR-ing it, drops any pending
                // 0x1, and that changes nothing because the mask 0x3 treats both bits alike.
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
        // 84 is the id of the wirelessKeyboard variable
        if (84 == variableId) {
            setWirelessKeyboard((com.quavatec.android.client.model.WirelessKeyboardObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWirelessKeyboard(@Nullable com.quavatec.android.client.model.WirelessKeyboardObj WirelessKeyboard) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // object.
        this.mWirelessKeyboard = WirelessKeyboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // field wirelessKeyboard.wirelessKeypadNumber
        java.lang.String viewModelNumberJavaLangStringEmpty = null;
        // field wirelessKeyboard
        com.quavatec.android.client.model.WirelessKeyboardObj wirelessKeyboard = mWirelessKeyboard;
        // field wirelessKeyboard.wirelessKeypadName
        java.lang.String viewModelNameJavaLangStringEmpty = null;

        // 0x3 covers both the keyboard bit and the invalidate-all bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so both views are updated; if the
        // keyboard is null, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (wirelessKeyboard != null) {
                    // read wirelessKeyboard.wirelessKeypadNumber
                    viewModelNumberJavaLangStringEmpty = wirelessKeyboard.getWirelessKeypadNumber();
                    // read wirelessKeyboard.wirelessKeypadName
                    viewModelNameJavaLangStringEmpty = wirelessKeyboard.getWirelessKeypadName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already shown equals
            // the new value.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNumberJavaLangStringEmpty);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wirelessKeyboard
        flag 1 (0x2L): null
    flag mapping end*/
}
