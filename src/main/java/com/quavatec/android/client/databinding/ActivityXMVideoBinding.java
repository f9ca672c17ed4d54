/*
 * Abstract base of the data binding for the XM video layout. It holds the play window, three
 * RecyclerViews of buttons, the font text buttons, a screenshot image, the rate text and the root
 * ConstraintLayout. The included talking, video overlay, loading and toolbar layouts are held as
 * their own binding objects. A bindable XMVideoViewModel is stored in mViewModel, which the
 * concrete subclass sets through setViewModel. The static inflate and bind overloads route to
 * ViewDataBinding with layout id activity_x_m_video, and the non-deprecated ones fill in the
 * default component first.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.view.RoundedImageView;
import com.quavatec.android.client.xm.vm.XMVideoViewModel;
import com.xm.ui.media.MultiWinLayout;

public abstract class ActivityXMVideoBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView ftvBack;

    @NonNull
    public final FontTextView ftvCenterVideo;

    @NonNull
    public final FontTextView ftvPlay;

    /**
     * Included layouts are exposed as child bindings rather than views, so their inner views are
     * reached through these objects.
     */
    @NonNull
    public final LayoutOnTalkingBinding layoutOnTalking;

    @NonNull
    public final LayoutOnVideoBinding layoutOnVideo;

    @NonNull
    public final MultiWinLayout layoutPlayWnd;

    /**
     * The loading indicator is an included layout, reached through its own binding.
     */
    @NonNull
    public final ProgressbarLayoutBinding loading;

    @NonNull
    public final RoundedImageView rivScreenshot;

    @NonNull
    public final RecyclerView rvBtnBottom;

    @NonNull
    public final RecyclerView rvBtnInner;

    @NonNull
    public final RecyclerView rvBtnTop;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final ConstraintLayout wndLayout;

    @Bindable
    protected XMVideoViewModel mViewModel;

    /**
     * The subclass must pass the views in this exact parameter order, which matches the field
     * order above.
     */
    protected ActivityXMVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView ftvBack, FontTextView ftvCenterVideo, FontTextView ftvPlay,
        LayoutOnTalkingBinding layoutOnTalking, LayoutOnVideoBinding layoutOnVideo,
        MultiWinLayout layoutPlayWnd, ProgressbarLayoutBinding loading,
        RoundedImageView rivScreenshot, RecyclerView rvBtnBottom, RecyclerView rvBtnInner,
        RecyclerView rvBtnTop, ToolbarBinding toolbar, TextView tvRate,
        ConstraintLayout wndLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvBack = ftvBack;
        this.ftvCenterVideo = ftvCenterVideo;
        this.ftvPlay = ftvPlay;
        this.layoutOnTalking = layoutOnTalking;
        this.layoutOnVideo = layoutOnVideo;
        this.layoutPlayWnd = layoutPlayWnd;
        this.loading = loading;
        this.rivScreenshot = rivScreenshot;
        this.rvBtnBottom = rvBtnBottom;
        this.rvBtnInner = rvBtnInner;
        this.rvBtnTop = rvBtnTop;
        this.toolbar = toolbar;
        this.tvRate = tvRate;
        this.wndLayout = wndLayout;
    }

    /**
     * Implemented by the concrete binding; getViewModel returns whatever that implementation
     * stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable XMVideoViewModel viewModel);

    @Nullable
    public XMVideoViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityXMVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXMVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_x_m_video into root, honouring attachToRoot, and
        // returns its binding.
        return ViewDataBinding.<ActivityXMVideoBinding>inflateInternal(inflater, R.layout.activity_x_m_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXMVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXMVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new hierarchy detached for the caller
        // to place.
        return ViewDataBinding.<ActivityXMVideoBinding>inflateInternal(inflater, R.layout.activity_x_m_video, null, false, component);
    }

    public static ActivityXMVideoBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXMVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding registered for this layout id; the result is
        // cast to this type.
        return (ActivityXMVideoBinding)bind(component, view, R.layout.activity_x_m_video);
    }
}
