/*
 * Binds the pay-way choice popup layout, keeping its RelativeLayout root and four child views: the
 * btnOk button, the ivIcon image, the popLayout container and the tvFee text. inflate always
 * inflates unattached, adds the root to parent when asked, and passes it to bind. bind resolves
 * the four children in a fixed order and either returns a binding whose fields are all non-null or
 * throws.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class PopPayWayChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIcon;

  /**
   * popLayout is a child LinearLayout found by id, separate from the RelativeLayout root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView tvFee;

  private PopPayWayChooseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivIcon, @NonNull LinearLayout popLayout, @NonNull TextView tvFee) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.popLayout = popLayout;
    this.tvFee = tvFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayWayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayWayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pay_way_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayWayChooseLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // With btn_ok and iv_icon present but pop_layout missing, id holds pop_layout when the break
    // runs, tv_fee is never searched, and the exception names pop_layout.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      return new PopPayWayChooseLayoutBinding((RelativeLayout) rootView, btnOk, ivIcon, popLayout,
          tvFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that catch by type must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
