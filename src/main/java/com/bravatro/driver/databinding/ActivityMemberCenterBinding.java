/*
 * Binds the activity_member_center layout. bind looks up 13 child views by id in a fixed order,
 * turns six of them into nested bindings of included layouts, and hands everything to the private
 * constructor. inflate creates the layout and calls bind; callers that already hold an inflated
 * root call bind directly. The root must be a RelativeLayout. The first id not found stops bind
 * with a NullPointerException naming it, and no later lookup runs.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.view.AutoRecyclerView;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field, the four below it and toolbarInclude are nested bindings built in bind from the
   * view under their id. For example, incItemCenterCoupon comes from R.id.inc_item_center_coupon
   * through IncItemVipCouponsBinding.bind. The other fields hold the views themselves.
   */
  @NonNull
  public final IncItemVipCouponsBinding incItemCenterCoupon;

  @NonNull
  public final IncItemVipCenterPrivilegePatternBinding incItemCenterRivilegeType;

  @NonNull
  public final IncItemVipCenterPatternBinding incItemCenterType;

  @NonNull
  public final IncItemVipTopPriceBinding incItemTopPrice;

  @NonNull
  public final IncItemVipBottomBinding incItemVipBottom;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Typed as the app's AutoRecyclerView, so the view with id member_list_rv must be that class, or
   * its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoRecyclerView memberListRv;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ImageView titleBgImg;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final RelativeLayout toolbarBgRl;

  @NonNull
  public final ToolbarWhiteLayoutBinding toolbarInclude;

  /**
   * Receives nested bindings, not raw views, for the six included layouts. The argument order must
   * match the return in bind, where several parameters share the LinearLayout, ImageView or
   * RelativeLayout type and a swap would still compile.
   */
  private ActivityMemberCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull IncItemVipCouponsBinding incItemCenterCoupon,
      @NonNull IncItemVipCenterPrivilegePatternBinding incItemCenterRivilegeType,
      @NonNull IncItemVipCenterPatternBinding incItemCenterType,
      @NonNull IncItemVipTopPriceBinding incItemTopPrice,
      @NonNull IncItemVipBottomBinding incItemVipBottom, @NonNull ImageView ivTopImg,
      @NonNull AutoRecyclerView memberListRv, @NonNull NestedScrollView ns,
      @NonNull LinearLayout statusBarLl, @NonNull ImageView titleBgImg,
      @NonNull LinearLayout toolBarLl, @NonNull RelativeLayout toolbarBgRl,
      @NonNull ToolbarWhiteLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.incItemCenterCoupon = incItemCenterCoupon;
    this.incItemCenterRivilegeType = incItemCenterRivilegeType;
    this.incItemCenterType = incItemCenterType;
    this.incItemTopPrice = incItemTopPrice;
    this.incItemVipBottom = incItemVipBottom;
    this.ivTopImg = ivTopImg;
    this.memberListRv = memberListRv;
    this.ns = ns;
    this.statusBarLl = statusBarLl;
    this.titleBgImg = titleBgImg;
    this.toolBarLl = toolBarLl;
    this.toolbarBgRl = toolbarBgRl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other bindings: inflate with attachToRoot false so root stays the layout
   * root, then add it to parent only when asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Same labelled-block scheme as the other bindings: any null lookup breaks to the throw below,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.inc_item_center_coupon;
      // Included layouts are looked up as plain View and wrapped at once, before the next lookup.
      // An exception from a nested bind call propagates unchanged, without this method's message.
      View incItemCenterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (incItemCenterCoupon == null) {
        break missingId;
      }
      IncItemVipCouponsBinding binding_incItemCenterCoupon = IncItemVipCouponsBinding.bind(incItemCenterCoupon);

      id = R.id.inc_item_center_rivilege_type;
      View incItemCenterRivilegeType = ViewBindings.findChildViewById(rootView, id);
      if (incItemCenterRivilegeType == null) {
        break missingId;
      }
      IncItemVipCenterPrivilegePatternBinding binding_incItemCenterRivilegeType = IncItemVipCenterPrivilegePatternBinding.bind(incItemCenterRivilegeType);

      id = R.id.inc_item_center_type;
      View incItemCenterType = ViewBindings.findChildViewById(rootView, id);
      if (incItemCenterType == null) {
        break missingId;
      }
      IncItemVipCenterPatternBinding binding_incItemCenterType = IncItemVipCenterPatternBinding.bind(incItemCenterType);

      id = R.id.inc_item_top_price;
      View incItemTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (incItemTopPrice == null) {
        break missingId;
      }
      IncItemVipTopPriceBinding binding_incItemTopPrice = IncItemVipTopPriceBinding.bind(incItemTopPrice);

      id = R.id.inc_item_vip_bottom;
      View incItemVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (incItemVipBottom == null) {
        break missingId;
      }
      IncItemVipBottomBinding binding_incItemVipBottom = IncItemVipBottomBinding.bind(incItemVipBottom);

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.member_list_rv;
      AutoRecyclerView memberListRv = ViewBindings.findChildViewById(rootView, id);
      if (memberListRv == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.title_bg_img;
      ImageView titleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBgImg == null) {
        break missingId;
      }

      // The id is spelled toolBar_ll with a capital B, unlike toolbar_bg_rl and toolbar_include
      // below, so it must be matched exactly when searching the layout.
      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_bg_rl;
      RelativeLayout toolbarBgRl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBgRl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The last lookup is another included layout, wrapped as a ToolbarWhiteLayoutBinding before
      // the binding is built.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarWhiteLayoutBinding binding_toolbarInclude = ToolbarWhiteLayoutBinding.bind(toolbarInclude);

      // The cast needs a RelativeLayout root. The six nested bindings are passed in place of their
      // views.
      return new ActivityMemberCenterBinding((RelativeLayout) rootView, binding_incItemCenterCoupon,
          binding_incItemCenterRivilegeType, binding_incItemCenterType, binding_incItemTopPrice,
          binding_incItemVipBottom, ivTopImg, memberListRv, ns, statusBarLl, titleBgImg,
          toolBarLl, toolbarBgRl, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after the block exits through a break, so a binding is never returned with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
