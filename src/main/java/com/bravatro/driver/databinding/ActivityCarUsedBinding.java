/*
 * Holds typed references to the children of the activity_car_used layout: two LinearLayouts, a
 * TabLayout, the included toolbar's binding and a NonSwipeableViewPager. inflate inflates the
 * layout and passes its root to bind. bind checks each id in a fixed order and builds the instance
 * only when all five are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;
import com.bravatro.driver.view.NonSwipeableViewPager;

public final class ActivityCarUsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * A nested binding from ToolbarLayoutBinding.bind, not a view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final NonSwipeableViewPager vpCarPager;

  private ActivityCarUsedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout statusBarLl,
      @NonNull TabLayout tlCarTab, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull NonSwipeableViewPager vpCarPager) {
    this.rootView = rootView;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not parent, comes back for bind.
    // When attachToParent is true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarUsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that failed, and the
    // message after the block reads it. Only the first missing id in this order is reported.
    missingId: {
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

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityCarUsedBinding((RelativeLayout) rootView, statusBarLl, tlCarTab, toolBarLl,
          binding_toolbarInclude, vpCarPager);
    }
    // For example, without vp_car_pager the first four lookups pass, the break leaves id at
    // R.id.vp_car_pager, and the message ends with :id/vp_car_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
