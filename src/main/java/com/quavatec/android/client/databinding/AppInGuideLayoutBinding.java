/*
 * Builds a view binding for a guide layout whose root is a FrameLayout. inflate creates the
 * layout, and bind requires an ImageView with id iv_guide. If that view is absent, bind throws a
 * NullPointerException naming the resource.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class AppInGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout guideRoot;

  @NonNull
  public final ImageView ivGuide;

  private AppInGuideLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout guideRoot,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.guideRoot = guideRoot;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflating; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_in_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInGuideLayoutBinding bind(@NonNull View rootView) {
    // guideRoot is the root itself, so it and getRoot() return the same object, and the root must
    // be a FrameLayout.
    FrameLayout guideRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      // This point is reached only when the image was found.
      return new AppInGuideLayoutBinding((FrameLayout) rootView, guideRoot, ivGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
