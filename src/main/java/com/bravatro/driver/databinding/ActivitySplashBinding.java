/*
 * Binds the splash layout R.layout.activity_splash, giving final fields for its top image, its
 * version text and its content container. inflate builds the tree and hands it to bind, which
 * checks the two child ids, reuses the root as the container and then builds the object; getRoot
 * returns the outer RelativeLayout.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout splashRlContnet;

  @NonNull
  public final TextView tvVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull RelativeLayout splashRlContnet, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.splashRlContnet = splashRlContnet;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only iv_top and tv_version are searched; a break leaves id on whichever of the two is
    // missing first.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Not looked up: the container is the root itself, so splashRlContnet and getRoot() return
      // the same object. ViewBindings.findChildViewById searches only the root's children and
      // below, so it could not find the root's own id.
      RelativeLayout splashRlContnet = (RelativeLayout) rootView;

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, ivTop, splashRlContnet,
          tvVersion);
    }
    // Turns the missing id into its resource name for the message, for example one ending in
    // id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
