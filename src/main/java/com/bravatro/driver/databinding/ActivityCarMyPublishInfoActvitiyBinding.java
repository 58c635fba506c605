/*
 * Binds the layout activity_car_my_publish_info_actvitiy, a LinearLayout root holding a
 * CoordinatorLayout, buy and collect images, a sell container, a TabLayout, a
 * NonSwipeableViewPager and toolbar views. inflate builds the tree and bind resolves ten views by
 * ID in field order, wrapping the toolbar include in a ToolbarLayoutBinding. The first lookup that
 * returns null ends binding with a NullPointerException naming that ID; otherwise the private
 * constructor stores every view in a final field.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;
import com.bravatro.driver.view.NonSwipeableViewPager;

public final class ActivityCarMyPublishInfoActvitiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * The TabLayout and the pager are exposed as separate fields; nothing here links them, so any
   * pairing between them is left to the caller.
   */
  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  @NonNull
  public final NonSwipeableViewPager vpCarPager;

  private ActivityCarMyPublishInfoActvitiyBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout clContent, @NonNull ImageView ivBuy, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llSell, @NonNull LinearLayout statusBarLl,
      @NonNull TabLayout tlCarTab, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull LinearLayout toolbarLinearLayoutLl,
      @NonNull NonSwipeableViewPager vpCarPager) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBuy = ivBuy;
    this.ivCollect = ivCollect;
    this.llSell = llSell;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMyPublishInfoActvitiyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMyPublishInfoActvitiyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only when attachToParent is true; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_car_my_publish_info_actvitiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMyPublishInfoActvitiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss; for example, if tl_car_tab is absent, id holds
    // R.id.tl_car_tab when the block is left, and the five views found before it are dropped.
    missingId: {
      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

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
      // Wrapping happens only after the include passed its null check, so a missing include is
      // reported as toolbar_include.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // toolbar_linearLayout_ll and toolBar_ll are separate IDs, and both must be present for
      // binding to succeed.
      id = R.id.toolbar_linearLayout_ll;
      LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayoutLl == null) {
        break missingId;
      }

      id = R.id.vp_car_pager;
      // The found view is assigned as a NonSwipeableViewPager, so a view with this ID of another
      // type fails with ClassCastException instead of the missing-ID error.
      NonSwipeableViewPager vpCarPager = ViewBindings.findChildViewById(rootView, id);
      if (vpCarPager == null) {
        break missingId;
      }

      return new ActivityCarMyPublishInfoActvitiyBinding((LinearLayout) rootView, clContent, ivBuy,
          ivCollect, llSell, statusBarLl, tlCarTab, toolBarLl, binding_toolbarInclude,
          toolbarLinearLayoutLl, vpCarPager);
    }
    // id still holds the ID whose lookup returned null, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
