/*
 * Binds the R.layout.layout_add_phone_item row, a LinearLayout root holding a View, an EditText
 * and two ImageViews found by id. inflate builds the tree and defers to bind, which checks the
 * four ids in order and throws a NullPointerException naming the first missing one, so a returned
 * binding always holds all four views.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutAddPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View driver;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  private LayoutAddPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull View driver,
      @NonNull EditText etPhone, @NonNull ImageView ivAdd, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.driver = driver;
    this.etPhone = etPhone;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects; parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPhoneItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Each argument was checked non-null above; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutAddPhoneItemBinding((LinearLayout) rootView, driver, etPhone, ivAdd,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
