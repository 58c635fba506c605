/*
 * Wraps the fragment_mine3 layout, whose root must be a RelativeLayout, in an object holding
 * twenty-four typed, non-null child views. These range from a profile image and nickname text to
 * VIP title, time and description text views, a scroll container and a RecyclerView. Both inflate
 * overloads inflate the layout and hand the root to bind, which resolves each ID in a fixed order.
 * bind either passes all of them to the private constructor or throws naming the first ID it could
 * not find. After that, callers read the public final fields directly, so nothing here searches
 * the view tree a second time.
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

public final class FragmentMine3Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return a narrower type than ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionBtnImg;

  @NonNull
  public final TextView functionBtnTv;

  /**
   * The only child field typed RelativeLayout; the layout must declare that type under info_rl or
   * the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final ImageView ivVp;

  @NonNull
  public final LinearLayout llKefu;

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

  /**
   * Typed as the CircleImageView class, so the layout must use that class under
   * new_mine_headimg_img; a plain ImageView there would fail the assignment in bind.
   */
  @NonNull
  public final CircleImageView newMineHeadimgImg;

  @NonNull
  public final TextView newMineNicknameTv;

  @NonNull
  public final LinearLayout newMineProfileLl;

  @NonNull
  public final TextView newMineTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout titleBarLl;

  @NonNull
  public final TextView topUpImmediatelyTv;

  @NonNull
  public final TextView tvSeting;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Takes the root plus twenty-four children in the same order bind looks them up; code outside
   * the class cannot reach it, so every instance has passed bind's null checks.
   */
  private FragmentMine3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView functionBtnImg, @NonNull TextView functionBtnTv,
      @NonNull RelativeLayout infoRl, @NonNull ImageView ivVp, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llVipInfo, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView newMineConvenientFunctionRv,
      @NonNull LinearLayout newMineDataManagementLl,
      @NonNull LinearLayout newMineDataRealPeople, @NonNull CircleImageView newMineHeadimgImg,
      @NonNull TextView newMineNicknameTv, @NonNull LinearLayout newMineProfileLl,
      @NonNull TextView newMineTv, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout titleBarLl, @NonNull TextView topUpImmediatelyTv,
      @NonNull TextView tvSeting, @NonNull TextView tvVipDesc, @NonNull TextView tvVipTime,
      @NonNull TextView tvVipTitle, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.functionBtnImg = functionBtnImg;
    this.functionBtnTv = functionBtnTv;
    this.infoRl = infoRl;
    this.ivVp = ivVp;
    this.llKefu = llKefu;
    this.llSetting = llSetting;
    this.llTask = llTask;
    this.llVipInfo = llVipInfo;
    this.nestedScrollview = nestedScrollview;
    this.newMineConvenientFunctionRv = newMineConvenientFunctionRv;
    this.newMineDataManagementLl = newMineDataManagementLl;
    this.newMineDataRealPeople = newMineDataRealPeople;
    this.newMineHeadimgImg = newMineHeadimgImg;
    this.newMineNicknameTv = newMineNicknameTv;
    this.newMineProfileLl = newMineProfileLl;
    this.newMineTv = newMineTv;
    this.statusBarLl = statusBarLl;
    this.titleBarLl = titleBarLl;
    this.topUpImmediatelyTv = topUpImmediatelyTv;
    this.tvSeting = tvSeting;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact object handed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not converted into LayoutParams, and the view is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still contributes LayoutParams,
    // and attaching is done by hand below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // before the exception.
    return bind(root);
  }

  @NonNull
  public static FragmentMine3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching; a null result leaves the block with id
    // unchanged, so the code after the block knows which view was missing.
    missingId: {
      // First of twenty-four lookups; if the layout lacks function_btn_img, nothing else is
      // checked and the error names this ID.
      id = R.id.function_btn_img;
      ImageView functionBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (functionBtnImg == null) {
        break missingId;
      }

      id = R.id.function_btn_tv;
      TextView functionBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (functionBtnTv == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.iv_vp;
      ImageView ivVp = ViewBindings.findChildViewById(rootView, id);
      if (ivVp == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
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
      // If the layout has a view of another type under this ID, assigning it to this RecyclerView
      // variable throws ClassCastException rather than the missing-view exception.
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

      id = R.id.new_mine_profile_ll;
      LinearLayout newMineProfileLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineProfileLl == null) {
        break missingId;
      }

      id = R.id.new_mine_tv;
      TextView newMineTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineTv == null) {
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

      id = R.id.top_up_immediately_tv;
      TextView topUpImmediatelyTv = ViewBindings.findChildViewById(rootView, id);
      if (topUpImmediatelyTv == null) {
        break missingId;
      }

      id = R.id.tv_seting;
      TextView tvSeting = ViewBindings.findChildViewById(rootView, id);
      if (tvSeting == null) {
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
      // Last lookup: a layout missing only vip_icon passes all twenty-three earlier checks, then
      // breaks with id = R.id.vip_icon.
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires the layout's root to
      // be a RelativeLayout, otherwise ClassCastException is thrown here.
      return new FragmentMine3Binding((RelativeLayout) rootView, functionBtnImg, functionBtnTv,
          infoRl, ivVp, llKefu, llSetting, llTask, llVipInfo, nestedScrollview,
          newMineConvenientFunctionRv, newMineDataManagementLl, newMineDataRealPeople,
          newMineHeadimgImg, newMineNicknameTv, newMineProfileLl, newMineTv, statusBarLl, titleBarLl,
          topUpImmediatelyTv, tvSeting, tvVipDesc, tvVipTime, tvVipTitle, vipIcon);
    }
    // getResourceName turns the int ID into package:id/entry form, so the vip_icon case above
    // produces a message ending in id/vip_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
