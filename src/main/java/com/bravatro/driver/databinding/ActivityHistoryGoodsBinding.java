/*
 * Binds the activity_history_goods layout: a SmartRefreshLayout, a RecyclerView, a status bar row
 * and an included toolbar under a RelativeLayout root. Either inflate method builds the tree from
 * R.layout.activity_history_goods and passes the root to bind. bind checks each of the five ids in
 * turn and throws on the first absent one; otherwise it builds the instance through the private
 * constructor. The toolbar is stored as a nested ToolbarLayoutBinding, so code reaches its
 * children through toolBar rather than by id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;

public final class ActivityHistoryGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding built in bind from the included view, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityHistoryGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply layout params without attaching; the check below attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookup order matters for reporting: refreshLayout is tried first, so a layout lacking both
      // it and rv reports refreshLayout.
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
      // Built before toolBar_ll is checked; if that last lookup fails, this binding is dropped and
      // the exception is thrown anyway.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      return new ActivityHistoryGoodsBinding((RelativeLayout) rootView, refreshLayout, rv,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    // id still holds the value set just before the failed lookup, which gives the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
