/*
 * Wraps the adapter_item_feedbacktype layout, exposing its LinearLayout root, a RelativeLayout row
 * and a TextView inside it. inflate creates the tree and defers to bind, which looks up the row
 * first and the text second. The first view found missing ends binding with an exception carrying
 * its resource name.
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

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'adapter_item_feedbacktype.xml'.
 */
public final class AdapterItemFeedbacktypeBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout selectFeedbacktypeRl;

  @NonNull
  public final TextView selectFeedbacktypeTv;

  private AdapterItemFeedbacktypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout selectFeedbacktypeRl, @NonNull TextView selectFeedbacktypeTv) {
    this.rootView = rootView;
    this.selectFeedbacktypeRl = selectFeedbacktypeRl;
    this.selectFeedbacktypeTv = selectFeedbacktypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the root's layout params here; attaching is explicit and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_feedbacktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFeedbacktypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters for the message: if both views are missing, only
      // select_feedbacktype_rl is reported, because its break comes first.
      RelativeLayout selectFeedbacktypeRl = ViewBindings.findChildViewById(rootView, id = R.id.select_feedbacktype_rl);
      if (selectFeedbacktypeRl == null) {
        break missingId;
      }

      // Reached only when the row was found; id now holds select_feedbacktype_tv, so a miss here
      // is reported under that name.
      TextView selectFeedbacktypeTv = ViewBindings.findChildViewById(rootView, id = R.id.select_feedbacktype_tv);
      if (selectFeedbacktypeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than found by ID.
      return new AdapterItemFeedbacktypeBinding((LinearLayout) rootView, selectFeedbacktypeRl,
          selectFeedbacktypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
