/*
 * Holds the views of the dialog_login_new_layout tree: a LinearLayout root and six required
 * children, one image, one LinearLayout and four text views. Callers get an instance from inflate
 * or bind. bind finds each child by id in the order the fields are declared, and any absence stops
 * it with a NullPointerException naming that id, so every public field is non-null once
 * construction succeeds.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class DialogLoginNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLoginDialogLl;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout loginBtnLl;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place instances are made, and only after all six lookups have
   * succeeded.
   */
  private DialogLoginNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeLoginDialogLl, @NonNull TextView content,
      @NonNull LinearLayout loginBtnLl, @NonNull TextView rightBtnTv, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeLoginDialogLl = closeLoginDialogLl;
    this.content = content;
    this.loginBtnLl = loginBtnLl;
    this.rightBtnTv = rightBtnTv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build layout params for the root;
    // attachToRoot stays false so the returned view is the root and not the parent.
    View root = inflater.inflate(R.layout.dialog_login_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run close_login_dialog_ll, content, login_btn_ll, right_btn_tv, tv_cancel, tv_title;
    // if both content and tv_title were absent, only content would be reported because the first
    // break leaves the block.
    missingId: {
      id = R.id.close_login_dialog_ll;
      ImageView closeLoginDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginDialogLl == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.login_btn_ll;
      LinearLayout loginBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLl == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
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

      return new DialogLoginNewLayoutBinding((LinearLayout) rootView, closeLoginDialogLl, content,
          loginBtnLl, rightBtnTv, tvCancel, tvTitle);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
