/*
 * Exposes the views of the base_layout_loading layout through final fields, built either from an
 * inflater or from an existing root view. Both inflate overloads inflate without attaching, add
 * the result to the parent only on request, and then hand it to bind, the only place a binding is
 * constructed.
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

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, which bind casts to LinearLayout; a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tipsLoadingMsg;

  private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull TextView tipsLoadingMsg) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.tipsLoadingMsg = tipsLoadingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID looked up, so after a break out of this block the error message names
    // the view that was missing. Here only tips_loading_msg can be missing.
    missingId: {
      LinearLayout llLoading = (LinearLayout) rootView;

      id = R.id.tips_loading_msg;
      TextView tipsLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoadingMsg == null) {
        break missingId;
      }

      return new BaseLayoutLoadingBinding((LinearLayout) rootView, llLoading, tipsLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
