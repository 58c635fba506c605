/*
 * Gives typed access to ten views of the car number popup: two buttons, a city label, a
 * LicensePlateView, a PlateNumView, a close image, a title bar, two radio buttons and their group.
 * inflate builds the tree and passes the root to bind. bind resolves the IDs one by one in a fixed
 * order and builds the instance only after all of them are found. The first missing ID aborts with
 * an exception that names it. The fields are final and are set once in the constructor, so a
 * binding always reflects the view tree it was built from.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.car.platenum.LicensePlateView;
import com.bravatro.driver.car.platenum.PlateNumView;

public final class PopupwindowCarNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView departureCityTv;

  @NonNull
  public final LicensePlateView licenseplateview;

  @NonNull
  public final PlateNumView plateNumView;

  @NonNull
  public final ImageView popupwindowCloseImg;

  @NonNull
  public final RelativeLayout popupwindowTitleRl;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rlGroup;

  /**
   * The constructor is reached only from bind, after every argument has been checked for null.
   */
  private PopupwindowCarNumberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDelete, @NonNull Button btSave, @NonNull TextView departureCityTv,
      @NonNull LicensePlateView licenseplateview, @NonNull PlateNumView plateNumView,
      @NonNull ImageView popupwindowCloseImg, @NonNull RelativeLayout popupwindowTitleRl,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rlGroup) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btSave = btSave;
    this.departureCityTv = departureCityTv;
    this.licenseplateview = licenseplateview;
    this.plateNumView = plateNumView;
    this.popupwindowCloseImg = popupwindowCloseImg;
    this.popupwindowTitleRl = popupwindowTitleRl;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlGroup = rlGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCarNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached separately,
    // and only when the flag is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_car_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCarNumberLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // The lookups run in the order of the constructor parameters. For example, if both bt_save and
    // rb2 are missing, bt_save is checked first, so the message names bt_save.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      // The lookup's generic return type is cast on assignment, so a view under this ID that is
      // not a LicensePlateView throws ClassCastException rather than the missing-view error.
      id = R.id.licenseplateview;
      LicensePlateView licenseplateview = ViewBindings.findChildViewById(rootView, id);
      if (licenseplateview == null) {
        break missingId;
      }

      id = R.id.plateNumView;
      PlateNumView plateNumView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumView == null) {
        break missingId;
      }

      id = R.id.popupwindow_close_img;
      ImageView popupwindowCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCloseImg == null) {
        break missingId;
      }

      // The title bar is a RelativeLayout under the root, separate from the root RelativeLayout
      // itself.
      id = R.id.popupwindow_title_rl;
      RelativeLayout popupwindowTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTitleRl == null) {
        break missingId;
      }

      // The two radio buttons and their group are resolved independently, by ID under the root;
      // bind does not check that rb1 and rb2 are children of rlGroup.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RadioGroup rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new PopupwindowCarNumberLayoutBinding((RelativeLayout) rootView, btDelete, btSave,
          departureCityTv, licenseplateview, plateNumView, popupwindowCloseImg, popupwindowTitleRl,
          rb1, rb2, rlGroup);
    }
    // Reached only through a break, so id holds the first missing view and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
