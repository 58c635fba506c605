/*
 * Gives typed access to the views of the car wash time filter popup: a title row with a close
 * image, a check image and its container, a time label, a confirm text button, a bottom container
 * and a LinkageWheelLayout, all under a RelativeLayout root. inflate creates the tree and hands it
 * to bind, which resolves nine IDs in a fixed order. bind builds the instance only when all nine
 * are found, and it throws on the first one that is missing. Callers then work with the public
 * final fields.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.bravatro.driver.R;

public final class PopupwindowCarWashFilterTimeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  /**
   * LinkageWheelLayout comes from the wheelpicker library and is found by ID like the platform
   * views.
   */
  @NonNull
  public final LinkageWheelLayout wheelLinkage;

  private PopupwindowCarWashFilterTimeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck, @NonNull TextView popTitleTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvTime,
      @NonNull TextView verifyFilterItemTvBtn, @NonNull LinkageWheelLayout wheelLinkage) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.popTitleTv = popTitleTv;
    this.titleRl = titleRl;
    this.tvTime = tvTime;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
    this.wheelLinkage = wheelLinkage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCarWashFilterTimeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCarWashFilterTimeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent. The addView below is then the only place the root gets attached.
    View root = inflater.inflate(R.layout.popupwindow_car_wash_filter_time_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCarWashFilterTimeItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // Each step stores the ID before searching, so the break path can always report which view was
    // absent.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      // The check image and its container are looked up separately by ID under the root, even if
      // one is nested in the other.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This ID holds a TextView here. In another binding, the same close_filter_item_img_btn ID
      // holds a different view type, so each binding relies on its own layout's types.
      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      id = R.id.wheel_linkage;
      LinkageWheelLayout wheelLinkage = ViewBindings.findChildViewById(rootView, id);
      if (wheelLinkage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown.
      return new PopupwindowCarWashFilterTimeItemLayoutBinding((RelativeLayout) rootView, bottomLl,
          closeFilterItemImgBtn, ivCheck, llCheck, popTitleTv, titleRl, tvTime,
          verifyFilterItemTvBtn, wheelLinkage);
    }
    // The resource name turns the failing integer ID into a readable name, such as one ending in
    // id/wheel_linkage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
