/*
 * Gives typed access to the views of the activity_voic_broad_cast_setting layout: a RelativeLayout
 * root holding twenty-three required children, one of them an included toolbar kept as a
 * ToolbarLayoutBinding. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind, which resolves each child by id
 * in the order the fields are declared. bind calls the private constructor only when every lookup
 * succeeds, so no looked-up child view in a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Fields are public and final, so callers read views directly, such as binding.tvSave, and cannot
 * swap them after bind.
 */
public final class ActivityVoicBroadCastSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view looked up by bind; its id is therefore the one reported if every view is missing.
   */
  @NonNull
  public final LinearLayout carSourceLl;

  @NonNull
  public final ImageView ivIsVoice;

  @NonNull
  public final ImageView ivNearSupply;

  @NonNull
  public final ImageView ivOrderSupply;

  @NonNull
  public final ImageView ivSocialMedia;

  @NonNull
  public final ImageView ivXfDilaog;

  /**
   * Typed as RelativeLayout; findChildViewById returns its result as the receiving variable's
   * type, so a view of another class under ll_notifi_top makes bind fail with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llNotifiTop;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final ImageView mainSwitchImg;

  @NonNull
  public final LinearLayout nearbySourceLl;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RelativeLayout rlSelectType;

  @NonNull
  public final RelativeLayout rlXfDilaog;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout subscriptionSourceStatusListLl;

  @NonNull
  public final TextView subscriptionSourceStatusTv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the nested binding of the included toolbar layout, not the include's root view; the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectGoodstype;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStart;

  /**
   * Private so that instances come only from bind, which checks every view argument for null
   * before construction.
   */
  private ActivityVoicBroadCastSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout carSourceLl, @NonNull ImageView ivIsVoice,
      @NonNull ImageView ivNearSupply, @NonNull ImageView ivOrderSupply,
      @NonNull ImageView ivSocialMedia, @NonNull ImageView ivXfDilaog,
      @NonNull RelativeLayout llNotifiTop, @NonNull LinearLayout llSelectType,
      @NonNull ImageView mainSwitchImg, @NonNull LinearLayout nearbySourceLl,
      @NonNull RelativeLayout rlSelectTime, @NonNull RelativeLayout rlSelectType,
      @NonNull RelativeLayout rlXfDilaog, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout subscriptionSourceStatusListLl,
      @NonNull TextView subscriptionSourceStatusTv, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvContent,
      @NonNull TextView tvSave, @NonNull TextView tvSelectGoodstype, @NonNull TextView tvSelectTime,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.carSourceLl = carSourceLl;
    this.ivIsVoice = ivIsVoice;
    this.ivNearSupply = ivNearSupply;
    this.ivOrderSupply = ivOrderSupply;
    this.ivSocialMedia = ivSocialMedia;
    this.ivXfDilaog = ivXfDilaog;
    this.llNotifiTop = llNotifiTop;
    this.llSelectType = llSelectType;
    this.mainSwitchImg = mainSwitchImg;
    this.nearbySourceLl = nearbySourceLl;
    this.rlSelectTime = rlSelectTime;
    this.rlSelectType = rlSelectType;
    this.rlXfDilaog = rlXfDilaog;
    this.statusBarLl = statusBarLl;
    this.subscriptionSourceStatusListLl = subscriptionSourceStatusListLl;
    this.subscriptionSourceStatusTv = subscriptionSourceStatusTv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
    this.tvSelectGoodstype = tvSelectGoodstype;
    this.tvSelectTime = tvSelectTime;
    this.tvStart = tvStart;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to attach or display for this
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicBroadCastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicBroadCastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters and attaches after inflation; with attachToParent
    // true and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voic_broad_cast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; there is no partial result.
   */
  @NonNull
  public static ActivityVoicBroadCastSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order, which decides which id is reported when several are
      // missing. For example, if both car_source_ll and tv_start are absent, only car_source_ll is
      // named.
      id = R.id.car_source_ll;
      LinearLayout carSourceLl = ViewBindings.findChildViewById(rootView, id);
      if (carSourceLl == null) {
        break missingId;
      }

      id = R.id.iv_is_voice;
      ImageView ivIsVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVoice == null) {
        break missingId;
      }

      id = R.id.iv_near_supply;
      ImageView ivNearSupply = ViewBindings.findChildViewById(rootView, id);
      if (ivNearSupply == null) {
        break missingId;
      }

      id = R.id.iv_order_supply;
      ImageView ivOrderSupply = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSupply == null) {
        break missingId;
      }

      id = R.id.iv_social_media;
      ImageView ivSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialMedia == null) {
        break missingId;
      }

      id = R.id.iv_xf_dilaog;
      ImageView ivXfDilaog = ViewBindings.findChildViewById(rootView, id);
      if (ivXfDilaog == null) {
        break missingId;
      }

      id = R.id.ll_notifi_top;
      RelativeLayout llNotifiTop = ViewBindings.findChildViewById(rootView, id);
      if (llNotifiTop == null) {
        break missingId;
      }

      id = R.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.main_switch_img;
      ImageView mainSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitchImg == null) {
        break missingId;
      }

      id = R.id.nearby_source_ll;
      LinearLayout nearbySourceLl = ViewBindings.findChildViewById(rootView, id);
      if (nearbySourceLl == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_select_type;
      RelativeLayout rlSelectType = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectType == null) {
        break missingId;
      }

      id = R.id.rl_xf_dilaog;
      RelativeLayout rlXfDilaog = ViewBindings.findChildViewById(rootView, id);
      if (rlXfDilaog == null) {
        break missingId;
      }

      // R.id.status_bar_ll is one app-wide constant also used by other layouts' bindings, but the
      // search is limited to the views under rootView, so only this layout's view is found.
      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscription_source_status_list_ll;
      LinearLayout subscriptionSourceStatusListLl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceStatusListLl == null) {
        break missingId;
      }

      id = R.id.subscription_source_status_tv;
      TextView subscriptionSourceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSourceStatusTv == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its presence is checked here; its
      // inner views are bound in the next step by ToolbarLayoutBinding.bind.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // tv_content is checked only after the toolbar binding has been built, so a missing
      // toolbar_include stops the search before any of the five TextViews below is looked up.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_goodstype;
      TextView tvSelectGoodstype = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodstype == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityVoicBroadCastSettingBinding((RelativeLayout) rootView, carSourceLl,
          ivIsVoice, ivNearSupply, ivOrderSupply, ivSocialMedia, ivXfDilaog, llNotifiTop,
          llSelectType, mainSwitchImg, nearbySourceLl, rlSelectTime, rlSelectType, rlXfDilaog,
          statusBarLl, subscriptionSourceStatusListLl, subscriptionSourceStatusTv, toolBarLl,
          binding_toolbarInclude, tvContent, tvSave, tvSelectGoodstype, tvSelectTime, tvStart);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
