/*
 * Wraps the popup_window_select_address layout so callers reach its views through typed fields
 * instead of id lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up all 21 required child views, in a fixed order, under that root. It returns a
 * binding only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. The public fields are final and set once by the private constructor, so a binding always
 * points at the same views for its whole life.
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

public final class PopupwindowSelectAddressLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field below is a view found
   * beneath this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView clearSelectTvBtn;

  @NonNull
  public final TextView confirmSelectTvBtn;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView departureCityTv;

  @NonNull
  public final ImageView popupwindowCloseImg;

  @NonNull
  public final RelativeLayout popupwindowTitleRl;

  @NonNull
  public final TextView privanceTv;

  @NonNull
  public final RecyclerView searchAreaRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView selectMaxNumTipTv;

  @NonNull
  public final RecyclerView selectedAreaRv;

  @NonNull
  public final TextView selectedAreaTv;

  @NonNull
  public final LinearLayout selectedLl;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopupwindowSelectAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull LinearLayout areaLl,
      @NonNull TextView areaTv, @NonNull TextView backTv, @NonNull LinearLayout btnLl,
      @NonNull LinearLayout cityLl, @NonNull TextView cityTv, @NonNull TextView clearSelectTvBtn,
      @NonNull TextView confirmSelectTvBtn, @NonNull LinearLayout dataLl,
      @NonNull TextView departureCityTv, @NonNull ImageView popupwindowCloseImg,
      @NonNull RelativeLayout popupwindowTitleRl, @NonNull TextView privanceTv,
      @NonNull RecyclerView searchAreaRv, @NonNull EditText searchEt,
      @NonNull LinearLayout searchLl, @NonNull TextView selectMaxNumTipTv,
      @NonNull RecyclerView selectedAreaRv, @NonNull TextView selectedAreaTv,
      @NonNull LinearLayout selectedLl) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.areaLl = areaLl;
    this.areaTv = areaTv;
    this.backTv = backTv;
    this.btnLl = btnLl;
    this.cityLl = cityLl;
    this.cityTv = cityTv;
    this.clearSelectTvBtn = clearSelectTvBtn;
    this.confirmSelectTvBtn = confirmSelectTvBtn;
    this.dataLl = dataLl;
    this.departureCityTv = departureCityTv;
    this.popupwindowCloseImg = popupwindowCloseImg;
    this.popupwindowTitleRl = popupwindowTitleRl;
    this.privanceTv = privanceTv;
    this.searchAreaRv = searchAreaRv;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.selectMaxNumTipTv = selectMaxNumTipTv;
    this.selectedAreaRv = selectedAreaRv;
    this.selectedAreaTv = selectedAreaTv;
    this.selectedLl = selectedLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent; whoever later places the
    // view must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it. Passing
    // true instead would make inflate return the parent, and bind would then search the parent
    // rather than the new root.
    View root = inflater.inflate(R.layout.popupwindow_select_address_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so a break always leaves id holding the view
    // that failed. For example, if both search_et and selected_ll are absent, the message names
    // search_et, because it is checked first.
    missingId: {
      id = R.id.address_recyclerView;
      // findChildViewById searches beneath rootView. If the view under an id is not of the
      // declared type, the assignment throws ClassCastException instead of breaking out.
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.area_ll;
      LinearLayout areaLl = ViewBindings.findChildViewById(rootView, id);
      if (areaLl == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.city_ll;
      LinearLayout cityLl = ViewBindings.findChildViewById(rootView, id);
      if (cityLl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.clear_select_tv_btn;
      TextView clearSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.confirm_select_tv_btn;
      TextView confirmSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      id = R.id.popupwindow_close_img;
      ImageView popupwindowCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCloseImg == null) {
        break missingId;
      }

      id = R.id.popupwindow_title_rl;
      RelativeLayout popupwindowTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTitleRl == null) {
        break missingId;
      }

      id = R.id.privance_tv;
      TextView privanceTv = ViewBindings.findChildViewById(rootView, id);
      if (privanceTv == null) {
        break missingId;
      }

      id = R.id.search_area_rv;
      RecyclerView searchAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaRv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.select_max_num_tip_tv;
      TextView selectMaxNumTipTv = ViewBindings.findChildViewById(rootView, id);
      if (selectMaxNumTipTv == null) {
        break missingId;
      }

      id = R.id.selected_area_rv;
      RecyclerView selectedAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaRv == null) {
        break missingId;
      }

      id = R.id.selected_area_tv;
      TextView selectedAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaTv == null) {
        break missingId;
      }

      id = R.id.selected_ll;
      LinearLayout selectedLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedLl == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root itself must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new PopupwindowSelectAddressLayoutBinding((RelativeLayout) rootView, addressRecyclerView,
          areaLl, areaTv, backTv, btnLl, cityLl, cityTv, clearSelectTvBtn, confirmSelectTvBtn,
          dataLl, departureCityTv, popupwindowCloseImg, popupwindowTitleRl, privanceTv,
          searchAreaRv, searchEt, searchLl, selectMaxNumTipTv, selectedAreaRv, selectedAreaTv,
          selectedLl);
    }
    // Gives the full resource name rather than the int, for example
    // "com.bravatro.driver:id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers either get a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
