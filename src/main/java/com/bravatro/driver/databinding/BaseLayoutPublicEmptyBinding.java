/*
 * Gives typed access to the views of base_layout_public_empty, with the same fields and lookup
 * order as the home empty binding but a different layout resource. Instances come only from bind,
 * reached directly or through the inflate overloads, and hold the root plus two looked-up
 * children.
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

public final class BaseLayoutPublicEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Points at the root LinearLayout itself; bind reuses the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView publishTvBtn;

  private BaseLayoutPublicEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull LinearLayout llEmpty, @NonNull TextView publishTvBtn) {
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
  public static BaseLayoutPublicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPublicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_public_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPublicEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run empty_ll first, then publish_tv_btn. When both are missing, id still holds
    // empty_ll at the break, so the exception names empty_ll.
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

      return new BaseLayoutPublicEmptyBinding((LinearLayout) rootView, emptyLl, llEmpty,
          publishTvBtn);
    }
    // getResourceName turns the numeric ID into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
