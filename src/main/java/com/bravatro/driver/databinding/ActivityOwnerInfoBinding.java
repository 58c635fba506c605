/*
 * Binds the views of layout activity_owner_info, including a CircleImageView, a TabLayout, a
 * ViewPager2 and an included toolbar, to typed final fields. inflate creates the tree and passes
 * its root to bind. bind resolves each id in turn and fails with a NullPointerException naming the
 * first one it cannot find. The root is cast to RelativeLayout, stored, and returned by getRoot.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOwnerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so bind's generic lookup needs no explicit cast. A view with this id
   * of another type would make the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final RelativeLayout rrTop;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final LinearLayout shieldLl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * A nested ToolbarLayoutBinding for the included toolbar, so the toolbar's own views are reached
   * through this object rather than found here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, and reached only from bind after all twelve lookups have succeeded. It only stores
   * the references.
   */
  private ActivityOwnerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headImg, @NonNull TabLayout mytabSticky,
      @NonNull RelativeLayout rrTop, @NonNull LinearLayout shareLl, @NonNull LinearLayout shieldLl,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout statusLl,
      @NonNull LinearLayout titleBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvIp, @NonNull TextView tvName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.mytabSticky = mytabSticky;
    this.rrTop = rrTop;
    this.shareLl = shareLl;
    this.shieldLl = shieldLl;
    this.statusBarLl = statusBarLl;
    this.statusLl = statusLl;
    this.titleBarLl = titleBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvIp = tvIp;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params. Attaching is left to the addView below,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_owner_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The order of lookups decides which error is reported. With both share_ll and viewPager
    // missing, bind stops at share_ll and names only that id.
    missingId: {
      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.rr_top;
      RelativeLayout rrTop = ViewBindings.findChildViewById(rootView, id);
      if (rrTop == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.shield_ll;
      LinearLayout shieldLl = ViewBindings.findChildViewById(rootView, id);
      if (shieldLl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The content of the include is resolved by ToolbarLayoutBinding.bind, and only the
      // resulting binding is kept, not the include's view.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check left at this point and throws
      // ClassCastException if the root is of another type.
      return new ActivityOwnerInfoBinding((RelativeLayout) rootView, headImg, mytabSticky, rrTop,
          shareLl, shieldLl, statusBarLl, statusLl, titleBarLl, binding_toolbarInclude, tvIp,
          tvName, viewPager);
    }
    // id holds the id that failed, because each assignment comes before its lookup. The message
    // ends with that resource name, for example id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
