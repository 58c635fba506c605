/*
 * Gives typed access to the views of the activity_subscribe_route_supplys_goods layout, a
 * RelativeLayout holding twenty-one required children by id. Either inflate method builds the tree
 * and hands its root to bind. bind looks up each child in a fixed order, wraps the toolBar view in
 * a ToolbarLayoutBinding, and passes everything to the private constructor. An object therefore
 * exists only when all twenty-one views were found, and each public field is final and set once.
 * Any missing child ends bind with an exception naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.driver.R;

public final class ActivitySubscribeRouteSupplysGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView broadcastCardview;

  @NonNull
  public final TextView clickToRefreshTvBtn;

  @NonNull
  public final RelativeLayout noSoundRl;

  @NonNull
  public final TextView noSoundTvBtn;

  @NonNull
  public final LinearLayout nothingNetworkLl;

  @NonNull
  public final LinearLayout nothingSubscribeLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final CardView subscribeCv;

  @NonNull
  public final TextView subscribeNowTv;

  @NonNull
  public final RelativeLayout subscribeRoteRl;

  @NonNull
  public final TextView subscribeRouteManageTv;

  @NonNull
  public final TextView subscribeRouteNumTv;

  @NonNull
  public final SwipeRecyclerView subscribeRouteRv;

  @NonNull
  public final RelativeLayout subscribeRouteSettingsRl;

  @NonNull
  public final ImageView subscribeToBroadcastImg;

  @NonNull
  public final RelativeLayout subscribeToBroadcastRl;

  @NonNull
  public final TextView subscriptionRouteListTvBtn;

  /**
   * A nested binding, not a view: it holds ToolbarLayoutBinding.bind applied to the child with id
   * toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView wechatSubscribeTvBtn;

  /**
   * Private, so bind is the only way to build one; it does no checks of its own and relies on bind
   * having found every argument.
   */
  private ActivitySubscribeRouteSupplysGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView broadcastCardview, @NonNull TextView clickToRefreshTvBtn,
      @NonNull RelativeLayout noSoundRl, @NonNull TextView noSoundTvBtn,
      @NonNull LinearLayout nothingNetworkLl, @NonNull LinearLayout nothingSubscribeLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull CardView subscribeCv, @NonNull TextView subscribeNowTv,
      @NonNull RelativeLayout subscribeRoteRl, @NonNull TextView subscribeRouteManageTv,
      @NonNull TextView subscribeRouteNumTv, @NonNull SwipeRecyclerView subscribeRouteRv,
      @NonNull RelativeLayout subscribeRouteSettingsRl, @NonNull ImageView subscribeToBroadcastImg,
      @NonNull RelativeLayout subscribeToBroadcastRl, @NonNull TextView subscriptionRouteListTvBtn,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView wechatSubscribeTvBtn) {
    this.rootView = rootView;
    this.broadcastCardview = broadcastCardview;
    this.clickToRefreshTvBtn = clickToRefreshTvBtn;
    this.noSoundRl = noSoundRl;
    this.noSoundTvBtn = noSoundTvBtn;
    this.nothingNetworkLl = nothingNetworkLl;
    this.nothingSubscribeLl = nothingSubscribeLl;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.subscribeCv = subscribeCv;
    this.subscribeNowTv = subscribeNowTv;
    this.subscribeRoteRl = subscribeRoteRl;
    this.subscribeRouteManageTv = subscribeRouteManageTv;
    this.subscribeRouteNumTv = subscribeRouteNumTv;
    this.subscribeRouteRv = subscribeRouteRv;
    this.subscribeRouteSettingsRl = subscribeRouteSettingsRl;
    this.subscribeToBroadcastImg = subscribeToBroadcastImg;
    this.subscribeToBroadcastRl = subscribeToBroadcastRl;
    this.subscriptionRouteListTvBtn = subscriptionRouteListTvBtn;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.wechatSubscribeTvBtn = wechatSubscribeTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, typed as RelativeLayout because bind casts it to that.
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteSupplysGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteSupplysGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent; parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_subscribe_route_supplys_goods, parent, false);
    if (attachToParent) {
      // Attaches after inflating; with attachToParent true and parent null this call throws, so
      // callers passing true must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteSupplysGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.broadcast_cardview;
      // Each lookup yields null when the id is absent; the first null jumps past the return with
      // id still holding that id.
      CardView broadcastCardview = ViewBindings.findChildViewById(rootView, id);
      if (broadcastCardview == null) {
        break missingId;
      }

      id = R.id.click_to_refresh_tv_btn;
      TextView clickToRefreshTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickToRefreshTvBtn == null) {
        break missingId;
      }

      id = R.id.no_sound_rl;
      RelativeLayout noSoundRl = ViewBindings.findChildViewById(rootView, id);
      if (noSoundRl == null) {
        break missingId;
      }

      id = R.id.no_sound_tv_btn;
      TextView noSoundTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (noSoundTvBtn == null) {
        break missingId;
      }

      id = R.id.nothing_network_ll;
      LinearLayout nothingNetworkLl = ViewBindings.findChildViewById(rootView, id);
      if (nothingNetworkLl == null) {
        break missingId;
      }

      id = R.id.nothing_subscribe_ll;
      LinearLayout nothingSubscribeLl = ViewBindings.findChildViewById(rootView, id);
      if (nothingSubscribeLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscribe_cv;
      CardView subscribeCv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCv == null) {
        break missingId;
      }

      id = R.id.subscribe_now_tv;
      TextView subscribeNowTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowTv == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_rl;
      RelativeLayout subscribeRoteRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteRl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_manage_tv;
      TextView subscribeRouteManageTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteManageTv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_num_tv;
      TextView subscribeRouteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteNumTv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_rv;
      // findChildViewById is generic, so its result is cast to SwipeRecyclerView on assignment. A
      // view with this id but of another class throws ClassCastException here instead of taking
      // the missing-view path.
      SwipeRecyclerView subscribeRouteRv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteRv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_settings_rl;
      RelativeLayout subscribeRouteSettingsRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSettingsRl == null) {
        break missingId;
      }

      id = R.id.subscribe_to_broadcast_img;
      ImageView subscribeToBroadcastImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToBroadcastImg == null) {
        break missingId;
      }

      id = R.id.subscribe_to_broadcast_rl;
      RelativeLayout subscribeToBroadcastRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToBroadcastRl == null) {
        break missingId;
      }

      id = R.id.subscription_route_list_tv_btn;
      TextView subscriptionRouteListTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRouteListTvBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is only passed to ToolbarLayoutBinding.bind below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.wechat_subscribe_tv_btn;
      TextView wechatSubscribeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatSubscribeTvBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups; the root cast throws ClassCastException if bind
      // was handed something other than a RelativeLayout.
      return new ActivitySubscribeRouteSupplysGoodsBinding((RelativeLayout) rootView,
          broadcastCardview, clickToRefreshTvBtn, noSoundRl, noSoundTvBtn, nothingNetworkLl,
          nothingSubscribeLl, refreshLayout, statusBarLl, subscribeCv, subscribeNowTv,
          subscribeRoteRl, subscribeRouteManageTv, subscribeRouteNumTv, subscribeRouteRv,
          subscribeRouteSettingsRl, subscribeToBroadcastImg, subscribeToBroadcastRl,
          subscriptionRouteListTvBtn, binding_toolBar, toolBarLl, wechatSubscribeTvBtn);
    }
    // Gives package:type/entry, e.g. "com.bravatro.driver:id/wechat_subscribe_tv_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares nothing. Because checks follow field order, a layout missing
    // both no_sound_rl and wechat_subscribe_tv_btn reports only no_sound_rl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
