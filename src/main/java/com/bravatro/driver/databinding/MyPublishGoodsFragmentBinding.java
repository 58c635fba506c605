/*
 * Binds a paged layout holding a TabLayout, a content container and a ViewPager under a
 * LinearLayout root. Callers get an instance only through bind, directly or via inflate. bind
 * requires all three children, checks them in order, and throws naming the first id it cannot
 * find. Linking the tabs to the pager and giving the pager an adapter are not done here.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;

public final class MyPublishGoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material TabLayout found by id among the root's descendants.
   */
  @NonNull
  public final TabLayout commentTab;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A ViewPager from the androidx viewpager library, looked up as a descendant of the root.
   */
  @NonNull
  public final ViewPager viewPager;

  private MyPublishGoodsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout commentTab, @NonNull LinearLayout llContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commentTab = commentTab;
    this.llContent = llContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPublishGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPublishGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does it instead when requested. The
    // parent supplies layout params, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.my_publish_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPublishGoodsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks comment_tab, then ll_content, then viewPager. A break leaves id on the first one
    // found missing, and that id becomes the reported resource name.
    missingId: {
      id = R.id.comment_tab;
      TabLayout commentTab = ViewBindings.findChildViewById(rootView, id);
      if (commentTab == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only when every lookup succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MyPublishGoodsFragmentBinding((LinearLayout) rootView, commentTab, llContent,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
