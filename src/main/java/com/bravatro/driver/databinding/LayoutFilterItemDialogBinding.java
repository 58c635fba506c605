/*
 * Binds the layout_filter_item_dialog resource, whose root is a RelativeLayout, to nine typed
 * fields. Both inflate overloads end in bind. Bind checks seven child IDs in a fixed order and
 * stops at the first one that is absent. The eighth view, designBottomSheet, is the root itself.
 * The private constructor stores everything in public final fields, so a binding never changes
 * which views it points to after creation.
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

public final class LayoutFilterItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView clearSelectTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final TextView confirmSelectTvBtn;

  /**
   * Holds the same object that getRoot returns, because bind assigns the root here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private LayoutFilterItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView clearSelectTvBtn,
      @NonNull ImageView closeFilterItemImgBtn, @NonNull TextView confirmSelectTvBtn,
      @NonNull RelativeLayout designBottomSheet, @NonNull RecyclerView rv,
      @NonNull RelativeLayout title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearSelectTvBtn = clearSelectTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.confirmSelectTvBtn = confirmSelectTvBtn;
    this.designBottomSheet = designBottomSheet;
    this.rv = rv;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true the root is added to
    // parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_filter_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID into id, so a break leaves the failing ID in place for the
    // message below. Because the checks stop at the first null, the order of the checks decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.clear_select_tv_btn;
      TextView clearSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      id = R.id.confirm_select_tv_btn;
      TextView confirmSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectTvBtn == null) {
        break missingId;
      }

      // No ID is looked up for this view, so id keeps the previous value and this step cannot
      // raise the missing-view error. A root that is not a RelativeLayout throws
      // ClassCastException here instead.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as designBottomSheet.
      return new LayoutFilterItemDialogBinding((RelativeLayout) rootView, bottomLl, clearSelectTvBtn,
          closeFilterItemImgBtn, confirmSelectTvBtn, designBottomSheet, rv, title, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package:id/name form, so if, say, rv
    // is absent the message ends with the full name of the rv ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
