/*
 * Wraps the activity_car_wash_merchants layout in a typed holder whose four required children are
 * found once by bind and kept as final fields. Both inflate overloads end in bind, so each
 * instance comes from the same lookup. That lookup either fills every field or throws
 * NullPointerException naming the first absent ID, so no partly filled object is ever returned.
 * The toolbar include is kept as a nested ToolbarLayoutBinding instead of a plain View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivityCarWashMerchantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvGo;

  /**
   * Private, so instances are created only inside bind, after every child has been checked
   * non-null.
   */
  private ActivityCarWashMerchantsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so parent only supplies layout parameters for the root's layout
    // attributes. The inflater then returns the inflated layout itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_car_wash_merchants, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashMerchantsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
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
      // The include's root view is handed to ToolbarLayoutBinding.bind, so anything that call
      // throws leaves this method before tv_go is checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's RelativeLayout root; binding a view of another
      // type fails with ClassCastException.
      return new ActivityCarWashMerchantsBinding((RelativeLayout) rootView, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvGo);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable name, for example com.bravatro.driver:id/tv_go when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
