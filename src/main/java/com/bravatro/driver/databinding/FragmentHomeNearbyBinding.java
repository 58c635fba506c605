/*
 * Wraps the fragment_home_nearby layout, whose root must be a LinearLayout, in an object with one
 * typed, non-null field per child view it needs. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up the eleven child views by resource ID and stops at the
 * first one that is absent. Only bind calls the private constructor, so an instance exists only
 * once every reference has been found, and callers then read the public final fields and getRoot
 * instead of searching by ID again.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeNearbyBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; getRoot returns this same object, which is
   * the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedScreeningTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final LinearLayout filterItemLl;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout llLocationPermission;

  @NonNull
  public final LinearLayout locationPermissionLl;

  @NonNull
  public final TextView locationPermissionTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; each field is set once here and never reassigned.
   */
  private FragmentHomeNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedScreeningTv, @NonNull AppBarLayout appbarLayout,
      @NonNull BannerViewPager bannerView, @NonNull CoordinatorLayout clContent,
      @NonNull LinearLayout filterItemLl, @NonNull TextView filterItemTv,
      @NonNull LinearLayout llLocationPermission, @NonNull LinearLayout locationPermissionLl,
      @NonNull TextView locationPermissionTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.advancedScreeningTv = advancedScreeningTv;
    this.appbarLayout = appbarLayout;
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.filterItemLl = filterItemLl;
    this.filterItemTv = filterItemTv;
    this.llLocationPermission = llLocationPermission;
    this.locationPermissionLl = locationPermissionLl;
    this.locationPermissionTv = locationPermissionTv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when a parent is given lets the parent build layout params for the
    // root while the root stays unattached; attaching, if asked for, happens in the next step, and
    // asking for it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a lookup returns null and the labelled block
    // is left, id names exactly that view; lookups run in this order, so only the first absent
    // view is reported even if several are missing.
    missingId: {
      id = R.id.advanced_screening_tv;
      TextView advancedScreeningTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedScreeningTv == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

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

      id = R.id.filter_item_ll;
      LinearLayout filterItemLl = ViewBindings.findChildViewById(rootView, id);
      if (filterItemLl == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.ll_location_permission;
      LinearLayout llLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (llLocationPermission == null) {
        break missingId;
      }

      id = R.id.location_permission_ll;
      LinearLayout locationPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLl == null) {
        break missingId;
      }

      id = R.id.location_permission_tv;
      TextView locationPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the layout's root to
      // be a LinearLayout; a root of another type fails here with ClassCastException.
      return new FragmentHomeNearbyBinding((LinearLayout) rootView, advancedScreeningTv,
          appbarLayout, bannerView, clContent, filterItemLl, filterItemTv, llLocationPermission,
          locationPermissionLl, locationPermissionTv, refreshLayout, rv);
    }
    // getResourceName gives the full package:id/entry name, so if refreshLayout were missing the
    // message would end in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
