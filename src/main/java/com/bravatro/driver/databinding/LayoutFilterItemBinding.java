/*
 * Binds the layout_filter_item resource with the same steps and the same two child IDs as
 * LayoutFilterItem2Binding; only the inflated layout differs. Both inflate overloads end in bind,
 * which fails fast on the first missing child before the private constructor stores the views.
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

public final class LayoutFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  private LayoutFilterItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so at most one missing ID is ever
    // reported even if both children are absent.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutFilterItemBinding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
