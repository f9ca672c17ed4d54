/*
 * Binds a small dialog layout with two buttons and one EditText under a LinearLayout root. inflate
 * loads the layout and passes its root to bind. bind looks up the three views by id and returns a
 * holder only if all of them exist; otherwise it throws naming the first missing id. Reading the
 * typed text and handling the buttons is left to callers through the public fields.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class WifiConfigDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button wifiDialogCancel;

  @NonNull
  public final Button wifiDialogCertain;

  /**
   * The view at wifiDialogPsw must be an EditText or a subclass; any other type makes the cast in
   * bind throw.
   */
  @NonNull
  public final EditText wifiDialogPsw;

  private WifiConfigDialogBinding(@NonNull LinearLayout rootView, @NonNull Button wifiDialogCancel,
      @NonNull Button wifiDialogCertain, @NonNull EditText wifiDialogPsw) {
    this.rootView = rootView;
    this.wifiDialogCancel = wifiDialogCancel;
    this.wifiDialogCertain = wifiDialogCertain;
    this.wifiDialogPsw = wifiDialogPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the dialog root rather than the parent. The
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.wifi_config_dialog, parent, false);
    // Adds the root to the parent by hand when asked; a null parent with a true flag fails at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Views are resolved cancel, certain, then psw, stopping at the first null. For example, a
    // missing wifiDialogCertain leaves id at that value and the EditText is never searched.
    missingId: {
      id = R.id.wifiDialogCancel;
      Button wifiDialogCancel = (Button) rootView.findViewById(id);
      if (wifiDialogCancel == null) {
        break missingId;
      }

      id = R.id.wifiDialogCertain;
      Button wifiDialogCertain = (Button) rootView.findViewById(id);
      if (wifiDialogCertain == null) {
        break missingId;
      }

      id = R.id.wifiDialogPsw;
      EditText wifiDialogPsw = (EditText) rootView.findViewById(id);
      if (wifiDialogPsw == null) {
        break missingId;
      }

      // All three fields are non-null here. The cast needs a LinearLayout root, or it throws
      // ClassCastException.
      return new WifiConfigDialogBinding((LinearLayout) rootView, wifiDialogCancel, wifiDialogCertain,
          wifiDialogPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
