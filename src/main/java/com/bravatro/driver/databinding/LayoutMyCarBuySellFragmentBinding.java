/*
 * Binds the layout_my_car_buy_sell_fragment layout, keeping its LinearLayout root, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the hierarchy and calls bind, which
 * requires both children and then builds the binding through the private constructor.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.layout_my_car_buy_sell_fragment (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class LayoutMyCarBuySellFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this view; it sets no listeners or adapters on it or on rv.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private LayoutMyCarBuySellFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCarBuySellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCarBuySellFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens in the next step and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_car_buy_sell_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCarBuySellFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // refreshLayout is looked up first, so when both views are absent the exception names
    // refreshLayout, not rv.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new LayoutMyCarBuySellFragmentBinding((LinearLayout) rootView, refreshLayout, rv);
    }
    // Reached only by a break from the block above; id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
