/*
 * Connects a CloudPlayBackViewModel to the cloud playback screen. Its fullScreenField sets the
 * visibility of the back button, the bottom content, the inner button list and the rate label, and
 * its rateField supplies the rate text. The two included layouts, progress and layoutOnVideo, are
 * held as child bindings. They are invalidated, given the lifecycle owner, checked for pending
 * work and executed together with this binding. executeBindings registers listeners on the
 * observable fields, whose changes come back through onFieldChange as dirty bits, and the next
 * pass updates only the views covered by the bits that are set. The dirty flags are read and reset
 * while synchronized on the binding.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCloudPlayBackBindingImpl extends ActivityCloudPlayBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16-slot bindings array. The includes belong to the view at slot 1 (clVideo)
        // and place layout_video_progress at slot 7 and layout_on_video at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_video_progress", "layout_on_video"},
            new int[] {7, 8},
            new int[] {com.quavatec.android.client.R.layout.layout_video_progress,
                com.quavatec.android.client.R.layout.layout_on_video});
        // Views located by id take slots 6 and 9 to 15. Slots 0 to 5 are bound views resolved by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavatec.android.client.R.id.toolbar, 6);
        sViewsWithIds.put(com.quavatec.android.client.R.id.layoutPlayWnd, 9);
        sViewsWithIds.put(com.quavatec.android.client.R.id.riv_screenshot, 10);
        sViewsWithIds.put(com.quavatec.android.client.R.id.ftv_ceter_video, 11);
        sViewsWithIds.put(com.quavatec.android.client.R.id.rv_btn_fun, 12);
        sViewsWithIds.put(com.quavatec.android.client.R.id.ll_day_event, 13);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_day_event, 14);
        sViewsWithIds.put(com.quavatec.android.client.R.id.rv_video, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCloudPlayBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot used (15) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCloudPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are slots 0 (progress), 1 (fullScreenField), 2 (rateField) and 3
        // (layoutOnVideo), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            , (com.quavatec.android.client.customview.FontTextView) bindings[11]
            , (com.quavatec.android.client.databinding.LayoutOnVideoBinding) bindings[8]
            , (com.xm.ui.media.MultiWinLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.quavatec.android.client.databinding.LayoutVideoProgressBinding) bindings[7]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (bindings[6] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.clVideo.setTag(null);
        this.ftvBack.setTag(null);
        // Registers the included binding as a child of this one. layoutOnVideo and progress are
        // set up the same way, so changes in either child reach onFieldChange.
        setContainedBinding(this.layoutOnVideo);
        this.llBottomContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progress);
        this.rvBtnInner.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of the masks 0x32, 0x34 and 0x36, so
                // every view update runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Children are refreshed too, so a full invalidate also covers the included layouts.
        progress.invalidateAll();
        layoutOnVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for this binding.
        if (progress.hasPendingBindings()) {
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
        // 81 is the id this binding uses for viewModel, also passed to notifyPropertyChanged. Any
        // other id returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.xm.vm.CloudPlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.xm.vm.CloudPlayBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. It is part of the masks 0x32 and 0x34, so both fields
            // are re-read and their listeners moved to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both children observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        layoutOnVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number from the constructor's count of 4. Ids outside 0 to 3
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.quavatec.android.client.databinding.LayoutVideoProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFullScreenField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutOnVideo((com.quavatec.android.client.databinding.LayoutOnVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.quavatec.android.client.databinding.LayoutVideoProgressBinding Progress, int fieldId) {
        // Only fieldId 0, the whole-object id, sets a bit and returns true. Any other property id
        // is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests 0x1 or 0x8 alone. The children are
                        // brought up to date by executeBindingsOn at the end of every pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFullScreenField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 falls in the mask 0x32, so only the four visibility updates are
                        // redone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRateField(androidx.databinding.ObservableField<java.lang.String> ViewModelRateField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 falls in the mask 0x34, so only the rate text is redone.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutOnVideo(com.quavatec.android.client.databinding.LayoutOnVideoBinding LayoutOnVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so changes during the pass schedule
        // a new one and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.quavatec.android.client.xm.vm.CloudPlayBackViewModel viewModel = mViewModel;
        // viewModel.fullScreenField
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFullScreenField = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField != null ? viewModel.fullScreenField.get() : null)
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField = false;
        java.lang.String viewModelRateFieldJavaLangObjectNullViewModelRateFieldGet = null;
        // viewModel.fullScreenField.get()
        java.lang.Boolean viewModelFullScreenFieldGet = null;
        // viewModel.rateField
        androidx.databinding.ObservableField<java.lang.String> viewModelRateField = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField) ? 0 : View.GONE
        int androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField0ViewGONE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField) ? 8 : 0
        int androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField8 = 0;

        // 0x36 is fullScreenField 0x2, rateField 0x4, viewModel 0x10 and full refresh 0x20. Any of
        // these requires reading from the view model.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullScreenField
                        viewModelFullScreenField = viewModel.fullScreenField;
                    }
                    // Moves the listener in slot 1 to the current field, or removes it when the
                    // field or the model is null. Later set() calls on the field then reach
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelFullScreenField);


                        if (viewModelFullScreenField != null) {
                            // read viewModel.fullScreenField.get()
                            viewModelFullScreenFieldGet = viewModelFullScreenField.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField != null ? viewModel.fullScreenField.get() : null)
                        androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullScreenFieldGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        // Bits 0x80 and 0x200, or 0x40 and 0x100, record which branch was taken.
                        // Nothing later in this method reads them.
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField != null ? viewModel.fullScreenField.get() : null) ? 0 : View.GONE
                    androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField0ViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField) ? (0) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField != null ? viewModel.fullScreenField.get() : null) ? 8 : 0
                    androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField8 = ((androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField) ? (8) : (0));
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rateField
                        viewModelRateField = viewModel.rateField;
                    }
                    // Slot 2 now follows the current rateField, so a new rate value triggers
                    // onFieldChange case 2 and a text-only update.
                    updateRegistration(2, viewModelRateField);


                    if (viewModelRateField != null) {
                        // read viewModel.rateField.get()
                        viewModelRateFieldJavaLangObjectNullViewModelRateFieldGet = viewModelRateField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a null Boolean into false. With a null model, field or value,
            // ftvBack, rvBtnInner and tvRate become View.GONE and llBottomContent becomes 0
            // (View.VISIBLE). A true value reverses this, setting llBottomContent to 8
            // (View.GONE).
            this.ftvBack.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField0ViewGONE);
            this.llBottomContent.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField8);
            this.rvBtnInner.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField0ViewGONE);
            this.tvRate.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelFullScreenField0ViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null, which clears the label, when the model, rateField or its value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, viewModelRateFieldJavaLangObjectNullViewModelRateFieldGet);
        }
        // Both children are executed at the end of every pass, whatever bits this binding had set.
        executeBindingsOn(progress);
        executeBindingsOn(layoutOnVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): viewModel.fullScreenField
        flag 2 (0x4L): viewModel.rateField
        flag 3 (0x8L): layoutOnVideo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField.get()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField.get()) is true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField.get()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fullScreenField.get()) is true
    flag mapping end*/
}
