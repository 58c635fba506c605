/*
 * Wraps the activity_wxentry layout, whose binding exposes only its ConstraintLayout root and no
 * child views. bind just checks for null and casts, so inflate, which funnels into bind, never
 * fails on a missing ID.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'activity_wxentry.xml'.
 */
public final class ActivityWxentryBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWxentryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only input rejected by name; a root that is not a
    // ConstraintLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxentryBinding((ConstraintLayout) rootView);
  }
}
