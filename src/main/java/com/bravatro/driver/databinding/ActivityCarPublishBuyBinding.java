/*
 * Wraps the views of activity_car_publish_buy in final fields so callers reach them without
 * findViewById. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each id in turn and either builds the binding or throws NullPointerException naming the first id
 * that is absent. The included toolbar is exposed as a nested ToolbarLayoutBinding rather than as
 * a raw view, and because the constructor is private, instances come only from bind.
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

/**
 * Binding for R.layout.activity_car_publish_buy (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class ActivityCarPublishBuyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are positional, and etDescribe and etPhone are both EditText, so swapping them here
   * or in bind would still compile but bind the wrong views.
   */
  private ActivityCarPublishBuyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe,
      @NonNull EditText etPhone,
      @NonNull LinearLayout statusBarLl,
      @NonNull TextView textNumTv,
      @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvBrand,
      @NonNull TextView tvPulish,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etPhone = etPhone;
    this.statusBarLl = statusBarLl;
    this.textNumTv = textNumTv;
    this.toolbarInclude = toolbarInclude;
    this.tvBrand = tvBrand;
    this.tvPulish = tvPulish;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type, so callers get the LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCarPublishBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPublishBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while attaching is left to
    // the next step so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_car_publish_buy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPublishBuyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // A failed check breaks out of this labelled block, skipping the return and reaching the throw
    // with id still holding the missing view's id.
    missingId: {
      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      // Checks run in alphabetical id order, so with both et_phone and tv_type missing, only
      // et_phone is reported.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding is built before the tv_ lookups, so anything it throws comes ahead of
      // those checks.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new ActivityCarPublishBuyBinding((LinearLayout) rootView, etDescribe, etPhone,
          statusBarLl, textNumTv, binding_toolbarInclude, tvBrand, tvPulish, tvType);
    }
    // getResourceName gives the "package:id/name" form, so a missing et_phone yields a message
    // ending in ":id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
