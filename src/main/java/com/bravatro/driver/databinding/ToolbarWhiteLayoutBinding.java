/*
 * Binds the views of the toolbar_white_layout resource to typed final fields, for a smaller set of
 * children than ToolbarLayoutBinding covers. It follows the same inflate-then-bind path: inflate
 * builds the tree and hands it to bind. bind checks each required ID in turn and throws on the
 * first one that is absent, or else builds the object through the private constructor. The
 * instance holds only references fixed at construction, with no other state and no call order to
 * observe.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

/**
 * Has no fields for ivRightMoreIcon, llCarUse, llKefu, llMore, toolbarCarUse, toolbarExitBtnBack,
 * toolbarKefuRightBtn or tvMore, which ToolbarLayoutBinding has. Each field it does declare
 * matches one in that class by name and type.
 */
public final class ToolbarWhiteLayoutBinding implements ViewBinding {
  /**
   * Typed as Toolbar because bind casts the root before construction; getRoot returns it with no
   * further check.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView titleReceiveTv;

  @NonNull
  public final LinearLayout titleSendReceiveLl;

  @NonNull
  public final TextView titleSendTv;

  /**
   * Refers to the root itself, taken by a cast in bind, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBg;

  @NonNull
  public final LinearLayout toolbarExitBtn;

  @NonNull
  public final ImageView toolbarExitImg;

  @NonNull
  public final LinearLayout toolbarForkBtn;

  @NonNull
  public final ImageView toolbarForkImg;

  @NonNull
  public final LinearLayout toolbarLeftBtn;

  @NonNull
  public final RelativeLayout toolbarPushRightBtn;

  @NonNull
  public final ImageView toolbarPushRightBtnImg;

  @NonNull
  public final TextView toolbarPushRightBtnTv;

  @NonNull
  public final RelativeLayout toolbarRight;

  @NonNull
  public final RelativeLayout toolbarRightBtn;

  @NonNull
  public final ImageView toolbarRightBtnImg;

  @NonNull
  public final TextView toolbarRightBtnTv;

  @NonNull
  public final RelativeLayout toolbarRightWebShareBtn;

  @NonNull
  public final ImageView toolbarRightWebShareBtnImg;

  @NonNull
  public final TextView toolbarRightWebShareBtnTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after confirming every view exists, so the fields need no null checks
   * once set.
   */
  private ToolbarWhiteLayoutBinding(@NonNull Toolbar rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout shareLl, @NonNull TextView titleReceiveTv,
      @NonNull LinearLayout titleSendReceiveLl, @NonNull TextView titleSendTv,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBg,
      @NonNull LinearLayout toolbarExitBtn, @NonNull ImageView toolbarExitImg,
      @NonNull LinearLayout toolbarForkBtn, @NonNull ImageView toolbarForkImg,
      @NonNull LinearLayout toolbarLeftBtn, @NonNull RelativeLayout toolbarPushRightBtn,
      @NonNull ImageView toolbarPushRightBtnImg, @NonNull TextView toolbarPushRightBtnTv,
      @NonNull RelativeLayout toolbarRight, @NonNull RelativeLayout toolbarRightBtn,
      @NonNull ImageView toolbarRightBtnImg, @NonNull TextView toolbarRightBtnTv,
      @NonNull RelativeLayout toolbarRightWebShareBtn,
      @NonNull ImageView toolbarRightWebShareBtnImg, @NonNull TextView toolbarRightWebShareBtnTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.shareLl = shareLl;
    this.titleReceiveTv = titleReceiveTv;
    this.titleSendReceiveLl = titleSendReceiveLl;
    this.titleSendTv = titleSendTv;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarExitBtn = toolbarExitBtn;
    this.toolbarExitImg = toolbarExitImg;
    this.toolbarForkBtn = toolbarForkBtn;
    this.toolbarForkImg = toolbarForkImg;
    this.toolbarLeftBtn = toolbarLeftBtn;
    this.toolbarPushRightBtn = toolbarPushRightBtn;
    this.toolbarPushRightBtnImg = toolbarPushRightBtnImg;
    this.toolbarPushRightBtnTv = toolbarPushRightBtnTv;
    this.toolbarRight = toolbarRight;
    this.toolbarRightBtn = toolbarRightBtn;
    this.toolbarRightBtnImg = toolbarRightBtnImg;
    this.toolbarRightBtnTv = toolbarRightBtnTv;
    this.toolbarRightWebShareBtn = toolbarRightWebShareBtn;
    this.toolbarRightWebShareBtnImg = toolbarRightWebShareBtnImg;
    this.toolbarRightWebShareBtnTv = toolbarRightWebShareBtnTv;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The Toolbar return type lets callers use the root directly as a toolbar without casting.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive layout params from, so the root is
   * returned detached and without parent-specific params.
   */
  @NonNull
  public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; attaching is done separately by
   * addView, so attachToParent set to true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // the view bind casts to Toolbar.
    View root = inflater.inflate(R.layout.toolbar_white_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes bind throw after the root has already been added when attachToParent is
    // true, so the parent then holds the view even though no binding was returned.
    return bind(root);
  }

  /**
   * Needs a tree that is already inflated, with a Toolbar root and every required ID present among
   * its descendants.
   */
  @NonNull
  public static ToolbarWhiteLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // Every break leads out of this block to the exception below; only a full pass reaches the
    // return inside it.
    missingId: {
      id = R.id.ll_back;
      // Only views below rootView are searched, and the result is cast to LinearLayout at this
      // assignment, so a matching ID on a view of another class throws ClassCastException.
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        // The first missing view ends the search, so the message names only that one; if both
        // ll_back and toolbar_title are absent, ll_back is reported.
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.title_receive_tv;
      TextView titleReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (titleReceiveTv == null) {
        break missingId;
      }

      id = R.id.title_send_receive_ll;
      LinearLayout titleSendReceiveLl = ViewBindings.findChildViewById(rootView, id);
      if (titleSendReceiveLl == null) {
        break missingId;
      }

      id = R.id.title_send_tv;
      TextView titleSendTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSendTv == null) {
        break missingId;
      }

      // No ID lookup is made for the toolbar; a root that is not a Toolbar throws
      // ClassCastException here, but only after the five lookups above have all succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_bg;
      RelativeLayout toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_btn;
      LinearLayout toolbarExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_img;
      ImageView toolbarExitImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitImg == null) {
        break missingId;
      }

      id = R.id.toolbar_fork_btn;
      LinearLayout toolbarForkBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForkBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_fork_img;
      ImageView toolbarForkImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForkImg == null) {
        break missingId;
      }

      id = R.id.toolbar_left_btn;
      LinearLayout toolbarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_push_right_btn;
      RelativeLayout toolbarPushRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_push_right_btn_img;
      ImageView toolbarPushRightBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_push_right_btn_tv;
      TextView toolbarPushRightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtnTv == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      RelativeLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn;
      RelativeLayout toolbarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn_img;
      ImageView toolbarRightBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn_tv;
      TextView toolbarRightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtnTv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn;
      RelativeLayout toolbarRightWebShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn_img;
      ImageView toolbarRightWebShareBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn_tv;
      TextView toolbarRightWebShareBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtnTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the repeated cast makes the first argument and
      // toolbar the same object.
      return new ToolbarWhiteLayoutBinding((Toolbar) rootView, llBack, shareLl, titleReceiveTv,
          titleSendReceiveLl, titleSendTv, toolbar, toolbarBg, toolbarExitBtn, toolbarExitImg,
          toolbarForkBtn, toolbarForkImg, toolbarLeftBtn, toolbarPushRightBtn,
          toolbarPushRightBtnImg, toolbarPushRightBtnTv, toolbarRight, toolbarRightBtn,
          toolbarRightBtnImg, toolbarRightBtnTv, toolbarRightWebShareBtn,
          toolbarRightWebShareBtnImg, toolbarRightWebShareBtnTv, toolbarTitle);
    }
    // If toolbar_title is absent, id still holds R.id.toolbar_title at the break, and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that bind either returns a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
