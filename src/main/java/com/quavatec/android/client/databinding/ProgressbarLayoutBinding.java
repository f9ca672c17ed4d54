/*
 * Wraps a layout whose root is a single ProgressBar. inflate inflates it, optionally adds it to a
 * parent and then calls bind. bind only casts the root, and no data is bound.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

/**
 * View binding for the progressbar_layout loading indicator; the root itself is the ProgressBar.
 */
public final class ProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ProgressbarLayoutBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so root is the ProgressBar itself and not
    // the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite @NonNull, and the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ProgressBar.
    return new ProgressbarLayoutBinding((ProgressBar) rootView);
  }
}
