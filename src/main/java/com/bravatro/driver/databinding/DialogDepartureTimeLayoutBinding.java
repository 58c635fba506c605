/*
 * Wraps one inflated dialog_departure_time_layout tree and exposes its LinearLayout root plus
 * three required child views as final fields. Both inflate overloads end in bind, which finds the
 * children in a fixed order. It either builds the binding or throws an error naming the first id
 * it could not find, so a returned binding never holds a null view.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.bravatro.driver.R;

public final class DialogDepartureTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under calendar_picker_body_horizontal and typed as the calendar picker library's
   * CalendarView, so the layout must use that class for this id or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CalendarView calendarPickerBodyHorizontal;

  @NonNull
  public final ImageView closeDepartureTimeImgBtn;

  @NonNull
  public final TextView departureTimeVerifyTvBtn;

  private DialogDepartureTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarPickerBodyHorizontal,
      @NonNull ImageView closeDepartureTimeImgBtn, @NonNull TextView departureTimeVerifyTvBtn) {
    this.rootView = rootView;
    this.calendarPickerBodyHorizontal = calendarPickerBodyHorizontal;
    this.closeDepartureTimeImgBtn = closeDepartureTimeImgBtn;
    this.departureTimeVerifyTvBtn = departureTimeVerifyTvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepartureTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepartureTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still build layout params from parent
    // but returns the root itself; attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_departure_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepartureTimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; e.g. if
    // close_departure_time_img_btn is absent, id equals it and the departure_time_verify_tv_btn
    // lookup never runs.
    missingId: {
      id = R.id.calendar_picker_body_horizontal;
      CalendarView calendarPickerBodyHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerBodyHorizontal == null) {
        break missingId;
      }

      id = R.id.close_departure_time_img_btn;
      ImageView closeDepartureTimeImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDepartureTimeImgBtn == null) {
        break missingId;
      }

      id = R.id.departure_time_verify_tv_btn;
      TextView departureTimeVerifyTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeVerifyTvBtn == null) {
        break missingId;
      }

      return new DialogDepartureTimeLayoutBinding((LinearLayout) rootView,
          calendarPickerBodyHorizontal, closeDepartureTimeImgBtn, departureTimeVerifyTvBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
