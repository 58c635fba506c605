/*
 * Binds R.layout.activity_splash_main, exposing its image views, linear and relative containers,
 * text views and a RoundImageView as final fields. inflate builds the tree and passes it to bind,
 * which finds all fifteen child views by id in field order and calls the private constructor only
 * when each one exists; otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the outer RelativeLayout that every field sits beneath.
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
import com.bravatro.driver.buycar.view.RoundImageView;

public final class ActivitySplashMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final RelativeLayout adImgRl;

  @NonNull
  public final LinearLayout adRlContent;

  @NonNull
  public final LinearLayout adTitleLL;

  @NonNull
  public final LinearLayout adTitleSubheadingLl;

  @NonNull
  public final LinearLayout bottomBtnLl;

  /**
   * Typed as the app's RoundImageView, so the view with id iv_top in this layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTop;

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
   * Unlike the same-named field in ActivitySplashBinding, this container is found as a descendant
   * of the root, so it is a different view from getRoot().
   */
  @NonNull
  public final RelativeLayout splashRlContnet;

  @NonNull
  public final TextView tvVersion;

  private ActivitySplashMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull RelativeLayout adImgRl, @NonNull LinearLayout adRlContent,
      @NonNull LinearLayout adTitleLL, @NonNull LinearLayout adTitleSubheadingLl,
      @NonNull LinearLayout bottomBtnLl, @NonNull RoundImageView ivTop, @NonNull TextView skipAd,
      @NonNull LinearLayout skipDetailLl, @NonNull TextView skipDetailOnimgTv,
      @NonNull TextView skipDetailTv, @NonNull ImageView soundImg, @NonNull LinearLayout soundLl,
      @NonNull RelativeLayout splashRlContnet, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adImgRl = adImgRl;
    this.adRlContent = adRlContent;
    this.adTitleLL = adTitleLL;
    this.adTitleSubheadingLl = adTitleSubheadingLl;
    this.bottomBtnLl = bottomBtnLl;
    this.ivTop = ivTop;
    this.skipAd = skipAd;
    this.skipDetailLl = skipDetailLl;
    this.skipDetailOnimgTv = skipDetailOnimgTv;
    this.skipDetailTv = skipDetailTv;
    this.soundImg = soundImg;
    this.soundLl = soundLl;
    this.splashRlContnet = splashRlContnet;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only on request, so bind always receives the
    // layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so when a view is absent the break carries that id out of
    // the block and later lookups are skipped.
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

      id = R.id.ad_rl_content;
      LinearLayout adRlContent = ViewBindings.findChildViewById(rootView, id);
      if (adRlContent == null) {
        break missingId;
      }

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

      id = R.id.iv_top;
      // The generic lookup casts to the local's type, so a view of another class under this id
      // fails here rather than later in use.
      RoundImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.splash_rl_contnet;
      // Searched among descendants, not taken from the root, so the layout must contain a child
      // with this id in addition to its root.
      RelativeLayout splashRlContnet = ViewBindings.findChildViewById(rootView, id);
      if (splashRlContnet == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fifteen lookups pass; a root of another
      // type throws ClassCastException.
      return new ActivitySplashMainBinding((RelativeLayout) rootView, adImg, adImgRl, adRlContent,
          adTitleLL, adTitleSubheadingLl, bottomBtnLl, ivTop, skipAd, skipDetailLl,
          skipDetailOnimgTv, skipDetailTv, soundImg, soundLl, splashRlContnet, tvVersion);
    }
    // getResourceName gives the package:type/name form of the failed id, such as one ending in
    // id/skip_ad when the skip text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
