/*
 * Binds a tag item layout with two required children: a RelativeLayout container and its text
 * view. inflate delegates to bind. bind looks the two up in order under the LinearLayout root and
 * constructs the binding only when both exist. Otherwise it throws naming the first id not found.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutTag2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by a descendant lookup, so it is a view inside the root rather than the root itself.
   */
  @NonNull
  public final RelativeLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  private LayoutTag2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout filterTypeRl, @NonNull TextView filterTypeTv) {
    this.rootView = rootView;
    this.filterTypeRl = filterTypeRl;
    this.filterTypeTv = filterTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTag2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTag2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only shapes layout params, and
    // attaching happens in the addView below. This throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.layout_tag2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTag2ItemBinding bind(@NonNull View rootView) {
    int id;
    // filter_type_rl is checked before filter_type_tv, so if both are absent the message names
    // filter_type_rl.
    missingId: {
      id = R.id.filter_type_rl;
      RelativeLayout filterTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeRl == null) {
        break missingId;
      }

      id = R.id.filter_type_tv;
      TextView filterTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutTag2ItemBinding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
