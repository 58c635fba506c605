/*
 * Wraps fragment_publish_batch_goods, whose only required child is an included layout. bind finds
 * it by inc_rec_batc and wraps it in a LayoutRecognizeBatchGoodsBinding, so callers reach the
 * included views through incRecBatc.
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

public final class FragmentPublishBatchGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built from the child with id inc_rec_batc.
   */
  @NonNull
  public final LayoutRecognizeBatchGoodsBinding incRecBatc;

  private FragmentPublishBatchGoodsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPublishBatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_batch_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBatchGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.inc_rec_batc;
      View incRecBatc = ViewBindings.findChildViewById(rootView, id);
      if (incRecBatc == null) {
        break missingId;
      }
      // Runs only after the included view was found. Any exception the nested bind throws for its
      // own children leaves this method directly, not through the missingId path.
      LayoutRecognizeBatchGoodsBinding binding_incRecBatc = LayoutRecognizeBatchGoodsBinding.bind(incRecBatc);

      return new FragmentPublishBatchGoodsBinding((RelativeLayout) rootView, binding_incRecBatc);
    }
    // The only id that can reach this point is inc_rec_batc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
