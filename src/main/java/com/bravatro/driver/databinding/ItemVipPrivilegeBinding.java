/*
 * Binds the item_vip_privilege layout, a LinearLayout root with one TextView. inflate builds the
 * tree and passes it to bind, and bind looks up that TextView by id and stores it as
 * tvVipPrivilege.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipPrivilege;

  private ItemVipPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVipPrivilege) {
    this.rootView = rootView;
    this.tvVipPrivilege = tvVipPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached, with parent used only for layout params; when attachToParent is true, the
    // parent must be non-null for the add that follows.
    View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the exception after the block can only ever name
      // tv_vip_privilege.
      id = R.id.tv_vip_privilege;
      TextView tvVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivilege == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ItemVipPrivilegeBinding((LinearLayout) rootView, tvVipPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
