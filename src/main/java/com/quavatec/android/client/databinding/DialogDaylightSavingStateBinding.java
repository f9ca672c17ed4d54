/*
 * Binds the dialog_daylight_saving_state layout to a LinearLayout root holding two FontTextViews,
 * a ProgressBar and a state TextView. inflate inflates the layout without attaching, adds it to
 * the parent only when asked, then calls bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first one that is missing. A returned binding therefore
 * always has all four views set.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public final class DialogDaylightSavingStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and icon are FontTextViews, so a plain TextView with either id would fail the typed
   * lookup's cast.
   */
  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView icon;

  /**
   * The field name matches the camel-case id R.id.progressBar used in bind, unlike the snake_case
   * ids of the other views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvState;

  private DialogDaylightSavingStateBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cancel, @NonNull FontTextView icon, @NonNull ProgressBar progressBar,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.icon = icon;
    this.progressBar = progressBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaylightSavingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaylightSavingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields parent-aware layout params while returning the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_daylight_saving_state, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the binding wraps the same view either way; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaylightSavingStateBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its id.
    int id;
    // A null result from any lookup breaks out with id still holding that view's id, skipping the
    // constructor.
    missingId: {
      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      FontTextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a different root
      // type.
      return new DialogDaylightSavingStateBinding((LinearLayout) rootView, cancel, icon,
          progressBar, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resolved resource name so the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
