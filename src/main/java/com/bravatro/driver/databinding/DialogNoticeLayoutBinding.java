/*
 * Binds the dialog_notice_layout tree, whose root is a RelativeLayout, to five required child
 * views: an image, a nested RelativeLayout and three text views. inflate builds the tree and hands
 * it to bind, which resolves every child before calling the private constructor, so a partly bound
 * instance is never created.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class DialogNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * A RelativeLayout found under fork_rl among the root's descendants; it is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout forkRl;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull RelativeLayout forkRl, @NonNull TextView okButton,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.forkRl = forkRl;
    this.okButton = okButton;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root gets no layout params from any parent; with a parent it gets
    // that parent's params but is attached only by the addView call below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the failing lookup; e.g. a layout lacking ok_button passes
    // close_dialog and fork_rl, then breaks with id equal to ok_button.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.fork_rl;
      RelativeLayout forkRl = ViewBindings.findChildViewById(rootView, id);
      if (forkRl == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNoticeLayoutBinding((RelativeLayout) rootView, closeDialog, forkRl, okButton,
          tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
