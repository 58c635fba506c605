/*
 * Binds the views of the toolbar_layout resource to typed final fields, so callers can reach each
 * part of the toolbar without their own findViewById calls. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up every required child by ID, stops at the first one
 * that is missing and throws. Otherwise it passes all found views to the private constructor. Once
 * built, the object holds fixed references and keeps no other state, and a tree lacking any
 * required ID can never produce an instance.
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
 * bind fills each public field once, and no field is ever reassigned; all of them are non-null
 * because bind will not construct the object until every lookup has succeeded.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to Toolbar, so a root
   * of any other type fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivRightMoreIcon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCarUse;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView titleReceiveTv;

  @NonNull
  public final LinearLayout titleSendReceiveLl;

  @NonNull
  public final TextView titleSendTv;

  /**
   * Same object as rootView, obtained in bind by a cast rather than an ID lookup, so no child with
   * a matching ID is needed for it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBg;

  @NonNull
  public final RelativeLayout toolbarCarUse;

  @NonNull
  public final LinearLayout toolbarExitBtn;

  @NonNull
  public final LinearLayout toolbarExitBtnBack;

  @NonNull
  public final ImageView toolbarExitImg;

  @NonNull
  public final LinearLayout toolbarForkBtn;

  @NonNull
  public final ImageView toolbarForkImg;

  @NonNull
  public final RelativeLayout toolbarKefuRightBtn;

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

  @NonNull
  public final TextView tvMore;

  /**
   * Private so that only bind can create instances, which guarantees every argument was found; the
   * arguments are stored as given, with no checks of their own.
   */
  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivRightMoreIcon,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCarUse, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llMore, @NonNull LinearLayout shareLl,
      @NonNull TextView titleReceiveTv, @NonNull LinearLayout titleSendReceiveLl,
      @NonNull TextView titleSendTv, @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBg,
      @NonNull RelativeLayout toolbarCarUse, @NonNull LinearLayout toolbarExitBtn,
      @NonNull LinearLayout toolbarExitBtnBack, @NonNull ImageView toolbarExitImg,
      @NonNull LinearLayout toolbarForkBtn, @NonNull ImageView toolbarForkImg,
      @NonNull RelativeLayout toolbarKefuRightBtn, @NonNull LinearLayout toolbarLeftBtn,
      @NonNull RelativeLayout toolbarPushRightBtn, @NonNull ImageView toolbarPushRightBtnImg,
      @NonNull TextView toolbarPushRightBtnTv, @NonNull RelativeLayout toolbarRight,
      @NonNull RelativeLayout toolbarRightBtn, @NonNull ImageView toolbarRightBtnImg,
      @NonNull TextView toolbarRightBtnTv, @NonNull RelativeLayout toolbarRightWebShareBtn,
      @NonNull ImageView toolbarRightWebShareBtnImg, @NonNull TextView toolbarRightWebShareBtnTv,
      @NonNull TextView toolbarTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivRightMoreIcon = ivRightMoreIcon;
    this.llBack = llBack;
    this.llCarUse = llCarUse;
    this.llKefu = llKefu;
    this.llMore = llMore;
    this.shareLl = shareLl;
    this.titleReceiveTv = titleReceiveTv;
    this.titleSendReceiveLl = titleSendReceiveLl;
    this.titleSendTv = titleSendTv;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarCarUse = toolbarCarUse;
    this.toolbarExitBtn = toolbarExitBtn;
    this.toolbarExitBtnBack = toolbarExitBtnBack;
    this.toolbarExitImg = toolbarExitImg;
    this.toolbarForkBtn = toolbarForkBtn;
    this.toolbarForkImg = toolbarForkImg;
    this.toolbarKefuRightBtn = toolbarKefuRightBtn;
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
    this.tvMore = tvMore;
  }

  /**
   * Declared to return Toolbar instead of plain View, so callers can use Toolbar-specific methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params
   * generated from a parent until it is added somewhere.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params suited to it, even though attachment
   * is left false at inflate time. When attachToParent is true the root is added by addView
   * afterwards, so parent must then be non-null or the call fails with NullPointerException.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflater returns the layout's own root rather than
    // the parent; bind needs that root, since it casts it to Toolbar.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a Toolbar and has every listed ID somewhere
   * below it; nothing is inflated here.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just attempted, so after a break it names the view that
    // was missing; it is declared outside the block so the code after the block can read it.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the
    // constructor call and falls through to the exception below, while success returns from inside
    // the block.
    missingId: {
      id = R.id.iv_right_more_icon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type at this assignment, so a view that
      // has this ID but a different class throws ClassCastException here instead of yielding null.
      ImageView ivRightMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMoreIcon == null) {
        // Lookups run in the order written and the first null ends the rest, so when several IDs
        // are absent only the earliest is reported; with iv_right_more_icon and tv_more both
        // missing, the message names iv_right_more_icon.
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_car_use;
      LinearLayout llCarUse = ViewBindings.findChildViewById(rootView, id);
      if (llCarUse == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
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

      // This cast comes after the title_send_tv lookup, so a missing ID earlier in the list is
      // reported before a root of the wrong type is found; a non-Toolbar root throws
      // ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_bg;
      RelativeLayout toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar_car_use;
      RelativeLayout toolbarCarUse = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCarUse == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_btn;
      LinearLayout toolbarExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_btn_back;
      LinearLayout toolbarExitBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitBtnBack == null) {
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

      id = R.id.toolbar_kefu_right_btn;
      RelativeLayout toolbarKefuRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarKefuRightBtn == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // first argument, so the rootView and toolbar fields end up holding the same object.
      return new ToolbarLayoutBinding((Toolbar) rootView, ivRightMoreIcon, llBack, llCarUse, llKefu,
          llMore, shareLl, titleReceiveTv, titleSendReceiveLl, titleSendTv, toolbar, toolbarBg,
          toolbarCarUse, toolbarExitBtn, toolbarExitBtnBack, toolbarExitImg, toolbarForkBtn,
          toolbarForkImg, toolbarKefuRightBtn, toolbarLeftBtn, toolbarPushRightBtn,
          toolbarPushRightBtnImg, toolbarPushRightBtnTv, toolbarRight, toolbarRightBtn,
          toolbarRightBtnImg, toolbarRightBtnTv, toolbarRightWebShareBtn, toolbarRightWebShareBtnImg,
          toolbarRightWebShareBtnTv, toolbarTitle, tvMore);
    }
    // getResourceName turns the numeric ID kept in id into its full package, type and entry name,
    // so the message points at the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance with a null field can exist, and a caller that catches this
    // exception gets no partial binding to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
