/*
 * Binds R.layout.layout_address, a LinearLayout root whose TextView address_item_tv is looked up
 * in bind, throwing a NullPointerException that names address_item_tv when it is absent.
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

public final class LayoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressItemTv;

  private LayoutAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressItemTv) {
    this.rootView = rootView;
    this.addressItemTv = addressItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout root, which
    // bind needs; the addView below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_item_tv;
      TextView addressItemTv = ViewBindings.findChildViewById(rootView, id);
      if (addressItemTv == null) {
        break missingId;
      }

      return new LayoutAddressBinding((LinearLayout) rootView, addressItemTv);
    }
    // Reached only via the break, so id is address_item_tv here; getResourceName expands it to its
    // package:id/address_item_tv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
