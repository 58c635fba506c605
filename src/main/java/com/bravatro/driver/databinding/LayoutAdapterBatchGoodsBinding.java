/*
 * Binds the batch-goods adapter item layout, whose LinearLayout root must contain thirty required
 * child views, and exposes each as a final field. Both inflate overloads funnel into bind, which
 * looks each child up by id in a fixed order. If all are found it passes them to the private
 * constructor; the first miss jumps past the construction and throws with that view's resource
 * name. A returned binding therefore never has a null field, and its views stay tied to the one
 * root it was built from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAdapterBatchGoodsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as LinearLayout because bind casts it; a root of another type
   * fails in bind with ClassCastException before any instance exists.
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
  public final ImageView ivDelist;

  @NonNull
  public final ImageView ivGoodsTell;

  /**
   * Typed as plain View, so whatever widget the layout places at line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBtDelist;

  @NonNull
  public final LinearLayout llBtEdit;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishTimeTv;

  /**
   * Uses CircleImageView from the de.hdodenhof library. The view at supply_goods_owner_headimg_img
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView supplyGoodsOwnerHeadimgImg;

  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  /**
   * bind only locates this list; nothing in this class sets its adapter or layout manager.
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
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHeadimgImg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so bind is the only way to create an instance. Argument order must match the call in
   * bind; many parameters share the type TextView or RelativeLayout, so a swapped pair would still
   * compile and bind the wrong view to a field.
   */
  private LayoutAdapterBatchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationImg, @NonNull RelativeLayout bottomToolRl,
      @NonNull TextView descriptionTv, @NonNull RelativeLayout detailRl,
      @NonNull RelativeLayout goodItemRl, @NonNull RelativeLayout headRl,
      @NonNull ImageView ivDelist, @NonNull ImageView ivGoodsTell, @NonNull View lineView,
      @NonNull LinearLayout llBtDelist, @NonNull LinearLayout llBtEdit,
      @NonNull LinearLayout llPublish, @NonNull LinearLayout llRight,
      @NonNull ImageView placeArrowImg, @NonNull TextView priceTv, @NonNull TextView publishTimeTv,
      @NonNull CircleImageView supplyGoodsOwnerHeadimgImg,
      @NonNull RelativeLayout supplyGoodsTagLl, @NonNull RecyclerView supplyGoodsTagRv,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvAsk, @NonNull TextView tvDelist,
      @NonNull TextView tvEdit, @NonNull TextView tvFrom, @NonNull TextView tvGoodsName,
      @NonNull TextView tvHeadimgImg, @NonNull TextView tvNickname, @NonNull TextView tvPerfect,
      @NonNull TextView tvPublish, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.authenticationImg = authenticationImg;
    this.bottomToolRl = bottomToolRl;
    this.descriptionTv = descriptionTv;
    this.detailRl = detailRl;
    this.goodItemRl = goodItemRl;
    this.headRl = headRl;
    this.ivDelist = ivDelist;
    this.ivGoodsTell = ivGoodsTell;
    this.lineView = lineView;
    this.llBtDelist = llBtDelist;
    this.llBtEdit = llBtEdit;
    this.llPublish = llPublish;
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
    this.tvEdit = tvEdit;
    this.tvFrom = tvFrom;
    this.tvGoodsName = tvGoodsName;
    this.tvHeadimgImg = tvHeadimgImg;
    this.tvNickname = tvNickname;
    this.tvPerfect = tvPerfect;
    this.tvPublish = tvPublish;
    this.tvTo = tvTo;
  }

  /**
   * Returns the LinearLayout root rather than the View declared by ViewBinding, so callers can add
   * it to a list or container without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterBatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterBatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params for that
    // parent while leaving attachment to the explicit addView. That step runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_batch_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterBatchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of the block with id
    // still set to the failed lookup. Checks follow alphabetical id order, so if both tv_edit and
    // tv_to are absent the reported id is tv_edit, because the loop stops there.
    missingId: {
      id = R.id.authentication_img;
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
      ImageView ivDelist = ViewBindings.findChildViewById(rootView, id);
      if (ivDelist == null) {
        break missingId;
      }

      id = R.id.iv_goods_tell;
      ImageView ivGoodsTell = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsTell == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Any View subclass is accepted here, so this lookup fails only when line_view is absent.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_bt_delist;
      LinearLayout llBtDelist = ViewBindings.findChildViewById(rootView, id);
      if (llBtDelist == null) {
        break missingId;
      }

      id = R.id.ll_bt_edit;
      LinearLayout llBtEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBtEdit == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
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
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // different widget under this id raises ClassCastException here rather than the missing-view
      // exception.
      CircleImageView supplyGoodsOwnerHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsOwnerHeadimgImg == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_ll;
      RelativeLayout supplyGoodsTagLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_rv;
      // Like the CircleImageView lookup, a non-RecyclerView under supply_goods_tag_rv fails on
      // this assignment.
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tv_perfect;
      TextView tvPerfect = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfect == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when all thirty locals are non-null. The root cast succeeds only if the
      // inflated layout's top element is a LinearLayout.
      return new LayoutAdapterBatchGoodsBinding((LinearLayout) rootView, authenticationImg,
          bottomToolRl, descriptionTv, detailRl, goodItemRl, headRl, ivDelist, ivGoodsTell, lineView,
          llBtDelist, llBtEdit, llPublish, llRight, placeArrowImg, priceTv, publishTimeTv,
          supplyGoodsOwnerHeadimgImg, supplyGoodsTagLl, supplyGoodsTagRv, titleRl, tvAsk, tvDelist,
          tvEdit, tvFrom, tvGoodsName, tvHeadimgImg, tvNickname, tvPerfect, tvPublish, tvTo);
    }
    // The id left by the last attempted lookup is resolved to a name like package:id/tv_to, so the
    // message identifies the missing view by name rather than by number. The error is raised as
    // NullPointerException, so handlers for that type will also catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
