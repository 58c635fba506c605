/*
 * Collects typed references to the views of the activity_travel_licence layout, whose root is a
 * LinearLayout, including a nested ToolbarLayoutBinding for the included toolbar. inflate inflates
 * the layout, optionally attaches it to a parent, and hands the root to bind. bind resolves the
 * eleven children in a fixed order and constructs the object once all are present. The fields are
 * final and set only in the private constructor, so a binding never changes which views it points
 * to.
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

public final class ActivityTravelLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout; findChildViewById returns its result as the receiving variable's
   * type, so a view of another class under driver_idcard_tv makes bind fail with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final TextView personalWechatidArrowTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the binding for the included toolbar layout rather than the include's root View; the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final ImageView travelCardReverseSideImg;

  @NonNull
  public final RelativeLayout travelCardReverseSideRl;

  @NonNull
  public final ImageView travelCardRightSideImg;

  @NonNull
  public final RelativeLayout travelCardRightSideRl;

  /**
   * Private, so instances come only from bind, after every view below has been found.
   */
  private ActivityTravelLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout driverIdcardTv, @NonNull TextView driverNameTv,
      @NonNull RelativeLayout personalIdentityRl, @NonNull TextView personalWechatidArrowTv,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull ImageView travelCardReverseSideImg,
      @NonNull RelativeLayout travelCardReverseSideRl, @NonNull ImageView travelCardRightSideImg,
      @NonNull RelativeLayout travelCardRightSideRl) {
    this.rootView = rootView;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.personalIdentityRl = personalIdentityRl;
    this.personalWechatidArrowTv = personalWechatidArrowTv;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.travelCardReverseSideImg = travelCardReverseSideImg;
    this.travelCardReverseSideRl = travelCardReverseSideRl;
    this.travelCardRightSideImg = travelCardRightSideImg;
    this.travelCardRightSideRl = travelCardRightSideRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view joins the parent through the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_travel_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.driver_idcard_tv;
      RelativeLayout driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.personal_identity_rl;
      RelativeLayout personalIdentityRl = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityRl == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_tv;
      TextView personalWechatidArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowTv == null) {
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

      // The include is first looked up as a plain View so that a missing id can be reported like
      // any other; only then is it wrapped by ToolbarLayoutBinding.bind.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.travel_card_reverse_side_img;
      ImageView travelCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (travelCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.travel_card_reverse_side_rl;
      RelativeLayout travelCardReverseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (travelCardReverseSideRl == null) {
        break missingId;
      }

      id = R.id.travel_card_right_side_img;
      ImageView travelCardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (travelCardRightSideImg == null) {
        break missingId;
      }

      id = R.id.travel_card_right_side_rl;
      RelativeLayout travelCardRightSideRl = ViewBindings.findChildViewById(rootView, id);
      if (travelCardRightSideRl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; the
      // root cast requires a LinearLayout root.
      return new ActivityTravelLicenceBinding((LinearLayout) rootView, driverIdcardTv,
          driverNameTv, personalIdentityRl, personalWechatidArrowTv, statusBarLl, toolBarLl,
          binding_toolbarInclude, travelCardReverseSideImg, travelCardReverseSideRl,
          travelCardRightSideImg, travelCardRightSideRl);
    }
    // Example: if the first six lookups succeed and toolbar_include is absent, id holds
    // R.id.toolbar_include, so the exception names that id and the four image and layout views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
