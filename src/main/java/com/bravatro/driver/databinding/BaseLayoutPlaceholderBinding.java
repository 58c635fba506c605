/*
 * Wraps the base_layout_placeholder layout, whose root LinearLayout is the only view it exposes.
 * Inflating goes through the three-argument inflate, which inflates detached, attaches to parent
 * only on request and then calls bind. bind needs no child lookups, so it fails only on a null or
 * non-LinearLayout root.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;

public final class BaseLayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view rather than a child found by ID.
   */
  @NonNull
  public final LinearLayout llPlaceholder;

  private BaseLayoutPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlaceholder) {
    this.rootView = rootView;
    this.llPlaceholder = llPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard against a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llPlaceholder = (LinearLayout) rootView;

    return new BaseLayoutPlaceholderBinding((LinearLayout) rootView, llPlaceholder);
  }
}
