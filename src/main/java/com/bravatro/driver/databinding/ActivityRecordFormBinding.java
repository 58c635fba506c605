/*
 * Binds the activity_record_form layout, whose root is a LinearLayout. It gives typed fields for
 * the add_filing_form views, clean_img, the status-bar and toolbar rows, and the included toolbar
 * as a nested ToolbarLayoutBinding. inflate builds the tree and passes it to bind. bind checks
 * seven ids in order and either builds the binding or throws, naming the first id that is missing.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivityRecordFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addFilingFormCtlayout;

  @NonNull
  public final ImageView addFilingFormImg;

  @NonNull
  public final LinearLayout addFilingFormLl;

  @NonNull
  public final ImageView cleanImg;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * The only field that is a binding rather than a view; it wraps the include found under
   * toolbar_include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityRecordFormBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addFilingFormCtlayout, @NonNull ImageView addFilingFormImg,
      @NonNull LinearLayout addFilingFormLl, @NonNull ImageView cleanImg,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.addFilingFormCtlayout = addFilingFormCtlayout;
    this.addFilingFormImg = addFilingFormImg;
    this.addFilingFormLl = addFilingFormLl;
    this.cleanImg = cleanImg;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the new root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_record_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order matters for error reporting: if several ids are missing, the exception names
    // the first in this sequence, so add_filing_form_ctlayout is reported before the rest.
    missingId: {
      id = R.id.add_filing_form_ctlayout;
      ConstraintLayout addFilingFormCtlayout = ViewBindings.findChildViewById(rootView, id);
      if (addFilingFormCtlayout == null) {
        break missingId;
      }

      id = R.id.add_filing_form_img;
      ImageView addFilingFormImg = ViewBindings.findChildViewById(rootView, id);
      if (addFilingFormImg == null) {
        break missingId;
      }

      id = R.id.add_filing_form_ll;
      LinearLayout addFilingFormLl = ViewBindings.findChildViewById(rootView, id);
      if (addFilingFormLl == null) {
        break missingId;
      }

      id = R.id.clean_img;
      ImageView cleanImg = ViewBindings.findChildViewById(rootView, id);
      if (cleanImg == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // This lookup comes last, so the nested ToolbarLayoutBinding.bind runs only after the other
      // six views have been found.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // Every lookup succeeded to get here; the root must also be a LinearLayout for this cast to
      // pass.
      return new ActivityRecordFormBinding((LinearLayout) rootView, addFilingFormCtlayout,
          addFilingFormImg, addFilingFormLl, cleanImg, statusBarLl, toolBarLl,
          binding_toolbarInclude);
    }
    // id holds the value from the failed lookup; for example, a missing clean_img gives a name
    // ending in id/clean_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
