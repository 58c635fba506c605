/*
 * Binds the car buy detail layout, a RelativeLayout holding a toolbar include, content text views
 * and bottom containers named for collect, phone and share. inflate builds the tree from
 * R.layout.activity_car_buy_detail and passes it to bind, which resolves sixteen child views by ID
 * in field order and stores them in final fields through the private constructor. The toolbar
 * include is wrapped in a ToolbarLayoutBinding. If any lookup returns null, no binding is created
 * and a NullPointerException names the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class ActivityCarBuyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a ToolbarLayoutBinding built from the view with ID toolbar_include, not the raw view
   * itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewContent;

  /**
   * The argument order matches the lookup order in bind; swapping two arguments of the same type,
   * such as two of the TextViews, would still compile but would store the wrong views.
   */
  private ActivityCarBuyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvDelist, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewContent) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llBottomBar = llBottomBar;
    this.llCollect = llCollect;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvDelist = tvDelist;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewContent = tvViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout attributes resolve against it; attachment happens below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_car_buy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBuyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so the error path knows which view failed; for
    // example, with every view present except tv_price, the block exits after tvDescription with
    // id equal to R.id.tv_price.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include is looked up as a plain View and wrapped only after the null check passes, so
      // a missing include reports toolbar_include instead of reaching ToolbarLayoutBinding.bind.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_content;
      TextView tvViewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewContent == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCarBuyDetailBinding((RelativeLayout) rootView, ivCollect, llBottomBar,
          llCollect, llContent, llPhone, llShare, rlBottom, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvDelist, tvDescription, tvPrice, tvTime, tvTitle,
          tvViewContent);
    }
    // getResourceName yields the type/name string for the failing ID, which ends in id/tv_price in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
