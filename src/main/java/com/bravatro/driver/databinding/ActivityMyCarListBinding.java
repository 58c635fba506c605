/*
 * Binds the views of the activity_my_car_list layout to typed final fields: a SmartRefreshLayout
 * pull-to-refresh container with a RecyclerView list, an add area and a toolbar. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each required child id in
 * sequence and turns the included toolbar view into a ToolbarLayoutBinding. It then constructs the
 * instance, or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;

public final class ActivityMyCarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Typed as the refresh library's layout class; a view of another class under refreshLayout makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Unlike the view fields, this holds the included toolbar's binding; the raw included view is
   * not kept.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCar;

  private ActivityMyCarListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rrContnet,
      @NonNull RecyclerView rvCarList, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl, @NonNull TextView tvAdd,
      @NonNull TextView tvAddCar) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCarList = rvCarList;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvAdd = tvAdd;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; the separate
    // addView keeps root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_my_car_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups search below rootView in this order: with ll_Add and tv_add_car both absent, the
      // first check breaks out and only ll_Add is reported.
      id = R.id.ll_Add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
        break missingId;
      }

      id = R.id.rv_car_list;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The found view is passed to ToolbarLayoutBinding.bind, and only the resulting binding
      // reaches the constructor.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all children were found, so a root of
      // another class surfaces as ClassCastException instead of the missing-view error.
      return new ActivityMyCarListBinding((RelativeLayout) rootView, llAdd, refreshLayout,
          rrContnet, rvCarList, statusBarLl, binding_toolBar, toolBarLl, tvAdd, tvAddCar);
    }
    // Only reachable through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
