/*
 * Wraps the views of the fragment_mine layout so callers reach them through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves every required child in a fixed order and passes them all to the private
 * constructor, so a binding only exists once every view was found. The embedded toolbar is held as
 * its own ToolbarLayoutBinding rather than as a bare view. A missing view stops the lookups at
 * that point and ends in a NullPointerException naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every public field is non-null and refers to a view inside the
 * tree returned by getRoot for as long as the object lives.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final ImageView ivRuzhu;

  @NonNull
  public final ImageView ivVp;

  @NonNull
  public final ImageView ivYq;

  @NonNull
  public final LinearLayout llMineKefu;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView newMineConvenientFunctionRv;

  @NonNull
  public final LinearLayout newMineDataManagementLl;

  @NonNull
  public final LinearLayout newMineDataRealPeople;

  @NonNull
  public final CircleImageView newMineHeadimgImg;

  @NonNull
  public final TextView newMineNicknameTv;

  @NonNull
  public final TextView newMineTv;

  @NonNull
  public final RelativeLayout rrHead;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * A nested binding built from the view with id toolBar, so the toolbar's own children are
   * reached through this object's fields rather than through further lookups.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView topUpImmediatelyTv;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Only stores references; every check happens in bind before this runs.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout infoRl,
      @NonNull ImageView ivRuzhu, @NonNull ImageView ivVp, @NonNull ImageView ivYq,
      @NonNull LinearLayout llMineKefu, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTask, @NonNull LinearLayout llVipInfo,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView newMineConvenientFunctionRv,
      @NonNull LinearLayout newMineDataManagementLl, @NonNull LinearLayout newMineDataRealPeople,
      @NonNull CircleImageView newMineHeadimgImg, @NonNull TextView newMineNicknameTv,
      @NonNull TextView newMineTv, @NonNull RelativeLayout rrHead,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout titleBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull TextView topUpImmediatelyTv,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVipTime, @NonNull TextView tvVipTitle,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.infoRl = infoRl;
    this.ivRuzhu = ivRuzhu;
    this.ivVp = ivVp;
    this.ivYq = ivYq;
    this.llMineKefu = llMineKefu;
    this.llRight = llRight;
    this.llSetting = llSetting;
    this.llTask = llTask;
    this.llVipInfo = llVipInfo;
    this.nestedScrollview = nestedScrollview;
    this.newMineConvenientFunctionRv = newMineConvenientFunctionRv;
    this.newMineDataManagementLl = newMineDataManagementLl;
    this.newMineDataRealPeople = newMineDataRealPeople;
    this.newMineHeadimgImg = newMineHeadimgImg;
    this.newMineNicknameTv = newMineNicknameTv;
    this.newMineTv = newMineTv;
    this.rrHead = rrHead;
    this.statusBarLl = statusBarLl;
    this.titleBarLl = titleBarLl;
    this.toolBar = toolBar;
    this.topUpImmediatelyTv = topUpImmediatelyTv;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's outer RelativeLayout, the view to hand back as the fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout root
    // itself rather than the parent; a given parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of fragment_mine. The cast in the constructor call
   * fails with ClassCastException for any other root type, and each child is searched below
   * rootView by its id.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so leaving the block early keeps the id that failed.
    // For example, if info_rl is found but iv_ruzhu is not, the second break leaves id equal to
    // R.id.iv_ruzhu and no later id is tried.
    missingId: {
      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.iv_ruzhu;
      ImageView ivRuzhu = ViewBindings.findChildViewById(rootView, id);
      if (ivRuzhu == null) {
        break missingId;
      }

      id = R.id.iv_vp;
      ImageView ivVp = ViewBindings.findChildViewById(rootView, id);
      if (ivVp == null) {
        break missingId;
      }

      id = R.id.iv_yq;
      ImageView ivYq = ViewBindings.findChildViewById(rootView, id);
      if (ivYq == null) {
        break missingId;
      }

      id = R.id.ll_mine_kefu;
      LinearLayout llMineKefu = ViewBindings.findChildViewById(rootView, id);
      if (llMineKefu == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.new_mine_convenient_function_rv;
      RecyclerView newMineConvenientFunctionRv = ViewBindings.findChildViewById(rootView, id);
      if (newMineConvenientFunctionRv == null) {
        break missingId;
      }

      id = R.id.new_mine_data_management_ll;
      LinearLayout newMineDataManagementLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineDataManagementLl == null) {
        break missingId;
      }

      id = R.id.new_mine_data_real_people;
      LinearLayout newMineDataRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (newMineDataRealPeople == null) {
        break missingId;
      }

      id = R.id.new_mine_headimg_img;
      CircleImageView newMineHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (newMineHeadimgImg == null) {
        break missingId;
      }

      id = R.id.new_mine_nickname_tv;
      TextView newMineNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineNicknameTv == null) {
        break missingId;
      }

      id = R.id.new_mine_tv;
      TextView newMineTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineTv == null) {
        break missingId;
      }

      id = R.id.rr_head;
      RelativeLayout rrHead = ViewBindings.findChildViewById(rootView, id);
      if (rrHead == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only once the toolBar view exists. Any exception thrown by ToolbarLayoutBinding.bind
      // for that layout's own children leaves this method directly, not through the missingId path
      // below.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.top_up_immediately_tv;
      TextView topUpImmediatelyTv = ViewBindings.findChildViewById(rootView, id);
      if (topUpImmediatelyTv == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, infoRl, ivRuzhu, ivVp, ivYq,
          llMineKefu, llRight, llSetting, llTask, llVipInfo, nestedScrollview,
          newMineConvenientFunctionRv, newMineDataManagementLl, newMineDataRealPeople,
          newMineHeadimgImg, newMineNicknameTv, newMineTv, rrHead, statusBarLl, titleBarLl,
          binding_toolBar, topUpImmediatelyTv, tvVipDesc, tvVipTime, tvVipTitle, vipIcon);
    }
    // getResourceName turns the numeric id into its package-qualified name, ending for example in
    // ":id/iv_vp", so the message names the view to add or rename in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that handles missing views must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
