/*
 * Binds a layout whose LinearLayout root has no child views bound by ID: both inflate overloads
 * build the tree from R.layout.act_guide_img_first_layout and pass the root to bind, which
 * null-checks and casts it.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;

public final class ActGuideImgFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActGuideImgFirstLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideImgFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideImgFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but receiving the parent lets the root's layout
    // attributes resolve against it; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_guide_img_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideImgFirstLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActGuideImgFirstLayoutBinding((LinearLayout) rootView);
  }
}
