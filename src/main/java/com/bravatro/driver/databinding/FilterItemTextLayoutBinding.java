/*
 * Binds the filter_item_text_layout tree: a RelativeLayout root, then in lookup order a text view,
 * a LinearLayout and another text view. inflate passes the root to bind, and bind either returns a
 * binding with all three children set or throws a NullPointerException that names the missing id.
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

public final class FilterItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterItemTv;

  /**
   * Found under filter_type_rl and typed as LinearLayout, so the layout must use a LinearLayout or
   * subclass for that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  private FilterItemTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterItemTv, @NonNull LinearLayout filterTypeRl,
      @NonNull TextView filterTypeTv) {
    this.rootView = rootView;
    this.filterItemTv = filterItemTv;
    this.filterTypeRl = filterTypeRl;
    this.filterTypeTv = filterTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added with addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.filter_item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is filter_item_tv, filter_type_rl, filter_type_tv; e.g. with filter_type_rl absent the
    // third lookup is skipped and the error names filter_type_rl.
    missingId: {
      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.filter_type_rl;
      LinearLayout filterTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeRl == null) {
        break missingId;
      }

      id = R.id.filter_type_tv;
      TextView filterTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTv == null) {
        break missingId;
      }

      return new FilterItemTextLayoutBinding((RelativeLayout) rootView, filterItemTv, filterTypeRl,
          filterTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
