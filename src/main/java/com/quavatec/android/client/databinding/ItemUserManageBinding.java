/*
 * Holds direct references to the views of the item_user_manage row: a rounded card image and three
 * text views inside a RelativeLayout root. There are no data variables or rebinding; inflate and
 * bind resolve the references once by id and store them in final fields. If any required view is
 * absent, bind throws NullPointerException naming the missing id.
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

public final class ItemUserManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView card;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView status;

  private ItemUserManageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView card,
      @NonNull TextView cardName, @NonNull TextView period, @NonNull TextView status) {
    this.rootView = rootView;
    this.card = card;
    this.cardName = cardName;
    this.period = period;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand. This way bind always gets the layout's own root rather than the parent. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so breaking out leaves id
    // pointing at the first view that was not found.
    missingId: {
      id = R.id.card;
      RoundedImageView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemUserManageBinding((RelativeLayout) rootView, card, cardName, period, status);
    }
    // For example, if only the status view is absent, the message carries the full resource name
    // of R.id.status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
