/*
 * Gives typed access to the views of the activity_car_wash_error layout: an EditText, three
 * LinearLayouts, a NestedScrollView, a RecyclerView, two TextViews and the included toolbar's
 * binding. inflate inflates the layout and passes the root to bind. bind finds each of the nine
 * ids in order and builds the instance only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id that has no view.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCarWashErrorBinding implements ViewBinding {
  /**
   * The layout root. bind casts the given root to RelativeLayout, so a root of any other class
   * fails before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the toolbar include's own binding, made by ToolbarLayoutBinding.bind, so the toolbar's
   * children are reached through it rather than here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvGo;

  /**
   * Private so that instances come only from bind after every lookup succeeded. The argument order
   * must match the call in bind, since several parameters share a type and a swap would still
   * compile.
   */
  private ActivityCarWashErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDescribe, @NonNull LinearLayout llDescribe,
      @NonNull NestedScrollView nsContent, @NonNull RecyclerView rv,
      @NonNull LinearLayout statusBarLl, @NonNull TextView textNumTv,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.llDescribe = llDescribe;
    this.nsContent = nsContent;
    this.rv = rv;
    this.statusBarLl = statusBarLl;
    this.textNumTv = textNumTv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_car_wash_error, parent, false);
    // Attaching by hand requires a non-null parent, and it happens before bind, so a missing child
    // throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // Only the first miss in this order is reported.
    missingId: {
      id = R.id.et_describe;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to EditText by the assignment, so a view of another class here fails with a
      // ClassCastException.
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Kept as a plain View because only the nested binding built from it is stored.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so no constructor argument is null. The
      // cast requires a RelativeLayout root.
      return new ActivityCarWashErrorBinding((RelativeLayout) rootView, etDescribe, llDescribe,
          nsContent, rv, statusBarLl, textNumTv, toolBarLl, binding_toolbarInclude, tvGo);
    }
    // For example, if text_num_tv is absent, the five lookups before it pass, the break leaves id
    // at R.id.text_num_tv, and the message ends with :id/text_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
