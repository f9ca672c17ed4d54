/*
 * Inflates the wristband management screen and exposes its three TextViews and the included
 * toolbar as final fields on a LinearLayout root. Both inflate overloads end in bind, which looks
 * each view up by id in a fixed order. Any absent view stops the lookups and throws a
 * NullPointerException naming the first missing id. The toolbar is held as its own ToolbarBinding,
 * so its children are reached through it.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ActivityWristbandManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWristband;

  @NonNull
  public final TextView setPasscode;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView wristbandPasscode;

  private ActivityWristbandManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addWristband, @NonNull TextView setPasscode,
      @NonNull ToolbarBinding toolbar, @NonNull TextView wristbandPasscode) {
    this.rootView = rootView;
    this.addWristband = addWristband;
    this.setPasscode = setPasscode;
    this.toolbar = toolbar;
    this.wristbandPasscode = wristbandPasscode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWristbandManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWristbandManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives the layout's own root; attaching
    // is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_wristband_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWristbandManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Falling off the end of this block returns the binding; every break skips straight to the
    // throw with id still set to the failed lookup.
    missingId: {
      id = R.id.add_wristband;
      TextView addWristband = rootView.findViewById(id);
      if (addWristband == null) {
        break missingId;
      }

      id = R.id.set_passcode;
      TextView setPasscode = rootView.findViewById(id);
      if (setPasscode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, which performs its own lookups inside the
      // toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wristband_passcode;
      TextView wristbandPasscode = rootView.findViewById(id);
      if (wristbandPasscode == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivityWristbandManageBinding((LinearLayout) rootView, addWristband, setPasscode,
          binding_toolbar, wristbandPasscode);
    }
    // getResourceName yields the full "package:type/entry" name, which makes the message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
