/*
 * Wraps the activity_car_wash_store layout, rooted in a RelativeLayout, in a holder for eleven
 * required children. These include a NestedScrollView, an inner rl_top RelativeLayout, an icon,
 * text fields and a nested toolbar binding. inflate builds the tree and hands it to bind. bind
 * looks each child up in a fixed order and either builds the object through the private
 * constructor or throws NullPointerException naming the first missing ID.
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

public final class ActivityCarWashStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llModify;

  /**
   * An androidx NestedScrollView; bind only checks that it is present, and scroll behaviour is
   * left to its callers.
   */
  @NonNull
  public final NestedScrollView nsContent;

  /**
   * Shares the RelativeLayout type with the root but is a separate descendant found by its own ID,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks; fields are assigned once and
   * never change.
   */
  private ActivityCarWashStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llItem, @NonNull LinearLayout llModify,
      @NonNull NestedScrollView nsContent, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCount,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.llModify = llModify;
    this.nsContent = nsContent;
    this.rlTop = rlTop;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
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
  public static ActivityCarWashStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root rather than parent; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_car_wash_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashStoreBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Each step assigns id before searching, so id always names the view whose lookup just
      // failed when the block is left.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayout llModify = ViewBindings.findChildViewById(rootView, id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      // The search reaches views at any depth below rootView, so rl_top is found even when nested
      // inside other containers.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included view is wrapped by ToolbarLayoutBinding.bind; any exception from that call
      // ends this method before tv_count is checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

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

      // Reached only after all eleven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCarWashStoreBinding((RelativeLayout) rootView, ivIcon, llItem, llModify,
          nsContent, rlTop, statusBarLl, toolBarLl, binding_toolbarInclude, tvCount, tvDistance,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.bravatro.driver:id/tv_distance, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
