/*
 * Keeps typed references to the two TextViews of the item_goods_other_info layout, under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, and bind can also
 * be called directly on a tree that was built elsewhere. bind looks up both children by id before
 * it constructs anything, so either both fields are set or an exception is thrown.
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

public final class ItemGoodsOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supplyGoodsNumberTv;

  @NonNull
  public final TextView tvSupplyGoodsPublishTime;

  private ItemGoodsOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supplyGoodsNumberTv, @NonNull TextView tvSupplyGoodsPublishTime) {
    this.rootView = rootView;
    this.supplyGoodsNumberTv = supplyGoodsNumberTv;
    this.tvSupplyGoodsPublishTime = tvSupplyGoodsPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params;
    // attachToParent set to true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_goods_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOtherInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // supply_goods_number_tv is checked first, so if both views are absent the error names it
      // and not tv_supply_goods_publish_time.
      id = R.id.supply_goods_number_tv;
      TextView supplyGoodsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsNumberTv == null) {
        break missingId;
      }

      id = R.id.tv_supply_goods_publish_time;
      TextView tvSupplyGoodsPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyGoodsPublishTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if it is not, this cast throws ClassCastException.
      return new ItemGoodsOtherInfoBinding((LinearLayout) rootView, supplyGoodsNumberTv,
          tvSupplyGoodsPublishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
