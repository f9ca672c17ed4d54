/*
 * Holds direct references to the views of activity_deletepassword, found by id, with the toolbar
 * wrapped in its own ToolbarBinding. Both inflate overloads end in bind, which looks up each
 * required view in turn and throws on the first one that is absent. getRoot returns the
 * LinearLayout root.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ActivityDeletepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deletPasswordRl;

  @NonNull
  public final Button sendpasswordMessage;

  @NonNull
  public final Button sendpasswordWechat;

  @NonNull
  public final TextView starttimeTextview;

  @NonNull
  public final TextView starttimeTimeValue;

  /**
   * The included toolbar is exposed as a binding built by ToolbarBinding.bind on the found view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityDeletepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deletPasswordRl, @NonNull Button sendpasswordMessage,
      @NonNull Button sendpasswordWechat, @NonNull TextView starttimeTextview,
      @NonNull TextView starttimeTimeValue, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deletPasswordRl = deletPasswordRl;
    this.sendpasswordMessage = sendpasswordMessage;
    this.sendpasswordWechat = sendpasswordWechat;
    this.starttimeTextview = starttimeTextview;
    this.starttimeTimeValue = starttimeTimeValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and then added by hand, so bind always
   * receives the layout's own root. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityDeletepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deletepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeletepasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.delet_password_rl;
      RelativeLayout deletPasswordRl = rootView.findViewById(id);
      if (deletPasswordRl == null) {
        break missingId;
      }

      id = R.id.sendpassword_message;
      Button sendpasswordMessage = rootView.findViewById(id);
      if (sendpasswordMessage == null) {
        break missingId;
      }

      id = R.id.sendpassword_wechat;
      Button sendpasswordWechat = rootView.findViewById(id);
      if (sendpasswordWechat == null) {
        break missingId;
      }

      id = R.id.starttime_textview;
      TextView starttimeTextview = rootView.findViewById(id);
      if (starttimeTextview == null) {
        break missingId;
      }

      id = R.id.starttime_time_value;
      TextView starttimeTimeValue = rootView.findViewById(id);
      if (starttimeTimeValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDeletepasswordBinding((LinearLayout) rootView, deletPasswordRl,
          sendpasswordMessage, sendpasswordWechat, starttimeTextview, starttimeTimeValue,
          binding_toolbar);
    }
    // getResourceName turns the failed id into its resource name for the message, for example a
    // name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
