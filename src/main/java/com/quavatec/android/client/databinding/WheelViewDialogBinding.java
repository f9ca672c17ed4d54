/*
 * Binds a dialog layout holding cancel and confirm text buttons and one wheel, under a
 * RelativeLayout root. inflate loads the layout and passes its root to bind. bind resolves the
 * three views by id and returns a holder only when all are present; otherwise it throws naming the
 * first missing id. The holder adds no listeners or content.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.widgets.wheel.WheelView;

public final class WheelViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * This is the app's widgets.wheel WheelView, not the bigkoo one used by WeekPickerViewBinding.
   * The layout must use this class at circle_mode_wheelwheelview, or the cast in bind fails.
   */
  @NonNull
  public final WheelView circleModeWheelwheelview;

  private WheelViewDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull WheelView circleModeWheelwheelview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.circleModeWheelwheelview = circleModeWheelwheelview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the dialog root itself, and the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.wheel_view_dialog, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Order is cancel, confirm, wheel. A null at any step breaks out with id naming that view, so
    // if btn_sure is missing the wheel is never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = (TextView) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.circle_mode_wheelwheelview;
      WheelView circleModeWheelwheelview = (WheelView) rootView.findViewById(id);
      if (circleModeWheelwheelview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException.
      return new WheelViewDialogBinding((RelativeLayout) rootView, btnCancel, btnSure,
          circleModeWheelwheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
