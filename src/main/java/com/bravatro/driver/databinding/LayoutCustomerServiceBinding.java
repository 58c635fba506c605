/*
 * Gives typed access to the seven required child views of the layout_customer_service layout,
 * rooted in a RelativeLayout. inflate produces the view tree and delegates to bind. bind resolves
 * each child by id in a set order and passes them all to the private constructor. If one is
 * absent, it throws with that id's resource name instead.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final LinearLayout tellCustomerServiceLl;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView upArrowImg;

  @NonNull
  public final LinearLayout wxCustomerServiceLl;

  /**
   * Called only from bind once every view has been found, so none of the final fields can be null.
   */
  private LayoutCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull LinearLayout selectionLl,
      @NonNull LinearLayout tellCustomerServiceLl, @NonNull TextView tvServiceTime,
      @NonNull TextView tvTitle, @NonNull ImageView upArrowImg,
      @NonNull LinearLayout wxCustomerServiceLl) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.selectionLl = selectionLl;
    this.tellCustomerServiceLl = tellCustomerServiceLl;
    this.tvServiceTime = tvServiceTime;
    this.tvTitle = tvTitle;
    this.upArrowImg = upArrowImg;
    this.wxCustomerServiceLl = wxCustomerServiceLl;
  }

  /**
   * Returns the RelativeLayout root unchanged. Attaching it is left to the caller unless inflate
   * was asked to do so.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with attach always false. The
   * attachToParent flag instead drives addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ll_time, selection_ll, tell_customer_service_ll, tv_service_time, tv_title,
    // up_arrow_img, wx_customer_service_ll. The first null stops the search and leaves its id in
    // id, so with ll_time missing the message names ll_time even if others are missing too.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.selection_ll;
      LinearLayout selectionLl = ViewBindings.findChildViewById(rootView, id);
      if (selectionLl == null) {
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

      id = R.id.up_arrow_img;
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImg == null) {
        break missingId;
      }

      id = R.id.wx_customer_service_ll;
      LinearLayout wxCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (wxCustomerServiceLl == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and runs only after all seven lookups
      // succeed.
      return new LayoutCustomerServiceBinding((RelativeLayout) rootView, llTime, selectionLl,
          tellCustomerServiceLl, tvServiceTime, tvTitle, upArrowImg, wxCustomerServiceLl);
    }
    // Runs only after a break. It converts the stored numeric id into a resource name so the error
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
