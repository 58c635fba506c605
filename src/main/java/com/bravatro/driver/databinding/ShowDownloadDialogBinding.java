/*
 * Binds the show_download_dialog layout, whose root is a LinearLayout, to its ProgressBar and the
 * TextView beside it. inflate builds the tree and passes the root to bind, which requires both
 * child views or throws with the missing id.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ShowDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressProgress;

  private ShowDownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView progressProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressProgress = progressProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the addView call below so
    // that bind receives the new root.
    View root = inflater.inflate(R.layout.show_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDownloadDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // progress is checked before progress_progress, so if both are missing the message names
    // progress.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_progress;
      TextView progressProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressProgress == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShowDownloadDialogBinding((LinearLayout) rootView, progress, progressProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
