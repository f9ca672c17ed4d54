/*
 * Binds a VipPackageObj to a ConstraintLayout row. It sets both texts, colors them, shows the
 * check view when the object is checked, and picks a background and clickability from the object's
 * available state. setData and invalidateAll raise bits in mDirtyFlags and call requestRebind.
 * executeBindings then snapshots and clears those bits under the lock. It reads all four
 * properties of the object at once, derives further bits on a local copy, and uses bit 0x200 to
 * decide whether the checked or unchecked drawable is loaded.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemPurchaseVipBindingImpl extends ItemPurchaseVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPurchaseVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout and 1 to 3 are the check view, the count text and the
        // price text. With no id map, all of them come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
        this.ftvCheck.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCnt.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because every view write below tests the 0x3 mask.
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
        // Only id 19 is accepted and routed to setData; any other id returns false.
        if (19 == variableId) {
            setData((com.quavatec.android.client.model.VipPackageObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.quavatec.android.client.model.VipPackageObj Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Snapshot and clear in one locked step, so a setData arriving mid-pass triggers a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable checkedBackground = null;
        android.graphics.drawable.Drawable rootBackground = null;
        boolean dataIsAvailable = false;
        com.quavatec.android.client.model.VipPackageObj data = mData;
        java.lang.String dataPriceString = null;
        boolean dataIsChecked = false;
        int dataIsCheckedInt8 = 0;
        java.lang.String dataLockNumText = null;
        int colorCnt = 0;
        int colorPrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the strings stay null and checked and available stay false. The
                // row then gets the disabled background, is not clickable, shows no check view,
                // and null goes to both text views.
                if (data != null) {
                    // read data.lockNumText
                    dataLockNumText = data.getLockNumText();
                    // read data.priceString
                    dataPriceString = data.getPriceString();
                    // read data.isChecked
                    dataIsChecked = data.isChecked();
                    // read data.isAvailable
                    dataIsAvailable = data.isAvailable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(dataIsChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsAvailable) {
                        // Bit 0x200 is raised only for an available object; it gates loading of
                        // checkedBackground below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read data.isChecked ? @color/light_package_checked : @color/textColor9
            colorCnt = ((dataIsChecked) ? (getColorFromResource(tvCnt, R.color.light_package_checked)) : (getColorFromResource(tvCnt, R.color.textColor9)));
            // read data.isChecked ? @color/light_package_checked : @color/textColor6
            colorPrice = ((dataIsChecked) ? (getColorFromResource(tvPrice, R.color.light_package_checked)) : (getColorFromResource(tvPrice, R.color.textColor6)));
            // read data.isChecked ? View.VISIBLE : View.GONE
            dataIsCheckedInt8 = ((dataIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Skipped for an unavailable object, so checkedBackground stays null there and no unused
        // drawable is loaded.
        if ((dirtyFlags & 0x200L) != 0) {

                // read data.isChecked ? @drawable/bg_package_checked : @drawable/bg_package_unchecked
                checkedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), ((dataIsChecked) ? (R.drawable.bg_package_checked) : (R.drawable.bg_package_unchecked)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read data.isAvailable ? checked background : @drawable/bg_package_disabled
                    rootBackground = ((dataIsAvailable) ? (checkedBackground) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_package_disabled)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ftvCheck.setVisibility(dataIsCheckedInt8);
            // An unavailable row is marked not clickable.
            this.rootLayout.setClickable(dataIsAvailable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCnt, dataLockNumText);
            this.tvCnt.setTextColor(colorCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceString);
            this.tvPrice.setTextColor(colorPrice);
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
