/*
 * Keeps the usage-record list and its swipe-refresh layout in step with SmsUsageRecordViewModel
 * through a dirty-bit mask. The model setter and the two observable callbacks set bits and request
 * a rebind. executeBindings clears the mask under the lock, re-registers the observables that are
 * affected and calls the rvmvvmlib adapters only for the views whose bits are set. The title view
 * is mapped but no expression binds it.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class SmsUsageRecordFragmentBindingImpl extends SmsUsageRecordFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_title has no binding expression, so it is found by resource id and stored at index 3 of
    // the bindings array that the constructor receives.
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // bit 0: viewModel.dataLoading, bit 1: viewModel.items, bit 2: viewModel, bit 3: full rebind
  private long mDirtyFlags = -1L;
  public SmsUsageRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the PagingRv and 3 the title
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SmsUsageRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvContent.setTag(null);
    // tvTitle is not cleared here because it was found by id, not through a binding tag.
    this.srFresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 alone passes every mask test in executeBindings, so it forces a full rebind.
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
    // Any other variable id returns false and leaves the model as it was.
    if (81 == variableId) {
      setViewModel((com.quavatec.android.client.vm.SmsUsageRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quavatec.android.client.vm.SmsUsageRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Listeners are told about property 81 before the rebind is requested, so they see the new
    // model right away.
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        // The unchecked cast relies on slot 1 only ever holding the items list registered in
        // executeBindings.
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.SendRecordObj>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
    // fieldId 0 is the all-properties id; a change to any other field id is ignored and no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.SendRecordObj> ViewModelItems, int fieldId) {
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
      // Taking and clearing the mask in one locked step means bits set during the bind start
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelDataLoading = null;
    androidx.databinding.ObservableList<com.quavatec.android.client.model.SendRecordObj> viewModelItems = null;
    com.quavatec.android.client.vm.SmsUsageRecordViewModel viewModel = mViewModel;
    boolean viewModelDataLoadingGet = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // For example a new model gives 0x4, which passes both this test and the 0xe test, so both
        // views are refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading = viewModel.dataLoading;
                }
                // Called with null as well, so the listener on a previous model's flag is removed.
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
    // setItems receives null when there is no model or when the model's items are null.
    if ((dirtyFlags & 0xeL) != 0) {

        com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoadingGet);
    }
  }
}
