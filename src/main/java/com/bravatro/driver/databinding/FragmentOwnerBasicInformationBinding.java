/*
 * Binds the fragment_owner_basic_information layout, whose LinearLayout root holds two CardViews,
 * a LinearLayout and two TextViews. inflate creates the tree, and bind finds the five children in
 * declaration order. The constructor keeps them as final fields, so a binding never holds a null
 * view. The first child that cannot be found aborts bind with a NullPointerException naming that
 * id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class FragmentOwnerBasicInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBus;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvInformation;

  private FragmentOwnerBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBus, @NonNull CardView cvInfo, @NonNull LinearLayout emptyLl,
      @NonNull TextView tvBusiness, @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.cvBus = cvBus;
    this.cvInfo = cvInfo;
    this.emptyLl = emptyLl;
    this.tvBusiness = tvBusiness;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from parent
    // while still returning the root. Attaching is left to the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_owner_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBasicInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id first. Breaking out at, say, tv_business leaves id set to
    // R.id.tv_business, and tv_information is never searched.
    missingId: {
      id = R.id.cv_bus;
      CardView cvBus = ViewBindings.findChildViewById(rootView, id);
      if (cvBus == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other root type fails
      // here with ClassCastException.
      return new FragmentOwnerBasicInformationBinding((LinearLayout) rootView, cvBus, cvInfo,
          emptyLl, tvBusiness, tvInformation);
    }
    // Resolves the failed id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
