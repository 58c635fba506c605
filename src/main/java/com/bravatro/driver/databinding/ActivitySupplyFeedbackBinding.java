/*
 * Gives typed access to the views of the activity_supply_feedback layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes the root to bind. bind finds twelve required
 * children by id, turns the toolBar child into a nested ToolbarLayoutBinding, and calls the
 * private constructor with all of them. No object is returned unless every lookup succeeds;
 * otherwise bind throws with the resource name of the first id it could not find.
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

public final class ActivitySupplyFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout failSubcribeSupplysLl;

  @NonNull
  public final RecyclerView failSubcribeSupplysRv;

  @NonNull
  public final EditText ideaEt;

  @NonNull
  public final TextView nothingFeedbackTvBtn;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView submitFeedbackTvBtn;

  @NonNull
  public final ImageView successSubcribeSupplysImg;

  @NonNull
  public final RelativeLayout successSubcribeSupplysRl;

  @NonNull
  public final TextView textNumTv;

  /**
   * Holds ToolbarLayoutBinding.bind of the child with id toolBar, so toolbar views are reached
   * through this nested binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivitySupplyFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout failSubcribeSupplysLl,
      @NonNull RecyclerView failSubcribeSupplysRv, @NonNull EditText ideaEt,
      @NonNull TextView nothingFeedbackTvBtn, @NonNull LinearLayout statusBarLl,
      @NonNull TextView submitFeedbackTvBtn, @NonNull ImageView successSubcribeSupplysImg,
      @NonNull RelativeLayout successSubcribeSupplysRl, @NonNull TextView textNumTv,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.failSubcribeSupplysLl = failSubcribeSupplysLl;
    this.failSubcribeSupplysRv = failSubcribeSupplysRv;
    this.ideaEt = ideaEt;
    this.nothingFeedbackTvBtn = nothingFeedbackTvBtn;
    this.statusBarLl = statusBarLl;
    this.submitFeedbackTvBtn = submitFeedbackTvBtn;
    this.successSubcribeSupplysImg = successSubcribeSupplysImg;
    this.successSubcribeSupplysRl = successSubcribeSupplysRl;
    this.textNumTv = textNumTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind needs; passing true here
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_supply_feedback, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is allowed when attachToParent is false
      // but throws when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      // Lookups run in field order. A layout lacking both idea_et and text_num_tv stops at
      // idea_et, and that is the id the exception names.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.fail_subcribe_supplys_ll;
      LinearLayout failSubcribeSupplysLl = ViewBindings.findChildViewById(rootView, id);
      if (failSubcribeSupplysLl == null) {
        break missingId;
      }

      id = R.id.fail_subcribe_supplys_rv;
      RecyclerView failSubcribeSupplysRv = ViewBindings.findChildViewById(rootView, id);
      if (failSubcribeSupplysRv == null) {
        break missingId;
      }

      id = R.id.idea_et;
      // The generic result is cast to EditText on assignment. A view with id idea_et of another
      // class throws ClassCastException here instead of taking the missing-view path.
      EditText ideaEt = ViewBindings.findChildViewById(rootView, id);
      if (ideaEt == null) {
        break missingId;
      }

      id = R.id.nothing_feedback_tv_btn;
      TextView nothingFeedbackTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nothingFeedbackTvBtn == null) {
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

      id = R.id.success_subcribe_supplys_img;
      ImageView successSubcribeSupplysImg = ViewBindings.findChildViewById(rootView, id);
      if (successSubcribeSupplysImg == null) {
        break missingId;
      }

      id = R.id.success_subcribe_supplys_rl;
      RelativeLayout successSubcribeSupplysRl = ViewBindings.findChildViewById(rootView, id);
      if (successSubcribeSupplysRl == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs between the toolBar and toolBar_ll lookups; its result, not the raw view, goes to the
      // toolBar field.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; anything else throws
      // ClassCastException after all lookups have passed.
      return new ActivitySupplyFeedbackBinding((RelativeLayout) rootView, bottomLl,
          failSubcribeSupplysLl, failSubcribeSupplysRv, ideaEt, nothingFeedbackTvBtn, statusBarLl,
          submitFeedbackTvBtn, successSubcribeSupplysImg, successSubcribeSupplysRl, textNumTv,
          binding_toolBar, toolBarLl);
    }
    // Gives package:type/entry, e.g. "com.bravatro.driver:id/idea_et".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need not declare it, and no half-built binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
