/*
 * Binds the activity_guide layout, whose RelativeLayout root holds a ViewPager and a LinearLayout
 * named for navigation points. inflate builds the tree and hands its root to bind, which looks
 * both views up by id and only then calls the private constructor, so neither public field is ever
 * null once an instance exists.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.driver.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final LinearLayout llNaviPoint;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager guideViewPager, @NonNull LinearLayout llNaviPoint) {
    this.rootView = rootView;
    this.guideViewPager = guideViewPager;
    this.llNaviPoint = llNaviPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // guideViewPager is checked first, so if both views are absent the exception names
      // guide_view_pager's id, guideViewPager, not ll_navi_point.
      id = R.id.guideViewPager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.ll_navi_point;
      LinearLayout llNaviPoint = ViewBindings.findChildViewById(rootView, id);
      if (llNaviPoint == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; bind called with another root
      // type throws ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, guideViewPager, llNaviPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
