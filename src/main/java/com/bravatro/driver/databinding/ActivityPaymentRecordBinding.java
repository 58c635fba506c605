/*
 * Binds the views of layout activity_payment_record, whose root is a LinearLayout, to typed final
 * fields, including a RecyclerView and an included toolbar. inflate produces the tree, and bind
 * resolves five ids in order, throwing a NullPointerException that names the first missing one.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final RecyclerView rcPaymentrecordList;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds a ToolbarLayoutBinding, the same include type ActivityOwnerInfoBinding uses, built from
   * the view with id toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so bind is the only way to get an instance. It only stores the references passed in.
   */
  private ActivityPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull RecyclerView rcPaymentrecordList,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rcPaymentrecordList = rcPaymentrecordList;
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
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by the addView
    // below, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups stop at the first missing id. For example, if rc_paymentrecord_list is absent,
    // status_bar_ll and later ids are never searched.
    missingId: {
      id = R.id.fl_content;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rc_paymentrecord_list;
      RecyclerView rcPaymentrecordList = ViewBindings.findChildViewById(rootView, id);
      if (rcPaymentrecordList == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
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

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // five lookups have passed.
      return new ActivityPaymentRecordBinding((LinearLayout) rootView, flContent,
          rcPaymentrecordList, statusBarLl, binding_toolBar, toolBarLl);
    }
    // id still holds the id whose lookup failed, and its resource name, such as id/fl_content, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
