/*
 * Binds the activity_second_step_forget_pwd layout: two EditText inputs, two ImageViews, two
 * LinearLayouts under the show_new_pwd ids, and three text views. bind resolves all nine child ids
 * in one pass before the constructor stores them, so code that reads these fields never has to
 * handle null. inflate creates the tree from the layout resource and delegates to bind, which
 * throws with the resource name of the first id it cannot find.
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

/**
 * Holds only view references, so the views stay reachable for as long as the binding is kept.
 */
public final class ActivitySecondStepForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPwdNewPwdTv;

  @NonNull
  public final TextView forgetPwdVerifyPwdTv;

  @NonNull
  public final EditText inputNewPwd;

  @NonNull
  public final EditText inputNewPwdToo;

  @NonNull
  public final TextView newPwdCibfurm;

  @NonNull
  public final ImageView newPwdEye;

  @NonNull
  public final ImageView newPwdEyeToo;

  @NonNull
  public final LinearLayout showNewPwd;

  @NonNull
  public final LinearLayout showNewPwdToo;

  private ActivitySecondStepForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPwdNewPwdTv, @NonNull TextView forgetPwdVerifyPwdTv,
      @NonNull EditText inputNewPwd, @NonNull EditText inputNewPwdToo,
      @NonNull TextView newPwdCibfurm, @NonNull ImageView newPwdEye,
      @NonNull ImageView newPwdEyeToo, @NonNull LinearLayout showNewPwd,
      @NonNull LinearLayout showNewPwdToo) {
    this.rootView = rootView;
    this.forgetPwdNewPwdTv = forgetPwdNewPwdTv;
    this.forgetPwdVerifyPwdTv = forgetPwdVerifyPwdTv;
    this.inputNewPwd = inputNewPwd;
    this.inputNewPwdToo = inputNewPwdToo;
    this.newPwdCibfurm = newPwdCibfurm;
    this.newPwdEye = newPwdEye;
    this.newPwdEyeToo = newPwdEyeToo;
    this.showNewPwd = showNewPwd;
    this.showNewPwdToo = showNewPwdToo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondStepForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondStepForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_step_forget_pwd, parent, false);
    // addView is called on parent here, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondStepForgetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving by break keeps id set to the lookup that failed; reaching the return means all nine
    // views were found.
    missingId: {
      id = R.id.forget_pwd_new_pwd_tv;
      TextView forgetPwdNewPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdNewPwdTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_verify_pwd_tv;
      TextView forgetPwdVerifyPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdVerifyPwdTv == null) {
        break missingId;
      }

      id = R.id.input_new_pwd;
      // A view of another class under input_new_pwd throws ClassCastException on this assignment
      // rather than reaching the missing-view path.
      EditText inputNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwd == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_too;
      EditText inputNewPwdToo = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdToo == null) {
        break missingId;
      }

      id = R.id.new_pwd_cibfurm;
      TextView newPwdCibfurm = ViewBindings.findChildViewById(rootView, id);
      if (newPwdCibfurm == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye;
      ImageView newPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEye == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye_too;
      ImageView newPwdEyeToo = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEyeToo == null) {
        break missingId;
      }

      id = R.id.show_new_pwd;
      LinearLayout showNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (showNewPwd == null) {
        break missingId;
      }

      id = R.id.show_new_pwd_too;
      LinearLayout showNewPwdToo = ViewBindings.findChildViewById(rootView, id);
      if (showNewPwdToo == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws even though every child
      // was found.
      return new ActivitySecondStepForgetPwdBinding((LinearLayout) rootView, forgetPwdNewPwdTv,
          forgetPwdVerifyPwdTv, inputNewPwd, inputNewPwdToo, newPwdCibfurm, newPwdEye, newPwdEyeToo,
          showNewPwd, showNewPwdToo);
    }
    // Resolves the failed id to its resource name; if only show_new_pwd_too is absent, the name
    // ends in id/show_new_pwd_too and all eight earlier lookups have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so it identifies exactly which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
