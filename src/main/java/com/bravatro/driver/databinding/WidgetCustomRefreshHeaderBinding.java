/*
 * Binds the widget_custom_refresh_header layout, a LinearLayout root with one image view,
 * iv_refresh_header. inflate produces the view tree and delegates to bind. bind finds the image by
 * id and keeps it with the root in final fields, so callers reach the image through the binding
 * instead of repeated findViewById calls.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class WidgetCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  private WidgetCustomRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_refresh_header;
      // findChildViewById searches only below the root, so the root itself never matches this id.
      ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      return new WidgetCustomRefreshHeaderBinding((LinearLayout) rootView, ivRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
