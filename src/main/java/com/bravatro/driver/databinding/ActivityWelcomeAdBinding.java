/*
 * Holds direct references to the ad image and its container, the title and subheading rows, the
 * skip texts and rows, the sound icon and row, and the bottom button row of the
 * activity_welcome_ad layout. bind resolves eleven children by ID in a fixed order and then builds
 * the instance. The root serves both as the binding root and as adRlContent. A missing child
 * aborts binding with an exception naming its resource, and no partially filled instance is ever
 * returned.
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
 * A view binding class for the layout file 'activity_welcome_ad.xml'.
 */
public final class ActivityWelcomeAdBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final RelativeLayout adImgRl;

  /**
   * The root layout of the screen.
   */
  @NonNull
  public final LinearLayout adRlContent;

  @NonNull
  public final LinearLayout adTitleLL;

  @NonNull
  public final LinearLayout adTitleSubheadingLl;

  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final TextView skipAd;

  @NonNull
  public final LinearLayout skipDetailLl;

  @NonNull
  public final TextView skipDetailOnimgTv;

  @NonNull
  public final TextView skipDetailTv;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final LinearLayout soundLl;

  /**
   * Takes the views in the order bind resolves them, with the root passed twice, as rootView and
   * as adRlContent.
   */
  private ActivityWelcomeAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImg,
      @NonNull RelativeLayout adImgRl, @NonNull LinearLayout adRlContent,
      @NonNull LinearLayout adTitleLL, @NonNull LinearLayout adTitleSubheadingLl,
      @NonNull LinearLayout bottomBtnLl, @NonNull TextView skipAd,
      @NonNull LinearLayout skipDetailLl, @NonNull TextView skipDetailOnimgTv,
      @NonNull TextView skipDetailTv, @NonNull ImageView soundImg, @NonNull LinearLayout soundLl) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adImgRl = adImgRl;
    this.adRlContent = adRlContent;
    this.adTitleLL = adTitleLL;
    this.adTitleSubheadingLl = adTitleSubheadingLl;
    this.bottomBtnLl = bottomBtnLl;
    this.skipAd = skipAd;
    this.skipDetailLl = skipDetailLl;
    this.skipDetailOnimgTv = skipDetailOnimgTv;
    this.skipDetailTv = skipDetailTv;
    this.soundImg = soundImg;
    this.soundLl = soundLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching stays under attachToParent, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_welcome_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeAdBinding bind(@NonNull View rootView) {
    // id always tracks the lookup in progress; if skip_ad is missing after the five views before
    // it were found, the throw names id/skip_ad.
    int id;
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_img_rl;
      RelativeLayout adImgRl = ViewBindings.findChildViewById(rootView, id);
      if (adImgRl == null) {
        break missingId;
      }

      // The root is not searched for by ID but cast, and it becomes adRlContent. The cast runs
      // only after ad_img and ad_img_rl are found, so a root of another type is reported only
      // then, as a ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ad_title_LL;
      LinearLayout adTitleLL = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLL == null) {
        break missingId;
      }

      id = R.id.ad_title_subheading_ll;
      LinearLayout adTitleSubheadingLl = ViewBindings.findChildViewById(rootView, id);
      if (adTitleSubheadingLl == null) {
        break missingId;
      }

      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.skip_ad;
      TextView skipAd = ViewBindings.findChildViewById(rootView, id);
      if (skipAd == null) {
        break missingId;
      }

      id = R.id.skip_detail_ll;
      LinearLayout skipDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailLl == null) {
        break missingId;
      }

      id = R.id.skip_detail_onimg_tv;
      TextView skipDetailOnimgTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailOnimgTv == null) {
        break missingId;
      }

      id = R.id.skip_detail_tv;
      TextView skipDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailTv == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.sound_ll;
      LinearLayout soundLl = ViewBindings.findChildViewById(rootView, id);
      if (soundLl == null) {
        break missingId;
      }

      // rootView_ and the cast here are the same object, so getRoot() and adRlContent return one
      // LinearLayout.
      return new ActivityWelcomeAdBinding((LinearLayout) rootView, adImg, adImgRl, rootView_,
          adTitleLL, adTitleSubheadingLl, bottomBtnLl, skipAd, skipDetailLl, skipDetailOnimgTv,
          skipDetailTv, soundImg, soundLl);
    }
    // Reached only by a break; getResourceName gives the full name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
