/*
 * Binds the five required child views of the layout_car_wash_more layout, whose root is a
 * RelativeLayout, into final fields. Inflation goes through inflate, which always ends in bind.
 * bind fills every field or throws, naming the first id it could not find, so a returned instance
 * never holds a null view.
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

public final class LayoutCarWashMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final ImageView upArrowImg;

  /**
   * Called only by bind, after all five lookups have succeeded.
   */
  private LayoutCarWashMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llError, @NonNull LinearLayout llShare,
      @NonNull LinearLayout selectionLl, @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llError = llError;
    this.llShare = llShare;
    this.selectionLl = selectionLl;
    this.upArrowImg = upArrowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so parent only shapes the layout params. With
   * attachToParent true, parent must be non-null because addView is called on it here.
   */
  @NonNull
  public static LayoutCarWashMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_wash_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ll_collect, ll_error, ll_share, selection_ll, up_arrow_img. If
    // ll_share is absent, id is left at R.id.ll_share, selection_ll and up_arrow_img are never
    // searched, and the message names ll_share.
    missingId: {
      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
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

      // Casting rootView assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCarWashMoreBinding((RelativeLayout) rootView, llCollect, llError, llShare,
          selectionLl, upArrowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
