/*
 * Holds typed references to the views of R.layout.layout_adapter_supply_my, a LinearLayout root
 * with twenty-eight id-bearing descendants, one of them a nested RecyclerView. Both inflate
 * overloads build the tree and hand its root to bind, which looks up every id in a fixed order and
 * only then calls the private constructor. If any id is absent, bind stops at the first missing
 * one and throws a NullPointerException naming that resource. A caller therefore gets either a
 * binding whose fields are all non-null or no binding at all.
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
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; every public
 * field is final and set once, so a binding stays tied to the one view tree given to bind.
 */
public final class LayoutAdapterSupplyMyBinding implements ViewBinding {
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

  /**
   * Declared and looked up as a TextView, so the view under iv_delist in the layout must be a
   * TextView or a subclass, or bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final TextView ivDelist;

  @NonNull
  public final LinearLayout llBtDelist;

  @NonNull
  public final LinearLayout llBtRefersh;

  @NonNull
  public final LinearLayout llBtReport;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final ImageView supplyGoodsOwnerHeadimgImg;

  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  /**
   * bind only finds this nested RecyclerView; it sets no adapter or layout manager, so the caller
   * must attach them before it shows anything.
   */
  @NonNull
  public final RecyclerView supplyGoodsTagRv;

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
  public final TextView tvRefersh;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a non-null view. Many parameters share a type, so swapping two of them would still
   * compile but wire fields to the wrong views.
   */
  private LayoutAdapterSupplyMyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationImg, @NonNull RelativeLayout bottomToolRl,
      @NonNull TextView descriptionTv, @NonNull RelativeLayout detailRl,
      @NonNull RelativeLayout goodItemRl, @NonNull RelativeLayout headRl,
      @NonNull TextView ivDelist, @NonNull LinearLayout llBtDelist,
      @NonNull LinearLayout llBtRefersh, @NonNull LinearLayout llBtReport,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRight,
      @NonNull ImageView placeArrowImg, @NonNull TextView priceTv, @NonNull TextView publishTimeTv,
      @NonNull ImageView supplyGoodsOwnerHeadimgImg, @NonNull RelativeLayout supplyGoodsTagLl,
      @NonNull RecyclerView supplyGoodsTagRv, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvAsk, @NonNull TextView tvDelist, @NonNull TextView tvFrom,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHeadimgImg, @NonNull TextView tvNickname,
      @NonNull TextView tvRefersh, @NonNull TextView tvReport, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.authenticationImg = authenticationImg;
    this.bottomToolRl = bottomToolRl;
    this.descriptionTv = descriptionTv;
    this.detailRl = detailRl;
    this.goodItemRl = goodItemRl;
    this.headRl = headRl;
    this.ivDelist = ivDelist;
    this.llBtDelist = llBtDelist;
    this.llBtRefersh = llBtRefersh;
    this.llBtReport = llBtReport;
    this.llContent = llContent;
    this.llRight = llRight;
    this.placeArrowImg = placeArrowImg;
    this.priceTv = priceTv;
    this.publishTimeTv = publishTimeTv;
    this.supplyGoodsOwnerHeadimgImg = supplyGoodsOwnerHeadimgImg;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.titleRl = titleRl;
    this.tvAsk = tvAsk;
    this.tvDelist = tvDelist;
    this.tvFrom = tvFrom;
    this.tvGoodsName = tvGoodsName;
    this.tvHeadimgImg = tvHeadimgImg;
    this.tvNickname = tvNickname;
    this.tvRefersh = tvRefersh;
    this.tvReport = tvReport;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterSupplyMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterSupplyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_adapter_supply_my, parent, false);
    // Attaching is done by hand instead; a true attachToParent requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, provided rootView is a LinearLayout holding every id
   * below; the root cast happens only at the end, after all lookups have passed.
   */
  @NonNull
  public static LayoutAdapterSupplyMyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces deeply nested ifs: id is set just before each lookup, so after
    // any break it still holds the id that was not found. If both tv_ask and tv_to are absent, the
    // break at tv_ask fires first and only tv_ask is reported, since lookups run in the order
    // written.
    missingId: {
      id = R.id.authentication_img;
      // findChildViewById is generic, so assigning its result to an ImageView local inserts a
      // cast; a view of another class under this id throws ClassCastException here instead of
      // producing null.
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

      id = R.id.ll_bt_delist;
      LinearLayout llBtDelist = ViewBindings.findChildViewById(rootView, id);
      if (llBtDelist == null) {
        break missingId;
      }

      id = R.id.ll_bt_refersh;
      LinearLayout llBtRefersh = ViewBindings.findChildViewById(rootView, id);
      if (llBtRefersh == null) {
        break missingId;
      }

      id = R.id.ll_bt_report;
      LinearLayout llBtReport = ViewBindings.findChildViewById(rootView, id);
      if (llBtReport == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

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

      id = R.id.tv_refersh;
      TextView tvRefersh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefersh == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the LinearLayout
      // cast throws ClassCastException if the layout root has another type.
      return new LayoutAdapterSupplyMyBinding((LinearLayout) rootView, authenticationImg,
          bottomToolRl, descriptionTv, detailRl, goodItemRl, headRl, ivDelist, llBtDelist,
          llBtRefersh, llBtReport, llContent, llRight, placeArrowImg, priceTv, publishTimeTv,
          supplyGoodsOwnerHeadimgImg, supplyGoodsTagLl, supplyGoodsTagRv, titleRl, tvAsk, tvDelist,
          tvFrom, tvGoodsName, tvHeadimgImg, tvNickname, tvRefersh, tvReport, tvTo);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_ask yields a message
    // like Missing required view with ID: <package>:id/tv_ask.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is reachable only through a break, because a run where all lookups succeed
    // returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
