/*
 * Gives typed access to the fragment_new_car_wash layout. inflate builds the tree, bind looks up
 * the refresh layout and the car list, and the private constructor stores them together with the
 * root. A missing child ends in a NullPointerException carrying its id's resource name.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;

public final class FragmentNewCarWashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final RecyclerView rvCar;

  private FragmentNewCarWashBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rrContnet,
      @NonNull RecyclerView rvCar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCar = rvCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root. The parent, if given, only
    // supplies layout parameters, and it must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_car_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCarWashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only two ids are looked up, refreshLayout and then rv_car, so a failure always reports one
    // of these two.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself fills this role, so it is taken by a cast rather than a lookup. It can
      // never trigger the missing-view error and ends up as the same object as rootView.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      return new FragmentNewCarWashBinding((RelativeLayout) rootView, refreshLayout, rrContnet,
          rvCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
