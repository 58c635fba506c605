/*
 * Gathers the views of the activity_driving_licence layout into one object whose final fields give
 * typed access to each one. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands the resulting tree to bind; callers can also call bind on a tree
 * they already have. bind looks up every required view, wraps the included toolbar in its own
 * ToolbarLayoutBinding, and only then calls the private constructor, so an instance exists only
 * when all views were found.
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

public final class ActivityDrivingLicenceBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind, which casts it to LinearLayout, so a layout with any other
   * root type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final ImageView drivingCardReverseSideImg;

  @NonNull
  public final RelativeLayout drivingCardReverseSideRl;

  @NonNull
  public final ImageView drivingCardRightSideImg;

  @NonNull
  public final RelativeLayout drivingCardRightSideRl;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final TextView personalWechatidArrowTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds a nested binding rather than a view: bind finds the include's root by id and hands it to
   * ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityDrivingLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout driverIdcardTv, @NonNull TextView driverNameTv,
      @NonNull ImageView drivingCardReverseSideImg,
      @NonNull RelativeLayout drivingCardReverseSideRl,
      @NonNull ImageView drivingCardRightSideImg, @NonNull RelativeLayout drivingCardRightSideRl,
      @NonNull RelativeLayout personalIdentityRl, @NonNull TextView personalWechatidArrowTv,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.drivingCardReverseSideImg = drivingCardReverseSideImg;
    this.drivingCardReverseSideRl = drivingCardReverseSideRl;
    this.drivingCardRightSideImg = drivingCardRightSideImg;
    this.drivingCardRightSideRl = drivingCardRightSideRl;
    this.personalIdentityRl = personalIdentityRl;
    this.personalWechatidArrowTv = personalWechatidArrowTv;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_driving_licence, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLicenceBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Each null result breaks out of this labelled block to the error code after it; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.driver_idcard_tv;
      // Null means no view under the root carries this id; a view of another class with this id
      // fails on the typed assignment with ClassCastException instead.
      RelativeLayout driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.driving_card_reverse_side_img;
      ImageView drivingCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.driving_card_reverse_side_rl;
      RelativeLayout drivingCardReverseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardReverseSideRl == null) {
        break missingId;
      }

      id = R.id.driving_card_right_side_img;
      ImageView drivingCardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardRightSideImg == null) {
        break missingId;
      }

      id = R.id.driving_card_right_side_rl;
      RelativeLayout drivingCardRightSideRl = ViewBindings.findChildViewById(rootView, id);
      if (drivingCardRightSideRl == null) {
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

      id = R.id.toolbar_include;
      // Fetched as a plain View because only the include's root is needed here; the nested bind
      // resolves the views inside it.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      return new ActivityDrivingLicenceBinding((LinearLayout) rootView, driverIdcardTv,
          driverNameTv, drivingCardReverseSideImg, drivingCardReverseSideRl, drivingCardRightSideImg,
          drivingCardRightSideRl, personalIdentityRl, personalWechatidArrowTv, statusBarLl,
          toolBarLl, binding_toolbarInclude);
    }
    // Example: if driving_card_right_side_img is absent, the first four lookups succeed, the fifth
    // breaks with id still holding that image's id, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one is reported even when later ones
    // are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
