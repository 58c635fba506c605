/*
 * Binds fragment_owner_publish_goods_info, whose LinearLayout root contains a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands it to bind, which looks
 * up the three children in that order. Only if all three exist does bind build the binding;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;

public final class FragmentOwnerPublishGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentOwnerPublishGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerPublishGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerPublishGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so inflate returns it. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_owner_publish_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerPublishGoodsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order is empty_ll, refreshLayout, rv. If both refreshLayout and rv are missing,
    // only refreshLayout is reported, because the block is left before rv is searched.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentOwnerPublishGoodsInfoBinding((LinearLayout) rootView, emptyLl,
          refreshLayout, rv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
