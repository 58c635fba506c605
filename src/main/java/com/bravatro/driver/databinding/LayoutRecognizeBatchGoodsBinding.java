/*
 * Inflates the layout_recognize_batch_goods layout, or wraps a view already built from it, and
 * exposes a MyEditText, two LinearLayouts, two TextViews and the root RelativeLayout as typed
 * final fields. Both inflate overloads call bind, which searches for five ids under the root in
 * turn and builds the binding only when all five are found. The root also fills rrContent, so that
 * field and getRoot() return the same object. Any missing id ends bind with a NullPointerException
 * naming it.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.view.MyEditText;

public final class LayoutRecognizeBatchGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText edtCopyContent;

  @NonNull
  public final LinearLayout edtCopyContentRl;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RelativeLayout rrContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvRecognize;

  /**
   * Private; bind is the only caller and passes only non-null views, with rootView and rrContent
   * being one and the same object.
   */
  private LayoutRecognizeBatchGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText edtCopyContent, @NonNull LinearLayout edtCopyContentRl,
      @NonNull LinearLayout llConfirm, @NonNull RelativeLayout rrContent, @NonNull TextView tvClear,
      @NonNull TextView tvRecognize) {
    this.rootView = rootView;
    this.edtCopyContent = edtCopyContent;
    this.edtCopyContentRl = edtCopyContentRl;
    this.llConfirm = llConfirm;
    this.rrContent = rrContent;
    this.tvClear = tvClear;
    this.tvRecognize = tvRecognize;
  }

  /**
   * Returns the RelativeLayout handed to bind, which is also the object stored in rrContent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecognizeBatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root receives no parent layout params and must
    // be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecognizeBatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; a non-null parent only shapes its layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_recognize_batch_goods, parent, false);
    // Passing true with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecognizeBatchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null, so edt_copy_content is reported
      // before any later missing id.
      id = R.id.edt_copy_content;
      MyEditText edtCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (edtCopyContent == null) {
        break missingId;
      }

      id = R.id.edt_copy_content_rl;
      LinearLayout edtCopyContentRl = ViewBindings.findChildViewById(rootView, id);
      if (edtCopyContentRl == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      // rr_content is the root view itself, and ViewBindings.findChildViewById searches only below
      // the root, so a lookup would return null; the root is taken by cast instead, and id keeps
      // the ll_confirm value since this step cannot fail.
      RelativeLayout rrContent = (RelativeLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_recognize;
      TextView tvRecognize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognize == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, though the cast above for
      // rrContent would already have thrown first.
      return new LayoutRecognizeBatchGoodsBinding((RelativeLayout) rootView, edtCopyContent,
          edtCopyContentRl, llConfirm, rrContent, tvClear, tvRecognize);
    }
    // id is the lookup that returned null; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
