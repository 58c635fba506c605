/*
 * Inflates the layout_search_address_item layout, or wraps an existing view from it, and exposes
 * its single TextView child under a LinearLayout root, with bind throwing a NullPointerException
 * naming address_tv when that child is absent.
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

public final class LayoutSearchAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Only bind calls this, and only after address_tv has been found, so addressTv is never null.
   */
  private LayoutSearchAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, using a non-null parent only for layout params; a true flag
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.address_tv;
      // Only the root's children and their descendants are searched, not the root itself.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when address_tv is
      // present.
      return new LayoutSearchAddressItemBinding((LinearLayout) rootView, addressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
