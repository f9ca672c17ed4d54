/*
 * Shows a KeyFobObj on the detail screen: its name, its nickname and its creation date formatted
 * by DateUtil.getyyMMddHHmm. setKeyFob or setVariable sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags, reads the key fob and
 * writes three text views. The other views are only found and handed to the base class.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.utils.DateUtil;

public class ActivityWirelessKeyFobDetailBindingImpl extends ActivityWirelessKeyFobDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 16 come from ids, while slots 0 to 3, the root, adder and two text views, have no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_mac_id, 5);
        sViewsWithIds.put(R.id.rl_name, 6);
        sViewsWithIds.put(R.id.rl_validity, 7);
        sViewsWithIds.put(R.id.text_validity, 8);
        sViewsWithIds.put(R.id.ll_cyclic_content, 9);
        sViewsWithIds.put(R.id.tv_valid_time, 10);
        sViewsWithIds.put(R.id.tv_valid_day, 11);
        sViewsWithIds.put(R.id.rl_battery, 12);
        sViewsWithIds.put(R.id.battery, 13);
        sViewsWithIds.put(R.id.rl_record, 14);
        sViewsWithIds.put(R.id.rl_upgrade, 15);
        sViewsWithIds.put(R.id.delete, 16);
    }

    /**
     * mboundView1 receives the name and mboundView3 the formatted creation date.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    /**
     * 0x1 means the key fob changed and 0x2 a full invalidate. The starting value of -1 is
     * replaced by invalidateAll in the constructor, and all access is made under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityWirelessKeyFobDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityWirelessKeyFobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so edits made inside a KeyFobObj show only after setKeyFob or
        // invalidateAll; bindings[2] becomes adder.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        this.adder.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The root is tagged, then the first pass is scheduled with bit 0x2 so the texts are
        // written even before a key fob is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 46 is the only variable id accepted; any other id returns false.
        if (46 == variableId) {
            setKeyFob((KeyFobObj) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyFob(KeyFobObj KeyFob) {
        // Only the dirty bit is set under the lock; notifyPropertyChanged(46) reports the change
        // before the rebind is requested.
        this.mKeyFob = KeyFob;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyFobNickname = null;
        String keyFobCreateDateText = null;
        long keyFobCreateDate = 0;
        String keyFobName = null;
        KeyFobObj keyFob = mKeyFob;

        // 0x3 covers both bits. With a null key fob, name and nickname stay null and the create
        // date stays 0, and DateUtil.getyyMMddHHmm still runs with 0, so its result is shown in
        // mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            if (keyFob != null) {
                // read keyFob.nickname
                keyFobNickname = keyFob.getNickname();
                // read keyFob.createDate
                keyFobCreateDate = keyFob.getCreateDate();
                // read keyFob.name
                keyFobName = keyFob.getName();
            }
            // read DateUtil.getyyMMddHHmm(keyFob.createDate)
            keyFobCreateDateText = DateUtil.getyyMMddHHmm(keyFobCreateDate);
        }

        // Same mask as the read block, so the texts are written exactly when values were read;
        // adder gets the nickname and mboundView1 the name.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.adder, keyFobNickname);
            TextViewBindingAdapter.setText(this.mboundView1, keyFobName);
            TextViewBindingAdapter.setText(this.mboundView3, keyFobCreateDateText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): keyFob
        flag 1 (0x2L): null
    flag mapping end*/
}
