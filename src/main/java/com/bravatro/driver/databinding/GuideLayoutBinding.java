/*
 * Binds the views of the guide_layout layout, whose root must be a FrameLayout. The inflate
 * overloads build the tree and pass its root to bind. bind takes the root itself as flContent, so
 * that view needs no lookup, and then finds six required images by id in order. It throws with the
 * first missing id, or else constructs the binding.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class GuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind passes the root in both positions, so flContent and
   * getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  private GuideLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root even when a parent is given;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.guide_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast, not searched for, so this step cannot break out to the missing-view
      // error; a non-FrameLayout root fails here with ClassCastException.
      FrameLayout flContent = (FrameLayout) rootView;

      // From here on, each lookup records its id first, so a break reports the first image that
      // was not found, checked from image1 through image6.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as flContent, so both fields hold the same view.
      return new GuideLayoutBinding((FrameLayout) rootView, flContent, image1, image2, image3,
          image4, image5, image6);
    }
    // Converts the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
