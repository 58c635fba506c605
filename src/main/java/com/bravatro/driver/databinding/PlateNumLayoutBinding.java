/*
 * Gives typed access to the plate number layout: a close image and a PlateNumView, held under a
 * LinearLayout root. inflate creates the tree from the layout resource and hands it to bind, which
 * finds both views by ID in order. A missing view stops bind with an exception that names it, so
 * every returned instance holds both references.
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
import com.bravatro.driver.car.platenum.PlateNumView;

public final class PlateNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDepartureTimeImgBtn;

  @NonNull
  public final PlateNumView plateNumView;

  private PlateNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDepartureTimeImgBtn, @NonNull PlateNumView plateNumView) {
    this.rootView = rootView;
    this.closeDepartureTimeImgBtn = closeDepartureTimeImgBtn;
    this.plateNumView = plateNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.plate_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateNumLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      // The close image is checked first, so if both views are absent, the error names
      // close_departure_time_img_btn.
      id = R.id.close_departure_time_img_btn;
      ImageView closeDepartureTimeImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDepartureTimeImgBtn == null) {
        break missingId;
      }

      // The same R.id.plateNumView constant is used by the car number popup binding, but each
      // lookup only searches below its own root, so the two never collide.
      id = R.id.plateNumView;
      PlateNumView plateNumView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PlateNumLayoutBinding((LinearLayout) rootView, closeDepartureTimeImgBtn,
          plateNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
