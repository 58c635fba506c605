/*
 * Binds the views of the activity_edit_phone layout, including a ClearEditText and the included
 * toolbar, to final fields of one object. inflate creates the layout and passes it to bind, which
 * resolves each id beneath the root, stops at the first one that is missing, and otherwise builds
 * the instance through the private constructor. getRoot returns the top LinearLayout for the
 * caller to display.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.view.ClearEditText;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhoneCodeEt;

  @NonNull
  public final TextView editPhoneCodeGetTv;

  /**
   * Typed as the app's ClearEditText, so the view with this id must be that class or a subclass; a
   * plain EditText there fails the typed assignment in bind.
   */
  @NonNull
  public final ClearEditText editPhoneEt;

  @NonNull
  public final TextView editPhoneNextTv;

  @NonNull
  public final TextView forgetPwdCodeTimerTv;

  @NonNull
  public final TextView forgetPwdCodeTv;

  @NonNull
  public final TextView forgetPwdPhoneTv;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding for the included toolbar; its own fields come from ToolbarLayoutBinding.bind,
   * not from lookups in this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhoneCodeEt, @NonNull TextView editPhoneCodeGetTv,
      @NonNull ClearEditText editPhoneEt, @NonNull TextView editPhoneNextTv,
      @NonNull TextView forgetPwdCodeTimerTv, @NonNull TextView forgetPwdCodeTv,
      @NonNull TextView forgetPwdPhoneTv, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.editPhoneCodeEt = editPhoneCodeEt;
    this.editPhoneCodeGetTv = editPhoneCodeGetTv;
    this.editPhoneEt = editPhoneEt;
    this.editPhoneNextTv = editPhoneNextTv;
    this.forgetPwdCodeTimerTv = forgetPwdCodeTimerTv;
    this.forgetPwdCodeTv = forgetPwdCodeTv;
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
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, so bind sees
    // this layout's LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      // Only reached with the flag set, which assumes parent is not null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the code after the block can report the exact missing
    // view.
    int id;
    missingId: {
      id = R.id.edit_phone_code_et;
      EditText editPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.edit_phone_code_get_tv;
      TextView editPhoneCodeGetTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneCodeGetTv == null) {
        break missingId;
      }

      id = R.id.edit_phone_et;
      // Returns null if the id is absent; a view of an incompatible class under this id throws
      // ClassCastException here instead.
      ClearEditText editPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneEt == null) {
        break missingId;
      }

      id = R.id.edit_phone_next_tv;
      TextView editPhoneNextTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNextTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_timer_tv;
      TextView forgetPwdCodeTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTimerTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_tv;
      TextView forgetPwdCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone_tv;
      TextView forgetPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched untyped because it is the root of an include; it is wrapped in a
      // ToolbarLayoutBinding right after the null check.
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

      // Argument order matches the constructor's parameters, which also match the order of the
      // lookups.
      return new ActivityEditPhoneBinding((LinearLayout) rootView, editPhoneCodeEt,
          editPhoneCodeGetTv, editPhoneEt, editPhoneNextTv, forgetPwdCodeTimerTv, forgetPwdCodeTv,
          forgetPwdPhoneTv, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: if forget_pwd_code_timer_tv is missing, four lookups succeed, the fifth breaks, and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
