/*
 * Wraps the activity_common_preview layout, rooted in a RelativeLayout, in a holder for four
 * required children: a back container, a top bar, an indicator text and a MyViewPager from the
 * donkingliang imageselector library. inflate builds the tree and always hands it to bind. bind
 * either fills every field through the private constructor or throws NullPointerException naming
 * the first missing ID.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.view.MyViewPager;
import com.bravatro.driver.R;

public final class ActivityCommonPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a FrameLayout, not a Button, so the btn_back element in the layout must be a
   * FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Its class comes from the imageselector library; bind checks only its presence and type, and
   * leaves setting up pages to callers.
   */
  @NonNull
  public final MyViewPager vpImage;

  private ActivityCommonPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull RelativeLayout rlTopBar,
      @NonNull TextView tvIndicator, @NonNull MyViewPager vpImage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlTopBar = rlTopBar;
    this.tvIndicator = tvIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the layout root is returned; when attachToParent is true the root
    // is added to parent below, which must be non-null.
    View root = inflater.inflate(R.layout.activity_common_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPreviewBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image;
      // The generic lookup is assigned to a MyViewPager local, so a vp_image element of another
      // class fails with ClassCastException here.
      MyViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityCommonPreviewBinding((RelativeLayout) rootView, btnBack, rlTopBar,
          tvIndicator, vpImage);
    }
    // id still holds the last ID tried, so the message names the view that broke out, for example
    // com.bravatro.driver:id/vp_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
