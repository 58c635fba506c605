/*
 * Connects the views of the activity_personal_data_new layout to typed, final fields so callers
 * can use them without their own id lookups. A caller gets an instance from one of the inflate
 * overloads, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * it already has. bind looks up each required id in a fixed order under that root, stops at the
 * first one that is absent, and reports it by resource name in a NullPointerException. Only when
 * all are found does it call the private constructor. After that the binding just holds
 * references: nothing here sets text, listeners or adapters.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. bind reaches the constructor
 * only after every lookup returned non-null, so each field below is non-null for the life of the
 * binding. The fields are public and final, so callers read the views directly but cannot replace
 * them.
 */
public final class ActivityPersonalDataNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot. bind casts the root it is
   * given to RelativeLayout before storing it, so it is always that type here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the lookup in bind accepts a view of any class with this id, and
   * callers need a cast to use anything beyond the View API.
   */
  @NonNull
  public final View blackTranBgView;

  @NonNull
  public final TextView cancelHeagimgDialogTvBtn;

  @NonNull
  public final RelativeLayout idCardInfoLl;

  @NonNull
  public final CardView myCar;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final TextView personalAuthenticationTv;

  @NonNull
  public final TextView personalChangePhonenumTv;

  @NonNull
  public final ImageView personalHeadCameraImg;

  /**
   * Typed with the CircleImageView class from the hdodenhof library rather than a platform
   * ImageView, so bind requires the view with this id to be that class or a subclass.
   */
  @NonNull
  public final CircleImageView personalHeadImg;

  @NonNull
  public final RelativeLayout personalHeadRl;

  @NonNull
  public final ImageView personalIdcardImg;

  @NonNull
  public final TextView personalIdcardNameTv;

  @NonNull
  public final TextView personalIdcardNumTv;

  @NonNull
  public final TextView personalIdcardUploadTvBtn;

  @NonNull
  public final ImageView personalIdentityArrowImg;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final TextView personalIdentityTv;

  @NonNull
  public final TextView personalNameTv;

  @NonNull
  public final TextView personalPhonenumTv;

  @NonNull
  public final TextView personalRecordExpireTv;

  @NonNull
  public final TextView personalRecordFavorableTv;

  @NonNull
  public final ImageView personalRecordImg;

  @NonNull
  public final TextView personalRecordSeeTvBtn;

  @NonNull
  public final TextView personalRecordUploadTvBtn;

  @NonNull
  public final TextView personalRunCarnameTv;

  @NonNull
  public final ImageView personalRunImg;

  @NonNull
  public final TextView personalRunLicenseplatenumberTv;

  @NonNull
  public final TextView personalRunSeeTvBtn;

  @NonNull
  public final TextView personalRunUploadTvBtn;

  @NonNull
  public final TextView personalSeeIdcardTv;

  @NonNull
  public final ImageView personalSteerImg;

  @NonNull
  public final TextView personalSteerSeeTvBtn;

  @NonNull
  public final TextView personalSteerUploadTvBtn;

  @NonNull
  public final ImageView personalWechatidArrowImg;

  @NonNull
  public final RelativeLayout personalWechatidArrowRl;

  @NonNull
  public final TextView personalWechatidArrowTv;

  @NonNull
  public final TextView personalWechatidName;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final RelativeLayout rlSteer;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout systemPicLl;

  /**
   * Only the RecyclerView reference is held. Nothing in this class attaches an adapter or a layout
   * manager to it.
   */
  @NonNull
  public final RecyclerView systemPicturesRv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the binding built for the included toolbar layout, not the View found under that id.
   * Views inside the include are reached through this object's own members.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvIdcardHint;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvRunHint;

  @NonNull
  public final TextView tvSteerHint;

  /**
   * Stores the references it is given and does no checks of its own; non-null values are
   * guaranteed by bind, its only caller. The parameter order must match the argument order at the
   * call in bind. Many neighbouring parameters share a type, so a mismatched order would still
   * compile and put the wrong view in a field.
   */
  private ActivityPersonalDataNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackTranBgView, @NonNull TextView cancelHeagimgDialogTvBtn,
      @NonNull RelativeLayout idCardInfoLl, @NonNull CardView myCar,
      @NonNull NestedScrollView nsContent, @NonNull TextView personalAuthenticationTv,
      @NonNull TextView personalChangePhonenumTv, @NonNull ImageView personalHeadCameraImg,
      @NonNull CircleImageView personalHeadImg, @NonNull RelativeLayout personalHeadRl,
      @NonNull ImageView personalIdcardImg, @NonNull TextView personalIdcardNameTv,
      @NonNull TextView personalIdcardNumTv, @NonNull TextView personalIdcardUploadTvBtn,
      @NonNull ImageView personalIdentityArrowImg, @NonNull RelativeLayout personalIdentityRl,
      @NonNull TextView personalIdentityTv, @NonNull TextView personalNameTv,
      @NonNull TextView personalPhonenumTv, @NonNull TextView personalRecordExpireTv,
      @NonNull TextView personalRecordFavorableTv, @NonNull ImageView personalRecordImg,
      @NonNull TextView personalRecordSeeTvBtn, @NonNull TextView personalRecordUploadTvBtn,
      @NonNull TextView personalRunCarnameTv, @NonNull ImageView personalRunImg,
      @NonNull TextView personalRunLicenseplatenumberTv, @NonNull TextView personalRunSeeTvBtn,
      @NonNull TextView personalRunUploadTvBtn, @NonNull TextView personalSeeIdcardTv,
      @NonNull ImageView personalSteerImg, @NonNull TextView personalSteerSeeTvBtn,
      @NonNull TextView personalSteerUploadTvBtn, @NonNull ImageView personalWechatidArrowImg,
      @NonNull RelativeLayout personalWechatidArrowRl, @NonNull TextView personalWechatidArrowTv,
      @NonNull TextView personalWechatidName, @NonNull ImageView recordImg,
      @NonNull RelativeLayout rlRun, @NonNull RelativeLayout rlSteer,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout systemPicLl,
      @NonNull RecyclerView systemPicturesRv, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvIdcardHint,
      @NonNull TextView tvRecordHint, @NonNull TextView tvRunHint, @NonNull TextView tvSteerHint) {
    // Each assignment copies one parameter into the field of the same name. The views themselves
    // are not inspected or changed.
    this.rootView = rootView;
    this.blackTranBgView = blackTranBgView;
    this.cancelHeagimgDialogTvBtn = cancelHeagimgDialogTvBtn;
    this.idCardInfoLl = idCardInfoLl;
    this.myCar = myCar;
    this.nsContent = nsContent;
    this.personalAuthenticationTv = personalAuthenticationTv;
    this.personalChangePhonenumTv = personalChangePhonenumTv;
    this.personalHeadCameraImg = personalHeadCameraImg;
    this.personalHeadImg = personalHeadImg;
    this.personalHeadRl = personalHeadRl;
    this.personalIdcardImg = personalIdcardImg;
    this.personalIdcardNameTv = personalIdcardNameTv;
    this.personalIdcardNumTv = personalIdcardNumTv;
    this.personalIdcardUploadTvBtn = personalIdcardUploadTvBtn;
    this.personalIdentityArrowImg = personalIdentityArrowImg;
    this.personalIdentityRl = personalIdentityRl;
    this.personalIdentityTv = personalIdentityTv;
    this.personalNameTv = personalNameTv;
    this.personalPhonenumTv = personalPhonenumTv;
    this.personalRecordExpireTv = personalRecordExpireTv;
    this.personalRecordFavorableTv = personalRecordFavorableTv;
    this.personalRecordImg = personalRecordImg;
    this.personalRecordSeeTvBtn = personalRecordSeeTvBtn;
    this.personalRecordUploadTvBtn = personalRecordUploadTvBtn;
    this.personalRunCarnameTv = personalRunCarnameTv;
    this.personalRunImg = personalRunImg;
    this.personalRunLicenseplatenumberTv = personalRunLicenseplatenumberTv;
    this.personalRunSeeTvBtn = personalRunSeeTvBtn;
    this.personalRunUploadTvBtn = personalRunUploadTvBtn;
    this.personalSeeIdcardTv = personalSeeIdcardTv;
    this.personalSteerImg = personalSteerImg;
    this.personalSteerSeeTvBtn = personalSteerSeeTvBtn;
    this.personalSteerUploadTvBtn = personalSteerUploadTvBtn;
    this.personalWechatidArrowImg = personalWechatidArrowImg;
    this.personalWechatidArrowRl = personalWechatidArrowRl;
    this.personalWechatidArrowTv = personalWechatidArrowTv;
    this.personalWechatidName = personalWechatidName;
    this.recordImg = recordImg;
    this.rlRun = rlRun;
    this.rlSteer = rlSteer;
    this.statusBarLl = statusBarLl;
    this.systemPicLl = systemPicLl;
    this.systemPicturesRv = systemPicturesRv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvIdcardHint = tvIdcardHint;
    this.tvRecordHint = tvRecordHint;
    this.tvRunHint = tvRunHint;
    this.tvSteerHint = tvSteerHint;
  }

  /**
   * Returns the same RelativeLayout that bind received. The return type narrows ViewBinding's
   * View, so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree. With no parent, the root's layout attributes are not turned into
   * layout params, and the caller must attach getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityPersonalDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch of the other
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static ActivityPersonalDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, even when attaching is wanted, so the inflater returns the
    // layout's own root rather than the parent. The parent is still supplied so the inflater can
    // build layout params that suit it. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_personal_data_new, parent, false);
    // Adding the view after inflation, instead of inside inflate, keeps root pointing at the
    // layout's top view. bind needs that view, since it casts it to RelativeLayout and searches
    // under it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure surfaces here as the NullPointerException from bind. If attachToParent was
    // true, the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Binds a tree that already exists, such as one inflated elsewhere. rootView must be a
   * RelativeLayout, or the cast at the constructor call throws ClassCastException; that cast runs
   * only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPersonalDataNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit for every failure: each null check breaks out to the code
    // after it, where id still holds the id of the view that was missing. For example, if the four
    // lookups before my_car succeed and R.id.my_car is absent, id is left at R.id.my_car and the
    // break skips every later lookup. The message then names a resource ending in id/my_car, and
    // any other missing ids go unreported in that exception.
    missingId: {
      id = R.id.black_tran_bg_view;
      // findChildViewById looks for the id among rootView's descendants and returns null when none
      // matches. Its generic result takes the type of the variable it is assigned to.
      View blackTranBgView = ViewBindings.findChildViewById(rootView, id);
      if (blackTranBgView == null) {
        break missingId;
      }

      id = R.id.cancel_heagimg_dialog_tv_btn;
      // Each typed assignment inserts a runtime cast of the generic result. A view that has the
      // right id but an incompatible class therefore throws ClassCastException here instead of
      // taking the missing-id path.
      TextView cancelHeagimgDialogTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelHeagimgDialogTvBtn == null) {
        break missingId;
      }

      id = R.id.id_card_info_ll;
      RelativeLayout idCardInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (idCardInfoLl == null) {
        break missingId;
      }

      id = R.id.my_car;
      CardView myCar = ViewBindings.findChildViewById(rootView, id);
      if (myCar == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.personal_authentication_tv;
      TextView personalAuthenticationTv = ViewBindings.findChildViewById(rootView, id);
      if (personalAuthenticationTv == null) {
        break missingId;
      }

      id = R.id.personal_change_phonenum_tv;
      TextView personalChangePhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalChangePhonenumTv == null) {
        break missingId;
      }

      id = R.id.personal_head_camera_img;
      ImageView personalHeadCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadCameraImg == null) {
        break missingId;
      }

      id = R.id.personal_head_img;
      CircleImageView personalHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadImg == null) {
        break missingId;
      }

      id = R.id.personal_head_rl;
      RelativeLayout personalHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadRl == null) {
        break missingId;
      }

      id = R.id.personal_idcard_img;
      ImageView personalIdcardImg = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardImg == null) {
        break missingId;
      }

      id = R.id.personal_idcard_name_tv;
      TextView personalIdcardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardNameTv == null) {
        break missingId;
      }

      id = R.id.personal_idcard_num_tv;
      TextView personalIdcardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardNumTv == null) {
        break missingId;
      }

      id = R.id.personal_idcard_upload_tv_btn;
      TextView personalIdcardUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_identity_arrow_img;
      ImageView personalIdentityArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityArrowImg == null) {
        break missingId;
      }

      id = R.id.personal_identity_rl;
      RelativeLayout personalIdentityRl = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityRl == null) {
        break missingId;
      }

      id = R.id.personal_identity_tv;
      TextView personalIdentityTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityTv == null) {
        break missingId;
      }

      id = R.id.personal_name_tv;
      TextView personalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNameTv == null) {
        break missingId;
      }

      id = R.id.personal_phonenum_tv;
      TextView personalPhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalPhonenumTv == null) {
        break missingId;
      }

      id = R.id.personal_record_expire_tv;
      TextView personalRecordExpireTv = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordExpireTv == null) {
        break missingId;
      }

      id = R.id.personal_record_favorable_tv;
      TextView personalRecordFavorableTv = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordFavorableTv == null) {
        break missingId;
      }

      id = R.id.personal_record_img;
      ImageView personalRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordImg == null) {
        break missingId;
      }

      id = R.id.personal_record_see_tv_btn;
      TextView personalRecordSeeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordSeeTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_record_upload_tv_btn;
      TextView personalRecordUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRecordUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_run_carname_tv;
      TextView personalRunCarnameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalRunCarnameTv == null) {
        break missingId;
      }

      id = R.id.personal_run_img;
      ImageView personalRunImg = ViewBindings.findChildViewById(rootView, id);
      if (personalRunImg == null) {
        break missingId;
      }

      id = R.id.personal_run_licenseplatenumber_tv;
      TextView personalRunLicenseplatenumberTv = ViewBindings.findChildViewById(rootView, id);
      if (personalRunLicenseplatenumberTv == null) {
        break missingId;
      }

      id = R.id.personal_run_see_tv_btn;
      TextView personalRunSeeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRunSeeTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_run_upload_tv_btn;
      TextView personalRunUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalRunUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_see_idcard_tv;
      TextView personalSeeIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (personalSeeIdcardTv == null) {
        break missingId;
      }

      id = R.id.personal_steer_img;
      ImageView personalSteerImg = ViewBindings.findChildViewById(rootView, id);
      if (personalSteerImg == null) {
        break missingId;
      }

      id = R.id.personal_steer_see_tv_btn;
      TextView personalSteerSeeTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalSteerSeeTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_steer_upload_tv_btn;
      TextView personalSteerUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalSteerUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_img;
      ImageView personalWechatidArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowImg == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_rl;
      RelativeLayout personalWechatidArrowRl = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowRl == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_tv;
      TextView personalWechatidArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowTv == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_name;
      TextView personalWechatidName = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidName == null) {
        break missingId;
      }

      // recordImg and personalRecordImg come from two distinct ids, and each must exist on its own
      // for bind to succeed.
      id = R.id.record_img;
      ImageView recordImg = ViewBindings.findChildViewById(rootView, id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.rl_run;
      RelativeLayout rlRun = ViewBindings.findChildViewById(rootView, id);
      if (rlRun == null) {
        break missingId;
      }

      id = R.id.rl_steer;
      RelativeLayout rlSteer = ViewBindings.findChildViewById(rootView, id);
      if (rlSteer == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.system_pic_ll;
      LinearLayout systemPicLl = ViewBindings.findChildViewById(rootView, id);
      if (systemPicLl == null) {
        break missingId;
      }

      id = R.id.system_pictures_rv;
      RecyclerView systemPicturesRv = ViewBindings.findChildViewById(rootView, id);
      if (systemPicturesRv == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Found as a plain View and not stored directly. Only the wrapper made from it by
      // ToolbarLayoutBinding.bind reaches the constructor.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Wraps the found view at once, before the remaining lookups. Anything
      // ToolbarLayoutBinding.bind throws leaves this method from here, before the later ids are
      // checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_idcard_hint;
      TextView tvIdcardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardHint == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_run_hint;
      TextView tvRunHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRunHint == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found.
      id = R.id.tv_steer_hint;
      TextView tvSteerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSteerHint == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check of rootView's own type.
      // binding_toolbarInclude goes in the position of the toolbarInclude parameter, so the field
      // holds the nested binding and not the raw view.
      return new ActivityPersonalDataNewBinding((RelativeLayout) rootView, blackTranBgView,
          cancelHeagimgDialogTvBtn, idCardInfoLl, myCar, nsContent, personalAuthenticationTv,
          personalChangePhonenumTv, personalHeadCameraImg, personalHeadImg, personalHeadRl,
          personalIdcardImg, personalIdcardNameTv, personalIdcardNumTv, personalIdcardUploadTvBtn,
          personalIdentityArrowImg, personalIdentityRl, personalIdentityTv, personalNameTv,
          personalPhonenumTv, personalRecordExpireTv, personalRecordFavorableTv, personalRecordImg,
          personalRecordSeeTvBtn, personalRecordUploadTvBtn, personalRunCarnameTv, personalRunImg,
          personalRunLicenseplatenumberTv, personalRunSeeTvBtn, personalRunUploadTvBtn,
          personalSeeIdcardTv, personalSteerImg, personalSteerSeeTvBtn, personalSteerUploadTvBtn,
          personalWechatidArrowImg, personalWechatidArrowRl, personalWechatidArrowTv,
          personalWechatidName, recordImg, rlRun, rlSteer, statusBarLl, systemPicLl,
          systemPicturesRv, toolBarLl, binding_toolbarInclude, tvIdcardHint, tvRecordHint, tvRunHint,
          tvSteerHint);
    }
    // Reached only through a break, with id holding the id of the failed lookup. getResourceName
    // turns that id into a readable name of the form package:type/entry, using the resources of
    // the tree being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and of both inflate
    // overloads never receive a partial binding, which is what their @NonNull results declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
