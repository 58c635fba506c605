/*
 * Binds R.layout.layout_calling_car_wash_item, a LinearLayout root holding a TextView and a plain
 * View, and fails with a NullPointerException naming whichever of the two ids bind cannot find
 * first.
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

public final class LayoutCallingCarWashItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNameTv;

  /**
   * Typed as plain View, so any view class under line_view_call_01 satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View lineViewCall01;

  private LayoutCallingCarWashItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callNameTv, @NonNull View lineViewCall01) {
    this.rootView = rootView;
    this.callNameTv = callNameTv;
    this.lineViewCall01 = lineViewCall01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallingCarWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the item root for bind; attaching happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calling_car_wash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallingCarWashItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call_name_tv;
      TextView callNameTv = ViewBindings.findChildViewById(rootView, id);
      if (callNameTv == null) {
        break missingId;
      }

      id = R.id.line_view_call_01;
      View lineViewCall01 = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCall01 == null) {
        break missingId;
      }

      return new LayoutCallingCarWashItemBinding((LinearLayout) rootView, callNameTv,
          lineViewCall01);
    }
    // id still holds call_name_tv or line_view_call_01, whichever lookup failed first;
    // getResourceName expands it to its package:id/ form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
