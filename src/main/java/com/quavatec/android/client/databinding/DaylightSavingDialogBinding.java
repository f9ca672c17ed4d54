/*
 * Wraps the daylight_saving_dialog layout and gives typed access to its LinearLayout root and four
 * TextViews. Both inflate overloads inflate the layout and then call bind. Callers can also pass a
 * view they already inflated straight to bind. bind resolves every child by id and throws as soon
 * as one is absent, so a constructed instance never holds a null view.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class DaylightSavingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRemind;

  /**
   * Private constructor; instances come only from bind, after every lookup has succeeded.
   */
  private DaylightSavingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull TextView tvEnter, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvEnter = tvEnter;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaylightSavingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaylightSavingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // The parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.daylight_saving_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaylightSavingDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the constructor call.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast holds only when the given view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DaylightSavingDialogBinding((LinearLayout) rootView, content, title, tvEnter,
          tvRemind);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
