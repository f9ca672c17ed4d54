/*
 * Gives typed access to the two required TextViews of dialog_once_passcode, whose root is a
 * RoundAngleFrameLayout. inflate creates the tree detached and then optionally adds it to the
 * parent. Both inflate paths finish in bind, which looks the views up by id and fails fast when
 * one is absent.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.RoundAngleFrameLayout;

public final class DialogOncePasscodeBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView passcode;

  private DialogOncePasscodeBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView passcode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.passcode = passcode;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOncePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOncePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params, and the explicit
    // addView follows. With attachToParent true and a null parent, the call throws at addView.
    View root = inflater.inflate(R.layout.dialog_once_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOncePasscodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump to one error path while id keeps the id that failed.
    // For example, if btn_ok is found but passcode is not, the message names passcode.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.passcode;
      TextView passcode = rootView.findViewById(id);
      if (passcode == null) {
        break missingId;
      }

      // The cast requires rootView to be a RoundAngleFrameLayout; any other type throws
      // ClassCastException.
      return new DialogOncePasscodeBinding((RoundAngleFrameLayout) rootView, btnOk, passcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
