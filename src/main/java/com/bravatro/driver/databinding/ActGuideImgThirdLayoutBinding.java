/*
 * Binds a layout with a RelativeLayout root and one required TextView, open_app_tv_btn: inflate
 * builds the tree and defers to bind, which looks the button up beneath the root and either wraps
 * both views or throws an exception naming the absent ID.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActGuideImgThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView openAppTvBtn;

  private ActGuideImgThirdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView openAppTvBtn) {
    this.rootView = rootView;
    this.openAppTvBtn = openAppTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideImgThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideImgThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.act_guide_img_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideImgThirdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.open_app_tv_btn;
      TextView openAppTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (openAppTvBtn == null) {
        break missingId;
      }

      return new ActGuideImgThirdLayoutBinding((RelativeLayout) rootView, openAppTvBtn);
    }
    // getResourceName turns the numeric ID into its readable type/name form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
