/*
 * Inflates the layout_select_item layout, or wraps an existing view from it, and exposes a
 * RelativeLayout and a TextView child under a LinearLayout root. Both inflate overloads call bind,
 * which finds filter_type_rl and then filter_type_tv, constructing the binding only when both
 * exist and otherwise throwing a NullPointerException that names the first missing id.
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

public final class LayoutSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  /**
   * Reached only from bind after both lookups have succeeded, so the two child fields are never
   * null.
   */
  private LayoutSelectItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached with no parent layout params, so the
    // caller adds getRoot() to a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, and a non-null parent still shapes its
    // layout params; the addView below attaches it, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The search stops at the first null, so filter_type_rl is reported ahead of filter_type_tv
      // when both are absent.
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
      return new LayoutSelectItemBinding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
