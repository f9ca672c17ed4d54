/*
 * Concrete binding that renders a YearDiscount as one package option. It shows the year text,
 * shows or hides the check mark, swaps the root background between checked and unchecked
 * drawables, and shows the discount text only when it is non-empty. The constructor maps the four
 * views and calls invalidateAll, which sets 0x2. setData or setVariable set 0x1. Both ask for a
 * rebind. executeBindings takes and clears the flags under the lock, derives every value from the
 * data in one pass, and then writes all five view properties together.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VipFunPackageObj;

public class ItemYearPackageBindingImpl extends ItemYearPackageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, every view is placed by what mapBindings finds in the layout. Slots 1 to 3
    // become ftvCheck, tvCnt and tvDisconnect.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  // 0x1: data changed, 0x2: rebind everything; higher bits record the chosen branches
  private long mDirtyFlags = -1L;

  public ItemYearPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout and 1 to 3 are the check mark, the count and the discount
    // view, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemYearPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.ftvCheck.setTag(null);
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvCnt.setTag(null);
    this.tvDisconnect.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass styles the item even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts only variable id 19 and routes it through setData. Any other id returns false.
    if (19 == variableId) {
      setData((com.quavatec.android.client.model.VipFunPackageObj.YearDiscount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable VipFunPackageObj.YearDiscount Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified at once. The views change only when the requested rebind runs
    // executeBindings.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataYearNumText = null;
    int dataCheckedViewVISIBLEViewGONE = 0;
    boolean dataDiscountRateStrEmpty = false;
    int dataDiscountRateStrEmptyViewGONEVISIBLE = 0;
    java.lang.String dataDiscountRateStr = null;
    com.quavatec.android.client.model.VipFunPackageObj.YearDiscount data = mData;
    android.graphics.drawable.Drawable layoutRootBackground = null;
    boolean dataChecked = false;

    // Every derived value is computed inside this block. When neither bit 0x1 nor bit 0x2 is set,
    // the defaults are never used, because the writes below use the same test.
    if ((dirtyFlags & 0x3L) != 0) {
            // A null data keeps dataChecked false and both strings null. The item then shows as
            // unchecked, and tvCnt gets null text.
            if (data != null) {
                // read data.yearNumText
                dataYearNumText = data.getYearNumText();
                // read data.discountRateStr
                dataDiscountRateStr = data.getDiscountRateStr();
                // read data.isChecked()
                dataChecked = data.isChecked();
            }
        // These branch bits are set on the local copy only, after the stored flags have already
        // been zeroed.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataChecked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
            }
        }
        // read TextUtils.isEmpty(data.discountRateStr)
        dataDiscountRateStrEmpty = android.text.TextUtils.isEmpty(dataDiscountRateStr);
        // read data.isChecked() ? View.VISIBLE : View.GONE
        dataCheckedViewVISIBLEViewGONE = ((dataChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The background is resolved through AppCompatResources from the root's own context on
        // every pass, so the drawable follows the item's current checked state.
        if (dataChecked) {
            // read @drawable/bg_package_checked
            layoutRootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutRoot.getContext(), R.drawable.bg_package_checked);
        }
        else {
            // read @drawable/bg_package_unchecked
            layoutRootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutRoot.getContext(), R.drawable.bg_package_unchecked);
        }
        // As above, 0x20 or 0x10 records whether the empty branch was taken and is set only on the
        // local copy.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDiscountRateStrEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read TextUtils.isEmpty(data.discountRateStr) ? View.GONE : View.VISIBLE
            dataDiscountRateStrEmptyViewGONEVISIBLE = ((dataDiscountRateStrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All five writes share one test, so any set bit restyles the whole item. The root
      // background is set alongside the texts and visibilities.
      this.ftvCheck.setVisibility(dataCheckedViewVISIBLEViewGONE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, layoutRootBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCnt, dataYearNumText);
      // Visibility is set before the text, so an empty discount leaves the view GONE even though
      // its text is still assigned.
      this.tvDisconnect.setVisibility(dataDiscountRateStrEmptyViewGONEVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisconnect, dataDiscountRateStr);
    }
  }
}
