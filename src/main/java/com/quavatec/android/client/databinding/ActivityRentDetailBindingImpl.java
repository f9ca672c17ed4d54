/*
 * Shows a bill's total and six fees, each formatted with the words_rmb string resource. The
 * constructor maps nine slots (the root, seven text views and a toolbar include) and then calls
 * invalidateAll. setDetail and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, reads all seven amounts from the
 * detail, formats them and sets each text view. isPaid and isOffline are stored, but no view reads
 * them.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRentDetailBindingImpl extends ActivityRentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view used here is either tagged for binding or an include, so no id lookup table
        // is built.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView totalView;
    @NonNull
    private final android.widget.TextView rentView;
    @NonNull
    private final android.widget.TextView waterFeeView;
    @NonNull
    private final android.widget.TextView electricityView;
    @NonNull
    private final android.widget.TextView gasView;
    @NonNull
    private final android.widget.TextView propertyView;
    @NonNull
    private final android.widget.TextView broadbandView;

    public ActivityRentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 7 are the total and fee views, and 8 is the toolbar
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so the BillDetail is not observed for its own property changes.
        // Only replacing it through setDetail refreshes the views.
        super(bindingComponent, root, 0
            );
        this.broadbandView = (android.widget.TextView) bindings[7];
        // Each setTag(null) removes the binding tag that mapBindings used to locate that view.
        this.broadbandView.setTag(null);
        this.electricityView = (android.widget.TextView) bindings[4];
        this.electricityView.setTag(null);
        this.gasView = (android.widget.TextView) bindings[5];
        this.gasView.setTag(null);
        this.propertyView = (android.widget.TextView) bindings[6];
        this.propertyView.setTag(null);
        this.rentView = (android.widget.TextView) bindings[2];
        this.rentView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalView = (android.widget.TextView) bindings[1];
        this.totalView.setTag(null);
        this.waterFeeView = (android.widget.TextView) bindings[3];
        this.waterFeeView.setTag(null);
        // Slot 8 is the included toolbar; it gets its own binding when present and is null
        // otherwise.
        this.toolbarBinding = (bindings[8] != null) ? ToolbarBinding.bind((View) bindings[8]) : null;
        setRootTag(root);
        // Schedules the first pass with the refresh bit, so the views are filled even if setDetail
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits rather than adding to them. That is enough,
                // because this bit alone makes every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after invalidateAll or setDetail and before the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41, 22 and 40 route to isPaid, detail and isOffline. 22 matches the id that
        // setDetail announces. Unknown ids return false.
        if (41 == variableId) {
            setIsPaid((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setDetail((com.quavatec.android.client.model.BillDetail) variable);
        }
        else if (40 == variableId) {
            setIsOffline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPaid(@Nullable Boolean IsPaid) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mIsPaid.
        this.mIsPaid = IsPaid;
    }

    @Override
    public void setDetail(@Nullable com.quavatec.android.client.model.BillDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Marks the detail bit under the lock shared with executeBindings.
            // notifyPropertyChanged(22) then tells listeners about the detail property before the
            // rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setIsOffline(@Nullable Boolean IsOffline) {
        // Like setIsPaid, a plain store that changes no view.
        this.mIsOffline = IsOffline;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setDetail that arrives during the
            // pass leaves a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailGasFeeViewAndroidResourcesGetString0x7f120049ViewGasViewGetResourcesGetStringR0x7f120049 = null;
        // Amounts start at 0.0 and the formatted strings at null; they are replaced only when the
        // mask below matches.
        double detailPropertyManagementFee = 0.0;
        double detailRent = 0.0;
        double detailWaterFee = 0.0;
        java.lang.String detailElectricityFeeViewElectricityViewGetResourcesGetString0x7f120049 = null;
        com.quavatec.android.client.model.BillDetail detail = mDetail;
        java.lang.String detailPropertyManagementFeeViewPropertyViewGetResourcesGetString0x7f120049 = null;
        java.lang.String detailWaterFeeViewWaterFeeViewGetResourcesGetString0x7f120049 = null;
        double detailTotal = 0.0;
        java.lang.String detailRentViewAndroidResourcesGetString0x7f120049ViewRentViewGetResourcesGetStringR0x7f120049 = null;
        java.lang.String detailTotalViewTotalViewGetResourcesGetString0x7f120049 = null;
        java.lang.String detailBroadbandFeeViewBroadbandViewGetResourcesGetString0x7f120049 = null;
        double detailGasFee = 0.0;
        double detailElectricityFee = 0.0;
        double detailBroadbandFee = 0.0;

        // 0xa is 0x2 (detail changed) plus 0x8 (full refresh); either bit recomputes every view.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null detail the amounts stay 0.0, so each view still gets words_rmb
                // formatted with 0.0 rather than empty text.
                if (detail != null) {
                    // read detail.gasFee
                    detailGasFee = detail.getGasFee();
                    // read detail.propertyManagementFee
                    detailPropertyManagementFee = detail.getPropertyManagementFee();
                    // read detail.electricityFee
                    detailElectricityFee = detail.getElectricityFee();
                    // read detail.broadbandFee
                    detailBroadbandFee = detail.getBroadbandFee();
                    // read detail.total
                    detailTotal = detail.getTotal();
                    // read detail.waterFee
                    detailWaterFee = detail.getWaterFee();
                    // read detail.rent
                    detailRent = detail.getRent();
                }


                // read android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb)
                java.lang.String s0x7f120049ViewGasViewGetResourcesGetString = gasView.getResources().getString(com.quavatec.android.client.R.string.words_rmb);
                // read String.format(android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb), detail.gasFee)
                detailGasFeeViewAndroidResourcesGetString0x7f120049ViewGasViewGetResourcesGetStringR0x7f120049 = java.lang.String.format(s0x7f120049ViewGasViewGetResourcesGetString, detailGasFee);
                // read android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb)
                java.lang.String s0x7f120049ViewPropertyViewGetResourcesGetString = propertyView.getResources().getString(com.quavatec.android.client.R.string.words_rmb);
                // read String.format(android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb), detail.propertyManagementFee)
                detailPropertyManagementFeeViewPropertyViewGetResourcesGetString0x7f120049 = java.lang.String.format(s0x7f120049ViewPropertyViewGetResourcesGetString, detailPropertyManagementFee);
                // read android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb)
                java.lang.String s0x7f120049ViewElectricityViewGetResourcesGetString = electricityView.getResources().getString(com.quavatec.android.client.R.string.words_rmb);
                // read String.format(android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb), detail.electricityFee)
                detailElectricityFeeViewElectricityViewGetResourcesGetString0x7f120049 = java.lang.String.format(s0x7f120049ViewElectricityViewGetResourcesGetString, detailElectricityFee);
                // read android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb)
                java.lang.String s0x7f120049ViewBroadbandViewGetResourcesGetString = broadbandView.getResources().getString(com.quavatec.android.client.R.string.words_rmb);
                // read String.format(android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb), detail.broadbandFee)
                detailBroadbandFeeViewBroadbandViewGetResourcesGetString0x7f120049 = java.lang.String.format(s0x7f120049ViewBroadbandViewGetResourcesGetString, detailBroadbandFee);
                // read android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb)
                java.lang.String s0x7f120049TotalViewTotalViewGetResourcesGetString = totalView.getResources().getString(com.quavatec.android.client.R.string.words_rmb);
                // read String.format(android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb), detail.total)
                detailTotalViewTotalViewGetResourcesGetString0x7f120049 = java.lang.String.format(s0x7f120049TotalViewTotalViewGetResourcesGetString, detailTotal);
                // read android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb)
                java.lang.String s0x7f120049WaterFeeViewWaterFeeViewGetResourcesGetString = waterFeeView.getResources().getString(com.quavatec.android.client.R.string.words_rmb);
                // read String.format(android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb), detail.waterFee)
                detailWaterFeeViewWaterFeeViewGetResourcesGetString0x7f120049 = java.lang.String.format(s0x7f120049WaterFeeViewWaterFeeViewGetResourcesGetString, detailWaterFee);
                // read android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb)
                java.lang.String s0x7f120049ViewRentViewGetResourcesGetString = rentView.getResources().getString(com.quavatec.android.client.R.string.words_rmb);
                // read String.format(android.content.res.Resources.getString(com.quavatec.android.client.R.string.words_rmb), detail.rent)
                detailRentViewAndroidResourcesGetString0x7f120049ViewRentViewGetResourcesGetStringR0x7f120049 = java.lang.String.format(s0x7f120049ViewRentViewGetResourcesGetString, detailRent);
        }
        // Uses the same mask as the computation above, so the views are set exactly when their
        // strings were just built. The initial null strings are never applied.
        if ((dirtyFlags & 0xaL) != 0) {

            // Each view reads words_rmb through its own resources and gets String.format of that
            // pattern with one double. For example, a rent of 1500.0 puts String.format(words_rmb,
            // 1500.0) on rentView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broadbandView, detailBroadbandFeeViewBroadbandViewGetResourcesGetString0x7f120049);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricityView, detailElectricityFeeViewElectricityViewGetResourcesGetString0x7f120049);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasView, detailGasFeeViewAndroidResourcesGetString0x7f120049ViewGasViewGetResourcesGetStringR0x7f120049);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyView, detailPropertyManagementFeeViewPropertyViewGetResourcesGetString0x7f120049);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentView, detailRentViewAndroidResourcesGetString0x7f120049ViewRentViewGetResourcesGetStringR0x7f120049);
            // The total comes from detail.getTotal() as given; it is not summed from the fees
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, detailTotalViewTotalViewGetResourcesGetString0x7f120049);
            // The water fee, like the other fees, is formatted with the default locale, so decimal
            // separators match between views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterFeeView, detailWaterFeeViewWaterFeeViewGetResourcesGetString0x7f120049);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
