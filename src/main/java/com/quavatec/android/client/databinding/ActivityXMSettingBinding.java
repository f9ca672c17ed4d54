/*
 * Abstract base of the data binding for the XM settings layout, holding four ConstraintLayout rows
 * and two TextViews as final public fields that the subclass constructor supplies. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout id activity_x_m_setting. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() before delegating. Callers always receive the result typed
 * as this class, while the concrete instance comes from the data binding library's lookup for that
 * layout.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityXMSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAlarmMessage;

    @NonNull
    public final ConstraintLayout clCloudStoreService;

    @NonNull
    public final ConstraintLayout clMotionDetection;

    @NonNull
    public final ConstraintLayout clSpeakVolumn;

    @NonNull
    public final TextView tvMotionDetection;

    @NonNull
    public final TextView tvVolume;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the six views must
     * be passed in exactly this parameter order.
     */
    protected ActivityXMSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAlarmMessage, ConstraintLayout clCloudStoreService,
        ConstraintLayout clMotionDetection, ConstraintLayout clSpeakVolumn,
        TextView tvMotionDetection, TextView tvVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAlarmMessage = clAlarmMessage;
        this.clCloudStoreService = clCloudStoreService;
        this.clMotionDetection = clMotionDetection;
        this.clSpeakVolumn = clSpeakVolumn;
        this.tvMotionDetection = tvMotionDetection;
        this.tvVolume = tvVolume;
    }

    @NonNull
    public static ActivityXMSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXMSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
        // binding for the new hierarchy.
        return ViewDataBinding.<ActivityXMSettingBinding>inflateInternal(inflater, R.layout.activity_x_m_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXMSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXMSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the XML root's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<ActivityXMSettingBinding>inflateInternal(inflater, R.layout.activity_x_m_setting, null, false, component);
    }

    public static ActivityXMSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXMSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id and view; the result is
        // cast to this type.
        return (ActivityXMSettingBinding)bind(component, view, R.layout.activity_x_m_setting);
    }
}
