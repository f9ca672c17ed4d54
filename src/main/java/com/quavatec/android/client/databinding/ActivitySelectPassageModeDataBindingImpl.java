/*
 * Implements the passage mode binding. The constructor locates the layout's views into a
 * thirteen-slot array, wires them into the abstract class's fields and schedules a first full
 * bind. A long bit mask, guarded by synchronizing on this, records what needs refreshing:
 * setConfig and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the mask before pushing config values into the views. The all-day setting decides the icon text,
 * its colour and whether the time row is shown, while the start and end times are copied in as
 * strings.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySelectPassageModeDataBindingImpl extends ActivitySelectPassageModeDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 do not appear here, so
        // mapBindings locates them by the tags it reads from the inflated views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rl_all_day, 7);
        sViewsWithIds.put(R.id.rl_start_time, 8);
        sViewsWithIds.put(R.id.rl_end_time, 9);
        sViewsWithIds.put(R.id.time_zone_info, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
    }
    /**
     * Root layout taken from slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    /**
     * Toolbar binding built from slot 5, or null when that slot holds no view.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;

    public ActivitySelectPassageModeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, one more than the highest index (12) used below, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPassageModeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order. For
        // example, rlEndTime takes slot 9 before rlStartTime takes slot 8, and tvEndTime takes
        // slot 4 before tvStartTime takes slot 3.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the plain tags on the views that receive bound values, now that mapBindings has
        // found them.
        this.ftvAllDay.setTag(null);
        this.llTime.setTag(null);
        this.mboundView0 = bindings[5] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Records this binding on the root view so that a later lookup from the same view can find
        // it.
        setRootTag(root);
        // Runs after the field initializer has set every bit, so it replaces the mask with 0x4 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings, so a full invalidation
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, that is, between a setter or invalidateAll and the
        // next executeBindings.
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
        // Routes id 23 to setDevice and id 17 to setConfig, casting the object; a wrong type
        // throws ClassCastException. Any other id returns false.
        if (23 == variableId) {
            setDevice((com.quavatec.android.client.model.VirtualKey) variable);
        }
        else if (17 == variableId) {
            setConfig((com.quavatec.android.client.model.PassageModeObj.CyclicConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.quavatec.android.client.model.VirtualKey Device) {
        this.mDevice = Device;
    }
    @Override
    public void setConfig(@Nullable com.quavatec.android.client.model.PassageModeObj.CyclicConfig Config) {
        // Stores the config, sets bit 0x2, notifies observers of property 17 and asks for a
        // rebind, which later runs executeBindings.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configStartTimeStr = null;
        int llTimeAndroidVisibilityMBoundView01Vie = 0;
        com.quavatec.android.client.model.PassageModeObj.CyclicConfig config = mConfig;
        java.lang.String configEndTimeStr = null;
        boolean configAllDayOn = false;
        java.lang.String ftvAllDayAndroidStringIconCircleCheckedFtvAll = null;
        int ftvAllDayAndroidColorBlueFtvAllDayAndroid = 0;
        boolean configAllDayOnFloatTvEndTimeAndroid = false;

        // Runs when bit 0x2 (config changed) or 0x4 (full refresh) is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null config the locals keep their defaults: allDayOn reads as false and
                // both time strings stay null.
                if (config != null) {
                    // read config.startTimeStr
                    configStartTimeStr = config.getStartTimeStr();
                    // read config.allDayOn
                    configAllDayOn = config.isAllDayOn();
                    // read config.endTimeStr
                    configEndTimeStr = config.getEndTimeStr();
                    // read config.allDayOn
                    configAllDayOnFloatTvEndTimeAndroid = config.isAllDayOn();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(configAllDayOn) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(configAllDayOnFloatTvEndTimeAndroid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read config.allDayOn ? R.string.icon_circle_checked : R.string.icon_circle_unchecked
                ftvAllDayAndroidStringIconCircleCheckedFtvAll = ((configAllDayOn) ? ftvAllDay.getResources().getString(R.string.icon_circle_checked) : ftvAllDay.getResources().getString(R.string.icon_circle_unchecked));

                // read config.allDayOn ? R.color.scienerblue : R.color.textColorHint
                ftvAllDayAndroidColorBlueFtvAllDayAndroid = getColorFromResource(ftvAllDay, ((configAllDayOn) ? R.color.scienerblue : R.color.textColorHint));
            // read llTime.android:visibility = config.allDayOn ? View.GONE : View.VISIBLE
            llTimeAndroidVisibilityMBoundView01Vie = ((configAllDayOnFloatTvEndTimeAndroid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: allDayOn true gives the checked icon string, the scienerblue colour and a GONE
        // time row. False, or a null config, gives the unchecked icon, textColorHint and a VISIBLE
        // row, and both time fields receive null text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvAllDay, ftvAllDayAndroidStringIconCircleCheckedFtvAll);
            this.ftvAllDay.setTextColor(ftvAllDayAndroidColorBlueFtvAllDayAndroid);
            this.llTime.setVisibility(llTimeAndroidVisibilityMBoundView01Vie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, configEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, configStartTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
