/*
 * Wraps the inc_item_vip_center_pattern layout: a LinearLayout root and four required children,
 * two images and two RelativeLayout rows, held in final fields. inflate builds the hierarchy and
 * defers to bind, which finds each child by id and builds the object through the private
 * constructor, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Binding for R.layout.inc_item_vip_center_pattern (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class IncItemVipCenterPatternBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  private IncItemVipCenterPatternBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWx,
      @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWechat) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivWx = ivWx;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncItemVipCenterPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the layout params declared on the XML root are not
    // applied and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncItemVipCenterPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured here by addView rather than by the inflater, so bind runs on the
    // same detached-then-attached root either way.
    View root = inflater.inflate(R.layout.inc_item_vip_center_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncItemVipCenterPatternBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // Lookups run in this order: alipay image, wx image, alipay row, wechat row. The first one
    // that returns null stops the rest.
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      return new IncItemVipCenterPatternBinding((LinearLayout) rootView, ivAlipay, ivWx, rlAlipay,
          rlWechat);
    }
    // Example: a layout without rl_wechat passes three lookups and breaks on the fourth, and the
    // NullPointerException message then carries the resource name for rl_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
