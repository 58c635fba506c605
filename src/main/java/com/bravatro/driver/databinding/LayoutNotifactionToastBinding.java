/*
 * Inflates the layout_notifaction_toast layout, or wraps a view already inflated from it, and
 * exposes ten children (three RelativeLayouts, one ImageView and six TextViews) as typed final
 * fields under a RelativeLayout root. Both inflate overloads end in bind, which resolves each id
 * in a fixed order and constructs the binding only when all ten are present. The first missing id
 * aborts bind with a NullPointerException that names it, so a binding that exists always has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutNotifactionToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final RelativeLayout rrLable;

  @NonNull
  public final TextView soldTagTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvSub;

  /**
   * Called only from bind once all ten lookups have returned non-null views; the argument order
   * must match the field order expected by that call.
   */
  private LayoutNotifactionToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailRl, @NonNull ImageView placeArrowImg,
      @NonNull RelativeLayout rrLable, @NonNull TextView soldTagTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvDescription,
      @NonNull TextView tvEndAddress, @NonNull TextView tvPrice, @NonNull TextView tvStartAddress,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.detailRl = detailRl;
    this.placeArrowImg = placeArrowImg;
    this.rrLable = rrLable;
    this.soldTagTv = soldTagTv;
    this.titleRl = titleRl;
    this.tvDescription = tvDescription;
    this.tvEndAddress = tvEndAddress;
    this.tvPrice = tvPrice;
    this.tvStartAddress = tvStartAddress;
    this.tvSub = tvSub;
  }

  /**
   * Returns the RelativeLayout passed to bind, unchanged; it is the top of the inflated tree that
   * callers display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifactionToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifactionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent; when parent is
    // non-null it still provides layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_notifaction_toast, parent, false);
    // A true flag requires a non-null parent; with null, addView is called on null and a
    // NullPointerException is thrown before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifactionToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Each search covers only the views beneath rootView, via ViewBindings.findChildViewById,
      // and yields null on no match; detail_rl is checked first, so its absence is reported ahead
      // of any other.
      id = R.id.detail_rl;
      RelativeLayout detailRl = ViewBindings.findChildViewById(rootView, id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
        break missingId;
      }

      id = R.id.rr_lable;
      RelativeLayout rrLable = ViewBindings.findChildViewById(rootView, id);
      if (rrLable == null) {
        break missingId;
      }

      id = R.id.sold_tag_tv;
      TextView soldTagTv = ViewBindings.findChildViewById(rootView, id);
      if (soldTagTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      // Order matters for the message: if both tv_price and tv_sub are missing, the break happens
      // here and only tv_price is named, since tv_sub is never searched.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, even when all
      // ten ids exist beneath it.
      return new LayoutNotifactionToastBinding((RelativeLayout) rootView, detailRl, placeArrowImg,
          rrLable, soldTagTv, titleRl, tvDescription, tvEndAddress, tvPrice, tvStartAddress, tvSub);
    }
    // Reached only via a break, so id holds the lookup that came back null; getResourceName
    // expands it to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
