/*
 * Wraps the root LinearLayout of guide_parking_lock_remote for typed access; no child views are
 * exposed. The inflate overloads create the view tree and pass its root to bind, which also works
 * on a tree inflated elsewhere.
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

public final class GuideParkingLockRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideParkingLockRemoteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideParkingLockRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideParkingLockRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_parking_lock_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideParkingLockRemoteBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than producing a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideParkingLockRemoteBinding((LinearLayout) rootView);
  }
}
