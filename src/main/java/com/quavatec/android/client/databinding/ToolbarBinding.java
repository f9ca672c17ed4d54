/*
 * View binding for the toolbar layout, whose root is itself a Toolbar. It resolves the progress
 * bar, the FontTextView, the ImageView, and the title and action text views under that root. bind
 * does every lookup and both inflate overloads call it, so a layout that lacks one of these ids
 * fails when the binding is created, not at first use.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView rFont;

  @NonNull
  public final ImageView rIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAction;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ProgressBar progressBar,
      @NonNull FontTextView rFont, @NonNull ImageView rIv, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rFont = rFont;
    this.rIv = rIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so the exception names only the first
    // missing id even when several are absent.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.r_font;
      FontTextView rFont = rootView.findViewById(id);
      if (rFont == null) {
        break missingId;
      }

      id = R.id.r_iv;
      ImageView rIv = rootView.findViewById(id);
      if (rIv == null) {
        break missingId;

      }
      // No lookup here: the root is the toolbar itself, and the cast throws ClassCastException if
      // bind is given a view that is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, progressBar, rFont, rIv, toolbar, toolbarTitle,
          tvAction);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
