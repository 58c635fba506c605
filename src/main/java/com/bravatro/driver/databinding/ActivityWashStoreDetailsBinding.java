/*
 * Provides typed access to the views of the activity_wash_store_details layout. Its RelativeLayout
 * root contains two included sections bound as LayoutCarWashInfoBottomIncBinding and
 * LayoutCarWashInfoTopIncBinding, a NestedScrollView, a save area and a toolbar. inflate builds
 * the view tree and passes its root to bind. bind finds each child by id and turns the three
 * includes into their own binding objects before constructing this one. A missing child stops bind
 * at that point with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivityWashStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the inc_bottom include; its views are reached through this object rather
   * than through this class.
   */
  @NonNull
  public final LayoutCarWashInfoBottomIncBinding incBottom;

  @NonNull
  public final LayoutCarWashInfoTopIncBinding incTop;

  /**
   * Kept as a NestedScrollView so callers can scroll it or read its scroll position without
   * casting.
   */
  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvSave;

  private ActivityWashStoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCarWashInfoBottomIncBinding incBottom,
      @NonNull LayoutCarWashInfoTopIncBinding incTop, @NonNull NestedScrollView nsContent,
      @NonNull RelativeLayout rlSave, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.incBottom = incBottom;
    this.incTop = incTop;
    this.nsContent = nsContent;
    this.rlSave = rlSave;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wash_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashStoreDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // inc_bottom is resolved first and bound immediately with its own bind, so its nested
      // binding exists before any later lookup runs.
      id = R.id.inc_bottom;
      View incBottom = ViewBindings.findChildViewById(rootView, id);
      if (incBottom == null) {
        break missingId;
      }
      LayoutCarWashInfoBottomIncBinding binding_incBottom = LayoutCarWashInfoBottomIncBinding.bind(incBottom);

      // As with inc_bottom, the include root must exist under rootView; only then is
      // LayoutCarWashInfoTopIncBinding.bind given the view.
      id = R.id.inc_top;
      View incTop = ViewBindings.findChildViewById(rootView, id);
      if (incTop == null) {
        break missingId;
      }
      LayoutCarWashInfoTopIncBinding binding_incTop = LayoutCarWashInfoTopIncBinding.bind(incTop);

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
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

      // Third include in this layout, wrapped the same way as the two sections above.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Passes the nested bindings, not their root views, for the three include fields; the cast
      // requires a RelativeLayout root.
      return new ActivityWashStoreDetailsBinding((RelativeLayout) rootView, binding_incBottom,
          binding_incTop, nsContent, rlSave, statusBarLl, toolBarLl, binding_toolbarInclude,
          tvSave);
    }
    // Example: if ns_content is absent, id holds R.id.ns_content when the block exits, so the
    // message ends with that id's resource name even though both includes were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
