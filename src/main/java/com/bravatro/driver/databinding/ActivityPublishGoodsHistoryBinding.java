/*
 * Binds the activity_publish_goods_history layout without exposing any child views; the binding
 * holds only its ConstraintLayout root, which is reached through getRoot.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;

public final class ActivityPublishGoodsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPublishGoodsHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_goods_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishGoodsHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id report; a null root is the only case checked,
    // and it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ActivityPublishGoodsHistoryBinding((ConstraintLayout) rootView);
  }
}
