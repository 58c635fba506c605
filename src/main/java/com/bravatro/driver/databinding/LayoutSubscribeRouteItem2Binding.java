/*
 * Gives typed access to the views of one route-subscription row layout, so callers avoid repeated
 * lookups. Callers either inflate the layout through an inflate method or pass an existing root to
 * bind. Both paths end in bind, which resolves each required child in a fixed order and throws on
 * the first one that is absent. Only after every lookup succeeds does it call the private
 * constructor. The object holds final references, so it stays tied to the one root it was bound
 * to.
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

public final class LayoutSubscribeRouteItem2Binding implements ViewBinding {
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
   * Filled by casting the root rather than by a child lookup, so it is the same object as
   * getRoot().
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
   * Typed as a plain View, so only View methods such as visibility or layout params are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already been checked for null there.
   */
  private LayoutSubscribeRouteItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llSupplyNumTv, @NonNull LinearLayout stepSubcribeRouteList,
      @NonNull LinearLayout subscribeRouteLl, @NonNull ImageView subscriptionArrowImg,
      @NonNull TextView subscriptionEndTv, @NonNull TextView subscriptionStartTv,
      @NonNull ImageView subscriptionVoiceImg, @NonNull TextView supplyNumTv,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull View viewLine) {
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
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeRouteItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeRouteItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing the parent
    // still lets the inflater build matching layout params. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_subscribe_route_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeRouteItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched. The code after the block can then name the missing view. A full success returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.arrow_img;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches. Each check below tests for that null.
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

      // The root is used directly here, and id is left unchanged. A root that is not a
      // LinearLayout fails here with ClassCastException.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutSubscribeRouteItem2Binding((LinearLayout) rootView, arrowImg, llEdit,
          llSupplyNumTv, stepSubcribeRouteList, subscribeRouteLl, subscriptionArrowImg,
          subscriptionEndTv, subscriptionStartTv, subscriptionVoiceImg, supplyNumTv, tvDelete,
          tvEdit, viewLine);
    }
    // Lookups run in order, so a layout lacking both tv_delete and tv_edit reports only tv_delete.
    // The id left over from that break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
