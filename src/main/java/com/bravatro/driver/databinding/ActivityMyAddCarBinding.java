/*
 * Binds the views of the activity_my_add_car layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves every required child id, wraps the included toolbar in its own binding and then
 * constructs the instance. bind can also be called directly on a tree inflated elsewhere. All
 * fields are final and set once in the private constructor, so an instance exists only when every
 * lookup succeeded.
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

public final class ActivityMyAddCarBinding implements ViewBinding {
  /**
   * Same object as the root field; getRoot returns this one, so both fields point at the layout's
   * top-level RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvLenth;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final NestedScrollView scrollViewNsv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the binding of the included toolbar layout rather than the raw view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  private ActivityMyAddCarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvLenth, @NonNull RecyclerView rvType,
      @NonNull NestedScrollView scrollViewNsv, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvNumber, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.root = root;
    this.rvLenth = rvLenth;
    this.rvType = rvType;
    this.scrollViewNsv = scrollViewNsv;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to build the root's
    // layout params while leaving attachment to the explicit addView below, so root is the
    // layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_my_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException before any child lookup if the tree's top view is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // Ids are checked in this fixed order and the first absent one is reported: with both
      // rv_type and tv_save missing, the block breaks at rv_type and the message names rv_type
      // only.
      id = R.id.rv_lenth;
      RecyclerView rvLenth = ViewBindings.findChildViewById(rootView, id);
      if (rvLenth == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scrollView_nsv;
      NestedScrollView scrollViewNsv = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNsv == null) {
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
      // The included layout's root view is handed to the toolbar binding's bind, and its result is
      // what the toolbarInclude field stores.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityMyAddCarBinding((RelativeLayout) rootView, root, rvLenth, rvType,
          scrollViewNsv, statusBarLl, toolBarLl, binding_toolbarInclude, tv, tv1, tv3, tvNumber,
          tvSave);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
