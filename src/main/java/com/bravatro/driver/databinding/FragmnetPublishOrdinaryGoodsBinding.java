/*
 * Binds the views of the fragmnet_publish_ordinary_goods layout, whose root must be a
 * RelativeLayout. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up twenty-six required children by id, one after another, and stops at the first that is absent.
 * It then throws an exception that names that id. When all are found, the root and the children go
 * into a private constructor and become public final fields. getRoot returns the root as passed to
 * bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class FragmnetPublishOrdinaryGoodsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; any other root type fails there with
   * ClassCastException.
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
  public final LinearLayout llConfirm;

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

  /**
   * A NestedScrollView from androidx.core; bind requires the view at ns_content to be of this
   * exact type family.
   */
  @NonNull
  public final NestedScrollView nsContent;

  /**
   * Typed RecyclerView, the type bind expects at rl_address_end; a view of another type there
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView rlAddressEnd;

  @NonNull
  public final RelativeLayout rrSelect;

  @NonNull
  public final RelativeLayout rrSize;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tv_descr and tv_describe are separate ids, each checked on its own in bind, so removing either
   * from the layout fails binding.
   */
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
   * Takes the root and the twenty-six views in the same order bind passes them. Parameters of the
   * same type, such as the many TextViews and LinearLayouts, are told apart only by position.
   * Reordering parameters without also reordering the call in bind would therefore compile and
   * silently swap fields.
   */
  private FragmnetPublishOrdinaryGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMoney, @NonNull EditText edtSize, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSizeType, @NonNull LinearLayout ll, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llItemAddressZh,
      @NonNull LinearLayout llMileage, @NonNull LinearLayout llNeed, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llType, @NonNull NestedScrollView nsContent,
      @NonNull RecyclerView rlAddressEnd, @NonNull RelativeLayout rrSelect,
      @NonNull RelativeLayout rrSize, @NonNull RecyclerView rvContacts, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull TextView tvDescr, @NonNull TextView tvDescribe,
      @NonNull TextView tvGoodsType, @NonNull TextView tvItemAddressZh,
      @NonNull TextView tvMoneyType, @NonNull TextView tvNeed, @NonNull TextView tvSizeType) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.edtSize = edtSize;
    this.ivSelect = ivSelect;
    this.ivSizeType = ivSizeType;
    this.ll = ll;
    this.llConfirm = llConfirm;
    this.llGoodsType = llGoodsType;
    this.llItemAddressZh = llItemAddressZh;
    this.llMileage = llMileage;
    this.llNeed = llNeed;
    this.llSize = llSize;
    this.llType = llType;
    this.nsContent = nsContent;
    this.rlAddressEnd = rlAddressEnd;
    this.rrSelect = rrSelect;
    this.rrSize = rrSize;
    this.rvContacts = rvContacts;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvDescr = tvDescr;
    this.tvDescribe = tvDescribe;
    this.tvGoodsType = tvGoodsType;
    this.tvItemAddressZh = tvItemAddressZh;
    this.tvMoneyType = tvMoneyType;
    this.tvNeed = tvNeed;
    this.tvSizeType = tvSizeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetPublishOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetPublishOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, while still using
    // parent to build layout params; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragmnet_publish_ordinary_goods, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a true flag needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetPublishOrdinaryGoodsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before every lookup, so a break leaves the id of the first missing view. For
    // example, if ll_need and tv_clear are both absent, the search stops at ll_need and only that
    // id is reported.
    missingId: {
      id = R.id.edt_money;
      // findChildViewById is generic and the result is cast on assignment, so a view of the wrong
      // type at edt_money fails with ClassCastException; the same holds for every lookup below.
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

      // The layout entry is named ll, and it is checked like any other required view.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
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

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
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

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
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

      // Reached only after all twenty-six lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new FragmnetPublishOrdinaryGoodsBinding((RelativeLayout) rootView, edtMoney, edtSize,
          ivSelect, ivSizeType, ll, llConfirm, llGoodsType, llItemAddressZh, llMileage, llNeed,
          llSize, llType, nsContent, rlAddressEnd, rrSelect, rrSize, rvContacts, tvClear, tvConfirm,
          tvDescr, tvDescribe, tvGoodsType, tvItemAddressZh, tvMoneyType, tvNeed, tvSizeType);
    }
    // getResourceName gives the package:type/entry name of the id that was not found, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
