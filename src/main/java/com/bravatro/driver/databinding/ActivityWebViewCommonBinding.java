/*
 * Holds direct references to the progress bar, web view, status bar row, toolbar row and nested
 * toolbar binding of the activity_web_view_common layout. The inflate overloads build the tree and
 * hand its root to bind. bind looks up the five required children in a fixed order and either
 * returns a fully populated instance or throws, naming the first child not found. Every field is
 * final and is set once by the private constructor.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * A view binding class for the layout file 'activity_web_view_common.xml'.
 */
public final class ActivityWebViewCommonBinding implements ViewBinding {
  /**
   * The root view which this view binding represents.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final WebView webView;

  private ActivityWebViewCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still set to the ID that failed.
    missingId: {
      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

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
      // Converts the included toolbar view into a ToolbarLayoutBinding, so its own children are
      // resolved too.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a LinearLayout fails here
      // with a ClassCastException even when every child was found.
      return new ActivityWebViewCommonBinding((LinearLayout) rootView, myProgressBar, statusBarLl,
          binding_toolBar, toolBarLl, webView);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
