/*
 * Exposes the seven views of the fragment_fr layout that have IDs as fields: two LinearLayouts, a
 * RoundedImageView, a RelativeLayout and three TextViews. Its static inflate and bind methods all
 * resolve to ViewDataBinding with the fragment_fr resource. The subclass matched to that layout
 * fills the fields through the protected constructor. Callers that pass no component get
 * DataBindingUtil's default one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class FragmentFrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddFr;

  @NonNull
  public final LinearLayout llUpdateValidity;

  @NonNull
  public final RoundedImageView rivFr;

  @NonNull
  public final RelativeLayout rlNormalFr;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdatedValidity;

  @NonNull
  public final TextView tvValidity;

  /**
   * Assigns the views handed over by the subclass. The base constructor receives the component,
   * the root and the count of observed fields.
   */
  protected FragmentFrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddFr, LinearLayout llUpdateValidity, RoundedImageView rivFr,
      RelativeLayout rlNormalFr, TextView tvUpdate, TextView tvUpdatedValidity, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddFr = llAddFr;
    this.llUpdateValidity = llUpdateValidity;
    this.rivFr = rivFr;
    this.rlNormalFr = rlNormalFr;
    this.tvUpdate = tvUpdate;
    this.tvUpdatedValidity = tvUpdatedValidity;
    this.tvValidity = tvValidity;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fr and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentFrBinding>inflateInternal(inflater, R.layout.fragment_fr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is left detached.
   */
  @NonNull
  @Deprecated
  public static FragmentFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFrBinding>inflateInternal(inflater, R.layout.fragment_fr, null, false, component);
  }

  public static FragmentFrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_fr, since the layout id is fixed here and the result is
    // cast to this type.
    return (FragmentFrBinding)bind(component, view, R.layout.fragment_fr);
  }
}
