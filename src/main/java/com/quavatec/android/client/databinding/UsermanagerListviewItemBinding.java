/*
 * Holds typed references to the six views of one list item row: a card image, name and number
 * texts, two icon ImageViews and a time text. inflate loads the row layout and passes its root to
 * bind. bind looks up each id in a fixed order and fails on the first one it cannot find, so a
 * holder exists only when every field is non-null. No field is ever reassigned after construction,
 * so one instance stays tied to one inflated row for as long as it lives.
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
import com.quavatec.android.client.view.RoundedImageView;

public final class UsermanagerListviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView card;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final ImageView ivAuthAdmin;

  @NonNull
  public final ImageView ivRemoteUnlock;

  @NonNull
  public final TextView usermanagerItemTimeTv;

  private UsermanagerListviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView card, @NonNull TextView cardName, @NonNull TextView cardNo,
      @NonNull ImageView ivAuthAdmin, @NonNull ImageView ivRemoteUnlock,
      @NonNull TextView usermanagerItemTimeTv) {
    this.rootView = rootView;
    this.card = card;
    this.cardName = cardName;
    this.cardNo = cardNo;
    this.ivAuthAdmin = ivAuthAdmin;
    this.ivRemoteUnlock = ivRemoteUnlock;
    this.usermanagerItemTimeTv = usermanagerItemTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsermanagerListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsermanagerListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the row view itself rather than the parent, which
    // bind needs. The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.usermanager_listview_item, parent, false);
    // Attaching is a separate step so the returned root is always the row. This step needs a
    // non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsermanagerListviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run from card through usermanager_item_time_tv and stop at the first null. For
    // example, if iv_auth_admin is missing, the card and text views were found but the icons are
    // never looked up, and id is left at R.id.iv_auth_admin.
    missingId: {
      id = R.id.card;
      RoundedImageView card = (RoundedImageView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = (TextView) rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_no;
      TextView cardNo = (TextView) rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.iv_auth_admin;
      ImageView ivAuthAdmin = (ImageView) rootView.findViewById(id);
      if (ivAuthAdmin == null) {
        break missingId;
      }

      id = R.id.iv_remote_unlock;
      ImageView ivRemoteUnlock = (ImageView) rootView.findViewById(id);
      if (ivRemoteUnlock == null) {
        break missingId;
      }

      id = R.id.usermanager_item_time_tv;
      TextView usermanagerItemTimeTv = (TextView) rootView.findViewById(id);
      if (usermanagerItemTimeTv == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views. The cast assumes the row root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new UsermanagerListviewItemBinding((RelativeLayout) rootView, card, cardName, cardNo,
          ivAuthAdmin, ivRemoteUnlock, usermanagerItemTimeTv);
    }
    // Reached only through a break. The name of the last id tried is put into the message, so the
    // failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
