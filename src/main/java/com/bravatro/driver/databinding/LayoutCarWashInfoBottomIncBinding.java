/*
 * Collects the required views of the layout_car_wash_info_bottom_inc layout: two EditTexts, two
 * TextViews, two ImageViews and a RecyclerView under a LinearLayout root. inflate builds the
 * hierarchy and delegates to bind, which searches the seven ids in a set order and only then calls
 * the private constructor. Every field is final and non-null once construction succeeds.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Binding for R.layout.layout_car_wash_info_bottom_inc (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class LayoutCarWashInfoBottomIncBinding implements ViewBinding {
  /**
   * The bound view itself, exposed through getRoot. bind's lookups search the views below it, not
   * the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView idcardLeft;

  @NonNull
  public final ImageView idcardReverseSideImg;

  @NonNull
  public final TextView idcardRight;

  @NonNull
  public final ImageView idcardRightSideImg;

  @NonNull
  public final RecyclerView rvPhoneNumber;

  /**
   * Reachable only through bind, so the seven views passed in are already known to be present.
   */
  private LayoutCarWashInfoBottomIncBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName,
      @NonNull EditText etNumber,
      @NonNull TextView idcardLeft,
      @NonNull ImageView idcardReverseSideImg,
      @NonNull TextView idcardRight,
      @NonNull ImageView idcardRightSideImg,
      @NonNull RecyclerView rvPhoneNumber) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.idcardLeft = idcardLeft;
    this.idcardReverseSideImg = idcardReverseSideImg;
    this.idcardRight = idcardRight;
    this.idcardRightSideImg = idcardRightSideImg;
    this.rvPhoneNumber = rvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashInfoBottomIncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashInfoBottomIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attaching happens below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_car_wash_info_bottom_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashInfoBottomIncBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the first view
    // missing from the hierarchy.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.idcard_Left;
      TextView idcardLeft = ViewBindings.findChildViewById(rootView, id);
      if (idcardLeft == null) {
        break missingId;
      }

      id = R.id.idcard_reverse_side_img;
      ImageView idcardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.idcard_right;
      TextView idcardRight = ViewBindings.findChildViewById(rootView, id);
      if (idcardRight == null) {
        break missingId;
      }

      id = R.id.idcard_right_side_img;
      ImageView idcardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardRightSideImg == null) {
        break missingId;
      }

      // This is the last lookup. For example, a layout lacking only rv_phone_number passes the six
      // lookups above and reports rv_phone_number.
      id = R.id.rv_phone_number;
      RecyclerView rvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even after all seven lookups have succeeded.
      return new LayoutCarWashInfoBottomIncBinding((LinearLayout) rootView, etName, etNumber,
          idcardLeft, idcardReverseSideImg, idcardRight, idcardRightSideImg, rvPhoneNumber);
    }
    // Only reached through a break. The resource name, not the integer id, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
