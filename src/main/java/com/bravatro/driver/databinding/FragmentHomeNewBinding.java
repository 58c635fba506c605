/*
 * Wraps the fragment_home_new layout, whose root must be a LinearLayout, in an object holding
 * fourteen typed, non-null child views, among them the departure and arrival city text views and
 * middle_arrow_img. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each ID in a fixed order and either builds the binding through the private constructor
 * or throws on the first missing view. Callers read the public final fields afterwards instead of
 * repeating ID searches.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedScreeningTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView arrivalCityTv;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final TextView departureCityTv;

  /**
   * Typed LinearLayout, so the layout must declare a LinearLayout under filter_address_entry_rl or
   * the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout filterAddressEntryRl;

  @NonNull
  public final LinearLayout filterItemLl;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout llXh;

  @NonNull
  public final LinearLayout llZh;

  @NonNull
  public final ImageView middleArrowImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Reachable only from bind, after every argument has been null-checked, so the non-null
   * annotations on the fields hold for the binding's lifetime.
   */
  private FragmentHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedScreeningTv, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView arrivalCityTv, @NonNull BannerViewPager bannerView,
      @NonNull CoordinatorLayout clContent, @NonNull TextView departureCityTv,
      @NonNull LinearLayout filterAddressEntryRl, @NonNull LinearLayout filterItemLl,
      @NonNull TextView filterItemTv, @NonNull LinearLayout llXh, @NonNull LinearLayout llZh,
      @NonNull ImageView middleArrowImg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.advancedScreeningTv = advancedScreeningTv;
    this.appbarLayout = appbarLayout;
    this.arrivalCityTv = arrivalCityTv;
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.departureCityTv = departureCityTv;
    this.filterAddressEntryRl = filterAddressEntryRl;
    this.filterItemLl = filterItemLl;
    this.filterItemTv = filterItemTv;
    this.llXh = llXh;
    this.llZh = llZh;
    this.middleArrowImg = middleArrowImg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to turn the root's layout attributes
    // into LayoutParams, so they are dropped and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can produce LayoutParams, and the inflater is always told
    // not to attach. Attaching happens below via addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress; a null result breaks out of this block
    // with id still set, and the code after it turns that ID into the error message.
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

      id = R.id.arrival_city_tv;
      TextView arrivalCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCityTv == null) {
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

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      id = R.id.filter_address_entry_rl;
      // The lookup is generic: if the layout has a view of another type under this ID, assigning
      // it to this LinearLayout variable throws ClassCastException rather than taking the
      // missing-view path.
      LinearLayout filterAddressEntryRl = ViewBindings.findChildViewById(rootView, id);
      if (filterAddressEntryRl == null) {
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

      id = R.id.ll_xh;
      LinearLayout llXh = ViewBindings.findChildViewById(rootView, id);
      if (llXh == null) {
        break missingId;
      }

      id = R.id.ll_zh;
      LinearLayout llZh = ViewBindings.findChildViewById(rootView, id);
      if (llZh == null) {
        break missingId;
      }

      id = R.id.middle_arrow_img;
      ImageView middleArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (middleArrowImg == null) {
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

      // All fourteen lookups succeeded; the cast means the layout's root must be a LinearLayout.
      return new FragmentHomeNewBinding((LinearLayout) rootView, advancedScreeningTv, appbarLayout,
          arrivalCityTv, bannerView, clContent, departureCityTv, filterAddressEntryRl, filterItemLl,
          filterItemTv, llXh, llZh, middleArrowImg, refreshLayout, rv);
    }
    // Example: a layout without ll_zh passes the first ten lookups, breaks with id = R.id.ll_zh,
    // and the message ends in id/ll_zh; the exception type is NullPointerException, not a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
