/*
 * Keeps the key fob list of a WirelessKeyFobViewModel in a RecyclerView. setViewModel sets dirty
 * bit 0x2, and executeBindings then reads viewModel.items. It registers that ObservableArrayList
 * in local slot 0 and hands it to DataBindingCustomAdapter.setItems. Later changes to the list
 * come back through onFieldChange, which sets bit 0x1 so that the list is pushed again on the next
 * pass.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.DataBindingCustomAdapter;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.vm.WirelessKeyFobViewModel;

public class ActivityWirelessKeyFobBindingImpl extends ActivityWirelessKeyFobBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 3 to 7 are found by id, while slots 1 and 2, the content layout and the recycler view,
     * have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sr_fresh, 4);
        sViewsWithIds.put(R.id.cv_action, 5);
        sViewsWithIds.put(R.id.ftv_icon, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * 0x1 means the list changed, 0x2 that the view model was replaced and 0x4 a full invalidate.
     * It starts with every bit set until invalidateAll assigns 0x4, and all access is made under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityWirelessKeyFobBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWirelessKeyFobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0 for the items list registered in executeBindings.
        super(bindingComponent, root, 1
                , (CardView) bindings[5]
                , (FontTextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[4]
                , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
                , (TextView) bindings[7]
        );
        // Clears the tags of the two views that have no id once they are held in fields.
        this.llContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 81 is the only variable id accepted; other ids return false and leave the state
        // unchanged.
        if (81 == variableId) {
            setViewModel((WirelessKeyFobViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WirelessKeyFobViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one in use. The unchecked cast relies on updateRegistration(0, ...)
        // having received the ObservableArrayList, and any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableArrayList<KeyFobObj>) object, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableArrayList<KeyFobObj> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<KeyFobObj> javaUtilListViewModelItems = null;
        WirelessKeyFobViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change reads the list again. A null view model gives a
        // null list, which removes the slot 0 listener, and setItems still receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.items
                javaUtilListViewModelItems = viewModel.items;
            }
            // Registering a new list replaces the listener on the old one, so only changes to the
            // current list reach onChangeViewModelItems.
            updateRegistration(0, javaUtilListViewModelItems);

            DataBindingCustomAdapter.setItems(this.recyclerView, javaUtilListViewModelItems);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
