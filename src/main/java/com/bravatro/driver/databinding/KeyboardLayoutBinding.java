/*
 * Binds keyboard_layout, a LinearLayout root holding a LicensePlateView and a TextView, so a
 * caller gets both as typed fields. inflate creates the tree and then calls bind. bind looks up
 * plateNum and then tvClose, and builds the holder only when both are found.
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
import com.bravatro.driver.car.platenum.LicensePlateView;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LicensePlateView plateNum;

  @NonNull
  public final TextView tvClose;

  private KeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LicensePlateView plateNum, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.plateNum = plateNum;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so parent only supplies layout params; attaching with
    // a null parent throws at the addView that follows.
    View root = inflater.inflate(R.layout.keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // plateNum is looked up first, so if both children are absent, it is the id named in the
      // exception.
      id = R.id.plateNum;
      // The lookup result is typed as LicensePlateView, so the view with this id must be that
      // type.
      LicensePlateView plateNum = ViewBindings.findChildViewById(rootView, id);
      if (plateNum == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new KeyboardLayoutBinding((LinearLayout) rootView, plateNum, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
