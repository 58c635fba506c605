/*
 * Wraps the item_popup layout, whose RelativeLayout root contains one RecyclerView. inflate
 * creates the tree, and bind picks out that RecyclerView by id, so callers reach it as rvPop
 * without searching for it.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ItemPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPop;

  private ItemPopupBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvPop) {
    this.rootView = rootView;
    this.rvPop = rvPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pop;
      // With only one required view, a missing rv_pop is the only way to reach the throw after
      // this block.
      RecyclerView rvPop = ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemPopupBinding((RelativeLayout) rootView, rvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
