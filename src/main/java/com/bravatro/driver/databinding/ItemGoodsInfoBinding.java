/*
 * Holds direct references to the views of the item_goods_info layout, so callers can fill them
 * without looking each one up again. A caller gets an instance in one of two ways: the inflate
 * overloads build the view tree from that layout, or bind takes a tree that already exists. Both
 * paths end in bind, which finds the fourteen child views by id and passes them to the private
 * constructor. Either every public field is set to a view from the same tree, or bind throws and
 * no instance is made. getRoot returns the outermost LinearLayout of that tree.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ItemGoodsInfoBinding implements ViewBinding {
  /**
   * The outermost view of the bound tree, kept private and reachable only through getRoot; it is
   * set from the view handed to bind, not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rrAsk;

  @NonNull
  public final RelativeLayout rrCarNum;

  @NonNull
  public final RelativeLayout rrDes;

  @NonNull
  public final RelativeLayout rrDoTime;

  @NonNull
  public final RelativeLayout rrGoodsType;

  @NonNull
  public final RelativeLayout rrRequirement;

  @NonNull
  public final TextView supplyGoodsDetailAsk;

  @NonNull
  public final TextView supplyGoodsDetailRemark;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDoTime;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvRequirement;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * arguments can be null here.
   */
  private ItemGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rrAsk,
      @NonNull RelativeLayout rrCarNum, @NonNull RelativeLayout rrDes,
      @NonNull RelativeLayout rrDoTime, @NonNull RelativeLayout rrGoodsType,
      @NonNull RelativeLayout rrRequirement, @NonNull TextView supplyGoodsDetailAsk,
      @NonNull TextView supplyGoodsDetailRemark, @NonNull TextView tvAsk,
      @NonNull TextView tvCarNum, @NonNull TextView tvDes, @NonNull TextView tvDoTime,
      @NonNull TextView tvGoodsType, @NonNull TextView tvRequirement) {
    this.rootView = rootView;
    this.rrAsk = rrAsk;
    this.rrCarNum = rrCarNum;
    this.rrDes = rrDes;
    this.rrDoTime = rrDoTime;
    this.rrGoodsType = rrGoodsType;
    this.rrRequirement = rrRequirement;
    this.supplyGoodsDetailAsk = supplyGoodsDetailAsk;
    this.supplyGoodsDetailRemark = supplyGoodsDetailRemark;
    this.tvAsk = tvAsk;
    this.tvCarNum = tvCarNum;
    this.tvDes = tvDes;
    this.tvDoTime = tvDoTime;
    this.tvGoodsType = tvGoodsType;
    this.tvRequirement = tvRequirement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params suited
    // to its type; any adding to parent happens in the next step, and a null parent is allowed up
    // to here.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each lookup below searches the views under rootView, and the first null result leaves this
    // block and skips the rest. Example: if both tv_ask and tv_des are absent, tv_ask is checked
    // earlier, so only tv_ask is reported.
    missingId: {
      id = R.id.rr_ask;
      LinearLayout rrAsk = ViewBindings.findChildViewById(rootView, id);
      if (rrAsk == null) {
        break missingId;
      }

      id = R.id.rr_car_num;
      RelativeLayout rrCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rrCarNum == null) {
        break missingId;
      }

      id = R.id.rr_des;
      RelativeLayout rrDes = ViewBindings.findChildViewById(rootView, id);
      if (rrDes == null) {
        break missingId;
      }

      id = R.id.rr_do_time;
      RelativeLayout rrDoTime = ViewBindings.findChildViewById(rootView, id);
      if (rrDoTime == null) {
        break missingId;
      }

      id = R.id.rr_goods_type;
      RelativeLayout rrGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rrGoodsType == null) {
        break missingId;
      }

      id = R.id.rr_requirement;
      RelativeLayout rrRequirement = ViewBindings.findChildViewById(rootView, id);
      if (rrRequirement == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_ask;
      TextView supplyGoodsDetailAsk = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailAsk == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_remark;
      TextView supplyGoodsDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailRemark == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_do_time;
      TextView tvDoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ItemGoodsInfoBinding((LinearLayout) rootView, rrAsk, rrCarNum, rrDes, rrDoTime,
          rrGoodsType, rrRequirement, supplyGoodsDetailAsk, supplyGoodsDetailRemark, tvAsk, tvCarNum,
          tvDes, tvDoTime, tvGoodsType, tvRequirement);
    }
    // getResourceName gives the full form, for example com.bravatro.driver:id/tv_ask.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first missing id in the lookup order
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
