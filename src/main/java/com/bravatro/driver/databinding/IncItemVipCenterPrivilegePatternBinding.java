/*
 * Binds the inc_item_vip_center_privilege_pattern layout, holding its LinearLayout root, a
 * RelativeLayout content area and a RecyclerView. inflate creates the views and calls bind, which
 * checks both ids in turn before constructing the object, so callers can rely on neither field
 * being null.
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

import com.bravatro.driver.R;

/**
 * Binding for R.layout.inc_item_vip_center_privilege_pattern (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class IncItemVipCenterPrivilegePatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVipContent;

  /**
   * Only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvVip;

  private IncItemVipCenterPrivilegePatternBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlVipContent,
      @NonNull RecyclerView rvVip) {
    this.rootView = rootView;
    this.rlVipContent = rlVipContent;
    this.rvVip = rvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncItemVipCenterPrivilegePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncItemVipCenterPrivilegePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_item_vip_center_privilege_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncItemVipCenterPrivilegePatternBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // rl_vip_content is looked up before rv_vip, so if both are missing the exception names
    // rl_vip_content.
    missingId: {
      id = R.id.rl_vip_content;
      RelativeLayout rlVipContent = ViewBindings.findChildViewById(rootView, id);
      if (rlVipContent == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout; a root of another type fails here with
      // ClassCastException even when both children were found.
      return new IncItemVipCenterPrivilegePatternBinding((LinearLayout) rootView, rlVipContent,
          rvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
