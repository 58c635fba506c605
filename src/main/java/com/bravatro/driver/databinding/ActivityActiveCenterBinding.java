/*
 * Binds the active-center layout: inflate builds the LinearLayout tree, and bind fetches the
 * recycler view, the status bar, the toolbar include and two toolbar containers by ID in a fixed
 * order. The toolbar include is wrapped in its own ToolbarLayoutBinding rather than kept as a raw
 * view. Any absent view aborts binding with a NullPointerException naming the first ID that
 * failed, so a binding object exists only when all five were found.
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

public final class ActivityActiveCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding for the included toolbar layout, built from the view with ID toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final RelativeLayout toolbarBgRl;

  private ActivityActiveCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull RelativeLayout toolbarBgRl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.toolbarBgRl = toolbarBgRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so attaching stays under the caller's flag; passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_active_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and stop at the first miss; for example, if status_bar_ll is
    // absent, id holds R.id.status_bar_ll when the block is left, and the recyclerView already
    // found is dropped.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // This view is fetched as a plain View and null-checked before ToolbarLayoutBinding.bind
      // wraps it, so a missing include is reported under the ID toolBar.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_bg_rl;
      RelativeLayout toolbarBgRl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBgRl == null) {
        break missingId;
      }

      return new ActivityActiveCenterBinding((LinearLayout) rootView, recyclerView, statusBarLl,
          binding_toolBar, toolBarLl, toolbarBgRl);
    }
    // id is the last ID assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
