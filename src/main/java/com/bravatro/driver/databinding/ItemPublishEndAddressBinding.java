/*
 * Gives typed access to the item_publish_end_address layout: two ImageViews, a RelativeLayout, a
 * nested LinearLayout and a TextView, all under a LinearLayout root. The inflate overloads build
 * this tree from the layout resource and pass it to bind, and bind can also be used on a tree
 * built elsewhere. bind fetches the five children by id in a fixed order. It either returns a
 * holder with every field filled or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ItemPublishEndAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final LinearLayout rrItemAddressXh;

  @NonNull
  public final TextView tvItemAddressXh;

  private ItemPublishEndAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlGroup,
      @NonNull LinearLayout rrItemAddressXh, @NonNull TextView tvItemAddressXh) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.rlGroup = rlGroup;
    this.rrItemAddressXh = rrItemAddressXh;
    this.tvItemAddressXh = tvItemAddressXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishEndAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishEndAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater uses parent only for layout params; a
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_end_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishEndAddressBinding bind(@NonNull View rootView) {
    // Keeps the id being searched for, so that after a break the exception below can name it.
    int id;
    missingId: {
      // Lookups run in the order written. Example: if iv_add and tv_item_address_xh are both
      // missing, iv_add fails first, and it is the only id reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rr_item_address_xh;
      LinearLayout rrItemAddressXh = ViewBindings.findChildViewById(rootView, id);
      if (rrItemAddressXh == null) {
        break missingId;
      }

      id = R.id.tv_item_address_xh;
      TextView tvItemAddressXh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressXh == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemPublishEndAddressBinding((LinearLayout) rootView, ivAdd, ivDelete, rlGroup,
          rrItemAddressXh, tvItemAddressXh);
    }
    // Only a break reaches here, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
