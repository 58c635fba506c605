/*
 * Holds typed references to the views of the activity_forget layout: a phone field of type
 * ClearEditText, a code entry field, several text views and images, a status bar row and an
 * included toolbar. The two inflate methods build the view tree from R.layout.activity_forget and
 * pass its root to bind, which is the only caller of the private constructor. bind looks each
 * required id up under the root in a fixed order and stops at the first one it cannot find, so an
 * instance exists only when every field could be filled. Callers use getRoot as the content view
 * and reach the children through the public final fields.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.view.ClearEditText;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgetPwdCodeEt;

  @NonNull
  public final TextView forgetPwdCodeGetTv;

  @NonNull
  public final TextView forgetPwdCodeNextTv;

  @NonNull
  public final TextView forgetPwdCodeTimerTv;

  @NonNull
  public final ImageView forgetPwdCodeTv;

  @NonNull
  public final ClearEditText forgetPwdPhoneEt;

  @NonNull
  public final ImageView forgetPwdPhoneTv;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds a ToolbarLayoutBinding wrapped around the included toolbar view, not the view itself, so
   * the toolbar's children are reached through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull EditText forgetPwdCodeEt,
      @NonNull TextView forgetPwdCodeGetTv, @NonNull TextView forgetPwdCodeNextTv,
      @NonNull TextView forgetPwdCodeTimerTv, @NonNull ImageView forgetPwdCodeTv,
      @NonNull ClearEditText forgetPwdPhoneEt, @NonNull ImageView forgetPwdPhoneTv,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.forgetPwdCodeEt = forgetPwdCodeEt;
    this.forgetPwdCodeGetTv = forgetPwdCodeGetTv;
    this.forgetPwdCodeNextTv = forgetPwdCodeNextTv;
    this.forgetPwdCodeTimerTv = forgetPwdCodeTimerTv;
    this.forgetPwdCodeTv = forgetPwdCodeTv;
    this.forgetPwdPhoneEt = forgetPwdPhoneEt;
    this.forgetPwdPhoneTv = forgetPwdPhoneTv;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting it take layout
    // params from parent when one is given; attaching, if asked for, is done by the next step.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in this fixed order, which decides which id is reported when several are absent:
    // with both status_bar_ll and toolBar gone, the message names status_bar_ll.
    missingId: {
      id = R.id.forget_pwd_code_et;
      EditText forgetPwdCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_get_tv;
      TextView forgetPwdCodeGetTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeGetTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_next_tv;
      TextView forgetPwdCodeNextTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeNextTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_timer_tv;
      TextView forgetPwdCodeTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTimerTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_tv;
      ImageView forgetPwdCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone_et;
      ClearEditText forgetPwdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone_tv;
      ImageView forgetPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is an include; the typed wrapper comes from
      // ToolbarLayoutBinding.bind a few lines down.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityForgetBinding((LinearLayout) rootView, forgetPwdCodeEt, forgetPwdCodeGetTv,
          forgetPwdCodeNextTv, forgetPwdCodeTimerTv, forgetPwdCodeTv, forgetPwdPhoneEt,
          forgetPwdPhoneTv, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Reached only through a break, so id holds the first absent view; getResourceName turns it
    // into a readable name in package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
