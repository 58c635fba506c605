/*
 * Maps the layout_car_wash_two_item layout onto eleven typed, non-null fields under a
 * RelativeLayout root. The two inflate overloads build the view tree and pass it to bind, which is
 * also the entry point for a view that is already inflated. bind resolves each id in declaration
 * order and then either builds the instance in one constructor call or throws for the first
 * missing id. The instance keeps no state beyond these final references.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutCarWashTwoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivYz;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llTop;

  /**
   * This is a nested RecyclerView. The binding only locates it and sets neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBusinessHoure;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDid;

  @NonNull
  public final TextView tvIsAd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views that bind found, with no checks. There is no other way to create an
   * instance.
   */
  private LayoutCarWashTwoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivYz, @NonNull LinearLayout llContent, @NonNull RelativeLayout llTop,
      @NonNull RecyclerView tagRv, @NonNull TextView tvAdress, @NonNull TextView tvBusinessHoure,
      @NonNull TextView tvDes, @NonNull TextView tvDid, @NonNull TextView tvIsAd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivYz = ivYz;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tagRv = tagRv;
    this.tvAdress = tvAdress;
    this.tvBusinessHoure = tvBusinessHoure;
    this.tvDes = tvDes;
    this.tvDid = tvDid;
    this.tvIsAd = tvIsAd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutCarWashTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach forced to false, so it only supplies layout params.
   * The attachToParent flag drives the addView call below, which requires a non-null parent.
   */
  @NonNull
  public static LayoutCarWashTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_wash_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of this layout, with the eleven ids looked up
   * beneath it. A matching id whose view class differs from the field type makes the assignment
   * throw ClassCastException.
   */
  @NonNull
  public static LayoutCarWashTwoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that the code after the block can name the failure. For
    // example, with iv_icon and iv_yz present but ll_content absent, id ends as R.id.ll_content
    // and the eight later lookups are skipped.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_yz;
      ImageView ivYz = ViewBindings.findChildViewById(rootView, id);
      if (ivYz == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_business_houre;
      TextView tvBusinessHoure = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHoure == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_did;
      TextView tvDid = ViewBindings.findChildViewById(rootView, id);
      if (tvDid == null) {
        break missingId;
      }

      id = R.id.tv_is_ad;
      TextView tvIsAd = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCarWashTwoItemBinding((RelativeLayout) rootView, ivIcon, ivYz, llContent,
          llTop, tagRv, tvAdress, tvBusinessHoure, tvDes, tvDid, tvIsAd, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id, and that name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
