/*
 * Binds dialog_calling_car_wash_layout, whose LinearLayout root holds two TextViews, a plain View
 * and a RecyclerView. Callers inflate through one of the inflate overloads or bind an existing
 * tree. Either path ends in bind, which looks up each child by ID and either constructs the
 * binding or throws a NullPointerException naming the first absent ID. This class sets no adapter,
 * listener or text on the views it exposes.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class DialogCallingCarWashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCallTvBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView porformTipsTv;

  /**
   * This class sets no adapter or layout manager on it; any setup happens after bind returns.
   */
  @NonNull
  public final RecyclerView supplyOfGoodsDetailsCallingList;

  private DialogCallingCarWashLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCallTvBtn, @NonNull View line, @NonNull TextView porformTipsTv,
      @NonNull RecyclerView supplyOfGoodsDetailsCallingList) {
    this.rootView = rootView;
    this.cancelCallTvBtn = cancelCallTvBtn;
    this.line = line;
    this.porformTipsTv = porformTipsTv;
    this.supplyOfGoodsDetailsCallingList = supplyOfGoodsDetailsCallingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallingCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallingCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calling_car_wash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallingCarWashLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run cancel_call_tv_btn, line, porform_tips_tv, then
      // supply_of_goods_details_calling_list. If only the list is missing, the three earlier
      // checks pass and the message names supply_of_goods_details_calling_list.
      id = R.id.cancel_call_tv_btn;
      TextView cancelCallTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallTvBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.porform_tips_tv;
      TextView porformTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (porformTipsTv == null) {
        break missingId;
      }

      id = R.id.supply_of_goods_details_calling_list;
      RecyclerView supplyOfGoodsDetailsCallingList = ViewBindings.findChildViewById(rootView, id);
      if (supplyOfGoodsDetailsCallingList == null) {
        break missingId;
      }

      return new DialogCallingCarWashLayoutBinding((LinearLayout) rootView, cancelCallTvBtn, line,
          porformTipsTv, supplyOfGoodsDetailsCallingList);
    }
    // Resolving the name through the root's Resources gives a readable message instead of a raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
