/*
 * Keeps typed references to the six required child views of the inc_item_vip_bottom layout and to
 * its LinearLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the hierarchy and pass it to bind. bind looks up each id in a fixed order and
 * only then calls the private constructor. bind also works on a hierarchy that was inflated
 * elsewhere.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Binding for R.layout.inc_item_vip_bottom (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class IncItemVipBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayPreice;

  /**
   * Private, so every instance comes from bind, and only after all six lookups have returned
   * non-null views.
   */
  private IncItemVipBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgree,
      @NonNull LinearLayout llAgree,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvBuyVip,
      @NonNull TextView tvDiscount,
      @NonNull TextView tvPayPreice) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.tvAgreement = tvAgreement;
    this.tvBuyVip = tvBuyVip;
    this.tvDiscount = tvDiscount;
    this.tvPayPreice = tvPayPreice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form has no parent, so the root gets no layout params from a container and
   * stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static IncItemVipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncItemVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params are built for it, but attaching is left to the
    // next lines. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.inc_item_vip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncItemVipBottomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_preice;
      TextView tvPayPreice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPreice == null) {
        break missingId;
      }

      // For example, if tv_discount is missing, the first four lookups succeed and the fifth
      // breaks with id equal to R.id.tv_discount. tv_pay_preice is never searched, and the message
      // names tv_discount. The cast here throws ClassCastException if the root is not a
      // LinearLayout.
      return new IncItemVipBottomBinding((LinearLayout) rootView, ivAgree, llAgree, tvAgreement,
          tvBuyVip, tvDiscount, tvPayPreice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
