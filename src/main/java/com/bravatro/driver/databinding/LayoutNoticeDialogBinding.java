/*
 * Inflates the layout_notice_dialog layout, or wraps a view already built from it, and exposes six
 * children (three ImageViews and three LinearLayouts) as typed final fields under a RelativeLayout
 * root. Both inflate overloads funnel into bind, which searches below the root for each id in turn
 * and builds the binding only when every search succeeds. If any id cannot be found, bind throws a
 * NullPointerException whose message names that id, and no binding is created.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNearbyRadioButton;

  @NonNull
  public final ImageView ivSubscribeRadioButton;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final ImageView upArrowImg;

  /**
   * Private so that the only way to obtain an instance is through bind, which guarantees every
   * argument was found and is non-null.
   */
  private LayoutNoticeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNearbyRadioButton, @NonNull ImageView ivSubscribeRadioButton,
      @NonNull LinearLayout llNearby, @NonNull LinearLayout llSubscribe,
      @NonNull LinearLayout selectionLl, @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.ivNearbyRadioButton = ivNearbyRadioButton;
    this.ivSubscribeRadioButton = ivSubscribeRadioButton;
    this.llNearby = llNearby;
    this.llSubscribe = llSubscribe;
    this.selectionLl = selectionLl;
    this.upArrowImg = upArrowImg;
  }

  /**
   * Hands back the same RelativeLayout object given to bind; callers place this view in a window
   * or parent to show the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root has no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; a non-null parent is used only to create matching
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_notice_dialog, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // returning null when nothing matches; the order here fixes which id is reported when more
      // than one is absent, iv_nearby_radio_button first.
      id = R.id.iv_nearby_radio_button;
      ImageView ivNearbyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNearbyRadioButton == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_radio_button;
      ImageView ivSubscribeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeRadioButton == null) {
        break missingId;
      }

      id = R.id.ll_nearby;
      LinearLayout llNearby = ViewBindings.findChildViewById(rootView, id);
      if (llNearby == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.selection_ll;
      LinearLayout selectionLl = ViewBindings.findChildViewById(rootView, id);
      if (selectionLl == null) {
        break missingId;
      }

      id = R.id.up_arrow_img;
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImg == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, for instance a view from
      // a different layout that reuses these ids.
      return new LayoutNoticeDialogBinding((RelativeLayout) rootView, ivNearbyRadioButton,
          ivSubscribeRadioButton, llNearby, llSubscribe, selectionLl, upArrowImg);
    }
    // id at this point is the lookup that failed; getResourceName converts it to a readable
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
