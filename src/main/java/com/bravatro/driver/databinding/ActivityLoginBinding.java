/*
 * Binds the views of the activity_login layout into one object. inflate creates the layout and
 * hands its root to bind. bind looks up 29 child views by id and passes them, with the root, to
 * the private constructor, so all public fields are final and filled before any caller sees them.
 * Callers either call inflate, or call bind on a root they inflated themselves. The root must be a
 * RelativeLayout and must contain every listed id. The first id that cannot be found stops bind
 * with a NullPointerException naming it, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.buycar.view.RoundImageView;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with some of its views left unset.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root given to bind, cast to RelativeLayout; getRoot returns it so callers get the whole
   * inflated tree, not just the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and those below each hold the view bind found under the id of the same name in
   * snake case, e.g. loginCodeInputPhoneNumEt comes from R.id.login_code_input_phone_num_et.
   */
  @NonNull
  public final TextView equityComparisonTv;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final TextView loginAppnameTv;

  /**
   * Typed as RelativeLayout, so the view with id login_back_ll must be one for its lookup in bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout loginBackLl;

  @NonNull
  public final ImageView loginCodeAgreeImg;

  @NonNull
  public final TextView loginCodeAgreeTv;

  @NonNull
  public final TextView loginCodeErrorTv;

  @NonNull
  public final EditText loginCodeInputPhoneNumEt;

  @NonNull
  public final EditText loginCodeInputVerificationCodeEt;

  @NonNull
  public final LinearLayout loginCodeLl;

  @NonNull
  public final TextView loginCodeNotReceiveTv;

  @NonNull
  public final TextView loginCodeTv;

  @NonNull
  public final LinearLayout loginEmsCode;

  /**
   * Typed as the app's RoundImageView, so the view with id login_logo_img must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView loginLogoImg;

  @NonNull
  public final ImageView loginPasswordAgreeImg;

  @NonNull
  public final TextView loginPasswordAgreeTv;

  @NonNull
  public final TextView loginPasswordErrorTv;

  @NonNull
  public final TextView loginPasswordForgetTv;

  @NonNull
  public final EditText loginPasswordInputPawEt;

  @NonNull
  public final ImageView loginPasswordInputPawImg;

  @NonNull
  public final EditText loginPasswordInputPhoneNumEt;

  @NonNull
  public final LinearLayout loginPasswordLl;

  @NonNull
  public final TextView loginPasswordTv;

  @NonNull
  public final LinearLayout loginPwd;

  @NonNull
  public final ImageView loginTypeImg;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final TextView loginYituTv;

  @NonNull
  public final TextView logtinCodeGetVerificationCodeTv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the argument order in bind's return statement. Many parameters share a type
   * (TextView, EditText, ImageView, LinearLayout), so a swap there would still compile and attach
   * the wrong view to a field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView equityComparisonTv, @NonNull LinearLayout inputLl,
      @NonNull TextView loginAppnameTv, @NonNull RelativeLayout loginBackLl,
      @NonNull ImageView loginCodeAgreeImg, @NonNull TextView loginCodeAgreeTv,
      @NonNull TextView loginCodeErrorTv, @NonNull EditText loginCodeInputPhoneNumEt,
      @NonNull EditText loginCodeInputVerificationCodeEt, @NonNull LinearLayout loginCodeLl,
      @NonNull TextView loginCodeNotReceiveTv, @NonNull TextView loginCodeTv,
      @NonNull LinearLayout loginEmsCode, @NonNull RoundImageView loginLogoImg,
      @NonNull ImageView loginPasswordAgreeImg, @NonNull TextView loginPasswordAgreeTv,
      @NonNull TextView loginPasswordErrorTv, @NonNull TextView loginPasswordForgetTv,
      @NonNull EditText loginPasswordInputPawEt, @NonNull ImageView loginPasswordInputPawImg,
      @NonNull EditText loginPasswordInputPhoneNumEt, @NonNull LinearLayout loginPasswordLl,
      @NonNull TextView loginPasswordTv, @NonNull LinearLayout loginPwd,
      @NonNull ImageView loginTypeImg, @NonNull TextView loginTypeTv, @NonNull TextView loginYituTv,
      @NonNull TextView logtinCodeGetVerificationCodeTv, @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.equityComparisonTv = equityComparisonTv;
    this.inputLl = inputLl;
    this.loginAppnameTv = loginAppnameTv;
    this.loginBackLl = loginBackLl;
    this.loginCodeAgreeImg = loginCodeAgreeImg;
    this.loginCodeAgreeTv = loginCodeAgreeTv;
    this.loginCodeErrorTv = loginCodeErrorTv;
    this.loginCodeInputPhoneNumEt = loginCodeInputPhoneNumEt;
    this.loginCodeInputVerificationCodeEt = loginCodeInputVerificationCodeEt;
    this.loginCodeLl = loginCodeLl;
    this.loginCodeNotReceiveTv = loginCodeNotReceiveTv;
    this.loginCodeTv = loginCodeTv;
    this.loginEmsCode = loginEmsCode;
    this.loginLogoImg = loginLogoImg;
    this.loginPasswordAgreeImg = loginPasswordAgreeImg;
    this.loginPasswordAgreeTv = loginPasswordAgreeTv;
    this.loginPasswordErrorTv = loginPasswordErrorTv;
    this.loginPasswordForgetTv = loginPasswordForgetTv;
    this.loginPasswordInputPawEt = loginPasswordInputPawEt;
    this.loginPasswordInputPawImg = loginPasswordInputPawImg;
    this.loginPasswordInputPhoneNumEt = loginPasswordInputPhoneNumEt;
    this.loginPasswordLl = loginPasswordLl;
    this.loginPasswordTv = loginPasswordTv;
    this.loginPwd = loginPwd;
    this.loginTypeImg = loginTypeImg;
    this.loginTypeTv = loginTypeTv;
    this.loginYituTv = loginYituTv;
    this.logtinCodeGetVerificationCodeTv = logtinCodeGetVerificationCodeTv;
    this.versionNameTv = versionNameTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller is left to place it on screen itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_login and uses parent only to build the root's layout params. It adds the
   * root to parent itself when attachToParent is true, so parent must be non-null in that case,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, with addView done separately, so the returned View is the
    // layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the views are already in parent when the binding is
    // returned.
    return bind(root);
  }

  /**
   * Works on any root inflated from activity_login, whether through inflate or by the caller.
   * Lookups run in alphabetical order of their ids and stop at the first absent one, and later ids
   * are never checked. For example, if both login_code_ll and version_name_tv are missing, only
   * login_code_ll is reported.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every null result breaks out of this labelled block to the throw below. The return inside
    // the block runs only when all 29 lookups succeed, so code after the block is reached only on
    // failure.
    missingId: {
      id = R.id.equity_comparison_tv;
      // findChildViewById searches below rootView, not rootView itself. The result is assigned to
      // the declared type without a check here, so a view with this id but another class fails
      // with a ClassCastException rather than the missing-view message.
      TextView equityComparisonTv = ViewBindings.findChildViewById(rootView, id);
      if (equityComparisonTv == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputLl = ViewBindings.findChildViewById(rootView, id);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.login_appname_tv;
      TextView loginAppnameTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAppnameTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      RelativeLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_code_agree_img;
      ImageView loginCodeAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeAgreeImg == null) {
        break missingId;
      }

      id = R.id.login_code_agree_tv;
      TextView loginCodeAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeAgreeTv == null) {
        break missingId;
      }

      id = R.id.login_code_error_tv;
      TextView loginCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeErrorTv == null) {
        break missingId;
      }

      id = R.id.login_code_input_phone_num_et;
      // The EditText lookups follow the same rule: a view with the id that is not an EditText
      // fails with a cast error, not with the missing-id exception.
      EditText loginCodeInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.login_code_input_verification_code_et;
      EditText loginCodeInputVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInputVerificationCodeEt == null) {
        break missingId;
      }

      id = R.id.login_code_ll;
      LinearLayout loginCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeLl == null) {
        break missingId;
      }

      id = R.id.login_code_not_receive_tv;
      TextView loginCodeNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeNotReceiveTv == null) {
        break missingId;
      }

      id = R.id.login_code_tv;
      TextView loginCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTv == null) {
        break missingId;
      }

      id = R.id.login_ems_code;
      LinearLayout loginEmsCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEmsCode == null) {
        break missingId;
      }

      id = R.id.login_logo_img;
      // Declared as RoundImageView, the only app-specific view type looked up in this method.
      RoundImageView loginLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoImg == null) {
        break missingId;
      }

      id = R.id.login_password_agree_img;
      ImageView loginPasswordAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgreeImg == null) {
        break missingId;
      }

      id = R.id.login_password_agree_tv;
      TextView loginPasswordAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgreeTv == null) {
        break missingId;
      }

      id = R.id.login_password_error_tv;
      TextView loginPasswordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordErrorTv == null) {
        break missingId;
      }

      id = R.id.login_password_forget_tv;
      TextView loginPasswordForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordForgetTv == null) {
        break missingId;
      }

      id = R.id.login_password_input_paw_et;
      EditText loginPasswordInputPawEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPawEt == null) {
        break missingId;
      }

      id = R.id.login_password_input_paw_img;
      ImageView loginPasswordInputPawImg = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPawImg == null) {
        break missingId;
      }

      id = R.id.login_password_input_phone_num_et;
      EditText loginPasswordInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.login_password_ll;
      LinearLayout loginPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLl == null) {
        break missingId;
      }

      id = R.id.login_password_tv;
      TextView loginPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      LinearLayout loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_type_img;
      ImageView loginTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeImg == null) {
        break missingId;
      }

      id = R.id.login_type_tv;
      TextView loginTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.login_yitu_tv;
      TextView loginYituTv = ViewBindings.findChildViewById(rootView, id);
      if (loginYituTv == null) {
        break missingId;
      }

      id = R.id.logtin_code_get_verification_code_tv;
      TextView logtinCodeGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (logtinCodeGetVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Another root type throws a
      // ClassCastException here even after every lookup has passed. The arguments are listed in
      // constructor order.
      return new ActivityLoginBinding((RelativeLayout) rootView, equityComparisonTv, inputLl,
          loginAppnameTv, loginBackLl, loginCodeAgreeImg, loginCodeAgreeTv, loginCodeErrorTv,
          loginCodeInputPhoneNumEt, loginCodeInputVerificationCodeEt, loginCodeLl,
          loginCodeNotReceiveTv, loginCodeTv, loginEmsCode, loginLogoImg, loginPasswordAgreeImg,
          loginPasswordAgreeTv, loginPasswordErrorTv, loginPasswordForgetTv,
          loginPasswordInputPawEt, loginPasswordInputPawImg, loginPasswordInputPhoneNumEt,
          loginPasswordLl, loginPasswordTv, loginPwd, loginTypeImg, loginTypeTv, loginYituTv,
          logtinCodeGetVerificationCodeTv, versionNameTv);
    }
    // id still holds the lookup that failed, so the message gives its full resource name, for
    // example com.bravatro.driver:id/login_code_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
