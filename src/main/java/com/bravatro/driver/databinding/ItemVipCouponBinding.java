/*
 * Binds the item_vip_coupon layout: a CardView, two ImageViews, a nested RelativeLayout and three
 * TextViews under a RelativeLayout root. The inflate overloads create the tree from that layout
 * and then call bind. bind resolves the seven children by id, one after another, and the private
 * constructor stores them as final public fields. A missing child stops bind with an exception
 * before any holder exists, so a caller never sees a partly filled instance.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ItemVipCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rrSelect;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTitle;

  private ItemVipCouponBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull RelativeLayout rrSelect,
      @NonNull TextView tvMoney, @NonNull TextView tvTimeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rrSelect = rrSelect;
    this.tvMoney = tvMoney;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params here, and any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_vip_coupon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null ends the search. Example: with card_view present but
    // iv_select and tv_title missing, the check on iv_select breaks out first and tv_title is
    // never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rr_select;
      RelativeLayout rrSelect = ViewBindings.findChildViewById(rootView, id);
      if (rrSelect == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found; the cast requires a RelativeLayout root and otherwise throws
      // ClassCastException.
      return new ItemVipCouponBinding((RelativeLayout) rootView, cardView, ivIcon, ivSelect,
          rrSelect, tvMoney, tvTimeTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id in lookup order that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
