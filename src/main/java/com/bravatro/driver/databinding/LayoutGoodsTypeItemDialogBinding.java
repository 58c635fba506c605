/*
 * Binds the layout_goods_type_item_dialog resource to eleven typed fields under a RelativeLayout
 * root. Both inflate overloads funnel into bind. Bind looks up nine children by ID in a fixed
 * order and stops at the first one missing, naming it in a NullPointerException. designBottomSheet
 * needs no lookup, since it is the root itself. Only the private constructor assigns the final
 * fields, so the view references stay fixed once bind returns. The layout shares seven of its IDs
 * with layout_filter_item_dialog and adds et_goods and rv_children.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutGoodsTypeItemDialogBinding implements ViewBinding {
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
   * Refers to the same view as rootView; bind takes it from the root directly.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final RecyclerView rv;

  /**
   * A second RecyclerView, found by its own ID rv_children and separate from rv.
   */
  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private LayoutGoodsTypeItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView clearSelectTvBtn,
      @NonNull ImageView closeFilterItemImgBtn, @NonNull TextView confirmSelectTvBtn,
      @NonNull RelativeLayout designBottomSheet, @NonNull EditText etGoods,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvChildren, @NonNull RelativeLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearSelectTvBtn = clearSelectTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.confirmSelectTvBtn = confirmSelectTvBtn;
    this.designBottomSheet = designBottomSheet;
    this.etGoods = etGoods;
    this.rv = rv;
    this.rvChildren = rvChildren;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsTypeItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsTypeItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent contributes only layout parameters. A true
    // attachToParent adds the root manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_type_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsTypeItemDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before searching, so leaving the block by break always
    // carries the ID of the lookup that failed. If et_goods and rv_children were both absent, only
    // et_goods would be reported, because it is checked first.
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

      // Taken from the root without a lookup, so id is left unchanged and this step never breaks
      // out. A root of another type throws ClassCastException instead.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.et_goods;
      EditText etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_children;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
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

      // The root must be a RelativeLayout. It is passed both as rootView and as designBottomSheet,
      // so the two fields are one object.
      return new LayoutGoodsTypeItemDialogBinding((RelativeLayout) rootView, bottomLl,
          clearSelectTvBtn, closeFilterItemImgBtn, confirmSelectTvBtn, designBottomSheet, etGoods,
          rv, rvChildren, title, tvTitle);
    }
    // Converts the numeric ID left in id into its package:id/name string, so the message names the
    // missing resource, for example the tv_title ID when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
