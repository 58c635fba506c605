/*
 * Binds a list screen layout made of a pull-to-refresh container, a RecyclerView and a tip text
 * view under a RelativeLayout root. inflate and bind share one path: bind finds the three children
 * in order, takes the container field from the root itself, and throws naming the first absent id.
 * No adapter, refresh listener or tip text is set here.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;

public final class MyGoodsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, found as a descendant of the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled by casting the root, so it and getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTip;

  private MyGoodsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rrContnet,
      @NonNull RecyclerView rv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rv = rv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGoodsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGoodsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView. This throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.my_goods_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGoodsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the error message. If
    // refreshLayout is absent, rv and tv_tip are never examined.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root, not searched for, and id is unchanged. A root of another type throws
      // ClassCastException here.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new MyGoodsListFragmentBinding((RelativeLayout) rootView, refreshLayout, rrContnet, rv,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
