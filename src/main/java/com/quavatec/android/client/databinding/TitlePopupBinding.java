/*
 * View binding for the title_popup layout: it inflates the layout and looks up its ListView, and
 * getRoot returns the LinearLayout root. bind is where the view tree is checked, and both inflate
 * overloads go through it.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class TitlePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView titleList;

  private TitlePopupBinding(@NonNull LinearLayout rootView, @NonNull ListView titleList) {
    this.rootView = rootView;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent supplies only layout params, then adds the
    // view by hand when asked to.
    View root = inflater.inflate(R.layout.title_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePopupBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a lookup that fails breaks out to the exception below, with id still holding
    // the resource id that was missing.
    missingId: {
      id = R.id.title_list;
      ListView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      return new TitlePopupBinding((LinearLayout) rootView, titleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource entry instead of its raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
