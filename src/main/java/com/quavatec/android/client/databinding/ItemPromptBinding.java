/*
 * View binding for the item_prompt layout, with no data variables: it holds the root LinearLayout
 * and five child views found by id. inflate creates the view tree and hands it to bind. bind looks
 * up each required view in turn and builds the holder only if all are present; otherwise it throws
 * with the missing view's resource name.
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
import com.quavatec.android.client.view.RoundedImageView;

public final class ItemPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doorname;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundedImageView portrait;

  @NonNull
  public final TextView promptText;

  private ItemPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView doorname, @NonNull TextView nickname, @NonNull RoundedImageView portrait,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.date = date;
    this.doorname = doorname;
    this.nickname = nickname;
    this.portrait = portrait;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root rather than the parent, which
    // bind needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be reported by name
    int id;
    // The labeled block acts as a jump target: any failed lookup breaks out to the error path
    // below, and only a full set of views reaches the return.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.doorname;
      TextView doorname = rootView.findViewById(id);
      if (doorname == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.portrait;
      RoundedImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = rootView.findViewById(id);
      if (promptText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPromptBinding((LinearLayout) rootView, date, doorname, nickname, portrait,
          promptText);
    }
    // getResourceName turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
