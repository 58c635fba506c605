/*
 * Binds the children of the activity_car_sell_detail layout to typed fields so callers reach them
 * without repeated lookups. A caller can use inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a root it already holds. bind looks up every required
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so no field of a built instance is null. The toolbar include is kept as its own
 * ToolbarLayoutBinding rather than as a plain view. A missing child ends bind with a
 * NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarSellDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root it receives to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException and no
   * instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a nested binding, not a view. ToolbarLayoutBinding.bind builds it from the view found
   * under R.id.toolbar_include, so the toolbar's children are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEmission;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvLoadBig;

  @NonNull
  public final TextView tvMileageDriven;

  @NonNull
  public final TextView tvMileageDrivenBig;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerBig;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewContent;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup has
   * succeeded. The argument order must match the call at the end of bind: many parameters share
   * the type TextView, so a swapped pair would still compile and bind the wrong views.
   */
  private ActivityCarSellDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llShare,
      @NonNull NestedScrollView nsContent, @NonNull RelativeLayout rlBottom,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvDelist,
      @NonNull TextView tvDescription, @NonNull TextView tvDistance, @NonNull TextView tvEmission,
      @NonNull TextView tvLoad, @NonNull TextView tvLoadBig, @NonNull TextView tvMileageDriven,
      @NonNull TextView tvMileageDrivenBig, @NonNull TextView tvMoney, @NonNull TextView tvPower,
      @NonNull TextView tvPowerBig, @NonNull TextView tvTitle, @NonNull TextView tvViewContent) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivCollect = ivCollect;
    this.llBottomBar = llBottomBar;
    this.llCollect = llCollect;
    this.llPhone = llPhone;
    this.llShare = llShare;
    this.nsContent = nsContent;
    this.rlBottom = rlBottom;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvDelist = tvDelist;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvEmission = tvEmission;
    this.tvLoad = tvLoad;
    this.tvLoadBig = tvLoadBig;
    this.tvMileageDriven = tvMileageDriven;
    this.tvMileageDrivenBig = tvMileageDrivenBig;
    this.tvMoney = tvMoney;
    this.tvPower = tvPower;
    this.tvPowerBig = tvPowerBig;
    this.tvTitle = tvTitle;
    this.tvViewContent = tvViewContent;
  }

  /**
   * Returns the same view that was passed to bind, already typed as the layout's RelativeLayout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params for any container.
   */
  @NonNull
  public static ActivityCarSellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind needs the layout's own root. The parent is
    // still passed so the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.activity_car_sell_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, for example a root inflated elsewhere. rootView
   * itself must be a RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityCarSellDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching. When a lookup returns null, the break therefore
    // leaves id holding exactly the id that failed, and the code after the block reads it. Lookups
    // stop at the first miss, so only one absent view is reported even when several are missing.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the id. Its result takes its type from the assignment, so a view of another
      // class under this id fails with a ClassCastException.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Unlike the other lookups, the result is kept as a plain View, because only the nested
      // binding built from it is stored.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Passes the found include view to the toolbar's own binding, which then resolves the
      // toolbar's children.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_emission;
      TextView tvEmission = ViewBindings.findChildViewById(rootView, id);
      if (tvEmission == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_big;
      TextView tvLoadBig = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadBig == null) {
        break missingId;
      }

      id = R.id.tv_mileage_driven;
      TextView tvMileageDriven = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDriven == null) {
        break missingId;
      }

      id = R.id.tv_mileage_driven_big;
      TextView tvMileageDrivenBig = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDrivenBig == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_big;
      TextView tvPowerBig = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerBig == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_content;
      TextView tvViewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewContent == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so the constructor never receives
      // null.
      return new ActivityCarSellDetailBinding((RelativeLayout) rootView, bannerView, ivCollect,
          llBottomBar, llCollect, llPhone, llShare, nsContent, rlBottom, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvDelist, tvDescription, tvDistance, tvEmission, tvLoad, tvLoadBig,
          tvMileageDriven, tvMileageDrivenBig, tvMoney, tvPower, tvPowerBig, tvTitle, tvViewContent);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry. For example,
    // if banner_view is found but iv_collect is not, the break happens at iv_collect and the
    // message ends with :id/iv_collect.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException at inflate or bind time, instead of as
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
