/*
 * Holds the views of base_layout_search_empty: the root LinearLayout, also exposed as llEmpty, and
 * one TextView found by ID. The inflate overloads build the view tree and pass it to bind, the
 * single point that checks the tree and builds an instance.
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

public final class BaseLayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvSearchEmpty;

  private BaseLayoutSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false makes the parent's layout params available
    // without adding the view. The following addView does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.base_layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llEmpty = (LinearLayout) rootView;

      // tv_search_empty is the only required child, so it is the only ID this block can report as
      // missing.
      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      return new BaseLayoutSearchEmptyBinding((LinearLayout) rootView, llEmpty, tvSearchEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
