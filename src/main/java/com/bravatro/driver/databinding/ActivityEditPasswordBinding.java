/*
 * Gives typed access to the views of the activity_edit_password layout through one object with
 * final fields. Both inflate methods end in bind, which searches for each required view beneath
 * the root in a fixed order, and bind also works on a tree inflated elsewhere. The private
 * constructor runs only after every lookup succeeds; otherwise bind throws with the resource name
 * of the first absent id.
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

public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forgetPwdNewPwdTv;

  @NonNull
  public final ImageView forgetPwdVerifyPwdTv;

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

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding over the included toolbar layout, not a view; that layout's root is reachable
   * only through this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forgetPwdNewPwdTv, @NonNull ImageView forgetPwdVerifyPwdTv,
      @NonNull EditText inputNewPwd, @NonNull EditText inputNewPwdToo,
      @NonNull TextView newPwdCibfurm, @NonNull ImageView newPwdEye,
      @NonNull ImageView newPwdEyeToo, @NonNull LinearLayout showNewPwd,
      @NonNull LinearLayout showNewPwdToo, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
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
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root carries no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below instead of the inflater, so root is the layout's own top
    // view, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; breaking out of the labelled block carries this value to the
    // error message below.
    int id;
    missingId: {
      id = R.id.forget_pwd_new_pwd_tv;
      // A null here means no view with this id exists under the root, and it skips every remaining
      // lookup.
      ImageView forgetPwdNewPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdNewPwdTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_verify_pwd_tv;
      ImageView forgetPwdVerifyPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdVerifyPwdTv == null) {
        break missingId;
      }

      id = R.id.input_new_pwd;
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

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The include is fetched as a plain View and wrapped at once, so ToolbarLayoutBinding.bind
      // runs before toolBar_ll is checked; if toolBar_ll is then missing, the nested binding is
      // discarded and bind still throws.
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

      // Reached only when no lookup broke out, so every argument is non-null, as the constructor's
      // annotations require.
      return new ActivityEditPasswordBinding((LinearLayout) rootView, forgetPwdNewPwdTv,
          forgetPwdVerifyPwdTv, inputNewPwd, inputNewPwdToo, newPwdCibfurm, newPwdEye, newPwdEyeToo,
          showNewPwd, showNewPwdToo, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: without new_pwd_eye, six lookups run and the sixth breaks with id set to that
    // view's id; the message then ends with the full name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
