/*
 * Exposes every view of activity_car_pulish_sell through a final field: a CheckBox, six EditTexts,
 * four ImageView and four LinearLayout fields numbered 1 to 4, several TextViews, and the included
 * toolbar as its own ToolbarLayoutBinding. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or by calling bind on an existing view. bind fetches the 24
 * ids in alphabetical order and stops at the first one it cannot find, throwing
 * NullPointerException with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for R.layout.activity_car_pulish_sell (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class ActivityCarPulishSellBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the field is typed CheckBox, a cb_select view of another class fails at its assignment
   * in bind with ClassCastException, not at the null check.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etLoad;

  @NonNull
  public final EditText etMileageDriven;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPower;

  /**
   * The six EditText fields share one type, so only their ids keep them apart; the compiler cannot
   * catch a mix-up between them.
   */
  @NonNull
  public final EditText etSellPrice;

  /**
   * ivCar1 to ivCar4 match iv_car1 to iv_car4 by digit, and llCar1 to llCar4 match ll_car1 to
   * ll_car4; each id is a separate lookup, so nothing links an ImageView to the LinearLayout with
   * the same digit.
   */
  @NonNull
  public final ImageView ivCar1;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final ImageView ivCar3;

  @NonNull
  public final ImageView ivCar4;

  @NonNull
  public final LinearLayout llCar1;

  @NonNull
  public final LinearLayout llCar2;

  @NonNull
  public final LinearLayout llCar3;

  @NonNull
  public final LinearLayout llCar4;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView textNumTv;

  /**
   * Holds the bound include rather than the included View, so the toolbar's own views are fields
   * of this nested binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvEmission;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvType;

  /**
   * Twenty-five positional parameters, many of one type: bind's argument list must keep this exact
   * order, or same-typed views such as ivCar2 and ivCar3 would be swapped without a compile error.
   */
  private ActivityCarPulishSellBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect,
      @NonNull EditText etDescribe,
      @NonNull EditText etLoad,
      @NonNull EditText etMileageDriven,
      @NonNull EditText etPhone,
      @NonNull EditText etPower,
      @NonNull EditText etSellPrice,
      @NonNull ImageView ivCar1,
      @NonNull ImageView ivCar2,
      @NonNull ImageView ivCar3,
      @NonNull ImageView ivCar4,
      @NonNull LinearLayout llCar1,
      @NonNull LinearLayout llCar2,
      @NonNull LinearLayout llCar3,
      @NonNull LinearLayout llCar4,
      @NonNull LinearLayout statusBarLl,
      @NonNull TextView textNumTv,
      @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvBrand,
      @NonNull TextView tvEmission,
      @NonNull TextView tvPulish,
      @NonNull TextView tvRegion,
      @NonNull TextView tvRegistrationTime,
      @NonNull TextView tvType) {
    // Each field is assigned once from its parameter; none is null, because bind rejects missing
    // views before calling here.
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etDescribe = etDescribe;
    this.etLoad = etLoad;
    this.etMileageDriven = etMileageDriven;
    this.etPhone = etPhone;
    this.etPower = etPower;
    this.etSellPrice = etSellPrice;
    this.ivCar1 = ivCar1;
    this.ivCar2 = ivCar2;
    this.ivCar3 = ivCar3;
    this.ivCar4 = ivCar4;
    this.llCar1 = llCar1;
    this.llCar2 = llCar2;
    this.llCar3 = llCar3;
    this.llCar4 = llCar4;
    this.statusBarLl = statusBarLl;
    this.textNumTv = textNumTv;
    this.toolbarInclude = toolbarInclude;
    this.tvBrand = tvBrand;
    this.tvEmission = tvEmission;
    this.tvPulish = tvPulish;
    this.tvRegion = tvRegion;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to the constructor, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCarPulishSellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built without parent LayoutParams, and the
    // caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPulishSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create LayoutParams; attaching here instead would make the
    // inflater return parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.activity_car_pulish_sell, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPulishSellBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // Any failed check leaves this block with id still set to the view that was not found,
    // skipping the return and reaching the throw.
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches rootView's children depth-first and returns null on no match; a
      // root that is not a ViewGroup matches nothing, so bind would fail on cb_select.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      // Order matters only for the report: with both et_load and tv_type absent, the exception
      // names et_load because it is checked first.
      id = R.id.et_load;
      EditText etLoad = ViewBindings.findChildViewById(rootView, id);
      if (etLoad == null) {
        break missingId;
      }

      id = R.id.et_mileage_driven;
      EditText etMileageDriven = ViewBindings.findChildViewById(rootView, id);
      if (etMileageDriven == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_power;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.et_sell_price;
      EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.iv_car1;
      ImageView ivCar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar1 == null) {
        break missingId;
      }

      id = R.id.iv_car2;
      ImageView ivCar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.iv_car3;
      ImageView ivCar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar3 == null) {
        break missingId;
      }

      id = R.id.iv_car4;
      ImageView ivCar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar4 == null) {
        break missingId;
      }

      id = R.id.ll_car1;
      LinearLayout llCar1 = ViewBindings.findChildViewById(rootView, id);
      if (llCar1 == null) {
        break missingId;
      }

      id = R.id.ll_car2;
      LinearLayout llCar2 = ViewBindings.findChildViewById(rootView, id);
      if (llCar2 == null) {
        break missingId;
      }

      // Example: if ll_car3 is missing, llCar1 and llCar2 are found, the check here breaks out,
      // and the message ends in ":id/ll_car3".
      id = R.id.ll_car3;
      LinearLayout llCar3 = ViewBindings.findChildViewById(rootView, id);
      if (llCar3 == null) {
        break missingId;
      }

      id = R.id.ll_car4;
      LinearLayout llCar4 = ViewBindings.findChildViewById(rootView, id);
      if (llCar4 == null) {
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
      // The include is bound only after toolbar_include itself is found, and before tv_brand is
      // looked up.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_emission;
      TextView tvEmission = ViewBindings.findChildViewById(rootView, id);
      if (tvEmission == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // No earlier step tests the root's class, so a root that is not a LinearLayout throws
      // ClassCastException here even after all lookups pass.
      return new ActivityCarPulishSellBinding((LinearLayout) rootView, cbSelect, etDescribe, etLoad,
          etMileageDriven, etPhone, etPower, etSellPrice, ivCar1, ivCar2, ivCar3, ivCar4, llCar1,
          llCar2, llCar3, llCar4, statusBarLl, textNumTv, binding_toolbarInclude, tvBrand,
          tvEmission, tvPulish, tvRegion, tvRegistrationTime, tvType);
    }
    // getResourceName returns the full "package:id/name" form, for example a message ending in
    // ":id/tv_region".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
