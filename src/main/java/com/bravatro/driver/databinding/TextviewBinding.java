/*
 * Binds the textview layout, whose only view is its root, a DrawableTextView. There are no child
 * fields, so getRoot is the only way to reach the view.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;
import com.bravatro.driver.car.platenum.DrawableTextView;

public final class TextviewBinding implements ViewBinding {
  @NonNull
  private final DrawableTextView rootView;

  private TextviewBinding(@NonNull DrawableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view class.
    return new TextviewBinding((DrawableTextView) rootView);
  }
}
