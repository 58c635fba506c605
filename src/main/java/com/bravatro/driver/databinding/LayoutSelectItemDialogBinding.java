/*
 * Inflates the layout_select_item_dialog layout, or wraps a view already built from it, and
 * exposes a LinearLayout, an ImageView, a RecyclerView, a RelativeLayout and two TextViews as
 * typed final fields, plus the RelativeLayout root. Both inflate overloads call bind, which
 * searches for six ids under the root in turn and builds the binding only when all six are found.
 * The root also fills designBottomSheet, so that field and getRoot() are the same object. A
 * missing id ends bind with a NullPointerException naming it.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutSelectItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, passing non-null views, with rootView and designBottomSheet
   * being the same object.
   */
  private LayoutSelectItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull RelativeLayout designBottomSheet, @NonNull RecyclerView popFilterItemRv,
      @NonNull RelativeLayout title, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.designBottomSheet = designBottomSheet;
    this.popFilterItemRv = popFilterItemRv;
    this.title = title;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout given to bind, the same object held in designBottomSheet.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached with no parent layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; a non-null parent only provides layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_select_item_dialog, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectItemDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so bottom_ll is reported before any
      // later missing id.
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      // design_bottom_sheet is the root itself, and ViewBindings.findChildViewById searches only
      // below the root, so the root is cast instead of searched; id keeps its
      // close_filter_item_img_btn value, since this step cannot fail.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.pop_filter_item_rv;
      RecyclerView popFilterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterItemRv == null) {
        break missingId;
      }

      // The title id belongs to a RelativeLayout here, while the TextView tv_title is a separate
      // child looked up last.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast would already have thrown ClassCastException above if rootView were not a
      // RelativeLayout.
      return new LayoutSelectItemDialogBinding((RelativeLayout) rootView, bottomLl,
          closeFilterItemImgBtn, designBottomSheet, popFilterItemRv, title, tvSure, tvTitle);
    }
    // id is the lookup that came back null; getResourceName expands it to a package:type/name
    // string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
