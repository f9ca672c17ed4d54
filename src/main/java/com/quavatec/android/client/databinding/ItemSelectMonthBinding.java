/*
 * Holds the views of the month selection row, whose root LinearLayout is also exposed as
 * llMonthItem, and builds them either by inflating R.layout.item_select_month or by binding an
 * existing view. bind looks up the radio button by id and throws a NullPointerException naming the
 * missing id if it is absent.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ItemSelectMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMonthItem;

  @NonNull
  public final RadioButton rbSelectMonthName;

  private ItemSelectMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonthItem, @NonNull RadioButton rbSelectMonthName) {
    this.rootView = rootView;
    this.llMonthItem = llMonthItem;
    this.rbSelectMonthName = rbSelectMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives the
    // row itself; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_select_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the month item, so a root of any other type fails this cast.
      LinearLayout llMonthItem = (LinearLayout) rootView;

      id = R.id.rb_select_month_name;
      RadioButton rbSelectMonthName = rootView.findViewById(id);
      if (rbSelectMonthName == null) {
        // Leaving the labelled block with id still set lets the code below name the missing view.
        break missingId;
      }

      return new ItemSelectMonthBinding((LinearLayout) rootView, llMonthItem, rbSelectMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
