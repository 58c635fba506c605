/*
 * Holds direct references to the views of the activity_web_view layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves each required child by ID and either returns a filled instance or throws. The
 * constructor is private, so bind is the only way to obtain one.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'activity_web_view.xml'.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.container = container;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root suitable layout params without attaching it;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The root layout also serves as the container.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // id holds the ID currently being looked up, so after a break it names the first missing view;
    // for example, with toolBar absent the message ends in id/toolBar.
    int id;
    missingId: {
      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped in its own binding before being
      // stored.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      return new ActivityWebViewBinding(rootView_, rootView_, statusBarLl,
          binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
