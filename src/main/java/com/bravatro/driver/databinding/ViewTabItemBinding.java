/*
 * Binds the view_tab_item layout. inflate builds it from the resource and hands the root to bind.
 * bind resolves six child views by id (one image, two linear layouts, three text views) and stores
 * them with the root in final public fields. Lookups run in a fixed order and stop at the first
 * missing id, so the exception names only that view even if several are absent.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout messageCountLl;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which checks that every field is non-null before
   * calling it.
   */
  private ViewTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout messageCountLl, @NonNull TextView messageCountTv,
      @NonNull LinearLayout messageLl, @NonNull TextView messageTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.messageCountLl = messageCountLl;
    this.messageCountTv = messageCountTv;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching. When attachToParent is true the root is added by addView
    // after inflation, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if message_ll is absent, ivIcon through message_count_tv are found and id is left
    // at R.id.message_ll. The break then skips the constructor and the code below throws for
    // message_ll.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message_count_ll;
      LinearLayout messageCountLl = ViewBindings.findChildViewById(rootView, id);
      if (messageCountLl == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the root is cast to LinearLayout.
      return new ViewTabItemBinding((LinearLayout) rootView, ivIcon, messageCountLl, messageCountTv,
          messageLl, messageTv, tvTitle);
    }
    // Reports the full resource name, e.g. com.bravatro.driver:id/message_tv, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
