/*
 * Binds the month picker layout: two year-step icons, a year label and a RecyclerView, under a
 * LinearLayout root. inflate loads the layout and passes its root to bind. bind looks up each view
 * by id and either returns a holder with all four set or throws naming the first one absent. The
 * holder sets no content or listeners; wiring the icons and filling the list is left to the
 * caller.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ViewMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYearAdd;

  @NonNull
  public final ImageView ivYearSub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvYear;

  private ViewMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYearAdd,
      @NonNull ImageView ivYearSub, @NonNull RecyclerView recyclerView, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivYearAdd = ivYearAdd;
    this.ivYearSub = ivYearSub;
    this.recyclerView = recyclerView;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, but passing false keeps the inflated view as the return
    // value instead of the parent.
    View root = inflater.inflate(R.layout.view_month_picker, parent, false);
    // Adds the view to the parent only on request; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each view is looked up once in order: year-add icon, year-sub icon, list, then year text. A
    // null breaks out with id still set to the failed lookup, e.g. R.id.recyclerView if the list
    // is absent.
    missingId: {
      id = R.id.iv_year_add;
      ImageView ivYearAdd = (ImageView) rootView.findViewById(id);
      if (ivYearAdd == null) {
        break missingId;
      }

      id = R.id.iv_year_sub;
      ImageView ivYearSub = (ImageView) rootView.findViewById(id);
      if (ivYearSub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ViewMonthPickerBinding((LinearLayout) rootView, ivYearAdd, ivYearSub, recyclerView,
          tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
