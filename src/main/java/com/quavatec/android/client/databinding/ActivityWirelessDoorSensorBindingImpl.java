/*
 * Binds a DoorSensorObj onto the wireless door sensor screen, where five text views show its
 * number, name, battery level, version and status text. The other views are only found and handed
 * to the base class. setDoorSensor or setVariable sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, reads the sensor and writes the text.
 * invalidateAll sets bit 0x2, and the constructor calls it so that the first pass always runs.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DoorSensorObj;

public class ActivityWirelessDoorSensorBindingImpl extends ActivityWirelessDoorSensorBinding {

    /**
     * Null, so mapBindings gets no table of included layouts; the toolbar slot is bound afterwards
     * through ToolbarBinding.bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 6 to 20 are found by id, while
     * slots 0 to 5, the root and the five bound text views, have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sr_fresh, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.title_number, 9);
        sViewsWithIds.put(R.id.rl_name, 10);
        sViewsWithIds.put(R.id.title_name, 11);
        sViewsWithIds.put(R.id.rl_battery, 12);
        sViewsWithIds.put(R.id.title_battery, 13);
        sViewsWithIds.put(R.id.rl_version, 14);
        sViewsWithIds.put(R.id.title_version, 15);
        sViewsWithIds.put(R.id.cl_door_open_alarm, 16);
        sViewsWithIds.put(R.id.tv_title_open_alarm, 17);
        sViewsWithIds.put(R.id.cl_upgrade, 18);
        sViewsWithIds.put(R.id.title_upgrade, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
    }

    /**
     * mboundView1 to mboundView5 receive the number, name, battery text, version and status text,
     * in that order.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Bit 0x1 means the sensor changed and 0x2 means everything is invalid. The starting value of
     * -1 sets every bit until the constructor's invalidateAll assigns 0x2, and every access is
     * made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityWirelessDoorSensorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indexes 0 to 20, so this count must grow along with any new slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityWirelessDoorSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing inside DoorSensorObj is observed. The casts must follow
        // the base constructor's parameter order, and bindings[6] becomes a ToolbarBinding, or
        // null when that slot is empty.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[14]
                , (SwipeRefreshLayout) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null
                , (TextView) bindings[20]
                , (TextView) bindings[17]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The root is tagged with this binding, then the first pass is scheduled with bit 0x2, so
        // all five texts are written even before a sensor is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes the
            // 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setDoorSensor((DoorSensorObj) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoorSensor(DoorSensorObj DoorSensor) {
        // Only the dirty bit is set under the lock; notifyPropertyChanged(24) reports the new
        // variable before the rebind is requested.
        this.mDoorSensor = DoorSensor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered, so edits made inside a DoorSensorObj
        // show only after setDoorSensor or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int doorSensorElectricQuantity = 0;
        DoorSensorObj doorSensor = mDoorSensor;
        String doorSensorNumber = null;
        String doorSensorDoorSensorStatusText = null;
        String androidStringValueGetResourcesGetStringRStringPercentDoorSensorElectricQuantity = null;
        String doorSensorGetVersion = null;
        String doorSensorGetName = null;

        // 0x3 covers both bits. With a null sensor the strings stay null and the quantity stays 0,
        // so the battery view shows "0" followed by the percent string resource; a quantity of 85
        // gives "85" followed by the same resource.
        if ((dirtyFlags & 0x3L) != 0) {

            if (doorSensor != null) {
                // read doorSensor.number
                doorSensorNumber = doorSensor.getNumber();
                // read doorSensor.doorSensorStatusText
                doorSensorDoorSensorStatusText = doorSensor.getDoorSensorStatusText();
                // read doorSensor.electricQuantity
                doorSensorElectricQuantity = doorSensor.getElectricQuantity();
                // read doorSensor.version
                doorSensorGetVersion = doorSensor.getVersion();
                // read doorSensor.name
                doorSensorGetName = doorSensor.getName();
            }
            // electric quantity followed by the percent sign
            androidStringValueGetResourcesGetStringRStringPercentDoorSensorElectricQuantity = doorSensorElectricQuantity + mboundView3.getResources().getString(R.string.percent);
        }

        // Same mask as the read block, so text is written exactly when values were read, with null
        // strings passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, doorSensorNumber);
            TextViewBindingAdapter.setText(this.mboundView2, doorSensorGetName);
            TextViewBindingAdapter.setText(this.mboundView3, androidStringValueGetResourcesGetStringRStringPercentDoorSensorElectricQuantity);
            TextViewBindingAdapter.setText(this.mboundView4, doorSensorGetVersion);
            TextViewBindingAdapter.setText(this.mboundView5, doorSensorDoorSensorStatusText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): doorSensor
        flag 1 (0x2L): null
    flag mapping end*/
}
