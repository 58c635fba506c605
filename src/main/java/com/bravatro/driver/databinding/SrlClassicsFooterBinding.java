/*
 * Binds the srl_classics_footer layout. Unlike a layout with its own root view, this one is
 * inflated straight into a caller-supplied parent, and that parent becomes the binding's root.
 * That is why the root is typed as a plain View and why there is no inflate without a parent. bind
 * then finds the arrow and progress ImageViews and the title TextView beneath that root.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class SrlClassicsFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private SrlClassicsFooterBinding(@NonNull View rootView, @NonNull ImageView srlClassicsArrow,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added directly into it and it becomes
    // the root returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent.
    inflater.inflate(R.layout.srl_classics_footer, parent);
    // The lookups search the whole parent, so views already in the parent are searched too;
    // findChildViewById checks the parent's children in order and takes the first match.
    return bind(parent);
  }

  @NonNull
  public static SrlClassicsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new SrlClassicsFooterBinding(rootView, srlClassicsArrow, srlClassicsProgress,
          srlClassicsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
