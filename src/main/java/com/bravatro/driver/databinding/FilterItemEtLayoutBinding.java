/*
 * Binds the filter_item_et_layout tree: a RelativeLayout root holding the EditText et_ml and the
 * text view filter_item_tv. Every instance is made by bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class FilterItemEtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditText found under et_ml; it is looked up first, so its id is the one reported when both
   * children are absent.
   */
  @NonNull
  public final EditText etMl;

  @NonNull
  public final TextView filterItemTv;

  private FilterItemEtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMl,
      @NonNull TextView filterItemTv) {
    this.rootView = rootView;
    this.etMl = etMl;
    this.filterItemTv = filterItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is forwarded for layout params only; attaching happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.filter_item_et_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemEtLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_ml;
      EditText etMl = ViewBindings.findChildViewById(rootView, id);
      if (etMl == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FilterItemEtLayoutBinding((RelativeLayout) rootView, etMl, filterItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
