/*
 * Binds the activity_makegroup layout by plain view lookups instead of data binding: it implements
 * ViewBinding and holds a RelativeLayout root plus five required child views. inflate inflates the
 * layout, adds it to a parent on request, and hands the root to bind, which finds each child by ID
 * and throws if one is absent. Nothing is kept beyond the final view references, so there is no
 * rebind step.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ActivityMakegroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView activityMakegroupListview;

  @NonNull
  public final TextView createGroupTextview;

  @NonNull
  public final LinearLayout makegroupLinearlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMakegroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView activityMakegroupListview, @NonNull TextView createGroupTextview,
      @NonNull LinearLayout makegroupLinearlayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityMakegroupListview = activityMakegroupListview;
    this.createGroupTextview = createGroupTextview;
    this.makegroupLinearlayout = makegroupLinearlayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which was cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityMakegroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind gets the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_makegroup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakegroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return at the end of the block, so the code after the block runs only when
    // a lookup came back null.
    missingId: {
      id = R.id.activity_makegroup_listview;
      ListView activityMakegroupListview = rootView.findViewById(id);
      if (activityMakegroupListview == null) {
        break missingId;
      }

      id = R.id.create_group_textview;
      TextView createGroupTextview = rootView.findViewById(id);
      if (createGroupTextview == null) {
        break missingId;
      }

      id = R.id.makegroup_linearlayout;
      LinearLayout makegroupLinearlayout = rootView.findViewById(id);
      if (makegroupLinearlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityMakegroupBinding((RelativeLayout) rootView, activityMakegroupListview,
          createGroupTextview, makegroupLinearlayout, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
