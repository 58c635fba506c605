/*
 * Exposes four Buttons and a title TextView from bottom_sheet_content under a LinearLayout root.
 * Every instance is built in bind, whether the caller starts with an inflater or an inflated view,
 * and bind searches the root's descendants for each ID. A binding is returned only when all five
 * views are found; otherwise a NullPointerException names the first one missing.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class BottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameter order follows the field order, which is alphabetical by name rather than one, two,
   * three, four. Only bind passes these positional arguments.
   */
  private BottomSheetContentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFour,
      @NonNull Button buttonOne, @NonNull Button buttonThree, @NonNull Button buttonTwo,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields. With button_four present and
      // both button_one and button_two missing, the reported ID is button_one.
      id = R.id.button_four;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView fails with a ClassCastException at this
      // assignment rather than with the missing-view error.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetContentBinding((LinearLayout) rootView, buttonFour, buttonOne,
          buttonThree, buttonTwo, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
