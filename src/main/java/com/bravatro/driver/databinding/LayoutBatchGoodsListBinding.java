/*
 * Binds R.layout.layout_batch_goods_list, a screen rooted at a RelativeLayout with a RecyclerView
 * and an included toolbar among its descendants. bind looks up seven descendant ids in order,
 * reuses the root itself for rrListContent, and wraps the view found under toolBar in a
 * ToolbarLayoutBinding through that class's own bind. A missing descendant ends bind with a
 * NullPointerException naming it; otherwise the private constructor receives every reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutBatchGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcBatchGoods;

  /**
   * Same object as rootView: bind assigns the root here without a lookup, so this field and
   * getRoot always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rrListContent;

  @NonNull
  public final RelativeLayout rrTop;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding, not a view; it is built from the view found under R.id.toolBar, so the
   * toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPerfectNum;

  private LayoutBatchGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcBatchGoods, @NonNull RelativeLayout rrListContent,
      @NonNull RelativeLayout rrTop, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvCount, @NonNull TextView tvPerfectNum) {
    this.rootView = rootView;
    this.rcBatchGoods = rcBatchGoods;
    this.rrListContent = rrListContent;
    this.rrTop = rrTop;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvCount = tvCount;
    this.tvPerfectNum = tvPerfectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_batch_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rc_batch_goods;
      RecyclerView rcBatchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcBatchGoods == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup, so id is not reassigned and this step
      // cannot break out.
      RelativeLayout rrListContent = (RelativeLayout) rootView;

      id = R.id.rr_top;
      RelativeLayout rrTop = ViewBindings.findChildViewById(rootView, id);
      if (rrTop == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View first, because the included layout is bound separately on the next
      // line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // If ToolbarLayoutBinding.bind throws, the exception leaves this method directly and never
      // reaches the missing-id message below.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_perfect_num;
      TextView tvPerfectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectNum == null) {
        break missingId;
      }

      return new LayoutBatchGoodsListBinding((RelativeLayout) rootView, rcBatchGoods, rrListContent,
          rrTop, statusBarLl, binding_toolBar, toolBarLl, tvCount, tvPerfectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
