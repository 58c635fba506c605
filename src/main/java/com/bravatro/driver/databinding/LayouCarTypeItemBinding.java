/*
 * Binds the layou_car_type_item layout, a RelativeLayout root holding two ImageViews and a
 * TextView. inflate builds the tree from that layout and then calls bind. bind resolves the three
 * children by id and hands them to the private constructor, or throws with the first id it could
 * not find.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayouCarTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private LayouCarTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouCarTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouCarTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built without attaching, so parent only affects layout params; the add, if requested,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layou_car_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouCarTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon, iv_select and tv_name are also id names used in item_vip_coupon, but each lookup
      // searches only the views under this rootView, so the shared names do not collide.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayouCarTypeItemBinding((RelativeLayout) rootView, ivIcon, ivSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
