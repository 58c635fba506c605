/*
 * Binds R.layout.layout_bottom_customer_service, a LinearLayout root with three LinearLayout
 * containers and two TextViews looked up by id. The inflate overloads build the tree and call
 * bind, which checks each id in the order written and throws a NullPointerException naming the
 * first absent one. The private constructor runs only after all five lookups succeed, so every
 * field of a returned binding is non-null.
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

public final class LayoutBottomCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout tellCustomerServiceLl;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wxCustomerServiceLl;

  private LayoutBottomCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTime, @NonNull LinearLayout tellCustomerServiceLl,
      @NonNull TextView tvServiceTime, @NonNull TextView tvTitle,
      @NonNull LinearLayout wxCustomerServiceLl) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tellCustomerServiceLl = tellCustomerServiceLl;
    this.tvServiceTime = tvServiceTime;
    this.tvTitle = tvTitle;
    this.wxCustomerServiceLl = wxCustomerServiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so the inflater returns the layout root rather than parent, and parent only lends
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view; if both
    // tv_title and wx_customer_service_ll are absent, only tv_title is reported because it is
    // checked first.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tell_customer_service_ll;
      LinearLayout tellCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (tellCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wx_customer_service_ll;
      LinearLayout wxCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (wxCustomerServiceLl == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here and throws ClassCastException if the root has
      // another type.
      return new LayoutBottomCustomerServiceBinding((LinearLayout) rootView, llTime,
          tellCustomerServiceLl, tvServiceTime, tvTitle, wxCustomerServiceLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
