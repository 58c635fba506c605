/*
 * Binds the activity_main layout. inflate creates the layout and calls bind, which finds four
 * child views by id, wraps the one under R.id.guide in its own GuideLayoutBinding, and passes them
 * all to the private constructor. The root must be a RelativeLayout. The first id not found makes
 * bind throw a NullPointerException carrying that id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.driver.R;
import com.bravatro.driver.view.BottomTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTabView bottomTabView;

  /**
   * Holds a nested binding rather than a View. bind finds the view under R.id.guide and builds a
   * GuideLayoutBinding from it, so the guide's own children are reached through this field.
   */
  @NonNull
  public final GuideLayoutBinding guide;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTabView bottomTabView, @NonNull GuideLayoutBinding guide,
      @NonNull LinearLayout llContent, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.guide = guide;
    this.llContent = llContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. It must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomTabView;
      BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.guide;
      // Looked up as a plain View because it is only handed to GuideLayoutBinding.bind. Any
      // exception that call throws leaves this method directly, without going through the
      // missing-id message below.
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }
      GuideLayoutBinding binding_guide = GuideLayoutBinding.bind(guide);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The guide is passed as its binding, not as the
      // raw view.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomTabView, binding_guide,
          llContent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
