/*
 * Binds fragment_publish_goods, whose RelativeLayout root holds a status bar LinearLayout, a
 * SlidingTabLayout, a toolbar LinearLayout and a NonSwipeableViewPager. inflate builds the tree,
 * bind resolves the four children in that order, and the private constructor stores them as final
 * fields. If a child is missing, bind throws a NullPointerException naming the first id it could
 * not find.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.driver.R;
import com.bravatro.driver.view.NonSwipeableViewPager;

public final class FragmentPublishGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final NonSwipeableViewPager vp;

  private FragmentPublishGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout statusBarLl, @NonNull SlidingTabLayout tab,
      @NonNull LinearLayout toolBarLl, @NonNull NonSwipeableViewPager vp) {
    this.rootView = rootView;
    this.statusBarLl = statusBarLl;
    this.tab = tab;
    this.toolBarLl = toolBarLl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The parent only lends layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each of the four lookups, so a missing tab leaves id equal to R.id.tab, and
    // neither toolBar_ll nor vp is searched.
    missingId: {
      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.vp;
      NonSwipeableViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentPublishGoodsBinding((RelativeLayout) rootView, statusBarLl, tab,
          toolBarLl, vp);
    }
    // Converts the failed id to its resource name, so the message points at the view absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
