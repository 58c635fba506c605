/*
 * Gives typed access to the three text views of the payment record list item. Either inflate
 * method builds the view tree from the layout resource, optionally attaches it to a parent, and
 * then passes the root to bind. bind looks up each view by ID and wraps them, together with the
 * root LinearLayout, in a new instance. Because bind throws at the first ID it cannot find, every
 * returned binding has all three fields set, and callers simply read those fields.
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

public final class PaymentRecordAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentPriceTv;

  @NonNull
  public final TextView paymentTimeTv;

  @NonNull
  public final TextView paymentTitleTv;

  private PaymentRecordAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentPriceTv, @NonNull TextView paymentTimeTv,
      @NonNull TextView paymentTitleTv) {
    this.rootView = rootView;
    this.paymentPriceTv = paymentPriceTv;
    this.paymentTimeTv = paymentTimeTv;
    this.paymentTitleTv = paymentTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without attaching. The root is then added at most once, by the addView below.
    View root = inflater.inflate(R.layout.payment_record_adapter_item_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly. The
    // one-argument inflate always passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // Each lookup searches the root's descendants, and the first null result breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.payment_price_tv;
      TextView paymentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceTv == null) {
        break missingId;
      }

      id = R.id.payment_time_tv;
      TextView paymentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeTv == null) {
        break missingId;
      }

      id = R.id.payment_title_tv;
      TextView paymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PaymentRecordAdapterItemLayoutBinding((LinearLayout) rootView, paymentPriceTv,
          paymentTimeTv, paymentTitleTv);
    }
    // The numeric ID becomes its resource name, so a missing time view produces a message ending
    // in id/payment_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
