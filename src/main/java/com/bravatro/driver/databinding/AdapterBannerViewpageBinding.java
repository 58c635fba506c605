/*
 * Wraps the adapter_banner_viewpage layout, exposing its ConstraintLayout root and the banner
 * ImageView inside it. inflate builds the tree and hands it to bind. bind needs exactly one child,
 * banner_image, and throws naming it if it is absent.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'adapter_banner_viewpage.xml'.
 */
public final class AdapterBannerViewpageBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private AdapterBannerViewpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; adding to parent is left to attachToParent and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_banner_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerViewpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, so banner_image must be a descendant; id is set
      // inline so the failure path can name it.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id = R.id.banner_image);
      if (bannerImage == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout.
      return new AdapterBannerViewpageBinding((ConstraintLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
