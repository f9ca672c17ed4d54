/*
 * Binds the views of one list item layout to typed fields. inflate loads the layout and passes its
 * root to bind, which looks up the card name, card number, image and time views by id and builds
 * the holder only if all four exist. The holder only keeps references and sets no content, so
 * callers fill the public fields after getting it.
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
import com.quavatec.android.client.view.RoundedImageView;

public final class UserPasswordManageListviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView usermanagerItemTimeTv;

  private UserPasswordManageListviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardName, @NonNull TextView cardNo, @NonNull RoundedImageView image,
      @NonNull TextView usermanagerItemTimeTv) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNo = cardNo;
    this.image = image;
    this.usermanagerItemTimeTv = usermanagerItemTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPasswordManageListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPasswordManageListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The call then returns the
    // item's own root rather than the parent, while the parent still supplies layout parameters.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_password_manage_listview_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPasswordManageListviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The first missing view breaks out of this block, so later ids are never searched. For
    // example, if card_no is absent, id still holds R.id.card_no when the exception below is
    // built.
    missingId: {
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

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.usermanager_item_time_tv;
      TextView usermanagerItemTimeTv = (TextView) rootView.findViewById(id);
      if (usermanagerItemTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new UserPasswordManageListviewItemBinding((RelativeLayout) rootView, cardName, cardNo,
          image, usermanagerItemTimeTv);
    }
    // Turns the recorded numeric id into its resource name, so the exception message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
