package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

/**
 * View binding for guide_share_passcode, which exposes only the root LinearLayout.
 */
public final class GuideSharePasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideSharePasscodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSharePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSharePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.guide_share_passcode, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attaching to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSharePasscodeBinding bind(@NonNull View rootView) {
    // Checks at runtime, since @NonNull is not enforced for Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes guide_share_passcode has a LinearLayout root, otherwise the cast throws.
    return new GuideSharePasscodeBinding((LinearLayout) rootView);
  }
}
