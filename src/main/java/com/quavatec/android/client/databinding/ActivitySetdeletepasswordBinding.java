/*
 * Declares the view holder for the delete passcode screen of layout activity_setdeletepassword. It
 * exposes a code row, its code text and the included toolbar's binding as final fields. It has no
 * bindable values, so callers set the code text and listeners directly. The inflate overloads and
 * bind all resolve through the data binding library with this layout id, and a concrete subclass
 * supplies the located views to the constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivitySetdeletepasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCode;

  /**
   * Nested binding of the included toolbar, so the toolbar's views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCode;

  /**
   * Stores the three values passed by the subclass; _localFieldCount goes to the base class.
   */
  protected ActivitySetdeletepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCode, ToolbarBinding toolbar, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCode = rlCode;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static ActivitySetdeletepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetdeletepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetdeletepasswordBinding>inflateInternal(inflater, R.layout.activity_setdeletepassword, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller places the returned root view.
   */
  @NonNull
  public static ActivitySetdeletepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetdeletepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetdeletepasswordBinding>inflateInternal(inflater, R.layout.activity_setdeletepassword, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ActivitySetdeletepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetdeletepasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetdeletepasswordBinding)bind(component, view, R.layout.activity_setdeletepassword);
  }
}
