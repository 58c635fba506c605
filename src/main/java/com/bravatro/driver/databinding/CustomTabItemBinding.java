/*
 * Binds custom_tab_item, a LinearLayout root holding three TextViews found by ID. The inflate
 * overloads and bind are the only ways to get an instance. bind resolves tv_end, tv_number and
 * tv_title in that order and stops at the first one absent.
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

public final class CustomTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private CustomTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnd,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // If the root lacks tv_number, id has already moved past tv_end to tv_number when the block is
    // exited, so the message names tv_number.
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all three children are found; the root itself is cast for the private
      // field.
      return new CustomTabItemBinding((LinearLayout) rootView, tvEnd, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
