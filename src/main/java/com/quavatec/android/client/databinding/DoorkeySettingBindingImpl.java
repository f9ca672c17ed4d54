/*
 * Concrete binding for doorkey_setting. One pass over the inflated tree collects 57 views into an
 * array, and the constructor hands those slots to the parent class by position. The static table
 * maps each view id to its array slot, and slot 0 is the root, stored without an id. No variables
 * or observable fields are bound, so the dirty-flag methods only record whether a rebind was
 * requested, and executeBindings just clears that record. Every method that touches the dirty flag
 * reads or writes it under the instance lock.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class DoorkeySettingBindingImpl extends DoorkeySettingBinding {

    /**
     * Null because no included layout is recorded here; the toolbar is picked up as a plain view
     * by its id and wrapped in its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array built by mapBindings. Each value must be
     * below the slot count passed there, 57. Each value must also be distinct, or one of the two
     * views sharing a slot would be lost.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Trace: R.id.attendance_cb is stored under 55, mapBindings puts that CheckBox in
        // bindings[55], and the constructor passes bindings[55] as the first view argument, which
        // becomes attendanceCb.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.myScrollView, 2);
        sViewsWithIds.put(R.id.rl_lock_info, 3);
        sViewsWithIds.put(R.id.cl_wifi, 4);
        sViewsWithIds.put(R.id.tv_wifi, 5);
        sViewsWithIds.put(R.id.gateway_list, 6);
        sViewsWithIds.put(R.id.rl_wireless_keyboard, 7);
        sViewsWithIds.put(R.id.rl_wireless_door_sensor, 8);
        sViewsWithIds.put(R.id.rl_nb, 9);
        sViewsWithIds.put(R.id.space1, 10);
        sViewsWithIds.put(R.id.rl_remote_unlock, 11);
        sViewsWithIds.put(R.id.remote_unlock_value, 12);
        sViewsWithIds.put(R.id.auto_lock_rv, 13);
        sViewsWithIds.put(R.id.auto_lock_tv, 14);
        sViewsWithIds.put(R.id.tv_auto_lock, 15);
        sViewsWithIds.put(R.id.rl_passage_mode, 16);
        sViewsWithIds.put(R.id.tv_passage_status, 17);
        sViewsWithIds.put(R.id.cl_double_check, 18);
        sViewsWithIds.put(R.id.tv_title_double_check, 19);
        sViewsWithIds.put(R.id.tv_double_check, 20);
        sViewsWithIds.put(R.id.rl_lock_audio, 21);
        sViewsWithIds.put(R.id.tv_lock_sound, 22);
        sViewsWithIds.put(R.id.rl_lamp, 23);
        sViewsWithIds.put(R.id.tv_lamp_time, 24);
        sViewsWithIds.put(R.id.passcode_show_rv, 25);
        sViewsWithIds.put(R.id.tv_display_passcode, 26);
        sViewsWithIds.put(R.id.rl_tamper_alert, 27);
        sViewsWithIds.put(R.id.tv_tamper_alert, 28);
        sViewsWithIds.put(R.id.rl_privacy_lock, 29);
        sViewsWithIds.put(R.id.tv_privacy_lock, 30);
        sViewsWithIds.put(R.id.rl_reset_button, 31);
        sViewsWithIds.put(R.id.tv_reset_button, 32);
        sViewsWithIds.put(R.id.rl_lock_and_unlock_switch, 33);
        sViewsWithIds.put(R.id.clock_rv, 34);
        sViewsWithIds.put(R.id.diagnosis_rv, 35);
        sViewsWithIds.put(R.id.upload_log, 36);
        sViewsWithIds.put(R.id.item_permission_import, 37);
        sViewsWithIds.put(R.id.item_lock_update, 38);
        sViewsWithIds.put(R.id.cl_alexa, 39);
        sViewsWithIds.put(R.id.tv_title_alexa, 40);
        sViewsWithIds.put(R.id.cl_google_home, 41);
        sViewsWithIds.put(R.id.tv_title_google_home, 42);
        sViewsWithIds.put(R.id.rl_freeze_lock, 43);
        sViewsWithIds.put(R.id.freeze_lock_cb, 44);
        sViewsWithIds.put(R.id.tv_freeze_lock_info, 45);
        sViewsWithIds.put(R.id.cl_room_status, 46);
        sViewsWithIds.put(R.id.tv_title_room_status, 47);
        sViewsWithIds.put(R.id.tv_room_status, 48);
        sViewsWithIds.put(R.id.cl_unlock_remind, 49);
        sViewsWithIds.put(R.id.tv_title_unlock_remind, 50);
        sViewsWithIds.put(R.id.tv_unlock_remind_status, 51);
        sViewsWithIds.put(R.id.cl_scene_msg_remind, 52);
        sViewsWithIds.put(R.id.tv_title_scene_remind, 53);
        sViewsWithIds.put(R.id.rl_attendance, 54);
        sViewsWithIds.put(R.id.attendance_cb, 55);
        sViewsWithIds.put(R.id.delete_key, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 57 is one slot for the root plus the 56 ids in the table. A view id added to the layout
     * needs a table entry, a larger count and a constructor argument before it becomes reachable.
     */
    public DoorkeySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array so the super call, which must come first, can read views from it; if
     * a view in the layout changes type, its cast here throws ClassCastException at construction.
     */
    private DoorkeySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which never reports a change.
        // Arguments follow the parent's parameter order, not slot order: slot 13 goes second, as
        // autoLockRv. Slot 1 is wrapped by ToolbarBinding.bind only when a view was found there.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.legacy.widget.Space) bindings[10]
            , (bindings[1] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[36]
            );
        // Slot 0 is the root, which mapBindings stores even without an id. Clearing its tag drops
        // the layout marker left by inflation. setRootTag then records this binding on the root,
        // so later lookups on that view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty after construction, so the first pending-bindings pass runs
        // executeBindings once.
        invalidateAll();
    }

    /**
     * Uses bit 0 as the only dirty bit, since with no variables there is nothing else to track;
     * requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts, so both the all-ones start value and the 0x1 from invalidateAll
     * report pending until executeBindings clears the flag; the toolbar's nested binding is not
     * consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false because no observable object is registered; a true result here would schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since there are no expressions to evaluate; views keep whatever
     * calling code sets on them directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
