/*
 * Binds one row of the password detail list: a RelativeLayout root holding the ivClock image and
 * the opendoorState and time text views. The inflate overloads create the row without attaching it
 * and add it to parent only on request. bind looks up the three children by id in a fixed order
 * and throws NullPointerException naming the first one missing, so a layout edit that drops or
 * renames an id fails at bind time rather than at first use.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class PasswordDetailListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView opendoorState;

  @NonNull
  public final TextView time;

  private PasswordDetailListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClock, @NonNull TextView opendoorState, @NonNull TextView time) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.opendoorState = opendoorState;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDetailListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDetailListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_detail_listitem, parent, false);
    if (attachToParent) {
      // Inflating with attachToParent false and adding the view afterwards lets the root take
      // layout params from parent, while the binding still wraps the inflated row rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDetailListitemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.opendoor_state;
      TextView opendoorState = rootView.findViewById(id);
      if (opendoorState == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PasswordDetailListitemBinding((RelativeLayout) rootView, ivClock, opendoorState,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
