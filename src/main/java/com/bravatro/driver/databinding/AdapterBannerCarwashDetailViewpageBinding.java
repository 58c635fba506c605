/*
 * Wraps one page of the adapter_banner_carwash_detail_viewpage layout, exposing its
 * ConstraintLayout root and a single banner ImageView. The inflate overloads build the tree and
 * pass the root to bind, which finds the image by ID and throws if it is absent.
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
 * A view binding class for the layout file 'adapter_banner_carwash_detail_viewpage.xml'.
 */
public final class AdapterBannerCarwashDetailViewpageBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private AdapterBannerCarwashDetailViewpageBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterBannerCarwashDetailViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerCarwashDetailViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_banner_carwash_detail_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerCarwashDetailViewpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment inside the call stores the ID before the lookup, so the message below can
      // name it when the image is missing.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id = R.id.banner_image);
      if (bannerImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new AdapterBannerCarwashDetailViewpageBinding((ConstraintLayout) rootView,
          bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
