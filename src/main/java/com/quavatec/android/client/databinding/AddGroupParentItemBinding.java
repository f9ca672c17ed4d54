/*
 * Builds a view binding for the add-group parent row. inflate creates the row from
 * add_group_parent_item and passes it to bind. bind looks up the arrow, the group item container
 * and the group-name text by id, and returns a holder with those views and the root
 * RelativeLayout. If any view is not found, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public final class AddGroupParentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView arrow;

  @NonNull
  public final RelativeLayout groupItem;

  @NonNull
  public final TextView groupNameTv;

  private AddGroupParentItemBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView arrow,
      @NonNull RelativeLayout groupItem, @NonNull TextView groupNameTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.groupItem = groupItem;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root itself; a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.add_group_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupParentItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the one that was missing.
    int id;
    // Each failed lookup breaks out of the labeled block to the error code; only a full match
    // reaches the return.
    missingId: {
      id = R.id.arrow;
      FontTextView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.group_item;
      RelativeLayout groupItem = rootView.findViewById(id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, or a ClassCastException is thrown.
      return new AddGroupParentItemBinding((RelativeLayout) rootView, arrow, groupItem,
          groupNameTv);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
