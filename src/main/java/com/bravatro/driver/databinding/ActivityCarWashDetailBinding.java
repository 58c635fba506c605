/*
 * Binds the children of the activity_car_wash_detail layout to typed fields: a BannerViewPager, a
 * NestedScrollView, a RecyclerView, several TextViews and LinearLayouts, and the included toolbar.
 * inflate produces the root and hands it to bind. bind looks up each id in a fixed order and calls
 * the private constructor only once all fifteen are found, so no field of a built instance is
 * null. The toolbar include is stored as its own ToolbarLayoutBinding. The first id with no view
 * stops bind with a NullPointerException carrying that id's resource name.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarWashDetailBinding implements ViewBinding {
  /**
   * The layout root, typed RelativeLayout because bind casts the given root to that class before
   * constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * The view under R.id.ll_call must be a TextView or a subclass, because bind assigns the lookup
   * result to this type. Any other class fails there with a ClassCastException.
   */
  @NonNull
  public final TextView llCall;

  @NonNull
  public final TextView llNav;

  @NonNull
  public final TextView newMineTv;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * A nested binding rather than a view, built by ToolbarLayoutBinding.bind from the include found
   * under R.id.toolbar_include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBusinessHoure;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has passed. Eight parameters share the type TextView,
   * so the argument order must follow the call in bind; a swap would compile and bind the wrong
   * views.
   */
  private ActivityCarWashDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout bottomLl,
      @NonNull TextView llCall, @NonNull TextView llNav, @NonNull TextView newMineTv,
      @NonNull NestedScrollView nsContent, @NonNull RecyclerView rvScope,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvAdress,
      @NonNull TextView tvBusinessHoure, @NonNull TextView tvCount, @NonNull TextView tvDistance,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bottomLl = bottomLl;
    this.llCall = llCall;
    this.llNav = llNav;
    this.newMineTv = newMineTv;
    this.nsContent = nsContent;
    this.rvScope = rvScope;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAdress = tvAdress;
    this.tvBusinessHoure = tvBusinessHoure;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater.inflate returns the layout's own root rather than
    // parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_car_wash_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so a missing child throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching, so a break leaves id naming the view that was not
    // found. The lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById returns null when no view under rootView has the id. The assignment
      // types the result, so a non-BannerViewPager under banner_view fails with a
      // ClassCastException.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.ll_call;
      TextView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      TextView llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.new_mine_tv;
      TextView newMineTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineTv == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rv_scope;
      RecyclerView rvScope = ViewBindings.findChildViewById(rootView, id);
      if (rvScope == null) {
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
      // Looked up as a plain View because only the nested binding made from it is kept.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Hands the include to the toolbar's binding, which resolves the toolbar's own children.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_business_houre;
      TextView tvBusinessHoure = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHoure == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityCarWashDetailBinding((RelativeLayout) rootView, bannerView, bottomLl,
          llCall, llNav, newMineTv, nsContent, rvScope, statusBarLl, toolBarLl, binding_toolbarInclude,
          tvAdress, tvBusinessHoure, tvCount, tvDistance, tvTitle);
    }
    // For example, if every view up to rv_scope exists but status_bar_ll does not, id still holds
    // R.id.status_bar_ll at the break, and the message ends with :id/status_bar_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
