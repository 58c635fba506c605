/*
 * Binds the views of the activity_my_buy_sell_car_collect layout, whose root is a LinearLayout
 * holding a tab strip and a pager, to typed final fields. The inflate overloads produce the tree
 * and pass its root to bind. bind looks up each required child in turn, wraps the included toolbar
 * in its own binding and builds the instance only if nothing is missing; otherwise it throws with
 * the first missing id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;
import com.bravatro.driver.view.NonSwipeableViewPager;

public final class ActivityMyBuySellCarCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Binding of the included toolbar, not the view itself, so its children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * Typed to NonSwipeableViewPager, so a view of another class under vp_car_pager makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NonSwipeableViewPager vpCarPager;

  private ActivityMyBuySellCarCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statusBarLl, @NonNull TabLayout tlCarTab,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull NonSwipeableViewPager vpCarPager) {
    this.rootView = rootView;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBuySellCarCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBuySellCarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, so the
    // binding's root is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_my_buy_sell_car_collect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBuySellCarCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is not cast before the lookups; it is cast to LinearLayout only when
      // constructing, after every child has been found.
      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.tl_car_tab;
      TabLayout tlCarTab = ViewBindings.findChildViewById(rootView, id);
      if (tlCarTab == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.vp_car_pager;
      NonSwipeableViewPager vpCarPager = ViewBindings.findChildViewById(rootView, id);
      if (vpCarPager == null) {
        break missingId;
      }

      return new ActivityMyBuySellCarCollectBinding((LinearLayout) rootView, statusBarLl, tlCarTab,
          toolBarLl, binding_toolbarInclude, vpCarPager);
    }
    // Only reached by a break, so id names the first missing child in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
