/*
 * Holds direct references to the list view and the submit button of the
 * activity_gateway_unbinded_lock layout, without any data binding: inflate creates the layout and
 * bind looks up the two views by ID once. If either view is missing, bind throws a
 * NullPointerException that names the missing ID.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ActivityGatewayUnbindedLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final Button submit;

  private ActivityGatewayUnbindedLockBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview, @NonNull Button submit) {
    this.rootView = rootView;
    this.listview = listview;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayUnbindedLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayUnbindedLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters; the view
    // is then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gateway_unbinded_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayUnbindedLockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type throws ClassCastException.
      return new ActivityGatewayUnbindedLockBinding((RelativeLayout) rootView, listview, submit);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
