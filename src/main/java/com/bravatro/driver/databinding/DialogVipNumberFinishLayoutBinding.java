/*
 * Binds the dialog_vip_number_finish_layout tree to a LinearLayout root and five required
 * children: one image, two LinearLayouts and two text views. inflate inflates the layout and
 * passes the root to bind, which looks each child up by id and constructs the binding only when
 * all five are found.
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

public final class DialogVipNumberFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under img_bg; ImageView is the type findChildViewById is asked to return, so the layout
   * must use an ImageView or a subclass for this id.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llIntoVip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments arrive in the same order bind looks them up; nothing is checked here because bind
   * has already rejected nulls.
   */
  private DialogVipNumberFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBg, @NonNull LinearLayout llClose, @NonNull LinearLayout llIntoVip,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llClose = llClose;
    this.llIntoVip = llIntoVip;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNumberFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNumberFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach even when a parent is given; the parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_vip_number_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNumberFinishLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run img_bg, ll_close, ll_into_vip, tv_cancel, tv_ok; with only tv_ok absent, four
    // lookups succeed and the fifth breaks out with id equal to tv_ok.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_into_vip;
      LinearLayout llIntoVip = ViewBindings.findChildViewById(rootView, id);
      if (llIntoVip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogVipNumberFinishLayoutBinding((LinearLayout) rootView, imgBg, llClose,
          llIntoVip, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
