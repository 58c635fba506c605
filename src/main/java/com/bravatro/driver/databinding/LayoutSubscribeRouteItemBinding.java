/*
 * Wraps a route-subscription row layout in an object whose final fields point at its required
 * views. Both inflate variants funnel into bind. bind looks each child up by id in a fixed
 * sequence and fails fast, naming the first id it cannot find. Only then does it pass all
 * references to the private constructor. One instance belongs to exactly one root view.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutSubscribeRouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSupplyNumTv;

  @NonNull
  public final LinearLayout stepSubcribeRouteList;

  /**
   * Not looked up: bind assigns the cast root here, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout subscribeRouteLl;

  @NonNull
  public final ImageView subscriptionArrowImg;

  @NonNull
  public final TextView subscriptionEndTv;

  @NonNull
  public final TextView subscriptionStartTv;

  @NonNull
  public final ImageView subscriptionVoiceImg;

  @NonNull
  public final TextView supplyNumTv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Reachable only from bind, which guarantees that no field is ever null.
   */
  private LayoutSubscribeRouteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llSupplyNumTv, @NonNull LinearLayout stepSubcribeRouteList,
      @NonNull LinearLayout subscribeRouteLl, @NonNull ImageView subscriptionArrowImg,
      @NonNull TextView subscriptionEndTv, @NonNull TextView subscriptionStartTv,
      @NonNull ImageView subscriptionVoiceImg, @NonNull TextView supplyNumTv,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.llEdit = llEdit;
    this.llSupplyNumTv = llSupplyNumTv;
    this.stepSubcribeRouteList = stepSubcribeRouteList;
    this.subscribeRouteLl = subscribeRouteLl;
    this.subscriptionArrowImg = subscriptionArrowImg;
    this.subscriptionEndTv = subscriptionEndTv;
    this.subscriptionStartTv = subscriptionStartTv;
    this.subscriptionVoiceImg = subscriptionVoiceImg;
    this.supplyNumTv = supplyNumTv;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when the caller asks for it. The parent is passed
    // only so that layout params are generated, and addView then attaches manually. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_subscribe_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup comes back null and breaks out, id
    // identifies the view that was not found.
    missingId: {
      id = R.id.arrow_img;
      // Returns null rather than throwing when no descendant has the id. The root itself is not
      // searched.
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_supply_num_tv;
      LinearLayout llSupplyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (llSupplyNumTv == null) {
        break missingId;
      }

      id = R.id.step_subcribe_route_list;
      LinearLayout stepSubcribeRouteList = ViewBindings.findChildViewById(rootView, id);
      if (stepSubcribeRouteList == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, and id keeps its previous value. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout subscribeRouteLl = (LinearLayout) rootView;

      id = R.id.subscription_arrow_img;
      ImageView subscriptionArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionArrowImg == null) {
        break missingId;
      }

      id = R.id.subscription_end_tv;
      TextView subscriptionEndTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEndTv == null) {
        break missingId;
      }

      id = R.id.subscription_start_tv;
      TextView subscriptionStartTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStartTv == null) {
        break missingId;
      }

      id = R.id.subscription_voice_img;
      ImageView subscriptionVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVoiceImg == null) {
        break missingId;
      }

      id = R.id.supply_num_tv;
      TextView supplyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyNumTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new LayoutSubscribeRouteItemBinding((LinearLayout) rootView, arrowImg, llEdit,
          llSupplyNumTv, stepSubcribeRouteList, subscribeRouteLl, subscriptionArrowImg,
          subscriptionEndTv, subscriptionStartTv, subscriptionVoiceImg, supplyNumTv, tvDelete,
          tvEdit);
    }
    // Example: if subscription_voice_img is absent, the loop stops with id equal to
    // R.id.subscription_voice_img, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
