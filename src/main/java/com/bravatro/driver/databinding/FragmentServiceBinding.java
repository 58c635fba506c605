/*
 * Binds the views of the fragment_service layout so callers can use typed fields instead of
 * looking up ids themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds fifteen required children by id in a fixed order and builds the binding only
 * when all of them are present. The root must be a LinearLayout, and the toolbar_include child is
 * wrapped in its own ToolbarLayoutBinding rather than kept as a plain View. Because the
 * constructor is private and only bind calls it, every field of a binding object refers to a view
 * that was found.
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

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type; a root of another type fails in
   * bind with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * A nested binding built in bind from the include's root view, so the toolbar's own children are
   * reached through this object, not through fields here.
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
   * A project view class; the view at vp_car_pager must be of this type, or the assignment in bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NestedViewPager vpCarPager;

  /**
   * The constructor checks nothing itself; it relies on bind having rejected every null lookup
   * before calling it.
   */
  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull CoordinatorLayout clContent,
      @NonNull ImageView iv, @NonNull LinearLayout llFit, @NonNull LinearLayout llServiceProject,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude,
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
    // Returns the same object that bind received, which is the inflated layout root, not the
    // parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to make the root's
    // layout params, but it returns the layout root itself rather than parent, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was not
    // found. Lookups stop at the first miss: if both iv and tv_filt are absent, only iv is
    // reported.
    missingId: {
      id = R.id.banner_view;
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
      // Kept as a plain View because only its presence is checked here; the next line hands it to
      // ToolbarLayoutBinding.bind to bind the included layout's own children.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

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

      // Reached only when all fifteen lookups returned non-null; the arguments are positional, so
      // their order must match the constructor's parameters.
      return new FragmentServiceBinding((LinearLayout) rootView, bannerView, clContent, iv, llFit,
          llServiceProject, statusBarLl, toolBarLl, binding_toolbarInclude, toolbarLinearLayoutLl,
          tvAdress, tvFilt, tvScreening, tvService, tvServiceNum, vpCarPager);
    }
    // getResourceName gives the full name of the id in package:type/entry form, which tells the
    // reader which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
