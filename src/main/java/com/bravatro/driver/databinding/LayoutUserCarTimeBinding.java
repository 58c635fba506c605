/*
 * Binds a time-picker layout with two RecyclerViews, a container and two text views under a
 * LinearLayout root. The inflate methods route into bind. bind resolves five required children in
 * a fixed order and throws on the first absent id, building the binding only when every child is
 * present. The binding only holds the RecyclerViews; adapters and layout managers must still be
 * set on them by the caller.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutUserCarTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant container, found by id rather than taken from the root.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyDate;

  @NonNull
  public final RecyclerView recyTime;

  @NonNull
  public final TextView tvDoTimeName;

  @NonNull
  public final TextView tvTime;

  private LayoutUserCarTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyDate, @NonNull RecyclerView recyTime,
      @NonNull TextView tvDoTimeName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.recyDate = recyDate;
    this.recyTime = recyTime;
    this.tvDoTimeName = tvDoTimeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so attachment and parent layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view manually when attachToParent is set. Passing
    // the parent still gives correct layout params. A null parent combined with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_user_car_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCarTimeBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: ll_time, recy_date, recy_time, tv_do_time_name, tv_time. Example: if both
    // RecyclerViews are missing, the message names recy_date, because id still holds that value
    // when the block is left.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recy_date;
      // findChildViewById returns null if no descendant of the root carries this id. The root
      // itself is not searched.
      RecyclerView recyDate = ViewBindings.findChildViewById(rootView, id);
      if (recyDate == null) {
        break missingId;
      }

      id = R.id.recy_time;
      RecyclerView recyTime = ViewBindings.findChildViewById(rootView, id);
      if (recyTime == null) {
        break missingId;
      }

      id = R.id.tv_do_time_name;
      TextView tvDoTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTimeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutUserCarTimeBinding((LinearLayout) rootView, llTime, recyDate, recyTime,
          tvDoTimeName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
