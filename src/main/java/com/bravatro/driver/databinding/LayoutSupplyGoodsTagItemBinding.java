/*
 * Exposes the single required text view of a supply-goods tag item layout, together with its
 * LinearLayout root. Creation goes only through bind, reached either directly or through inflate.
 * bind fails with an exception naming the id when the text view is missing.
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

public final class LayoutSupplyGoodsTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supplyTagTv;

  private LayoutSupplyGoodsTagItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSupplyGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplyGoodsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. The parent only supplies layout params, and the
    // addView below attaches when asked. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_supply_goods_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupplyGoodsTagItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so a failure always reports supply_tag_tv. Success returns inside
    // the block, and the LinearLayout cast throws ClassCastException on another root type.
    missingId: {
      id = R.id.supply_tag_tv;
      TextView supplyTagTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyTagTv == null) {
        break missingId;
      }

      return new LayoutSupplyGoodsTagItemBinding((LinearLayout) rootView, supplyTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
