/*
 * Wraps the base_layout_error layout, exposing its LinearLayout root as both rootView and llError,
 * and the tv_refersh TextView inside it. inflate builds the tree, and bind resolves that single
 * child, returning an instance or throwing with the child's resource name.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'base_layout_error.xml'.
 */
public final class BaseLayoutErrorBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root layout of the error view.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvRefersh;

  private BaseLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull TextView tvRefersh) {
    this.rootView = rootView;
    this.llError = llError;
    this.tvRefersh = tvRefersh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // before tv_refersh is checked; id is assigned on the next line before any break can read
      // it.
      LinearLayout llError = (LinearLayout) rootView;

      TextView tvRefersh = ViewBindings.findChildViewById(rootView, id = R.id.tv_refersh);
      if (tvRefersh == null) {
        break missingId;
      }

      // llError and the root passed here are the same view.
      return new BaseLayoutErrorBinding((LinearLayout) rootView, llError, tvRefersh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
