/*
 * Binds an XMVideoViewModel to a video screen with two included layouts, using a long bit mask to
 * record what changed. Changes to the view model's full-screen, play-view and rate fields, or to
 * either included binding, set one low bit each through onFieldChange. setViewModel sets bit 0x20,
 * and invalidateAll sets bit 0x40. executeBindings takes and clears the mask under the lock, reads
 * only the fields whose bits are set, then writes visibility, margins and rate text, and finally
 * runs the included bindings. Full-screen mode shows the back text and the inner button list,
 * hides the top and bottom lists, and zeroes the play window margins.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public class ActivityXMVideoBindingImpl extends ActivityXMVideoBinding {

    /**
     * Holds the two included layouts, which sit inside the view at slot 1 and go into slots 11 and
     * 12; the size 15 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_on_talking", "layout_on_video"},
            new int[] {11, 12},
            new int[] {R.layout.layout_on_talking,
                R.layout.layout_on_video});
        // Maps view ids to fixed slots in the bindings array; slots 9 and 10 are wrapped as
        // ToolbarBinding and ProgressbarLayoutBinding below, and slots 13 and 14 are passed on as
        // plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.riv_screenshot, 13);
        sViewsWithIds.put(R.id.ftv_center_video, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityXMVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array; the slot order must match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityXMVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which match the cases in
        // onFieldChange; the toolbar and loading bindings are null when their slots are empty.
        super(bindingComponent, root, 5
            , (com.quavatec.android.client.customview.FontTextView) bindings[6]
            , (com.quavatec.android.client.customview.FontTextView) bindings[14]
            , (com.quavatec.android.client.customview.FontTextView) bindings[3]
            , (com.quavatec.android.client.databinding.LayoutOnTalkingBinding) bindings[11]
            , (com.quavatec.android.client.databinding.LayoutOnVideoBinding) bindings[12]
            , (com.xm.ui.media.MultiWinLayout) bindings[2]
            , (bindings[10] != null) ? com.quavatec.android.client.databinding.ProgressbarLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (com.quavatec.android.client.view.RoundedImageView) bindings[13]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (bindings[9] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            );
        // Clears the tags on the views that were located from the layout, so only the binding
        // holds these references.
        this.ftvBack.setTag(null);
        this.ftvPlay.setTag(null);
        // Registers the included bindings as children of this one, so their state is tied to this
        // binding.
        setContainedBinding(this.layoutOnTalking);
        setContainedBinding(this.layoutOnVideo);
        this.layoutPlayWnd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBtnBottom.setTag(null);
        this.rvBtnInner.setTag(null);
        this.rvBtnTop.setTag(null);
        this.tvRate.setTag(null);
        this.wndLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is outside the field bits (0x1 to 0x10) and the view model bit (0x20); the
                // masks 0x61, 0x62 and 0x68 all contain it, so every branch in executeBindings
                // runs.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        layoutOnTalking.invalidateAll();
        layoutOnVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is non-zero or either included binding has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOnTalking.hasPendingBindings()) {
            return true;
        }
        if (layoutOnVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the variable id that setViewModel also notifies; any other id leaves the binding
        // unchanged and returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.xm.vm.XMVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.xm.vm.XMVideoViewModel ViewModel) {
        // Bit 0x20 is in all three masks, so every field is read again from the new view model and
        // registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so their lifecycle-aware updates follow this
        // screen.
        layoutOnTalking.setLifecycleOwner(lifecycleOwner);
        layoutOnVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 full screen, 1 show play view,
        // 3 rate; 2 and 4 are the included layouts. Returning true asks the framework for a
        // rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullScreenField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutOnTalking((com.quavatec.android.client.databinding.LayoutOnTalkingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutOnVideo((com.quavatec.android.client.databinding.LayoutOnVideoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit here, and any other id returns false. The four handlers below
     * follow the same rule, with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelFullScreenField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFullScreenField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPlayView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOnTalking(com.quavatec.android.client.databinding.LayoutOnTalkingBinding LayoutOnTalking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateField(androidx.databinding.ObservableField<java.lang.String> ViewModelRateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOnVideo(com.quavatec.android.client.databinding.LayoutOnVideoBinding LayoutOnVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every field stays null, so the flags unbox to false and the rate
        // text is null.
        com.quavatec.android.client.xm.vm.XMVideoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowPlayViewGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPlayView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRateField = null;
        java.lang.Boolean viewModelFullScreenFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet = false;
        java.lang.String viewModelRateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFullScreenField = null;
        int rateFieldAndroidDimenDp52RateFieldAndroidDimenDp20 = 0;
        int viewModelFullScreenFieldViewGONEViewVISIBLE = 0;
        int viewModelFullScreenFieldTvRateAndroidDimenDp52RateFieldAndroidDimenDp20 = 0;
        int integerViewModelFullScreenFieldLayoutPlayWndAndroidDimenDp0LayoutPlayWndAndroidDimenDp35 = 0;
        int integerViewModelFullScreenFieldLayoutPlayWndAndroidDimenDp0LayoutPlayWndAndroidDimenDp50 = 0;

        // 0x6b is 0x40, 0x20, 0x8, 0x2 and 0x1 together, but only the full-screen work (mask 0x61)
        // is done inside this block.
        if ((dirtyFlags & 0x6bL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullScreenField
                    viewModelFullScreenField = viewModel.fullScreenField;
                }
                // Moves observation in slot 0 to the current field, or drops it when that is null,
                // so later changes to it reach onFieldChange case 0.
                updateRegistration(0, viewModelFullScreenField);


                if (viewModelFullScreenField != null) {
                    // read viewModel.fullScreenField.get()
                    viewModelFullScreenFieldGet = viewModelFullScreenField.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field behaves as not full screen.
                androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullScreenFieldGet);

                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // Example: with full screen on, the rate top margin uses dp_52, the top and
                    // bottom lists get GONE, and the play window margins are dp_0. With it off,
                    // the values are dp_20, VISIBLE, a top margin of dp_50 and a bottom margin of
                    // dp_35.
                    rateFieldAndroidDimenDp52RateFieldAndroidDimenDp20 = androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet ? R.dimen.dp_52 : R.dimen.dp_20;
                    viewModelFullScreenFieldViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet ? View.GONE : View.VISIBLE;
                    // getDimension returns a float pixel size for the device density, and the cast
                    // to int drops the fraction.
                    viewModelFullScreenFieldTvRateAndroidDimenDp52RateFieldAndroidDimenDp20 = (int) tvRate.getResources().getDimension(rateFieldAndroidDimenDp52RateFieldAndroidDimenDp20);
                    integerViewModelFullScreenFieldLayoutPlayWndAndroidDimenDp0LayoutPlayWndAndroidDimenDp35 = (int) (androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet ? layoutPlayWnd.getResources().getDimension(R.dimen.dp_0) : layoutPlayWnd.getResources().getDimension(R.dimen.dp_35));
                    integerViewModelFullScreenFieldLayoutPlayWndAndroidDimenDp0LayoutPlayWndAndroidDimenDp50 = (int) layoutPlayWnd.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet ? R.dimen.dp_0 : R.dimen.dp_50);
            }
        }
        // 0x62 is the all bit, the view model bit and the show-play-view bit.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showPlayView
                    viewModelShowPlayView = viewModel.showPlayView;
                }
                // Registers show-play-view in slot 1, matching onFieldChange case 1.
                updateRegistration(1, viewModelShowPlayView);


                if (viewModelShowPlayView != null) {
                    // read viewModel.showPlayView.get()
                    viewModelShowPlayViewGet = viewModelShowPlayView.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPlayViewGet);
            if((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayViewGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x68 is the all bit, the view model bit and the rate bit.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rateField
                    viewModelRateField = viewModel.rateField;
                }
                // Registers the rate field in slot 3, matching onFieldChange case 3.
                updateRegistration(3, viewModelRateField);


                if (viewModelRateField != null) {
                    // read viewModel.rateField.get()
                    viewModelRateFieldGet = viewModelRateField.get();
                }
        }
        // The writes use the same mask as the reads above, so they only run when the values were
        // computed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.ftvBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // Passes the pixel values computed above; the top margin is taken from the dp_0/dp_50
            // choice, and the bottom margin from the dp_0/dp_35 choice.
            com.quavatec.android.client.model.ProfileViewModel.setTopMargin(this.layoutPlayWnd, integerViewModelFullScreenFieldLayoutPlayWndAndroidDimenDp0LayoutPlayWndAndroidDimenDp50);
            com.quavatec.android.client.model.ProfileViewModel.setBottomMargin(this.layoutPlayWnd, integerViewModelFullScreenFieldLayoutPlayWndAndroidDimenDp0LayoutPlayWndAndroidDimenDp35);
            this.rvBtnBottom.setVisibility(viewModelFullScreenFieldViewGONEViewVISIBLE);
            this.rvBtnInner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFullScreenFieldGet ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rvBtnTop.setVisibility(viewModelFullScreenFieldViewGONEViewVISIBLE);
            com.quavatec.android.client.model.ProfileViewModel.setTopMargin(this.tvRate, viewModelFullScreenFieldTvRateAndroidDimenDp52RateFieldAndroidDimenDp20);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The play text is visible only while showPlayView holds true; null counts as false.
            this.ftvPlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayViewGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Sets the rate text from the field, or null when the view model or the field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, viewModelRateFieldGet);
        }
        // The included bindings run their own pending bindings after this binding's views are set,
        // on every pass.
        executeBindingsOn(layoutOnTalking);
        executeBindingsOn(layoutOnVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
