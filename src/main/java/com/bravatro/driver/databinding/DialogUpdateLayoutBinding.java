/*
 * Gives typed access to the dialog_update_layout tree: a LinearLayout root and six required
 * children, two LinearLayouts and four text views. The static methods form one path, from the
 * one-argument inflate to the three-argument inflate to bind. bind is the only caller of the
 * private constructor. If any child cannot be found, binding stops with a NullPointerException
 * naming that child's id.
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

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under bottom_btn_ll; it is first in the lookup order, so it is the one reported when
   * several ids are absent.
   */
  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final LinearLayout findNewTypeLl;

  @NonNull
  public final TextView leftBtnTv;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView versionCodeTv;

  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLl, @NonNull LinearLayout findNewTypeLl,
      @NonNull TextView leftBtnTv, @NonNull TextView rightBtnTv, @NonNull TextView tipsContentTv,
      @NonNull TextView versionCodeTv) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.findNewTypeLl = findNewTypeLl;
    this.leftBtnTv = leftBtnTv;
    this.rightBtnTv = rightBtnTv;
    this.tipsContentTv = tipsContentTv;
    this.versionCodeTv = versionCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot in a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    // Asking for attachment requires a non-null parent, because the root is added here with
    // addView rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is bottom_btn_ll, find_new_type_ll, left_btn_tv, right_btn_tv, tips_content_tv,
    // version_code_tv; the block exits early at the first null, leaving id pointing at it.
    missingId: {
      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.find_new_type_ll;
      LinearLayout findNewTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (findNewTypeLl == null) {
        break missingId;
      }

      id = R.id.left_btn_tv;
      TextView leftBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnTv == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      id = R.id.tips_content_tv;
      TextView tipsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTv == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      return new DialogUpdateLayoutBinding((LinearLayout) rootView, bottomBtnLl, findNewTypeLl,
          leftBtnTv, rightBtnTv, tipsContentTv, versionCodeTv);
    }
    // The message joins the fixed prefix with the resolved name, e.g. ending in id/version_code_tv
    // when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
