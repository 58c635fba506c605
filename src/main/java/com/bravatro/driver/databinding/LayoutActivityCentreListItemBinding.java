/*
 * Inflates or wraps the activity-centre list item layout and exposes its seven named child views
 * as final fields. Both inflate overloads end in bind, which looks up every required child by id.
 * It either builds an instance through the private constructor or throws an exception naming the
 * first absent id, so every field of a returned binding is non-null.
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

public final class LayoutActivityCentreListItemBinding implements ViewBinding {
  /**
   * The same object bind received, stored as LinearLayout because bind casts it; a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView activeBtnTv;

  @NonNull
  public final TextView activeDecribeTv;

  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final TextView activeTitleTv;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final LinearLayout activiteLl;

  private LayoutActivityCentreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView active, @NonNull TextView activeBtnTv, @NonNull TextView activeDecribeTv,
      @NonNull ImageView activeImg, @NonNull TextView activeTitleTv, @NonNull TextView activeTv,
      @NonNull LinearLayout activiteLl) {
    this.rootView = rootView;
    this.active = active;
    this.activeBtnTv = activeBtnTv;
    this.activeDecribeTv = activeDecribeTv;
    this.activeImg = activeImg;
    this.activeTitleTv = activeTitleTv;
    this.activeTv = activeTv;
    this.activiteLl = activiteLl;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCentreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCentreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params suited to that parent
    // without attaching the view. The explicit addView then attaches it with those params only
    // when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_centre_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCentreListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and any miss breaks out of the labelled block, so when
    // several views are absent the message names the earliest; with both active_img and
    // activite_ll missing, id still holds active_img.
    missingId: {
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.active_btn_tv;
      TextView activeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (activeBtnTv == null) {
        break missingId;
      }

      id = R.id.active_decribe_tv;
      TextView activeDecribeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeDecribeTv == null) {
        break missingId;
      }

      id = R.id.active_img;
      ImageView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      id = R.id.active_title_tv;
      TextView activeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTitleTv == null) {
        break missingId;
      }

      id = R.id.active_tv;
      TextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.activite_ll;
      LinearLayout activiteLl = ViewBindings.findChildViewById(rootView, id);
      if (activiteLl == null) {
        break missingId;
      }

      return new LayoutActivityCentreListItemBinding((LinearLayout) rootView, active, activeBtnTv,
          activeDecribeTv, activeImg, activeTitleTv, activeTv, activiteLl);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
