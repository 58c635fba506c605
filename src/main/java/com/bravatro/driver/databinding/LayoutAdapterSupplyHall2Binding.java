/*
 * Turns the layout_adapter_supply_hall2 layout into an object that holds typed references to its
 * views. Both inflate methods end in bind, and a view that is already inflated can also be passed
 * straight to bind. bind looks up each required child by id in a fixed order. If one is missing,
 * it throws a NullPointerException that names that id. Otherwise it hands every view to the
 * private constructor. The root must be a LinearLayout, because llContent is the root itself
 * rather than a child found by id, and the object keeps no state besides these final references.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Only bind can create instances, because the constructor is private. So any instance that exists
 * has passed every null check in bind, and each field is non-null for the object's whole life.
 */
public final class LayoutAdapterSupplyHall2Binding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. It is the same object as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationImg;

  @NonNull
  public final RelativeLayout bottomToolRl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final RelativeLayout goodItemRl;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView ivDelist;

  /**
   * Not looked up by id: bind sets it to the root cast to LinearLayout. So llContent == getRoot(),
   * and changing one changes the other.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final ImageView supplyGoodsOwnerHeadimgImg;

  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  /**
   * bind only finds this nested list. It attaches no adapter and no layout manager, so the list
   * shows nothing until some other code sets them.
   */
  @NonNull
  public final RecyclerView supplyGoodsTagRv;

  @NonNull
  public final LinearLayout supplyGoodsTellLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHeadimgImg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTo;

  /**
   * Stores the references exactly as bind found them. The argument order must match the order in
   * bind's return statement, because several parameters share the same type and a swap would still
   * compile.
   */
  private LayoutAdapterSupplyHall2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationImg, @NonNull RelativeLayout bottomToolRl,
      @NonNull TextView descriptionTv, @NonNull RelativeLayout detailRl,
      @NonNull RelativeLayout goodItemRl, @NonNull RelativeLayout headRl, @NonNull TextView ivDelist,
      @NonNull LinearLayout llContent, @NonNull ImageView placeArrowImg,
      @NonNull TextView priceTv, @NonNull TextView publishTimeTv,
      @NonNull RelativeLayout rlDescription, @NonNull ImageView supplyGoodsOwnerHeadimgImg,
      @NonNull RelativeLayout supplyGoodsTagLl, @NonNull RecyclerView supplyGoodsTagRv,
      @NonNull LinearLayout supplyGoodsTellLl, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvAsk, @NonNull TextView tvDelist, @NonNull TextView tvFrom,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHeadimgImg, @NonNull TextView tvNickname,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.authenticationImg = authenticationImg;
    this.bottomToolRl = bottomToolRl;
    this.descriptionTv = descriptionTv;
    this.detailRl = detailRl;
    this.goodItemRl = goodItemRl;
    this.headRl = headRl;
    this.ivDelist = ivDelist;
    this.llContent = llContent;
    this.placeArrowImg = placeArrowImg;
    this.priceTv = priceTv;
    this.publishTimeTv = publishTimeTv;
    this.rlDescription = rlDescription;
    this.supplyGoodsOwnerHeadimgImg = supplyGoodsOwnerHeadimgImg;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.supplyGoodsTellLl = supplyGoodsTellLl;
    this.titleRl = titleRl;
    this.tvAsk = tvAsk;
    this.tvDelist = tvDelist;
    this.tvFrom = tvFrom;
    this.tvGoodsName = tvGoodsName;
    this.tvHeadimgImg = tvHeadimgImg;
    this.tvNickname = tvNickname;
    this.tvTo = tvTo;
  }

  /**
   * Returns the view that was passed to bind, which is the freshly inflated view when this object
   * was built through inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The view has no parent, so its layout params
   * from the XML root are not resolved against one, and the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutAdapterSupplyHall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterSupplyHall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build matching LayoutParams. Attaching is done by the explicit
    // addView below, so the returned root is the inflated view and never the parent.
    View root = inflater.inflate(R.layout.layout_adapter_supply_hall2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. For example, inflate(inflater, null, true) inflates the view and then
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterSupplyHall2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block acts as a single exit for failures. Each break skips the return statement
    // and falls through to the error code after the block. At that point id still holds the lookup
    // that failed, because id is reassigned just before every lookup.
    missingId: {
      id = R.id.authentication_img;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // It returns null if rootView is not a ViewGroup, so a non-group root fails at this first
      // lookup.
      ImageView authenticationImg = ViewBindings.findChildViewById(rootView, id);
      if (authenticationImg == null) {
        break missingId;
      }

      id = R.id.bottom_tool_rl;
      RelativeLayout bottomToolRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolRl == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.detail_rl;
      RelativeLayout detailRl = ViewBindings.findChildViewById(rootView, id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.good_item_rl;
      RelativeLayout goodItemRl = ViewBindings.findChildViewById(rootView, id);
      if (goodItemRl == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.iv_delist;
      TextView ivDelist = ViewBindings.findChildViewById(rootView, id);
      if (ivDelist == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException instead of the
      // NullPointerException. That happens after authentication_img through iv_delist have already
      // been found. No id is assigned for this step.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.publish_time_tv;
      TextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.supply_goods_owner_headimg_img;
      ImageView supplyGoodsOwnerHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsOwnerHeadimgImg == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_ll;
      RelativeLayout supplyGoodsTagLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_rv;
      RecyclerView supplyGoodsTagRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagRv == null) {
        break missingId;
      }

      id = R.id.supply_goods_tell_ll;
      LinearLayout supplyGoodsTellLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTellLl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_headimg_img;
      TextView tvHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadimgImg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The same cast as for llContent is repeated here. This is the only successful exit from
      // bind.
      return new LayoutAdapterSupplyHall2Binding((LinearLayout) rootView, authenticationImg,
          bottomToolRl, descriptionTv, detailRl, goodItemRl, headRl, ivDelist, llContent,
          placeArrowImg, priceTv, publishTimeTv, rlDescription, supplyGoodsOwnerHeadimgImg,
          supplyGoodsTagLl, supplyGoodsTagRv, supplyGoodsTellLl, titleRl, tvAsk, tvDelist, tvFrom,
          tvGoodsName, tvHeadimgImg, tvNickname, tvTo);
    }
    // getResourceName turns the numeric id into a "package:id/entry" name. For example, if tv_from
    // is the first view missing, id is R.id.tv_from and the message ends in ":id/tv_from". If the
    // id is not in the resources, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
