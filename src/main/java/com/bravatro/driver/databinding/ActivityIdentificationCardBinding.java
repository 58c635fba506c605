/*
 * Binds the activity_identification_card layout, which holds driver name and id-card text views,
 * images and RelativeLayouts for the reverse and right sides of a card, a tvNext text view, a
 * status bar row and an included toolbar. inflate builds the tree and calls bind, which finds all
 * thirteen child views by id in a fixed order, wraps the toolbar_include view in a
 * ToolbarLayoutBinding and passes everything with the RelativeLayout root to the private
 * constructor. If any lookup returns null it throws a NullPointerException naming that id, so no
 * instance ever has a null field.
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

public final class ActivityIdentificationCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  /**
   * The reverse and right sides each get three fields: a change RelativeLayout, an ImageView and a
   * side RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idCardReverseChangeRl;

  @NonNull
  public final ImageView idCardReverseSideImg;

  @NonNull
  public final RelativeLayout idCardReverseSideRl;

  @NonNull
  public final RelativeLayout idCardRightSideChangeRl;

  @NonNull
  public final ImageView idCardRightSideImg;

  @NonNull
  public final RelativeLayout idCardRightSideRl;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Unlike the other bindings here, the included toolbar uses the id toolbar_include, so code
   * written against toolBar must use toolbarInclude for this layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvNext;

  /**
   * Private so that bind, which checks every argument, is the only way to obtain an instance.
   */
  private ActivityIdentificationCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView driverIdcardTv, @NonNull TextView driverNameTv,
      @NonNull RelativeLayout idCardReverseChangeRl, @NonNull ImageView idCardReverseSideImg,
      @NonNull RelativeLayout idCardReverseSideRl,
      @NonNull RelativeLayout idCardRightSideChangeRl, @NonNull ImageView idCardRightSideImg,
      @NonNull RelativeLayout idCardRightSideRl, @NonNull RelativeLayout personalIdentityRl,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.idCardReverseChangeRl = idCardReverseChangeRl;
    this.idCardReverseSideImg = idCardReverseSideImg;
    this.idCardReverseSideRl = idCardReverseSideRl;
    this.idCardRightSideChangeRl = idCardRightSideChangeRl;
    this.idCardRightSideImg = idCardRightSideImg;
    this.idCardRightSideRl = idCardRightSideRl;
    this.personalIdentityRl = personalIdentityRl;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than parent,
    // which bind needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_identification_card, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The thirteen lookups run in declaration order and the first null ends the block, so if
      // both driver_idcard_tv and tv_next are absent only driver_idcard_tv is reported.
      id = R.id.driver_idcard_tv;
      TextView driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_change_rl;
      RelativeLayout idCardReverseChangeRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseChangeRl == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_side_img;
      ImageView idCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_side_rl;
      RelativeLayout idCardReverseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseSideRl == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_change_rl;
      RelativeLayout idCardRightSideChangeRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideChangeRl == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_img;
      ImageView idCardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideImg == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_rl;
      RelativeLayout idCardRightSideRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideRl == null) {
        break missingId;
      }

      id = R.id.personal_identity_rl;
      RelativeLayout personalIdentityRl = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityRl == null) {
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
      // Kept as a plain View: the include's root is wrapped by ToolbarLayoutBinding.bind below
      // instead of being stored directly.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityIdentificationCardBinding((RelativeLayout) rootView, driverIdcardTv,
          driverNameTv, idCardReverseChangeRl, idCardReverseSideImg, idCardReverseSideRl,
          idCardRightSideChangeRl, idCardRightSideImg, idCardRightSideRl, personalIdentityRl,
          statusBarLl, toolBarLl, binding_toolbarInclude, tvNext);
    }
    // Resolves the failed id to its resource name in package:id/entry form, for example ending in
    // id/tv_next, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
