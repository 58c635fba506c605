/*
 * Binds the show_readagreement_dialog layout: a LinearLayout root holding two TextViews and two
 * Buttons. inflate creates the tree and passes its root to bind. bind looks up each of the four
 * children in order and throws, naming the id, at the first one it cannot find, so a returned
 * binding never holds a null field.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ShowReadagreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final Button myinfCancel;

  @NonNull
  public final Button myinfConfirm;

  @NonNull
  public final TextView yinsixieyiTv;

  private ShowReadagreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTip, @NonNull Button myinfCancel, @NonNull Button myinfConfirm,
      @NonNull TextView yinsixieyiTv) {
    this.rootView = rootView;
    this.contentTip = contentTip;
    this.myinfCancel = myinfCancel;
    this.myinfConfirm = myinfConfirm;
    this.yinsixieyiTv = yinsixieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowReadagreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view carries no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowReadagreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_readagreement_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowReadagreementDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is content_tip, myinf_cancel, myinf_confirm, yinsixieyi_tv; the first absent id in
    // that order is the one reported.
    missingId: {
      id = R.id.content_tip;
      TextView contentTip = ViewBindings.findChildViewById(rootView, id);
      if (contentTip == null) {
        break missingId;
      }

      id = R.id.myinf_cancel;
      // The view under this id must be a Button, or the assignment throws ClassCastException
      // rather than breaking out.
      Button myinfCancel = ViewBindings.findChildViewById(rootView, id);
      if (myinfCancel == null) {
        break missingId;
      }

      id = R.id.myinf_confirm;
      Button myinfConfirm = ViewBindings.findChildViewById(rootView, id);
      if (myinfConfirm == null) {
        break missingId;
      }

      id = R.id.yinsixieyi_tv;
      TextView yinsixieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinsixieyiTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShowReadagreementDialogBinding((LinearLayout) rootView, contentTip, myinfCancel,
          myinfConfirm, yinsixieyiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
