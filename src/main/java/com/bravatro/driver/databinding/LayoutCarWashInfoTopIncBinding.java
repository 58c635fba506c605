/*
 * Holds typed references to the child views of the layout_car_wash_info_top_inc layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind looks up each required child id
 * under the root in a fixed order and hands the results to the private constructor, so every
 * public field is set once and is non-null whenever an instance exists. If an id is absent, bind
 * stops at the first one and throws rather than returning a partly filled object. getRoot hands
 * back the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Instances can only come from bind, because the constructor is private, and none of the fields
 * change after construction.
 */
public final class LayoutCarWashInfoTopIncBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It stays private and is exposed only through getRoot,
   * which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llIv1;

  @NonNull
  public final LinearLayout llIv2;

  @NonNull
  public final LinearLayout llIv3;

  @NonNull
  public final RelativeLayout llSelectAdress;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final LinearLayout llSelectScope;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final EditText tvAdress;

  @NonNull
  public final TextView tvGetAdress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Stores each view as given and checks nothing itself. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  private LayoutCarWashInfoTopIncBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout llAdress, @NonNull LinearLayout llIv1, @NonNull LinearLayout llIv2,
      @NonNull LinearLayout llIv3, @NonNull RelativeLayout llSelectAdress,
      @NonNull LinearLayout llSelectCategory, @NonNull LinearLayout llSelectScope,
      @NonNull LinearLayout llSelectTime, @NonNull RelativeLayout rlMap,
      @NonNull RecyclerView rvScope, @NonNull EditText tvAdress, @NonNull TextView tvGetAdress,
      @NonNull TextView tvNum, @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llAdress = llAdress;
    this.llIv1 = llIv1;
    this.llIv2 = llIv2;
    this.llIv3 = llIv3;
    this.llSelectAdress = llSelectAdress;
    this.llSelectCategory = llSelectCategory;
    this.llSelectScope = llSelectScope;
    this.llSelectTime = llSelectTime;
    this.rlMap = rlMap;
    this.rvScope = rvScope;
    this.tvAdress = tvAdress;
    this.tvGetAdress = tvGetAdress;
    this.tvNum = tvNum;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutCarWashInfoTopIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so parent only supplies layout params. Attaching, when
   * requested, is done here with addView before binding, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutCarWashInfoTopIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_wash_info_top_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The return casts rootView to LinearLayout, so a different root class ends in
   * ClassCastException. A child whose id matches but whose class differs from its field type fails
   * the same way at its assignment.
   */
  @NonNull
  public static LayoutCarWashInfoTopIncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so after a break id still holds the lookup that
    // failed. Because the order is fixed, only the first missing id is reported. For example, if
    // et_name is found but iv1 is not, the block exits with id equal to R.id.iv1, and the
    // seventeen later ids are never searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_adress;
      LinearLayout llAdress = ViewBindings.findChildViewById(rootView, id);
      if (llAdress == null) {
        break missingId;
      }

      id = R.id.ll_iv1;
      LinearLayout llIv1 = ViewBindings.findChildViewById(rootView, id);
      if (llIv1 == null) {
        break missingId;
      }

      id = R.id.ll_iv2;
      LinearLayout llIv2 = ViewBindings.findChildViewById(rootView, id);
      if (llIv2 == null) {
        break missingId;
      }

      id = R.id.ll_iv3;
      LinearLayout llIv3 = ViewBindings.findChildViewById(rootView, id);
      if (llIv3 == null) {
        break missingId;
      }

      id = R.id.ll_select_adress;
      RelativeLayout llSelectAdress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAdress == null) {
        break missingId;
      }

      id = R.id.ll_select_category;
      LinearLayout llSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCategory == null) {
        break missingId;
      }

      id = R.id.ll_select_scope;
      LinearLayout llSelectScope = ViewBindings.findChildViewById(rootView, id);
      if (llSelectScope == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rv_scope;
      RecyclerView rvScope = ViewBindings.findChildViewById(rootView, id);
      if (rvScope == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      EditText tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_get_adress;
      TextView tvGetAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAdress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned a view.
      return new LayoutCarWashInfoTopIncBinding((LinearLayout) rootView, etName, iv1, iv2, iv3,
          llAdress, llIv1, llIv2, llIv3, llSelectAdress, llSelectCategory, llSelectScope,
          llSelectTime, rlMap, rvScope, tvAdress, tvGetAdress, tvNum, tvSelectCategory,
          tvSelectTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and the failure surfaces as a NullPointerException instead of a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
