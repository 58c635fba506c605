/*
 * Binds a tag item layout whose only required child is the tag text view. inflate always calls
 * bind. bind either returns a binding holding that text view and the LinearLayout root, or throws
 * naming the absent id.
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

public final class LayoutSupplyGoodsNewTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supplyTagTv;

  private LayoutSupplyGoodsNewTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supplyTagTv) {
    this.rootView = rootView;
    this.supplyTagTv = supplyTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupplyGoodsNewTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplyGoodsNewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, not by the inflater. This throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_supply_goods_new_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupplyGoodsNewTagItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id set to supply_tag_tv, which the throw below
    // reports. The root cast throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.supply_tag_tv;
      TextView supplyTagTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyTagTv == null) {
        break missingId;
      }

      return new LayoutSupplyGoodsNewTagItemBinding((LinearLayout) rootView, supplyTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
