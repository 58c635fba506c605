/*
 * Wraps the views of the activity_publish_batch_edit layout in one object whose public final
 * fields give typed access to each child view. Callers get an instance from inflate, which builds
 * the view tree from the layout resource and passes it to bind, or from bind directly on a tree
 * they already hold. bind resolves every required id before the private constructor runs, so a
 * finished binding never holds a missing view. A gap stops binding with an exception that names
 * the first absent id. The included toolbar is kept as its own ToolbarLayoutBinding, not as a raw
 * view.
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

/**
 * The constructor is private, so instances come only from the static factories below; each field
 * is set once, which ties a binding to the one view tree it was made from.
 */
public final class ActivityPublishBatchEditBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtSize;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSizeType;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llItemAddressZh;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rlAddressEnd;

  @NonNull
  public final RelativeLayout rrSelect;

  @NonNull
  public final RelativeLayout rrSize;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Unlike the other fields this is a binding, not a view; the toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvItemAddressZh;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvSizeType;

  /**
   * Only stores references; every lookup and null check has already happened in bind.
   */
  private ActivityPublishBatchEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMoney, @NonNull EditText edtSize, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSizeType, @NonNull LinearLayout ll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llItemAddressZh,
      @NonNull LinearLayout llMileage, @NonNull LinearLayout llNeed, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llType, @NonNull RecyclerView rlAddressEnd,
      @NonNull RelativeLayout rrSelect, @NonNull RelativeLayout rrSize,
      @NonNull RecyclerView rvContacts, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvConfirm, @NonNull TextView tvDescr, @NonNull TextView tvDescribe,
      @NonNull TextView tvGoodsType, @NonNull TextView tvItemAddressZh,
      @NonNull TextView tvMoneyType, @NonNull TextView tvNeed, @NonNull TextView tvSizeType) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.edtSize = edtSize;
    this.ivSelect = ivSelect;
    this.ivSizeType = ivSizeType;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llGoodsType = llGoodsType;
    this.llItemAddressZh = llItemAddressZh;
    this.llMileage = llMileage;
    this.llNeed = llNeed;
    this.llSize = llSize;
    this.llType = llType;
    this.rlAddressEnd = rlAddressEnd;
    this.rrSelect = rrSelect;
    this.rrSize = rrSize;
    this.rvContacts = rvContacts;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvConfirm = tvConfirm;
    this.tvDescr = tvDescr;
    this.tvDescribe = tvDescribe;
    this.tvGoodsType = tvGoodsType;
    this.tvItemAddressZh = tvItemAddressZh;
    this.tvMoneyType = tvMoneyType;
    this.tvNeed = tvNeed;
    this.tvSizeType = tvSizeType;
  }

  /**
   * Returns the same object bind was given, ready for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPublishBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to that container.
   * attachToRoot is always false here, so inflate returns the new root and not the parent. With
   * attachToParent true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityPublishBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_batch_edit, parent, false);
    // Attaching before bind does not change the lookups, which search only below root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 27 ids in a fixed order and returns a binding only when all of them are found;
   * findChildViewById searches the views under rootView, not rootView itself.
   */
  @NonNull
  public static ActivityPublishBatchEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block stands in for one throw per lookup: leaving it by break means a lookup
    // failed, and id still holds that lookup's value.
    missingId: {
      // Each id is stored before its search; without that assignment, a failure would report the
      // previous view's name.
      id = R.id.edt_money;
      // The result is cast to the target variable's type, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-view path.
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_size;
      EditText edtSize = ViewBindings.findChildViewById(rootView, id);
      if (edtSize == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_size_type;
      ImageView ivSizeType = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeType == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_item_address_zh;
      LinearLayout llItemAddressZh = ViewBindings.findChildViewById(rootView, id);
      if (llItemAddressZh == null) {
        break missingId;
      }

      id = R.id.ll_mileage;
      LinearLayout llMileage = ViewBindings.findChildViewById(rootView, id);
      if (llMileage == null) {
        break missingId;
      }

      id = R.id.ll_need;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_address_end;
      RecyclerView rlAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressEnd == null) {
        break missingId;
      }

      id = R.id.rr_select;
      RelativeLayout rrSelect = ViewBindings.findChildViewById(rootView, id);
      if (rrSelect == null) {
        break missingId;
      }

      id = R.id.rr_size;
      RelativeLayout rrSize = ViewBindings.findChildViewById(rootView, id);
      if (rrSize == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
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
      // Anything the nested bind does happens here, before toolBar_ll and the remaining text views
      // are looked up.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_descr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_item_address_zh;
      TextView tvItemAddressZh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressZh == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_size_type;
      TextView tvSizeType = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeType == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; a root that is not a RelativeLayout still
      // fails at this cast.
      return new ActivityPublishBatchEditBinding((RelativeLayout) rootView, edtMoney, edtSize,
          ivSelect, ivSizeType, ll, llBottom, llGoodsType, llItemAddressZh, llMileage, llNeed,
          llSize, llType, rlAddressEnd, rrSelect, rrSize, rvContacts, statusBarLl, binding_toolBar,
          toolBarLl, tvConfirm, tvDescr, tvDescribe, tvGoodsType, tvItemAddressZh, tvMoneyType,
          tvNeed, tvSizeType);
    }
    // Runs only after a break and turns the numeric id into its full resource name, for example
    // one ending in id/edt_money when the money field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it reaches callers of inflate and bind
    // unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
