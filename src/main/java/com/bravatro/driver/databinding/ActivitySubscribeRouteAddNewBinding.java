/*
 * Binds R.layout.activity_subscribe_route_add_new, exposing its start and end selectors, loading
 * and unloading images, tips row, status bar, add button and toolbar as final fields. inflate
 * builds the tree and passes it to bind, which looks up each required child by id in field order,
 * wraps the included toolbar in a ToolbarLayoutBinding, and only then calls the private
 * constructor. If any view is absent, bind throws a NullPointerException naming the first missing
 * id; getRoot returns the outer RelativeLayout.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivitySubscribeRouteAddNewBinding implements ViewBinding {
  /**
   * Private; reached through getRoot and holding every other field somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addSubscribeRouteTvBtn;

  @NonNull
  public final ImageView idImvDele;

  @NonNull
  public final RelativeLayout pageAddSubscribeRoteRl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ImageView subscribeRoteLoadingImg;

  @NonNull
  public final RelativeLayout subscribeRoteLoadingRl;

  @NonNull
  public final ImageView subscribeRoteUnloadingImg;

  /**
   * Declared as a TextView, so the view with id subscribe_route_select_end_ll must be a TextView
   * or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView subscribeRouteSelectEndLl;

  /**
   * A FrameLayout here; the lookup in bind casts to this type, so the layout's view under this id
   * must match it.
   */
  @NonNull
  public final FrameLayout subscribeRouteSelectEndRl;

  @NonNull
  public final TextView subscribeRouteSelectEndTv;

  /**
   * Like the end-side field, this id must resolve to a TextView for bind to succeed.
   */
  @NonNull
  public final TextView subscribeRouteSelectStartLl;

  @NonNull
  public final FrameLayout subscribeRouteSelectStartRl;

  @NonNull
  public final TextView subscribeRouteSelectStartTv;

  @NonNull
  public final LinearLayout tipsLl;

  /**
   * Holds the binding of the included toolbar layout, not its root View, so its children are
   * reached through ToolbarLayoutBinding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private ActivitySubscribeRouteAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addSubscribeRouteTvBtn, @NonNull ImageView idImvDele,
      @NonNull RelativeLayout pageAddSubscribeRoteRl, @NonNull LinearLayout statusBarLl,
      @NonNull ImageView subscribeRoteLoadingImg, @NonNull RelativeLayout subscribeRoteLoadingRl,
      @NonNull ImageView subscribeRoteUnloadingImg, @NonNull TextView subscribeRouteSelectEndLl,
      @NonNull FrameLayout subscribeRouteSelectEndRl, @NonNull TextView subscribeRouteSelectEndTv,
      @NonNull TextView subscribeRouteSelectStartLl, @NonNull FrameLayout subscribeRouteSelectStartRl,
      @NonNull TextView subscribeRouteSelectStartTv, @NonNull LinearLayout tipsLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.addSubscribeRouteTvBtn = addSubscribeRouteTvBtn;
    this.idImvDele = idImvDele;
    this.pageAddSubscribeRoteRl = pageAddSubscribeRoteRl;
    this.statusBarLl = statusBarLl;
    this.subscribeRoteLoadingImg = subscribeRoteLoadingImg;
    this.subscribeRoteLoadingRl = subscribeRoteLoadingRl;
    this.subscribeRoteUnloadingImg = subscribeRoteUnloadingImg;
    this.subscribeRouteSelectEndLl = subscribeRouteSelectEndLl;
    this.subscribeRouteSelectEndRl = subscribeRouteSelectEndRl;
    this.subscribeRouteSelectEndTv = subscribeRouteSelectEndTv;
    this.subscribeRouteSelectStartLl = subscribeRouteSelectStartLl;
    this.subscribeRouteSelectStartRl = subscribeRouteSelectStartRl;
    this.subscribeRouteSelectStartTv = subscribeRouteSelectStartTv;
    this.tipsLl = tipsLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any container
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root parent-based layout params yet
    // leaves bind with the layout's own root; the manual addView that follows needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_route_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteAddNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id on the first view that is
    // absent, and none of the later views are looked up.
    missingId: {
      id = R.id.add_subscribe_route_tv_btn;
      TextView addSubscribeRouteTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubscribeRouteTvBtn == null) {
        break missingId;
      }

      id = R.id.id_imv_dele;
      ImageView idImvDele = ViewBindings.findChildViewById(rootView, id);
      if (idImvDele == null) {
        break missingId;
      }

      id = R.id.page_add_subscribe_rote_rl;
      RelativeLayout pageAddSubscribeRoteRl = ViewBindings.findChildViewById(rootView, id);
      if (pageAddSubscribeRoteRl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_loading_img;
      ImageView subscribeRoteLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteLoadingImg == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_loading_rl;
      RelativeLayout subscribeRoteLoadingRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteLoadingRl == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_unloading_img;
      ImageView subscribeRoteUnloadingImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteUnloadingImg == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_ll;
      // The generic lookup is cast to TextView on assignment, so a mismatched view class fails
      // here rather than in later use.
      TextView subscribeRouteSelectEndLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_rl;
      FrameLayout subscribeRouteSelectEndRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndRl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_end_tv;
      TextView subscribeRouteSelectEndTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectEndTv == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_ll;
      TextView subscribeRouteSelectStartLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartLl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_rl;
      FrameLayout subscribeRouteSelectStartRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartRl == null) {
        break missingId;
      }

      id = R.id.subscribe_route_select_start_tv;
      TextView subscribeRouteSelectStartTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRouteSelectStartTv == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because it roots an included layout; ToolbarLayoutBinding.bind then
      // binds that sub-tree's children.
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

      // The root is cast to RelativeLayout only after all sixteen lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new ActivitySubscribeRouteAddNewBinding((RelativeLayout) rootView,
          addSubscribeRouteTvBtn, idImvDele, pageAddSubscribeRoteRl, statusBarLl,
          subscribeRoteLoadingImg, subscribeRoteLoadingRl, subscribeRoteUnloadingImg,
          subscribeRouteSelectEndLl, subscribeRouteSelectEndRl, subscribeRouteSelectEndTv,
          subscribeRouteSelectStartLl, subscribeRouteSelectStartRl, subscribeRouteSelectStartTv,
          tipsLl, binding_toolBar, toolBarLl);
    }
    // Reached only through a break; getResourceName gives the package:type/name form, so a missing
    // tips row yields a message ending in id/tips_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
