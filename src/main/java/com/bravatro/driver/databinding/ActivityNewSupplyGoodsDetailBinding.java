/*
 * Binds the views of layout activity_new_supply_goods_detail to typed final fields. inflate builds
 * the view tree from the layout and passes its root to bind. bind looks up each required id under
 * that root and wraps the three included layouts in their own binding objects. Only when every
 * lookup succeeds does bind call the private constructor. A lookup that finds nothing aborts bind
 * with a NullPointerException naming the id, so a caller gets either a fully populated object or
 * none.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Every public field is non-null once bind returns, because bind reaches the constructor only
 * after every lookup has succeeded. The fields are final, so one instance stays tied to one view
 * tree.
 */
public final class ActivityNewSupplyGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root view to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for an included layout rather than a View, so the views inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final ItemGoodsInfoBinding incItemGoods;

  @NonNull
  public final ItemGoodsOtherInfoBinding incItemOtherInfo;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivXie;

  @NonNull
  public final ImageView ivZhuang;

  @NonNull
  public final LinearLayout llBottomCall;

  @NonNull
  public final ScrollView nsContent;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView supplyGoodsDetailCallBtn;

  @NonNull
  public final TextView supplyGoodsDetailTimeTv;

  /**
   * Follows the same pattern as incItemGoods: a nested ToolbarWhiteLayoutBinding built from the
   * view found under id toolBar.
   */
  @NonNull
  public final ToolbarWhiteLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View viewLineDown;

  @NonNull
  public final View viewLineUp;

  @NonNull
  public final ImageView wechatGroupIv;

  @NonNull
  public final RelativeLayout wechatGroupRl;

  /**
   * Private, so bind (called directly or through inflate) is the only way to get an instance. It
   * only stores references and does no lookups or checks of its own.
   */
  private ActivityNewSupplyGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGoodsInfoBinding incItemGoods, @NonNull ItemGoodsOtherInfoBinding incItemOtherInfo,
      @NonNull ImageView ivBanner, @NonNull ImageView ivXie, @NonNull ImageView ivZhuang,
      @NonNull LinearLayout llBottomCall, @NonNull ScrollView nsContent,
      @NonNull LinearLayout statusBarLl, @NonNull TextView supplyGoodsDetailCallBtn,
      @NonNull TextView supplyGoodsDetailTimeTv, @NonNull ToolbarWhiteLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvDelist, @NonNull TextView tvDes,
      @NonNull TextView tvEndDistance, @NonNull TextView tvFrom, @NonNull TextView tvLookNumber,
      @NonNull TextView tvMoney, @NonNull TextView tvPhoneNumber, @NonNull TextView tvReport,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTo, @NonNull View viewLineDown,
      @NonNull View viewLineUp, @NonNull ImageView wechatGroupIv,
      @NonNull RelativeLayout wechatGroupRl) {
    this.rootView = rootView;
    this.incItemGoods = incItemGoods;
    this.incItemOtherInfo = incItemOtherInfo;
    this.ivBanner = ivBanner;
    this.ivXie = ivXie;
    this.ivZhuang = ivZhuang;
    this.llBottomCall = llBottomCall;
    this.nsContent = nsContent;
    this.statusBarLl = statusBarLl;
    this.supplyGoodsDetailCallBtn = supplyGoodsDetailCallBtn;
    this.supplyGoodsDetailTimeTv = supplyGoodsDetailTimeTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvDelist = tvDelist;
    this.tvDes = tvDes;
    this.tvEndDistance = tvEndDistance;
    this.tvFrom = tvFrom;
    this.tvLookNumber = tvLookNumber;
    this.tvMoney = tvMoney;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReport = tvReport;
    this.tvStartDistance = tvStartDistance;
    this.tvTo = tvTo;
    this.viewLineDown = viewLineDown;
    this.viewLineUp = viewLineUp;
    this.wechatGroupIv = wechatGroupIv;
    this.wechatGroupRl = wechatGroupRl;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityNewSupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and the addView below runs only on request, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.activity_new_supply_goods_detail, parent, false);
    // With attachToParent true the parent must be non-null. A null parent makes parent.addView
    // throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including one inflated elsewhere. The
   * root must be a RelativeLayout, or the final cast throws ClassCastException; that cast happens
   * only after all lookups succeed.
   */
  @NonNull
  public static ActivityNewSupplyGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only the first absent id is
    // reported even when several are missing. For example, if iv_xie and tv_money are both absent,
    // the message names iv_xie.
    missingId: {
      id = R.id.inc_item_goods;
      View incItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (incItemGoods == null) {
        break missingId;
      }
      // The include's root is found by the include id and handed to the nested binding's own bind,
      // which resolves the views inside it.
      ItemGoodsInfoBinding binding_incItemGoods = ItemGoodsInfoBinding.bind(incItemGoods);

      id = R.id.inc_item_other_info;
      View incItemOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (incItemOtherInfo == null) {
        break missingId;
      }
      ItemGoodsOtherInfoBinding binding_incItemOtherInfo = ItemGoodsOtherInfoBinding.bind(incItemOtherInfo);

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_xie;
      ImageView ivXie = ViewBindings.findChildViewById(rootView, id);
      if (ivXie == null) {
        break missingId;
      }

      id = R.id.iv_zhuang;
      ImageView ivZhuang = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuang == null) {
        break missingId;
      }

      id = R.id.ll_bottom_call;
      LinearLayout llBottomCall = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCall == null) {
        break missingId;
      }

      id = R.id.ns_content;
      ScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_call_btn;
      TextView supplyGoodsDetailCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCallBtn == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_time_tv;
      TextView supplyGoodsDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailTimeTv == null) {
        break missingId;
      }

      // The lookup is typed as a plain View because only the nested binding built from it is kept;
      // the field never holds this view directly.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarWhiteLayoutBinding binding_toolBar = ToolbarWhiteLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end_distance;
      TextView tvEndDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_look_number;
      TextView tvLookNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.view_line_down;
      View viewLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDown == null) {
        break missingId;
      }

      id = R.id.view_line_up;
      View viewLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUp == null) {
        break missingId;
      }

      id = R.id.wechat_group_iv;
      ImageView wechatGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupIv == null) {
        break missingId;
      }

      id = R.id.wechat_group_rl;
      RelativeLayout wechatGroupRl = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupRl == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The cast of rootView is the one step
      // here that can still fail.
      return new ActivityNewSupplyGoodsDetailBinding((RelativeLayout) rootView, binding_incItemGoods,
          binding_incItemOtherInfo, ivBanner, ivXie, ivZhuang, llBottomCall, nsContent,
          statusBarLl, supplyGoodsDetailCallBtn, supplyGoodsDetailTimeTv, binding_toolBar,
          toolBarLl, tvDelist, tvDes, tvEndDistance, tvFrom, tvLookNumber, tvMoney, tvPhoneNumber,
          tvReport, tvStartDistance, tvTo, viewLineDown, viewLineUp, wechatGroupIv, wechatGroupRl);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // package:type/entry form, so a missing tv_money yields a message ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
