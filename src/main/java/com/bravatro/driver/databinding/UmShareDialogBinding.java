/*
 * Binds the um_share_dialog layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up the cancel button and two share text views by id and
 * stores them with the root in final fields. bind also works on a view that is already inflated.
 * It requires the root to be a LinearLayout and all three children to exist, otherwise it throws.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class UmShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogTvBtn;

  @NonNull
  public final TextView share01;

  @NonNull
  public final TextView share03;

  private UmShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogTvBtn, @NonNull TextView share01, @NonNull TextView share03) {
    this.rootView = rootView;
    this.cancelDialogTvBtn = cancelDialogTvBtn;
    this.share01 = share01;
    this.share03 = share03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but leaves
    // attaching to the explicit addView below. Both cases then end in the same bind call.
    View root = inflater.inflate(R.layout.um_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_dialog_tv_btn;
      TextView cancelDialogTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogTvBtn == null) {
        break missingId;
      }

      id = R.id.share01;
      TextView share01 = ViewBindings.findChildViewById(rootView, id);
      if (share01 == null) {
        break missingId;
      }

      id = R.id.share03;
      TextView share03 = ViewBindings.findChildViewById(rootView, id);
      if (share03 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UmShareDialogBinding((LinearLayout) rootView, cancelDialogTvBtn, share01,
          share03);
    }
    // The name has the form package:id/entry, e.g. com.bravatro.driver:id/share01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
