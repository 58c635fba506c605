/*
 * Inflates the layout_nav_car_wash_item layout, or wraps a view already inflated from it, and
 * exposes its six id-bearing children as typed final fields under a LinearLayout root. Both
 * inflate overloads end in bind, which looks up every child in a fixed order and calls the private
 * constructor only after all are found, so a returned binding never holds a null child. A missing
 * child stops bind with a NullPointerException naming the first absent id.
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

public final class LayoutNavCarWashItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCallTvBtn;

  @NonNull
  public final View line;

  @NonNull
  public final View lineViewCall01;

  @NonNull
  public final TextView porformTipsTv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGd;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once and is never
   * null.
   */
  private LayoutNavCarWashItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCallTvBtn, @NonNull View line, @NonNull View lineViewCall01,
      @NonNull TextView porformTipsTv, @NonNull TextView tvCopy, @NonNull TextView tvGd) {
    this.rootView = rootView;
    this.cancelCallTvBtn = cancelCallTvBtn;
    this.line = line;
    this.lineViewCall01 = lineViewCall01;
    this.porformTipsTv = porformTipsTv;
    this.tvCopy = tvCopy;
    this.tvGd = tvGd;
  }

  /**
   * Returns the very view that was handed to bind, typed as LinearLayout; it is the top of the
   * inflated tree, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavCarWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent and is left
    // detached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than the parent,
    // while a non-null parent still supplies the root's layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_nav_car_wash_item, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavCarWashItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest one, starting with cancel_call_tv_btn, is reported.
      id = R.id.cancel_call_tv_btn;
      TextView cancelCallTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallTvBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_view_call_01;
      View lineViewCall01 = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCall01 == null) {
        break missingId;
      }

      id = R.id.porform_tips_tv;
      TextView porformTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (porformTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // ids are present beneath it.
      return new LayoutNavCarWashItemBinding((LinearLayout) rootView, cancelCallTvBtn, line,
          lineViewCall01, porformTipsTv, tvCopy, tvGd);
    }
    // Reached only through a break, so id still holds the lookup that returned null, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
