/*
 * Binds the item_money_type_layout tree, whose RelativeLayout root holds an ImageView and a
 * TextView. inflate builds the tree and hands it to bind. bind looks up iv_arrow and then tv_name,
 * and builds the holder only if both are found.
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

public final class ItemMoneyTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  private ItemMoneyTypeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the tree without attaching it, so parent only shapes the layout params; the add, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_money_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTypeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress: a missing view breaks out with id still set, and the lines
    // after the block turn that id into a resource name for the exception message.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children exist at this point; the root itself must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemMoneyTypeLayoutBinding((RelativeLayout) rootView, ivArrow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
