/*
 * Wraps the adapter_item_selection layout, exposing its ConstraintLayout root, an ImageView and a
 * TextView. inflate builds the views, and bind resolves add_img and then select_area_tv. bind
 * returns an instance only when both exist and otherwise throws with the missing one's resource
 * name.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'adapter_item_selection.xml'.
 */
public final class AdapterItemSelectionBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView selectAreaTv;

  private AdapterItemSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImg, @NonNull TextView selectAreaTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.selectAreaTv = selectAreaTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; adding to it depends on attachToParent, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If add_img is missing, select_area_tv is never checked, and the message names add_img
      // alone.
      ImageView addImg = ViewBindings.findChildViewById(rootView, id = R.id.add_img);
      if (addImg == null) {
        break missingId;
      }

      // id is reassigned in the call, so a miss here names select_area_tv rather than add_img.
      TextView selectAreaTv = ViewBindings.findChildViewById(rootView, id = R.id.select_area_tv);
      if (selectAreaTv == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws a ClassCastException after
      // both lookups succeed.
      return new AdapterItemSelectionBinding((ConstraintLayout) rootView, addImg, selectAreaTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
