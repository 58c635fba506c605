/*
 * Holds typed references to the views of the activity_test3 layout: a FrameLayout root with an
 * IndexBar, a RecyclerView, a hint TextView and a Button. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each of the four children by id in a fixed order
 * and builds the instance only when all are found; otherwise it throws, naming the first missing
 * id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.buycar.view.IndexBar;

public final class ActivityTest3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSideBarHint;

  @NonNull
  public final Button updateDatasBtn;

  private ActivityTest3Binding(@NonNull FrameLayout rootView, @NonNull IndexBar indexBar,
      @NonNull RecyclerView rv, @NonNull TextView tvSideBarHint, @NonNull Button updateDatasBtn) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.rv = rv;
    this.tvSideBarHint = tvSideBarHint;
    this.updateDatasBtn = updateDatasBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params from parent
    // without adding the view. Attaching is done explicitly below, so a true attachToParent needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_test3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      id = R.id.updateDatasBtn;
      Button updateDatasBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateDatasBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityTest3Binding((FrameLayout) rootView, indexBar, rv, tvSideBarHint,
          updateDatasBtn);
    }
    // Example: if indexBar is found but rv is not, id still holds R.id.rv at the break, so the
    // message ends with rv's full resource name and the later two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
