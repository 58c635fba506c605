/*
 * Inflates the layout_select_item2 layout, or wraps an existing view from it, and exposes a
 * RelativeLayout and a TextView child under a LinearLayout root. Both inflate overloads call bind,
 * which finds filter_type_rl and then filter_type_tv, and builds the binding only when both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class LayoutSelectItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  /**
   * Reached only from bind once both lookups have succeeded, so neither child field is ever null.
   */
  private LayoutSelectItem2Binding(@NonNull LinearLayout rootView,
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
  public static LayoutSelectItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached without parent layout params; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root while a non-null parent still supplies
    // layout params; the addView below does any attaching, and throws NullPointerException if the
    // flag is true but parent is null.
    View root = inflater.inflate(R.layout.layout_select_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // If both ids are missing, only filter_type_rl is reported, because the search stops here.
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

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new LayoutSelectItem2Binding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
