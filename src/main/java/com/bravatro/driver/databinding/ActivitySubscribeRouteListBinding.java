/*
 * Gives typed access to the views of the activity_subscribe_route_list layout. The inflate methods
 * build the view tree and pass its root to bind. bind looks up five required children by id and
 * hands them to the private constructor, so an instance exists only when all five were found. If
 * one is absent, bind throws instead of returning a partial object. The child with id toolBar is
 * kept as its own ToolbarLayoutBinding.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;

public final class ActivitySubscribeRouteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView subscribeRouteList;

  /**
   * Not a widget but a nested binding built from the child with id toolBar; the toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivitySubscribeRouteListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull RecyclerView subscribeRouteList, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.subscribeRouteList = subscribeRouteList;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind was given, typed as RelativeLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so inflate returns the layout's own root, which bind needs, while a non-null
    // parent still supplies layout params. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // findChildViewById searches below rootView and returns null if no view has the id. Checks
      // run in this order, so a layout lacking both status_bar_ll and toolBar_ll fails on
      // status_bar_ll.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_list;
      RecyclerView subscribeRouteList = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivitySubscribeRouteListBinding((RelativeLayout) rootView, refreshLayout,
          statusBarLl, subscribeRouteList, binding_toolBar, toolBarLl);
    }
    // Gives package:type/entry, e.g. "com.bravatro.driver:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
