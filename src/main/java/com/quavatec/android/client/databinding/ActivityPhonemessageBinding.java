/*
 * Holds direct references to the views of the activity_phonemessage layout: a LinearLayout root,
 * two buttons, two text fields and an image. inflate creates the layout and passes its root to
 * bind. bind looks each required view up by id and builds the binding only when all five are
 * found; otherwise it throws with the missing id's resource name.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ActivityPhonemessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText messageInfo;

  @NonNull
  public final EditText phonemessageContact;

  @NonNull
  public final ImageView phonemessageRighticon;

  private ActivityPhonemessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText messageInfo,
      @NonNull EditText phonemessageContact, @NonNull ImageView phonemessageRighticon) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.messageInfo = messageInfo;
    this.phonemessageContact = phonemessageContact;
    this.phonemessageRighticon = phonemessageRighticon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_phonemessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonemessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id; the first null result breaks out of the labelled block with
    // id naming that view and skips the remaining lookups.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.message_info;
      EditText messageInfo = (EditText) rootView.findViewById(id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.phonemessage_contact;
      EditText phonemessageContact = (EditText) rootView.findViewById(id);
      if (phonemessageContact == null) {
        break missingId;
      }

      id = R.id.phonemessage_righticon;
      ImageView phonemessageRighticon = (ImageView) rootView.findViewById(id);
      if (phonemessageRighticon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityPhonemessageBinding((LinearLayout) rootView, btnCancel, btnSure,
          messageInfo, phonemessageContact, phonemessageRighticon);
    }
    // Reached only through a break, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
