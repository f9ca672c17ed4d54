/*
 * Binds a date-time picker layout made of five WheelView wheels from the bigkoo picker library and
 * an inner LinearLayout container, under a LinearLayout root. inflate loads the layout and passes
 * its root to bind. bind looks up each view by id and returns a holder only when all six are
 * found. Otherwise it throws, naming the first missing id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.quavatec.android.client.R;

public final class WeekPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the bigkoo WheelView type. A layout that uses another wheel class at this id fails the
   * cast in bind.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final LinearLayout weekpicker;

  @NonNull
  public final WheelView year;

  private WeekPickerViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull LinearLayout weekpicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.weekpicker = weekpicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the picker root rather than the parent.
    // The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.week_picker_view, parent, false);
    // A true flag requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekPickerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups go day, hour, min, month, weekpicker, year and stop at the first null. For example,
    // if min is absent, id is R.id.min and the month and year wheels are never searched.
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // weekpicker is looked up as its own field, separate from the root passed in, and is cast to
      // LinearLayout.
      id = R.id.weekpicker;
      LinearLayout weekpicker = (LinearLayout) rootView.findViewById(id);
      if (weekpicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Every field is non-null at this point. The root is cast to LinearLayout, so another root
      // type throws ClassCastException.
      return new WeekPickerViewBinding((LinearLayout) rootView, day, hour, min, month, weekpicker,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
