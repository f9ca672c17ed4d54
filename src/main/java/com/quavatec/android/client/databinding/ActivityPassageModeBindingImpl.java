/*
 * Fills the passage-mode screen from two variables, a VirtualKey device and a PassageModeObj
 * passageMode, each owning one dirty bit. Bit 0x4 stands for full invalidation. executeBindings
 * splits its work by mask: 0x5 covers the device alone, 0x6 the passage mode alone and 0x7 either
 * one. A change to one variable therefore skips views that depend only on the other. It writes the
 * check box state and enablement, the auto-unlock icon text and color, the submit visibility and
 * two container visibilities. With no observable fields watched, only the setters and
 * invalidateAll trigger a rebind.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityPassageModeBindingImpl extends ActivityPassageModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 hold views found by id alone; slots 0 to 6 go to tagged views and the
        // toolbar include.
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.rl_passage_mode, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.cl_date, 10);
        sViewsWithIds.put(R.id.ftv_add_date, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
    }
    // views
    @NonNull
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public ActivityPassageModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPassageModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.quavatec.android.client.customview.FontTextView) bindings[11]
            , (com.quavatec.android.client.customview.FontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.cbPassageMode.setTag(null);
        this.ftvAutoUnlockCheck.setTag(null);
        // Null when the toolbar include is absent from the inflated tree.
        this.mboundView0 = (bindings[6] != null) ? ToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5, 0x6 and 0x7 masks, so the first pass writes every
                // view.
                mDirtyFlags = 0x4L;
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
        // 23: device, 59: passageMode
        if (23 == variableId) {
            setDevice((com.quavatec.android.client.model.VirtualKey) variable);
        }
        else if (59 == variableId) {
            setPassageMode((com.quavatec.android.client.model.PassageModeObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.quavatec.android.client.model.VirtualKey Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 selects the 0x5 and 0x7 blocks: enablement, submit visibility and the
            // auto-unlock row, which also depends on the device.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPassageMode(@Nullable com.quavatec.android.client.model.PassageModeObj PassageMode) {
        this.mPassageMode = PassageMode;
        synchronized(this) {
            // Bit 0x2 selects the 0x6 and 0x7 blocks: checked state, auto-unlock icon, and the
            // visibility of mboundView4 and mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable callbacks reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.VirtualKey device = mDevice;
        java.lang.String stringMboundView4AndroidStringIconCircleChecked = null;
        int passageModeVisibleViewVISIBLEViewGONE = 0;
        int deviceEkeyVISIBLEViewGONE = 0;
        boolean deviceEkey = false;
        int ftvAutoUnlockCheckAndroidColorScienerblueAndroidColorTextColorHint = 0;
        boolean passageModeAutoUnlockOn = false;
        boolean passageModePassageModeOn = false;
        int autoUnlockVisibleViewVISIBLEViewGONE = 0;
        boolean deviceSupportPassageModeAutoUnlock = false;
        com.quavatec.android.client.model.PassageModeObj passageMode = mPassageMode;

        // If ekey is true, tvSubmit is hidden and the negation below disables cbPassageMode; if
        // ekey is false, tvSubmit shows and the box is enabled.
        if ((dirtyFlags & 0x5L) != 0) {



            // A null device reads as ekey false, so the check box stays enabled and tvSubmit
            // visible.
            if (device != null) {
                // read device.ekey
                deviceEkey = device.isEkey();
            }
            // Bits set here and in the similar branches below only record which branch was taken;
            // of these, only 0x4000 is tested later.
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceEkey) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read device.ekey ? View.GONE : View.VISIBLE
            deviceEkeyVISIBLEViewGONE = ((deviceEkey) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !device.ekey
            deviceEkey = !deviceEkey;
        }
        // A null passageMode reads as autoUnlockOn false, giving the unchecked icon in
        // textColorHint.
        if ((dirtyFlags & 0x6L) != 0) {


            if (passageMode != null) {
                // read passageMode.autoUnlockOn
                passageModeAutoUnlockOn = passageMode.isAutoUnlockOn();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Both colors are resolved through ftvAutoUnlockCheck: scienerblue when auto
                // unlock is on, textColorHint when off; the icon string below follows the same
                // choice.
                if(passageModeAutoUnlockOn) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    // read passageMode.autoUnlockOn ? @color/scienerblue : @color/textColorHint
                    ftvAutoUnlockCheckAndroidColorScienerblueAndroidColorTextColorHint = getColorFromResource(ftvAutoUnlockCheck, R.color.scienerblue);
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    // read passageMode.autoUnlockOn ? @color/scienerblue : @color/textColorHint
                    ftvAutoUnlockCheckAndroidColorScienerblueAndroidColorTextColorHint = getColorFromResource(ftvAutoUnlockCheck, R.color.textColorHint);
                }
            }

            // read passageMode.autoUnlockOn ? @string/icon_circle_checked : @string/icon_circle_unchecked
            stringMboundView4AndroidStringIconCircleChecked = ((passageModeAutoUnlockOn) ? (ftvAutoUnlockCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvAutoUnlockCheck.getResources().getString(R.string.icon_circle_unchecked)));
        }
        // Runs when either variable changes, because mboundView2's visibility combines
        // passageModeOn with a device property.
        if ((dirtyFlags & 0x7L) != 0) {


            if (passageMode != null) {
                // read passageMode.passageModeOn
                passageModePassageModeOn = passageMode.isPassageModeOn();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(passageModePassageModeOn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x4000 marks passageModeOn as true, the only case in which the device
                // property must be read.
                if(passageModePassageModeOn) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read passageMode.passageModeOn ? View.VISIBLE : View.GONE
            passageModeVisibleViewVISIBLEViewGONE = ((passageModePassageModeOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When passageModeOn is false this block is skipped and the support value stays false, so
        // the device is not consulted.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (device != null) {
                    // read device.supportPassageModeAutoUnlock
                    deviceSupportPassageModeAutoUnlock = device.isSupportPassageModeAutoUnlock();
                }
        }

        // For example, passageModeOn true with supportPassageModeAutoUnlock true makes mboundView2
        // VISIBLE; if either is false, or the device is null, it is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read passageMode.passageModeOn && device.supportPassageModeAutoUnlock
                deviceSupportPassageModeAutoUnlock = passageModePassageModeOn && deviceSupportPassageModeAutoUnlock;
            if((dirtyFlags & 0x7L) != 0) {
                if(deviceSupportPassageModeAutoUnlock) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read passageMode.passageModeOn && device.supportPassageModeAutoUnlock ? View.VISIBLE : View.GONE
            autoUnlockVisibleViewVISIBLEViewGONE = ((deviceSupportPassageModeAutoUnlock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView4's visibility is computed in the 0x7 block, which always runs when 0x6 is
        // set, so the value here is current.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPassageMode, passageModePassageModeOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvAutoUnlockCheck, stringMboundView4AndroidStringIconCircleChecked);
            this.ftvAutoUnlockCheck.setTextColor(ftvAutoUnlockCheckAndroidColorScienerblueAndroidColorTextColorHint);
            this.mboundView4.setVisibility(passageModeVisibleViewVISIBLEViewGONE);
        }
        // Applied only when the device changed or the whole binding was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cbPassageMode.setEnabled(deviceEkey);
            this.tvSubmit.setVisibility(deviceEkeyVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Re-applied on a change to either variable.
            this.mboundView2.setVisibility(autoUnlockVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): passageMode
        flag 2 (0x4L): null
        flag 3 (0x8L): device.ekey ? View.GONE : View.VISIBLE
        flag 4 (0x10L): device.ekey ? View.GONE : View.VISIBLE
        flag 5 (0x20L): passageMode.autoUnlockOn ? @color/scienerblue : @color/textColorHint
        flag 6 (0x40L): passageMode.autoUnlockOn ? @color/scienerblue : @color/textColorHint
        flag 7 (0x80L): passageMode.autoUnlockOn ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 8 (0x100L): passageMode.autoUnlockOn ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 9 (0x200L): passageMode.passageModeOn ? View.VISIBLE : View.GONE
        flag 10 (0x400L): passageMode.passageModeOn ? View.VISIBLE : View.GONE
        flag 11 (0x800L): passageMode.passageModeOn && device.supportPassageModeAutoUnlock ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): passageMode.passageModeOn && device.supportPassageModeAutoUnlock ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): passageMode.passageModeOn ? device.supportPassageModeAutoUnlock : false
        flag 14 (0x4000L): passageMode.passageModeOn ? device.supportPassageModeAutoUnlock : false
    flag mapping end*/
}
