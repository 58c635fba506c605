/*
 * Binds the layout_filter_item2 resource to typed fields. Both inflate overloads end in bind,
 * which looks up the two required children by ID, and the private constructor stores them with the
 * LinearLayout root in final fields. A layout missing either child therefore fails the same way
 * whether it was inflated here or passed in already built.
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

public final class LayoutFilterItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  private LayoutFilterItem2Binding(@NonNull LinearLayout rootView,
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
  public static LayoutFilterItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. When
    // attachToParent is true the root is added here, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the return, so id still holds the ID whose lookup just came back null.
    // For example, if filter_type_rl is found but filter_type_tv is not, the exception names
    // filter_type_tv.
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

      // The cast needs the layout's root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new LayoutFilterItem2Binding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
