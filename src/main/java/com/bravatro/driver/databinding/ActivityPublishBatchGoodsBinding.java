/*
 * Binds the activity_publish_batch_goods layout, whose only required child is an included layout
 * exposed through its own LayoutRecognizeBatchGoodsBinding. inflate builds the tree and hands it
 * to bind, which resolves the include or throws with its resource name.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivityPublishBatchGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the layout included under inc_rec_batc; its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutRecognizeBatchGoodsBinding incRecBatc;

  private ActivityPublishBatchGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutRecognizeBatchGoodsBinding incRecBatc) {
    this.rootView = rootView;
    this.incRecBatc = incRecBatc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_batch_goods, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBatchGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inc_rec_batc;
      View incRecBatc = ViewBindings.findChildViewById(rootView, id);
      if (incRecBatc == null) {
        break missingId;
      }
      // The include's presence is checked first, then it goes to the nested bind, which this
      // method does not catch, so any exception from it propagates to the caller.
      LayoutRecognizeBatchGoodsBinding binding_incRecBatc = LayoutRecognizeBatchGoodsBinding.bind(incRecBatc);

      return new ActivityPublishBatchGoodsBinding((RelativeLayout) rootView, binding_incRecBatc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
