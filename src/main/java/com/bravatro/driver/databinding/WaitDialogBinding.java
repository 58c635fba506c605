/*
 * Binds the wait_dialog layout, a LinearLayout root holding one image view, wait_img. Both inflate
 * overloads end in bind. bind searches the root's children and their descendants for the image and
 * returns a holder with the root and the image. If the image is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView waitImg;

  private WaitDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView waitImg) {
    this.rootView = rootView;
    this.waitImg = waitImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wait_img;
      ImageView waitImg = ViewBindings.findChildViewById(rootView, id);
      if (waitImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException.
      return new WaitDialogBinding((LinearLayout) rootView, waitImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
