/*
 * Shows one point detail entry: the ListBean in mDetail supplies a title written to titleView and
 * a date that DateUtil.getyyMMddHHmm formats for dateView. setDetail and invalidateAll mark dirty
 * bits and request a rebind. executeBindings swaps the bits out under the lock and rewrites both
 * views when either low bit is set. The public point view is located by resource id and is not
 * filled here.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DateUtil;

public class ItemPointDetailBindingImpl extends ItemPointDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // point is the only view found by resource id, at slot 3; the root, title and date views
        // come from binding tags.
        sViewsWithIds.put(R.id.point, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView dateView;

    public ItemPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 titleView, 2 dateView, 3 point.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title and date views are private to this class rather than base-class fields.
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        // Makes the first pass write both views before any detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone replaces the all-ones start value and is matched by the 0x3 mask.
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
        // Id 22 is the only variable accepted, the same id setDetail notifies with; other ids
        // return false and change nothing.
        if (22 == variableId) {
            setDetail((com.quavatec.android.client.model.PointDetail.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.quavatec.android.client.model.PointDetail.ListBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // OR keeps a pending invalidate bit, e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setDetail during the pass queues another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0 so the formatter still has a value when there is no detail.
        long detailDate = 0;
        java.lang.String DetailTitleDetailTitleString = null;
        java.lang.String dateYyMmDdHhmmDetailDate = null;
        com.quavatec.android.client.model.PointDetail.ListBean detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the title stays null and titleView is cleared, but the
                // formatter below still runs with detailDate 0, so dateView shows whatever 0
                // formats to instead of going empty.
                if (detail != null) {
                    // read Detail.title
                    DetailTitleDetailTitleString = detail.getTitle();
                    // read detail.date
                    detailDate = detail.getDate();
                }


                // read DateUtil.getyyMMddHHmm(detail.date)
                dateYyMmDdHhmmDetailDate = DateUtil.getyyMMddHHmm(detailDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, DetailTitleDetailTitleString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateYyMmDdHhmmDetailDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag mapping end*/
}
