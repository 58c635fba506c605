/*
 * Binds the filter_item_layout tree, whose RelativeLayout root is exposed twice, through getRoot
 * and as filterItemBgRl, next to a RecyclerView, a LinearLayout and two text views. bind takes the
 * root as filterItemBgRl without any lookup, then resolves the other four children by id, throwing
 * with the id's name when one is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout filterItemBgRl;

  /**
   * RecyclerView found under filter_item_rv; no adapter or layout manager is set here, so a caller
   * must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView filterItemRv;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout filterTitleLl;

  @NonNull
  public final TextView filterTitleRequiredTv;

  private FilterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterItemBgRl, @NonNull RecyclerView filterItemRv,
      @NonNull TextView filterItemTv, @NonNull LinearLayout filterTitleLl,
      @NonNull TextView filterTitleRequiredTv) {
    this.rootView = rootView;
    this.filterItemBgRl = filterItemBgRl;
    this.filterItemRv = filterItemRv;
    this.filterItemTv = filterItemTv;
    this.filterTitleLl = filterTitleLl;
    this.filterTitleRequiredTv = filterTitleRequiredTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the background container.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child exists; no id is assigned for it, so the first
      // possible break is for filter_item_rv.
      RelativeLayout filterItemBgRl = (RelativeLayout) rootView;

      id = R.id.filter_item_rv;
      RecyclerView filterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemRv == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.filter_title_ll;
      LinearLayout filterTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleLl == null) {
        break missingId;
      }

      id = R.id.filter_title_required_tv;
      TextView filterTitleRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleRequiredTv == null) {
        break missingId;
      }

      return new FilterItemLayoutBinding((RelativeLayout) rootView, filterItemBgRl, filterItemRv,
          filterItemTv, filterTitleLl, filterTitleRequiredTv);
    }
    // id is always assigned before any break, so the reported name is one of the four looked-up
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
