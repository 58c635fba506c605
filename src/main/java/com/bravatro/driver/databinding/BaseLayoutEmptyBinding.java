/*
 * Wraps the base_layout_empty layout, exposing its LinearLayout root twice, as rootView and as
 * llEmpty, plus the empty_ll child. bind looks up only that one child by ID and throws naming it
 * if it is absent; the root needs no lookup.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'base_layout_empty.xml'.
 */
public final class BaseLayoutEmptyBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by ID, unlike llEmpty.
   */
  @NonNull
  public final LinearLayout emptyLl;

  /**
   * A {@link LinearLayout} which is the main layout.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private BaseLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets the root's layout params only; attaching is explicit and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id = R.id.empty_ll);
      if (emptyLl == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view comes from a cast;
      // llEmpty and rootView are therefore the same object.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new BaseLayoutEmptyBinding((LinearLayout) rootView, emptyLl, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
