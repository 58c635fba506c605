/*
 * Binds the tablayout_item layout, whose root is itself a TextView. tabItemTextView is that same
 * root object, not a child, so both references always point at one view.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;

public final class TablayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabItemTextView;

  private TablayoutItemBinding(@NonNull TextView rootView, @NonNull TextView tabItemTextView) {
    this.rootView = rootView;
    this.tabItemTextView = tabItemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and produce a binding with null fields, so null is
    // rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView; no id lookup takes place.
    TextView tabItemTextView = (TextView) rootView;

    return new TablayoutItemBinding((TextView) rootView, tabItemTextView);
  }
}
