/*
 * Keeps the visitor call screen's name text and voice icon in step with the view model's nameField
 * and hasVoice observable fields. setViewModel or a field change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under a lock, moves listeners to
 * the current fields, and reads their values. It then sets tvName and ftvVoice through
 * TextViewBindingAdapter. Bit 0x1 covers nameField, 0x2 hasVoice, 0x4 the view model and 0x8 a
 * full refresh.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;

public class ActivityVisitorCallBindingImpl extends ActivityVisitorCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 come from ids; slots 0, 1 and 2 are the root, tvName and ftvVoice, which
        // the constructor untags.
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.layoutPlayWnd, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.fl_btn_bottom, 8);
        sViewsWithIds.put(R.id.cl_btn_group1, 9);
        sViewsWithIds.put(R.id.ftv_hang_up1, 10);
        sViewsWithIds.put(R.id.ftv_phone, 11);
        sViewsWithIds.put(R.id.cl_btn_group2, 12);
        sViewsWithIds.put(R.id.ftv_hang_up2, 13);
        sViewsWithIds.put(R.id.ftv_remote_unlock, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVisitorCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches nameField and slot 1 hasVoice. The casts must follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.quavatec.android.client.customview.FontTextView) bindings[10]
            , (com.quavatec.android.client.customview.FontTextView) bindings[13]
            , (com.quavatec.android.client.customview.FontTextView) bindings[11]
            , (com.quavatec.android.client.customview.FontTextView) bindings[14]
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.xm.ui.media.MultiWinLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ftvVoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the icon and name are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so this one bit refreshes both the name and
                // the icon.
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
        // Id 81 is the only one accepted; all others return false, and a value of another type
        // throws ClassCastException.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.xm.vm.VisitorCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.xm.vm.VisitorCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model rereads both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is nameField and 1 is hasVoice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        // Only field id 0 marks the name dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasVoice, int fieldId) {
        // Only field id 0 marks the voice state dirty.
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
        // Taking and clearing the flags together keeps changes that arrive during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.xm.vm.VisitorCallViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasVoiceGet = null;
        java.lang.String viewModelNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        java.lang.String viewModelHasVoiceBooleanGetViewFtvVoiceAndroidStringIconVoiceViewFtvVoiceAndroidStringIconMute = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasVoice = null;
        boolean viewModelHasVoiceBooleanGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so a hasVoice-only change (0x2) skips the name work.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameField
                    viewModelNameField = viewModel.nameField;
                }
                // Moves the slot-0 listener to the current nameField, or removes it when the model
                // or field is null.
                updateRegistration(0, viewModelNameField);


                if (viewModelNameField != null) {
                    // read viewModel.nameField.get()
                    viewModelNameFieldGet = viewModelNameField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasVoice
                    viewModelHasVoice = viewModel.hasVoice;
                }
                // Moves the slot-1 listener to the current hasVoice field.
                updateRegistration(1, viewModelHasVoice);


                if (viewModelHasVoice != null) {
                    // read viewModel.hasVoice.get()
                    viewModelHasVoiceGet = viewModelHasVoice.get();
                }


                // read safeUnbox(viewModel.hasVoice.get())
                viewModelHasVoiceBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasVoiceGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHasVoiceBooleanGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.hasVoice.get() ? @string/icon_voice : @string/icon_mute
                viewModelHasVoiceBooleanGetViewFtvVoiceAndroidStringIconVoiceViewFtvVoiceAndroidStringIconMute = ((viewModelHasVoiceBooleanGet) ? (ftvVoice.getResources().getString(R.string.icon_voice)) : (ftvVoice.getResources().getString(R.string.icon_mute)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The ternary above picks the text: safeUnbox turns a null field or null value into
            // false. For example, a null model yields icon_mute and true yields icon_voice.
            TextViewBindingAdapter.setText(this.ftvVoice, viewModelHasVoiceBooleanGetViewFtvVoiceAndroidStringIconVoiceViewFtvVoiceAndroidStringIconMute);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, nameField or its value is null.
            TextViewBindingAdapter.setText(this.tvName, viewModelNameFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameField
        flag 1 (0x2L): viewModel.hasVoice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasVoice.get() ? @string/icon_voice : @string/icon_mute
        flag 5 (0x20L): viewModel.hasVoice.get() ? @string/icon_voice : @string/icon_mute
    flag mapping end*/
}
