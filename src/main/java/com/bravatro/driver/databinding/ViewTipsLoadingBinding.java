/*
 * Binds the view_tips_loading layout, a RelativeLayout root holding one text view. inflate creates
 * the views and calls bind, which finds tips_loading_msg by id and wraps it with the root. If that
 * view is missing, bind throws a NullPointerException naming the resource.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ViewTipsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipsLoadingMsg;

  private ViewTipsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tipsLoadingMsg) {
    this.rootView = rootView;
    this.tipsLoadingMsg = tipsLoadingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tips_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, reaching the code after this block always means tips_loading_msg was
    // not found.
    missingId: {
      id = R.id.tips_loading_msg;
      TextView tipsLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoadingMsg == null) {
        break missingId;
      }

      // The cast to RelativeLayout means bind accepts only a root of that type.
      return new ViewTipsLoadingBinding((RelativeLayout) rootView, tipsLoadingMsg);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
