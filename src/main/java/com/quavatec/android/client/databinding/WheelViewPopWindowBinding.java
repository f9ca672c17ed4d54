/*
 * Binds a pop-up window layout with a title, cancel and OK texts, a bottom action text and one
 * wheel, under a RelativeLayout root. inflate loads the layout and passes its root to bind. bind
 * looks up all five views by id, in order, and either returns a holder with every field set or
 * throws naming the first id it could not find. The fields are final, so the holder always points
 * at the views of the one layout it was built from.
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

public final class WheelViewPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvActionBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the widgets.wheel WheelView. The view at wv_content must be that class, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final WheelView wvContent;

  private WheelViewPopWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvActionBottom, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull WheelView wvContent) {
    this.rootView = rootView;
    this.tvActionBottom = tvActionBottom;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the pop-up root rather than the parent. The parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.wheel_view_pop_window, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewPopWindowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run tv_action_bottom, tv_cancel, tv_ok, tv_title, wv_content. The first null breaks
    // out, so if tv_ok is missing, id holds R.id.tv_ok and the title and wheel are skipped.
    missingId: {
      id = R.id.tv_action_bottom;
      TextView tvActionBottom = (TextView) rootView.findViewById(id);
      if (tvActionBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WheelView wvContent = (WheelView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a RelativeLayout for this
      // cast to pass.
      return new WheelViewPopWindowBinding((RelativeLayout) rootView, tvActionBottom, tvCancel,
          tvOk, tvTitle, wvContent);
    }
    // Resolves the last id tried to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
