/*
 * Gives typed access to the general time filter popup: a close control, a title and its row, a
 * plain text view, a confirm text button, a LinkageWheelLayout and five text views whose IDs carry
 * the wheel_picker_linkage prefix, all under a LinearLayout root. inflate creates the view tree
 * and passes the root to bind. bind resolves eleven IDs in sequence and builds the instance only
 * after every one is found. The first absent ID aborts with an exception naming it, so a returned
 * binding never has a null field.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.bravatro.driver.R;

public final class PopupwindowFilterTimeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView here, whereas the car wash time filter binding types the same ID as an
   * ImageView. The type follows this binding's own layout.
   */
  @NonNull
  public final TextView closeFilterItemImgBtn;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  @NonNull
  public final LinkageWheelLayout wheelLinkage;

  /**
   * The five wheel_picker_linkage views are typed as TextView, so they must be TextViews in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView wheelPickerLinkageFirstLabel;

  @NonNull
  public final TextView wheelPickerLinkageFirstWheel;

  @NonNull
  public final TextView wheelPickerLinkageSecondLabel;

  @NonNull
  public final TextView wheelPickerLinkageSecondWheel;

  @NonNull
  public final TextView wheelPickerLinkageThirdLabel;

  private PopupwindowFilterTimeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeFilterItemImgBtn, @NonNull TextView popTitleTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView tv,
      @NonNull TextView verifyFilterItemTvBtn, @NonNull LinkageWheelLayout wheelLinkage,
      @NonNull TextView wheelPickerLinkageFirstLabel,
      @NonNull TextView wheelPickerLinkageFirstWheel,
      @NonNull TextView wheelPickerLinkageSecondLabel,
      @NonNull TextView wheelPickerLinkageSecondWheel,
      @NonNull TextView wheelPickerLinkageThirdLabel) {
    this.rootView = rootView;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.popTitleTv = popTitleTv;
    this.titleRl = titleRl;
    this.tv = tv;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
    this.wheelLinkage = wheelLinkage;
    this.wheelPickerLinkageFirstLabel = wheelPickerLinkageFirstLabel;
    this.wheelPickerLinkageFirstWheel = wheelPickerLinkageFirstWheel;
    this.wheelPickerLinkageSecondLabel = wheelPickerLinkageSecondLabel;
    this.wheelPickerLinkageSecondWheel = wheelPickerLinkageSecondWheel;
    this.wheelPickerLinkageThirdLabel = wheelPickerLinkageThirdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point; attaching is left to the
    // addView branch.
    View root = inflater.inflate(R.layout.popupwindow_filter_time_item_layout, parent, false);
    // A true flag needs a non-null parent. The one-argument inflate passes null and false, so it
    // skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterTimeItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    // Every lookup searches all descendants of the root at any depth, so the labelled views are
    // found wherever they sit below it, including inside the wheelLinkage subtree.
    missingId: {
      // If the view under this ID is not a TextView, the generic result fails its cast on
      // assignment and throws ClassCastException, not the missing-view exception.
      id = R.id.close_filter_item_img_btn;
      TextView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The ID named tv is resolved like the others; a missing view here produces a message ending
      // in id/tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      id = R.id.wheel_linkage;
      LinkageWheelLayout wheelLinkage = ViewBindings.findChildViewById(rootView, id);
      if (wheelLinkage == null) {
        break missingId;
      }

      // The label and wheel IDs alternate in the lookup order, so the first missing one in that
      // order is the one reported, even if later ones are also absent.
      id = R.id.wheel_picker_linkage_first_label;
      TextView wheelPickerLinkageFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageFirstLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_first_wheel;
      TextView wheelPickerLinkageFirstWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageFirstWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_second_label;
      TextView wheelPickerLinkageSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageSecondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_second_wheel;
      TextView wheelPickerLinkageSecondWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageSecondWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_third_label;
      TextView wheelPickerLinkageThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageThirdLabel == null) {
        break missingId;
      }

      // The LinearLayout cast requires that root type; any other root type throws
      // ClassCastException after all eleven lookups have succeeded.
      return new PopupwindowFilterTimeItemLayoutBinding((LinearLayout) rootView,
          closeFilterItemImgBtn, popTitleTv, titleRl, tv, verifyFilterItemTvBtn, wheelLinkage,
          wheelPickerLinkageFirstLabel, wheelPickerLinkageFirstWheel, wheelPickerLinkageSecondLabel,
          wheelPickerLinkageSecondWheel, wheelPickerLinkageThirdLabel);
    }
    // Reached only through a break, so id holds the first unresolved view, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
