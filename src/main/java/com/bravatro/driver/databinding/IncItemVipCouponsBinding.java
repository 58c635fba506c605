/*
 * Gives typed access to the inc_item_vip_coupons layout: a LinearLayout root, two LinearLayout
 * rows, a CardView and two TextViews. Creation runs inflate, then bind, then the private
 * constructor. bind refuses to build a binding unless all five children are found, and the final
 * fields keep the object tied to those views.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Binding for R.layout.inc_item_vip_coupons (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class IncItemVipCouponsBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponNumLl;

  @NonNull
  public final LinearLayout couponPriceLl;

  @NonNull
  public final CardView memberCouponCv;

  @NonNull
  public final TextView memberCouponGreynumTv;

  @NonNull
  public final TextView memberCouponPriceTv;

  /**
   * Only bind calls this, after it has found every argument, so no null check is repeated here.
   */
  private IncItemVipCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponNumLl,
      @NonNull LinearLayout couponPriceLl,
      @NonNull CardView memberCouponCv,
      @NonNull TextView memberCouponGreynumTv,
      @NonNull TextView memberCouponPriceTv) {
    this.rootView = rootView;
    this.couponNumLl = couponNumLl;
    this.couponPriceLl = couponPriceLl;
    this.memberCouponCv = memberCouponCv;
    this.memberCouponGreynumTv = memberCouponGreynumTv;
    this.memberCouponPriceTv = memberCouponPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncItemVipCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncItemVipCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The next step attaches only when attachToParent is
    // true, and it throws NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.inc_item_vip_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncItemVipCouponsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // The order of lookups decides which id is reported: coupon_num_ll, coupon_price_ll,
    // member_coupon_cv, member_coupon_greynum_tv, then member_coupon_price_tv.
    missingId: {
      id = R.id.coupon_num_ll;
      LinearLayout couponNumLl = ViewBindings.findChildViewById(rootView, id);
      if (couponNumLl == null) {
        break missingId;
      }

      id = R.id.coupon_price_ll;
      LinearLayout couponPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLl == null) {
        break missingId;
      }

      id = R.id.member_coupon_cv;
      CardView memberCouponCv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponCv == null) {
        break missingId;
      }

      id = R.id.member_coupon_greynum_tv;
      TextView memberCouponGreynumTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponGreynumTv == null) {
        break missingId;
      }

      id = R.id.member_coupon_price_tv;
      TextView memberCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponPriceTv == null) {
        break missingId;
      }

      return new IncItemVipCouponsBinding((LinearLayout) rootView, couponNumLl, couponPriceLl,
          memberCouponCv, memberCouponGreynumTv, memberCouponPriceTv);
    }
    // For example, with member_coupon_cv absent the first two lookups succeed and the third
    // breaks. getResourceName then turns R.id.member_coupon_cv into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
