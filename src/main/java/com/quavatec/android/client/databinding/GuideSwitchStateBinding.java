/*
 * Holds the root LinearLayout of guide_switch_state for callers that need the view tree but no
 * named children. Inflating a new tree and wrapping an existing one both converge on bind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class GuideSwitchStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideSwitchStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSwitchStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_switch_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSwitchStateBinding bind(@NonNull View rootView) {
    // Guards against a null root so the binding never stores null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideSwitchStateBinding((LinearLayout) rootView);
  }
}
