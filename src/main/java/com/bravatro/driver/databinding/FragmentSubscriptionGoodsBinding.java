/*
 * Binds the views of the fragment_subscription_goods layout, whose root must be a RelativeLayout.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up five
 * required children by id in a fixed order. It constructs the binding only when all five are
 * present, and otherwise throws with the first id that was not found. Callers then reach the
 * children through public final fields and the root through getRoot.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;

public final class FragmentSubscriptionGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the refresh library's layout class; if the view at refreshLayout has another type,
   * the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout subscriptionDecLl;

  @NonNull
  public final ImageView subscriptionEmptyIv;

  @NonNull
  public final TextView subscriptionGoodsTvBtn;

  @NonNull
  public final RecyclerView subscriptionListRv;

  private FragmentSubscriptionGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout subscriptionDecLl,
      @NonNull ImageView subscriptionEmptyIv, @NonNull TextView subscriptionGoodsTvBtn,
      @NonNull RecyclerView subscriptionListRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.subscriptionDecLl = subscriptionDecLl;
    this.subscriptionEmptyIv = subscriptionEmptyIv;
    this.subscriptionGoodsTvBtn = subscriptionGoodsTvBtn;
    this.subscriptionListRv = subscriptionListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root while still using parent
    // for its layout params; attaching happens by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_subscription_goods, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionGoodsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order listed and stop at the first miss; id always holds the last id
    // searched, which the code after the block reports.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.subscription_dec_ll;
      RelativeLayout subscriptionDecLl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDecLl == null) {
        break missingId;
      }

      id = R.id.subscription_empty_iv;
      ImageView subscriptionEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEmptyIv == null) {
        break missingId;
      }

      id = R.id.subscription_goods_tv_btn;
      TextView subscriptionGoodsTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGoodsTvBtn == null) {
        break missingId;
      }

      id = R.id.subscription_list_rv;
      RecyclerView subscriptionListRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListRv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; it runs only after all five children were found.
      return new FragmentSubscriptionGoodsBinding((RelativeLayout) rootView, refreshLayout,
          subscriptionDecLl, subscriptionEmptyIv, subscriptionGoodsTvBtn, subscriptionListRv);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
