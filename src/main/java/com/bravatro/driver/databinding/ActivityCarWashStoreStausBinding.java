/*
 * Wraps the activity_car_wash_store_staus layout, rooted in a RelativeLayout, in a holder for
 * seventeen required children. These include several panels (rl_deactivate, rl_no_pass, rl_pass,
 * ll_audit), text views and a nested toolbar binding. inflate creates the tree and always
 * delegates to bind. bind resolves the children in a fixed order, either stores them all or throws
 * NullPointerException naming the first missing ID. bind only checks that the panels exist;
 * nothing here chooses which of them is shown.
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

public final class ActivityCarWashStoreStausBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llDes;

  /**
   * Typed RelativeLayout, like rlPass, while rlNoPass below is a LinearLayout; each field's type
   * must match the element in the layout.
   */
  @NonNull
  public final RelativeLayout rlDeactivate;

  /**
   * Declared as a LinearLayout despite the rl prefix in its name; code that casts it or sets its
   * layout parameters must use LinearLayout types.
   */
  @NonNull
  public final LinearLayout rlNoPass;

  @NonNull
  public final RelativeLayout rlPass;

  /**
   * Named rrContnet as it stands; the field follows the ID rr_contnet, so renaming one needs the
   * other changed to match.
   */
  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * A nested binding for the included toolbar, not a raw View; its children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAduit;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many adjacent TextView parameters share a type, so swapping two in bind's call would still
   * compile and attach fields to the wrong views.
   */
  private ActivityCarWashStoreStausBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAudit, @NonNull LinearLayout llDes,
      @NonNull RelativeLayout rlDeactivate, @NonNull LinearLayout rlNoPass,
      @NonNull RelativeLayout rlPass, @NonNull RelativeLayout rrContnet,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvAduit,
      @NonNull TextView tvCause, @NonNull TextView tvDes, @NonNull TextView tvModify,
      @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAudit = llAudit;
    this.llDes = llDes;
    this.rlDeactivate = rlDeactivate;
    this.rlNoPass = rlNoPass;
    this.rlPass = rlPass;
    this.rrContnet = rrContnet;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAduit = tvAduit;
    this.tvCause = tvCause;
    this.tvDes = tvDes;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashStoreStausBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashStoreStausBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_wash_store_staus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashStoreStausBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ll_audit;
      LinearLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.rl_deactivate;
      RelativeLayout rlDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (rlDeactivate == null) {
        break missingId;
      }

      // The generic lookup is assigned to a LinearLayout local, so a rl_no_pass element of another
      // class fails with ClassCastException here rather than as a missing view.
      id = R.id.rl_no_pass;
      LinearLayout rlNoPass = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPass == null) {
        break missingId;
      }

      id = R.id.rl_pass;
      RelativeLayout rlPass = ViewBindings.findChildViewById(rootView, id);
      if (rlPass == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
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
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Anything ToolbarLayoutBinding.bind throws propagates before the eight text views after it
      // are checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The ID is spelled tv_aduit as it stands, so the layout element must keep exactly that ID
      // for this lookup to succeed.
      id = R.id.tv_aduit;
      TextView tvAduit = ViewBindings.findChildViewById(rootView, id);
      if (tvAduit == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCarWashStoreStausBinding((RelativeLayout) rootView, llAudit, llDes,
          rlDeactivate, rlNoPass, rlPass, rrContnet, statusBarLl, toolBarLl, binding_toolbarInclude,
          tvAduit, tvCause, tvDes, tvModify, tvName, tvPay, tvPhone, tvTitle);
    }
    // Only the first failing ID is reported: with tv_cause and tv_phone both missing, the message
    // names tv_cause, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
