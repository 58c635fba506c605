/*
 * Binds the test_in layout: a LinearLayout root holding two LinearLayouts, ll_kefu and ll_setting.
 * inflate builds the tree and passes its root to bind. bind returns a binding only when both
 * children are present; otherwise it throws, naming the first id it could not find.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class TestInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llSetting;

  private TestInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llSetting) {
    this.rootView = rootView;
    this.llKefu = llKefu;
    this.llSetting = llSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens separately so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.test_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ll_kefu is checked first, so if both are missing the error names ll_kefu.
    missingId: {
      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TestInBinding((LinearLayout) rootView, llKefu, llSetting);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
