/*
 * Binds the unlock_widget layout with plain view binding. It finds a text view, a FrameLayout
 * container and an image view under a RelativeLayout root and keeps them as public final fields.
 * inflate creates the root detached, adds it to the parent when asked, and hands it to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class UnlockWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivRotate;

  private UnlockWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetText,
      @NonNull FrameLayout fragment, @NonNull ImageView ivRotate) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.fragment = fragment;
    this.ivRotate = ivRotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterward, so the returned root is the inflated
    // view itself. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.unlock_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockWidgetBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception
    int id;
    // Any missing view breaks out of this block and leaves id on the failed lookup, so the return
    // inside runs only when all three are found.
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = rootView.findViewById(id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new UnlockWidgetBinding((RelativeLayout) rootView, appwidgetText, fragment, ivRotate);
    }
    // Converts the numeric id into its package:type/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
