/*
 * Holds direct references to the views of the settings screen layout R.layout.activity_setting, so
 * callers avoid repeated findViewById calls. An instance comes from inflate, which builds the view
 * tree and passes it to bind, or from bind on a tree that already exists. bind looks up every
 * required child by id, wraps the included toolbar in its own ToolbarLayoutBinding, and only then
 * calls the private constructor. All fields are final once bound, and getRoot hands back the outer
 * RelativeLayout for the caller to place on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every other field is a view found somewhere
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreementRl;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView arrowImg2;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final TextView closeAccountTvBtn;

  @NonNull
  public final RelativeLayout editPwdRl;

  @NonNull
  public final RelativeLayout fontSizeRl;

  @NonNull
  public final TextView logoutTvBtn;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds the binding of the included toolbar layout rather than its root View, so the toolbar's
   * children are reached through that object's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvBeianhao;

  @NonNull
  public final RelativeLayout updateAppRl;

  @NonNull
  public final TextView versionCodeClickTvBtn;

  @NonNull
  public final TextView versionCodeTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreementRl, @NonNull ImageView arrowImg,
      @NonNull ImageView arrowImg2, @NonNull TextView cacheTv,
      @NonNull RelativeLayout clearCacheRl, @NonNull TextView closeAccountTvBtn,
      @NonNull RelativeLayout editPwdRl, @NonNull RelativeLayout fontSizeRl,
      @NonNull TextView logoutTvBtn, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvBeianhao, @NonNull RelativeLayout updateAppRl,
      @NonNull TextView versionCodeClickTvBtn, @NonNull TextView versionCodeTv) {
    this.rootView = rootView;
    this.agreementRl = agreementRl;
    this.arrowImg = arrowImg;
    this.arrowImg2 = arrowImg2;
    this.cacheTv = cacheTv;
    this.clearCacheRl = clearCacheRl;
    this.closeAccountTvBtn = closeAccountTvBtn;
    this.editPwdRl = editPwdRl;
    this.fontSizeRl = fontSizeRl;
    this.logoutTvBtn = logoutTvBtn;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvBeianhao = tvBeianhao;
    this.updateAppRl = updateAppRl;
    this.versionCodeClickTvBtn = versionCodeClickTvBtn;
    this.versionCodeTv = versionCodeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand, so the value passed
    // to bind is the layout's own root rather than parent; parent is still given so the root gets
    // matching layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first absent
    // view; the checks follow field order, and the first missing view stops the rest from being
    // looked up.
    missingId: {
      id = R.id.agreement_rl;
      RelativeLayout agreementRl = ViewBindings.findChildViewById(rootView, id);
      if (agreementRl == null) {
        break missingId;
      }

      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.arrow_img2;
      ImageView arrowImg2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg2 == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.close_account_tv_btn;
      TextView closeAccountTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTvBtn == null) {
        break missingId;
      }

      id = R.id.edit_pwd_rl;
      RelativeLayout editPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (editPwdRl == null) {
        break missingId;
      }

      id = R.id.font_size_rl;
      RelativeLayout fontSizeRl = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeRl == null) {
        break missingId;
      }

      id = R.id.logout_tv_btn;
      TextView logoutTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because it is the root of an included layout;
      // ToolbarLayoutBinding.bind then binds that sub-tree's own children.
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

      id = R.id.tv_beianhao;
      TextView tvBeianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBeianhao == null) {
        break missingId;
      }

      id = R.id.update_app_rl;
      RelativeLayout updateAppRl = ViewBindings.findChildViewById(rootView, id);
      if (updateAppRl == null) {
        break missingId;
      }

      id = R.id.version_code_click_tv_btn;
      TextView versionCodeClickTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeClickTvBtn == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is another type;
      // it runs only after every lookup has succeeded.
      return new ActivitySettingBinding((RelativeLayout) rootView, agreementRl, arrowImg, arrowImg2,
          cacheTv, clearCacheRl, closeAccountTvBtn, editPwdRl, fontSizeRl, logoutTvBtn,
          statusBarLl, binding_toolBar, toolBarLl, tvBeianhao, updateAppRl, versionCodeClickTvBtn,
          versionCodeTv);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form, so a missing logout button gives a message ending in id/logout_tv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
