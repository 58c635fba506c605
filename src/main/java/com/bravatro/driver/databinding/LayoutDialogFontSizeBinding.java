/*
 * Holds the eleven required child views of the layout_dialog_font_size layout, whose root is a
 * LinearLayout. Creation always runs through bind, either directly on an existing view or via the
 * inflate overloads. bind either fills every field from a lookup by id or throws for the first id
 * it cannot find. The binding only exposes these views and sets no listeners, text or selection
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Instances hold only final references, so a binding stays tied to the one view tree it was made
 * from.
 */
public final class LayoutDialogFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView fontSampleTv;

  @NonNull
  public final ImageView largeFontImg;

  @NonNull
  public final RelativeLayout largeFontRl;

  @NonNull
  public final ImageView middleFontImg;

  @NonNull
  public final RelativeLayout middleFontRl;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView smallFontImg;

  @NonNull
  public final RelativeLayout smallFontRl;

  @NonNull
  public final ImageView standardFontImg;

  @NonNull
  public final RelativeLayout standardFontRl;

  /**
   * Each view is assigned as given, so correctness rests on bind passing the views in matching
   * positions.
   */
  private LayoutDialogFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView fontSampleTv,
      @NonNull ImageView largeFontImg, @NonNull RelativeLayout largeFontRl,
      @NonNull ImageView middleFontImg, @NonNull RelativeLayout middleFontRl,
      @NonNull TextView okButton, @NonNull ImageView smallFontImg,
      @NonNull RelativeLayout smallFontRl, @NonNull ImageView standardFontImg,
      @NonNull RelativeLayout standardFontRl) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fontSampleTv = fontSampleTv;
    this.largeFontImg = largeFontImg;
    this.largeFontRl = largeFontRl;
    this.middleFontImg = middleFontImg;
    this.middleFontRl = middleFontRl;
    this.okButton = okButton;
    this.smallFontImg = smallFontImg;
    this.smallFontRl = smallFontRl;
    this.standardFontImg = standardFontImg;
    this.standardFontRl = standardFontRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static LayoutDialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because false is passed, so parent only supplies layout params.
   * With attachToParent true, addView is called on parent directly, so parent must not be null.
   */
  @NonNull
  public static LayoutDialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all lookups succeed. A different root class
   * therefore fails with ClassCastException at the return, while a missing child fails earlier
   * with the NullPointerException below.
   */
  @NonNull
  public static LayoutDialogFontSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in a fixed order, and id is overwritten before each one, so a break
    // leaves it at the failing id. With cancel_button and font_sample_tv found but large_font_img
    // missing, id ends as R.id.large_font_img and the remaining eight ids are not searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.font_sample_tv;
      TextView fontSampleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSampleTv == null) {
        break missingId;
      }

      id = R.id.large_font_img;
      ImageView largeFontImg = ViewBindings.findChildViewById(rootView, id);
      if (largeFontImg == null) {
        break missingId;
      }

      id = R.id.large_font_rl;
      RelativeLayout largeFontRl = ViewBindings.findChildViewById(rootView, id);
      if (largeFontRl == null) {
        break missingId;
      }

      id = R.id.middle_font_img;
      ImageView middleFontImg = ViewBindings.findChildViewById(rootView, id);
      if (middleFontImg == null) {
        break missingId;
      }

      id = R.id.middle_font_rl;
      RelativeLayout middleFontRl = ViewBindings.findChildViewById(rootView, id);
      if (middleFontRl == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.small_font_img;
      ImageView smallFontImg = ViewBindings.findChildViewById(rootView, id);
      if (smallFontImg == null) {
        break missingId;
      }

      id = R.id.small_font_rl;
      RelativeLayout smallFontRl = ViewBindings.findChildViewById(rootView, id);
      if (smallFontRl == null) {
        break missingId;
      }

      id = R.id.standard_font_img;
      ImageView standardFontImg = ViewBindings.findChildViewById(rootView, id);
      if (standardFontImg == null) {
        break missingId;
      }

      id = R.id.standard_font_rl;
      RelativeLayout standardFontRl = ViewBindings.findChildViewById(rootView, id);
      if (standardFontRl == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view of the declared type.
      return new LayoutDialogFontSizeBinding((LinearLayout) rootView, cancelButton, fontSampleTv,
          largeFontImg, largeFontRl, middleFontImg, middleFontRl, okButton, smallFontImg,
          smallFontRl, standardFontImg, standardFontRl);
    }
    // Reached only via a break. The message is the fixed prefix joined to the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
