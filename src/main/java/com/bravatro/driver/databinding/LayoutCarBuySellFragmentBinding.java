/*
 * Binds a screen layout rooted in a RelativeLayout and holds twelve required views as final
 * fields. These include a draggable floating button, a SmartRefreshLayout around a RecyclerView,
 * five LinearLayouts and four TextViews. The inflate overloads build the tree from the layout
 * resource and hand it to bind(). bind() resolves each child by id in a fixed order. It returns a
 * fully filled instance only when all lookups succeed, and otherwise throws with the first missing
 * id. getRoot() returns the root the binding was created from, for a fragment or activity to
 * display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.driver.R;
import com.bravatro.driver.view.DragFloatActionButton;

public final class LayoutCarBuySellFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A custom view type from the app's view package; the lookup result is cast to it on
     * assignment.
     */
    @NonNull
    public final DragFloatActionButton dragButton;

    @NonNull
    public final LinearLayout llAdress;

    @NonNull
    public final LinearLayout llCarBarnd;

    @NonNull
    public final LinearLayout llCarType;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTop;

    /**
     * A SmartRefreshLayout from the com.scwang library, a container that adds pull-to-refresh and
     * load-more gestures around its content.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvCarBarnd;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvPrice;

    private LayoutCarBuySellFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull DragFloatActionButton dragButton, @NonNull LinearLayout llAdress,
            @NonNull LinearLayout llCarBarnd, @NonNull LinearLayout llCarType, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull TextView tvAdress, @NonNull TextView tvCarBarnd, @NonNull TextView tvCarType,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.dragButton = dragButton;
        this.llAdress = llAdress;
        this.llCarBarnd = llCarBarnd;
        this.llCarType = llCarType;
        this.llPrice = llPrice;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvAdress = tvAdress;
        this.tvCarBarnd = tvCarBarnd;
        this.tvCarType = tvCarType;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarBuySellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarBuySellFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is asked not to attach; parent, if given, only shapes the layout params,
        // and the explicit addView below attaches, so attachToParent true with a null parent is
        // not allowed.
        View root = inflater.inflate(R.layout.layout_car_buy_sell_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarBuySellFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // Every lookup sets id first and breaks out of this block on null, so the code after the
        // block sees the id that failed and the return inside is skipped.
        missingId: {
            id = R.id.drag_button;
            DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
            if (dragButton == null) {
                break missingId;
            }

            id = R.id.ll_adress;
            LinearLayout llAdress = ViewBindings.findChildViewById(rootView, id);
            if (llAdress == null) {
                break missingId;
            }

            id = R.id.ll_car_barnd;
            LinearLayout llCarBarnd = ViewBindings.findChildViewById(rootView, id);
            if (llCarBarnd == null) {
                break missingId;
            }

            id = R.id.ll_car_type;
            LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
            if (llCarType == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // Each assignment casts the found view to the declared type; a view of the wrong type
            // under an id throws ClassCastException here instead of the missing-view exception.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_adress;
            TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tv_car_barnd;
            TextView tvCarBarnd = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBarnd == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // All twelve lookups succeeded, so every field passed in is non-null; the root cast
            // requires a RelativeLayout.
            return new LayoutCarBuySellFragmentBinding((RelativeLayout) rootView, dragButton, llAdress, llCarBarnd,
                    llCarType, llPrice, llTop, refreshLayout, rv, tvAdress, tvCarBarnd, tvCarType, tvPrice);
        }
        // getResourceName gives the full package:type/entry name of the failed id; for example,
        // with ll_top absent the message ends in id/ll_top, and views after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
