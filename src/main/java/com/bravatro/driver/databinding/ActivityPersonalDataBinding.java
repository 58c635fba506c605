/*
 * Holds the views of activity_personal_data in final fields under a RelativeLayout root. Among
 * them are two RecyclerView lists, a NestedScrollView, a CircleImageView from the hdodenhof
 * library, and the included toolbar as a ToolbarLayoutBinding. inflate builds the layout and
 * passes its root to bind, and bind can also be called on an already built root. bind checks 22
 * ids in alphabetical order and throws NullPointerException with the resource name of the first
 * one it cannot find. The private constructor is reached only when all of them are present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_personal_data (written in the form of the generated bindings beside it).
 * Every view listed is required: bind throws naming the first id it cannot find.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Private, and typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a black_tran_bg_view of any class is accepted.
   */
  @NonNull
  public final View blackTranBgView;

  /**
   * id_card_ and idcard_ ids differ only by an underscore: the two LinearLayout fields and the two
   * ImageView fields come from four distinct ids.
   */
  @NonNull
  public final LinearLayout idCardReverseSideLl;

  @NonNull
  public final LinearLayout idCardRightSideLl;

  @NonNull
  public final ImageView idcardReverseSideImg;

  @NonNull
  public final ImageView idcardRightSideImg;

  @NonNull
  public final LinearLayout llDriverLicense;

  @NonNull
  public final LinearLayout llDriveringLicense;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final TextView personalChangePhonenumTv;

  /**
   * Typed CircleImageView, so bind fails with ClassCastException if personal_head_img is some
   * other view class.
   */
  @NonNull
  public final CircleImageView personalHeadImg;

  @NonNull
  public final RelativeLayout personalHeadRl;

  @NonNull
  public final TextView personalNameTv;

  @NonNull
  public final TextView personalPhonenumTv;

  @NonNull
  public final ImageView personalRunOwner;

  @NonNull
  public final ImageView personalSteerOwner;

  /**
   * rvCarImage and rvCarList are both RecyclerView; bind only finds them and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCarImage;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout systemPicLl;

  /**
   * Exposes the include as its own binding; toolbar views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvCertification;

  /**
   * Parameters follow alphabetical id order, and bind passes its arguments in the same order;
   * swapping two of one type, such as rvCarImage and rvCarList, would compile but bind the wrong
   * lists.
   */
  private ActivityPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackTranBgView,
      @NonNull LinearLayout idCardReverseSideLl,
      @NonNull LinearLayout idCardRightSideLl,
      @NonNull ImageView idcardReverseSideImg,
      @NonNull ImageView idcardRightSideImg,
      @NonNull LinearLayout llDriverLicense,
      @NonNull LinearLayout llDriveringLicense,
      @NonNull NestedScrollView nsContent,
      @NonNull TextView personalChangePhonenumTv,
      @NonNull CircleImageView personalHeadImg,
      @NonNull RelativeLayout personalHeadRl,
      @NonNull TextView personalNameTv,
      @NonNull TextView personalPhonenumTv,
      @NonNull ImageView personalRunOwner,
      @NonNull ImageView personalSteerOwner,
      @NonNull RecyclerView rvCarImage,
      @NonNull RecyclerView rvCarList,
      @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout systemPicLl,
      @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAddCar,
      @NonNull TextView tvCertification) {
    // Fields are final and assigned once here; binding different views means calling bind again
    // for a new instance.
    this.rootView = rootView;
    this.blackTranBgView = blackTranBgView;
    this.idCardReverseSideLl = idCardReverseSideLl;
    this.idCardRightSideLl = idCardRightSideLl;
    this.idcardReverseSideImg = idcardReverseSideImg;
    this.idcardRightSideImg = idcardRightSideImg;
    this.llDriverLicense = llDriverLicense;
    this.llDriveringLicense = llDriveringLicense;
    this.nsContent = nsContent;
    this.personalChangePhonenumTv = personalChangePhonenumTv;
    this.personalHeadImg = personalHeadImg;
    this.personalHeadRl = personalHeadRl;
    this.personalNameTv = personalNameTv;
    this.personalPhonenumTv = personalPhonenumTv;
    this.personalRunOwner = personalRunOwner;
    this.personalSteerOwner = personalSteerOwner;
    this.rvCarImage = rvCarImage;
    this.rvCarList = rvCarList;
    this.statusBarLl = statusBarLl;
    this.systemPicLl = systemPicLl;
    this.toolbarInclude = toolbarInclude;
    this.tvAddCar = tvAddCar;
    this.tvCertification = tvCertification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent LayoutParams and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for LayoutParams; attaching here would make inflate return
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // The labelled block turns each failed check into a jump to the throw below, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.black_tran_bg_view;
      // findChildViewById looks through rootView's children depth-first; if two descendants share
      // an id, the one under the earliest child is returned.
      View blackTranBgView = ViewBindings.findChildViewById(rootView, id);
      if (blackTranBgView == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_side_ll;
      LinearLayout idCardReverseSideLl = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseSideLl == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_ll;
      LinearLayout idCardRightSideLl = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideLl == null) {
        break missingId;
      }

      // idcard_ ids sort after id_card_ ids because "_" comes before "c", so these two checks
      // follow the two LinearLayout lookups.
      id = R.id.idcard_reverse_side_img;
      ImageView idcardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.idcard_right_side_img;
      ImageView idcardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardRightSideImg == null) {
        break missingId;
      }

      id = R.id.ll_driver_license;
      LinearLayout llDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (llDriverLicense == null) {
        break missingId;
      }

      id = R.id.ll_drivering_license;
      LinearLayout llDriveringLicense = ViewBindings.findChildViewById(rootView, id);
      if (llDriveringLicense == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.personal_change_phonenum_tv;
      TextView personalChangePhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalChangePhonenumTv == null) {
        break missingId;
      }

      id = R.id.personal_head_img;
      // The assignment casts the found view to CircleImageView, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      CircleImageView personalHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadImg == null) {
        break missingId;
      }

      id = R.id.personal_head_rl;
      RelativeLayout personalHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadRl == null) {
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

      id = R.id.personal_run_owner;
      ImageView personalRunOwner = ViewBindings.findChildViewById(rootView, id);
      if (personalRunOwner == null) {
        break missingId;
      }

      id = R.id.personal_steer_owner;
      ImageView personalSteerOwner = ViewBindings.findChildViewById(rootView, id);
      if (personalSteerOwner == null) {
        break missingId;
      }

      id = R.id.rv_car_image;
      RecyclerView rvCarImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCarImage == null) {
        break missingId;
      }

      id = R.id.rv_car_list;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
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

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its root is found, before tv_add_car and
      // tv_certification are checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      // Reached only after all 22 checks pass; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityPersonalDataBinding((RelativeLayout) rootView, blackTranBgView,
          idCardReverseSideLl, idCardRightSideLl, idcardReverseSideImg, idcardRightSideImg,
          llDriverLicense, llDriveringLicense, nsContent, personalChangePhonenumTv, personalHeadImg,
          personalHeadRl, personalNameTv, personalPhonenumTv, personalRunOwner, personalSteerOwner,
          rvCarImage, rvCarList, statusBarLl, systemPicLl, binding_toolbarInclude, tvAddCar,
          tvCertification);
    }
    // Example: with ns_content absent, the seven earlier lookups succeed and the message ends in
    // ":id/ns_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
