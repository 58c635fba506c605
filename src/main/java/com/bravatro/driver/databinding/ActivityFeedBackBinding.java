/*
 * Collects the views of the activity_feed_back layout, among them a RecyclerView and the included
 * toolbar, into one object with final fields. The inflate overloads create the tree and pass it to
 * bind; bind searches for each required id in turn, wraps the include in a ToolbarLayoutBinding,
 * and constructs the instance only once every lookup has found its view. If one is missing, bind
 * throws a NullPointerException naming that view's resource.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPicRl;

  @NonNull
  public final RelativeLayout deleteImgRl;

  @NonNull
  public final EditText feedbackTv;

  /**
   * Only found here; nothing in this class sets a layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView feedbackTypeRv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView submitFeedbackTvBtn;

  @NonNull
  public final TextView textNumTv;

  /**
   * Nested binding for the included toolbar, built inside bind before toolBar_ll and
   * upload_pic_img are looked up.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ImageView uploadPicImg;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPicRl, @NonNull RelativeLayout deleteImgRl,
      @NonNull EditText feedbackTv, @NonNull RecyclerView feedbackTypeRv,
      @NonNull LinearLayout statusBarLl, @NonNull TextView submitFeedbackTvBtn,
      @NonNull TextView textNumTv, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull ImageView uploadPicImg) {
    this.rootView = rootView;
    this.addPicRl = addPicRl;
    this.deleteImgRl = deleteImgRl;
    this.feedbackTv = feedbackTv;
    this.feedbackTypeRv = feedbackTypeRv;
    this.statusBarLl = statusBarLl;
    this.submitFeedbackTvBtn = submitFeedbackTvBtn;
    this.textNumTv = textNumTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.uploadPicImg = uploadPicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; with attachToRoot false the call returns
    // the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and lands on the error code, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.add_pic_rl;
      // Null when no view beneath the root has this id; each later lookup runs only if this one
      // succeeded.
      RelativeLayout addPicRl = ViewBindings.findChildViewById(rootView, id);
      if (addPicRl == null) {
        break missingId;
      }

      id = R.id.delete_img_rl;
      RelativeLayout deleteImgRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgRl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      EditText feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.feedback_type_rv;
      RecyclerView feedbackTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeRv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.submit_feedback_tv_btn;
      TextView submitFeedbackTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackTvBtn == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because it is the root of an included layout, then wrapped by
      // ToolbarLayoutBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.upload_pic_img;
      ImageView uploadPicImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicImg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so the constructor never receives a null view.
      return new ActivityFeedBackBinding((LinearLayout) rootView, addPicRl, deleteImgRl, feedbackTv,
          feedbackTypeRv, statusBarLl, submitFeedbackTvBtn, textNumTv, binding_toolBar, toolBarLl,
          uploadPicImg);
    }
    // Example: without feedback_type_rv, three lookups succeed, the fourth breaks, and the thrown
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
