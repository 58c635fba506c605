/*
 * Wraps the activity_car_wash_new layout, whose root is a LinearLayout, in a holder for fifteen
 * required children. These include a zhpan BannerViewPager, a CoordinatorLayout, the project's
 * NestedViewPager and a nested toolbar binding. inflate produces the view tree and always
 * delegates to bind. bind checks each child in a fixed order, stores them through the private
 * constructor, or throws NullPointerException naming the first ID it could not find. Fields are
 * final and public, so callers read the views directly after one bind.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.view.NestedViewPager;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarWashNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the zhpan bannerview library; bind only checks that it exists and has this type,
   * and leaves configuring it to callers.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llFit;

  @NonNull
  public final LinearLayout llServiceProject;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a nested binding for the included toolbar, not the included View itself; the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvFilt;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceNum;

  /**
   * Typed as the project's NestedViewPager, so the element with ID vp_car_pager must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NestedViewPager vpCarPager;

  private ActivityCarWashNewBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull CoordinatorLayout clContent,
      @NonNull ImageView iv, @NonNull LinearLayout llFit,
      @NonNull LinearLayout llServiceProject, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull LinearLayout toolbarLinearLayoutLl, @NonNull TextView tvAdress,
      @NonNull TextView tvFilt, @NonNull TextView tvScreening, @NonNull TextView tvService,
      @NonNull TextView tvServiceNum, @NonNull NestedViewPager vpCarPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.iv = iv;
    this.llFit = llFit;
    this.llServiceProject = llServiceProject;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
    this.tvAdress = tvAdress;
    this.tvFilt = tvFilt;
    this.tvScreening = tvScreening;
    this.tvService = tvService;
    this.tvServiceNum = tvServiceNum;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the optional attach
    // happens on the next lines instead, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_wash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashNewBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.banner_view;
      // The lookup is generic, so a view with this ID but another class fails with
      // ClassCastException at this assignment rather than being reported as missing.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The search covers descendants of rootView at any depth, so ll_fit may sit inside the
      // coordinator content or elsewhere in the tree.
      id = R.id.ll_fit;
      LinearLayout llFit = ViewBindings.findChildViewById(rootView, id);
      if (llFit == null) {
        break missingId;
      }

      id = R.id.ll_service_project;
      LinearLayout llServiceProject = ViewBindings.findChildViewById(rootView, id);
      if (llServiceProject == null) {
        break missingId;
      }

      // The status bar, toolbar and include checks follow the same pattern as the other screen
      // holders in this package, so these IDs must exist in this layout too.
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

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Whatever ToolbarLayoutBinding.bind throws propagates from here, before the remaining seven
      // IDs are checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // A separate lookup from toolBar_ll above; both IDs must be present, and a missing one is
      // reported under its own name.
      id = R.id.toolbar_linearLayout_ll;
      LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayoutLl == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_filt;
      TextView tvFilt = ViewBindings.findChildViewById(rootView, id);
      if (tvFilt == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.vp_car_pager;
      NestedViewPager vpCarPager = ViewBindings.findChildViewById(rootView, id);
      if (vpCarPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityCarWashNewBinding((LinearLayout) rootView, bannerView, clContent, iv,
          llFit, llServiceProject, statusBarLl, toolBarLl, binding_toolbarInclude,
          toolbarLinearLayoutLl, tvAdress, tvFilt, tvScreening, tvService, tvServiceNum, vpCarPager);
    }
    // Order decides the report: if both banner_view and vp_car_pager are missing, only banner_view
    // is named, because its check runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
