/*
 * Tracks in a bit mask which inputs have changed, then on rebind pushes the view model's items
 * into the paging list and its loading flag into the swipe-refresh layout. setViewModel and the
 * observable callbacks only set bits and request a rebind. executeBindings then takes and clears
 * the mask under the lock and updates only the views whose bits are set. Slot 0 watches the
 * loading flag and slot 1 watches the item list, and both are registered again when the model
 * changes.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SmsPurchaseRecordFragmentBindingImpl extends SmsPurchaseRecordFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // bit 0: viewModel.dataLoading, bit 1: viewModel.items, bit 2: viewModel, bit 3: full rebind
  private long mDirtyFlags = -1L;
  public SmsPurchaseRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of bound views: index 0 is the root FrameLayout, 1 the SwipeRefreshLayout
    // and 2 the PagingRv, all found through binding tags because no resource ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SmsPurchaseRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvContent.setTag(null);
    this.srFresh.setTag(null);
    setRootTag(root);
    // Schedules the first full bind even before any model is set; with a null model the list
    // receives null items and the refresh flag is false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (81 == variableId) {
      setViewModel((com.quavatec.android.client.vm.SmsPurchaseRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quavatec.android.client.vm.SmsPurchaseRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 falls in both masks, 0xd and 0xe, so a new model makes the next pass re-read
      // dataLoading and items and move both listener registrations to the new observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.OrderRecordObj>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.OrderRecordObj> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and cleared under the same lock the setters use, so a change that
      // arrives during the bind sets fresh bits for another pass and is not lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelDataLoading = null;
    androidx.databinding.ObservableList<com.quavatec.android.client.model.OrderRecordObj> viewModelItems = null;
    com.quavatec.android.client.vm.SmsPurchaseRecordViewModel viewModel = mViewModel;
    boolean viewModelDataLoadingGet = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers bits 0, 2 and 3. A toggle of dataLoading alone gives flags 0x1, which passes
        // this test but fails the 0xe test, so only the refresh layout is touched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading = viewModel.dataLoading;
                }
                // Runs even when the value is null, so a listener left on an old model's
                // observable is dropped when the model is cleared.
                updateRegistration(0, viewModelDataLoading);


                if (viewModelDataLoading != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(1, viewModelItems);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoadingGet);
    }
  }
}
