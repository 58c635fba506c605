/*
 * Binds the views of the activity_new_supply_goods_detail2 layout to typed final fields: image,
 * text, card and scroll views, plus three included layouts held as their own bindings. The inflate
 * overloads create the tree and pass its root to bind. bind checks twenty-six required ids in a
 * fixed order and wraps each included layout's root in its binding class. It constructs the
 * instance only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id that was not found. Callers then reach nested views through the included bindings'
 * fields rather than through this class.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivityNewSupplyGoodsDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout browseInformationRl;

  @NonNull
  public final CardView cvBanner;

  /**
   * Binding for the layout included under inc_item_goods; its child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ItemGoodsInfoBinding incItemGoods;

  /**
   * Binding for the layout included under inc_item_other_info, built the same way as incItemGoods.
   */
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
  public final LinearLayout llEndDistanceDetail;

  @NonNull
  public final LinearLayout loadUnloadLl;

  /**
   * A plain ScrollView; NestedScrollView does not extend ScrollView, so a NestedScrollView under
   * ns_content would make bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView nsContent;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView supplyGoodsDetailAnimal;

  @NonNull
  public final TextView supplyGoodsDetailCallBtn;

  /**
   * Holds the white toolbar variant's binding, unlike the ToolbarLayoutBinding fields in the other
   * bindings here.
   */
  @NonNull
  public final ToolbarWhiteLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Despite its suffix this field is a CardView, and bind casts the view under
   * truck_information_ll to CardView.
   */
  @NonNull
  public final CardView truckInformationLl;

  @NonNull
  public final TextView tvDelist;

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

  private ActivityNewSupplyGoodsDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout browseInformationRl, @NonNull CardView cvBanner,
      @NonNull ItemGoodsInfoBinding incItemGoods,
      @NonNull ItemGoodsOtherInfoBinding incItemOtherInfo, @NonNull ImageView ivBanner,
      @NonNull ImageView ivXie, @NonNull ImageView ivZhuang, @NonNull LinearLayout llBottomCall,
      @NonNull LinearLayout llEndDistanceDetail, @NonNull LinearLayout loadUnloadLl,
      @NonNull ScrollView nsContent, @NonNull LinearLayout statusBarLl,
      @NonNull TextView supplyGoodsDetailAnimal, @NonNull TextView supplyGoodsDetailCallBtn,
      @NonNull ToolbarWhiteLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull CardView truckInformationLl, @NonNull TextView tvDelist,
      @NonNull TextView tvEndDistance, @NonNull TextView tvFrom, @NonNull TextView tvLookNumber,
      @NonNull TextView tvMoney, @NonNull TextView tvPhoneNumber, @NonNull TextView tvReport,
      @NonNull TextView tvStartDistance, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.browseInformationRl = browseInformationRl;
    this.cvBanner = cvBanner;
    this.incItemGoods = incItemGoods;
    this.incItemOtherInfo = incItemOtherInfo;
    this.ivBanner = ivBanner;
    this.ivXie = ivXie;
    this.ivZhuang = ivZhuang;
    this.llBottomCall = llBottomCall;
    this.llEndDistanceDetail = llEndDistanceDetail;
    this.loadUnloadLl = loadUnloadLl;
    this.nsContent = nsContent;
    this.statusBarLl = statusBarLl;
    this.supplyGoodsDetailAnimal = supplyGoodsDetailAnimal;
    this.supplyGoodsDetailCallBtn = supplyGoodsDetailCallBtn;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.truckInformationLl = truckInformationLl;
    this.tvDelist = tvDelist;
    this.tvEndDistance = tvEndDistance;
    this.tvFrom = tvFrom;
    this.tvLookNumber = tvLookNumber;
    this.tvMoney = tvMoney;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReport = tvReport;
    this.tvStartDistance = tvStartDistance;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSupplyGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSupplyGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; attachment is
    // left to the addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_supply_goods_detail2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSupplyGoodsDetail2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one ends the block: if iv_banner and
      // tv_to are both missing, only iv_banner is reported and no later lookup runs.
      id = R.id.browse_information_rl;
      RelativeLayout browseInformationRl = ViewBindings.findChildViewById(rootView, id);
      if (browseInformationRl == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      // An included layout is found by the include's id; the returned view is its root, which the
      // matching binding class's bind wraps below.
      id = R.id.inc_item_goods;
      View incItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (incItemGoods == null) {
        break missingId;
      }
      // Only the binding is passed on; the constructor never receives the raw included view.
      ItemGoodsInfoBinding binding_incItemGoods = ItemGoodsInfoBinding.bind(incItemGoods);

      id = R.id.inc_item_other_info;
      View incItemOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (incItemOtherInfo == null) {
        break missingId;
      }
      // Same wrapping as for inc_item_goods, with the other included layout's binding class.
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

      id = R.id.ll_end_distance_detail;
      LinearLayout llEndDistanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEndDistanceDetail == null) {
        break missingId;
      }

      id = R.id.load_unload_ll;
      LinearLayout loadUnloadLl = ViewBindings.findChildViewById(rootView, id);
      if (loadUnloadLl == null) {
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

      id = R.id.supply_goods_detail_animal;
      TextView supplyGoodsDetailAnimal = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailAnimal == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_call_btn;
      TextView supplyGoodsDetailCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCallBtn == null) {
        break missingId;
      }

      // This screen includes the white toolbar layout, so the view found here is bound with
      // ToolbarWhiteLayoutBinding rather than ToolbarLayoutBinding.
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

      // The generic lookup is assigned to a CardView, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      id = R.id.truck_information_ll;
      CardView truckInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (truckInformationLl == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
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

      // The cast of rootView to RelativeLayout happens only here, after all twenty-six lookups
      // succeeded, so a root of another class fails with ClassCastException, not the missing-view
      // error.
      return new ActivityNewSupplyGoodsDetail2Binding((RelativeLayout) rootView,
          browseInformationRl, cvBanner, binding_incItemGoods, binding_incItemOtherInfo, ivBanner,
          ivXie, ivZhuang, llBottomCall, llEndDistanceDetail, loadUnloadLl, nsContent, statusBarLl,
          supplyGoodsDetailAnimal, supplyGoodsDetailCallBtn, binding_toolBar, toolBarLl,
          truckInformationLl, tvDelist, tvEndDistance, tvFrom, tvLookNumber, tvMoney,
          tvPhoneNumber, tvReport, tvStartDistance, tvTo);
    }
    // Only reachable through a break, so id holds the first missing id in the order above;
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
