/*
 * Binds the views of the base_layout_home_empty layout to typed fields, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind checks
 * each required child in a fixed order and fails on the first missing ID, so a binding that gets
 * built holds only non-null views.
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

public final class BaseLayoutHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Refers to the same LinearLayout as the root, not a separate child; bind assigns the root to
   * it.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView publishTvBtn;

  private BaseLayoutHomeEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull LinearLayout llEmpty, @NonNull TextView publishTvBtn) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.llEmpty = llEmpty;
    this.publishTvBtn = publishTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while the false flag
    // keeps the view unattached. Attaching happens only in the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_layout_home_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutHomeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.publish_tv_btn;
      TextView publishTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishTvBtn == null) {
        break missingId;
      }

      return new BaseLayoutHomeEmptyBinding((LinearLayout) rootView, emptyLl, llEmpty,
          publishTvBtn);
    }
    // Reached only by a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
