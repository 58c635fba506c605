/*
 * Holds typed references to the ten public views of a layout rooted in a RelativeLayout, among
 * them a RecyclerView, a custom IndexBar, several TextViews, a LinearLayout and an ImageView.
 * Either inflate overload creates the view tree from the layout resource and passes it to bind().
 * bind() resolves the children one by one in a fixed order and builds the instance only after
 * every lookup succeeds. If a lookup fails, it throws naming the first id that was not found. The
 * root does double duty: it backs both getRoot() and the designBottomSheet field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.buycar.view.IndexBar;

public final class LayoutCarBrandBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final TextView clearSelectTvBtn;

    @NonNull
    public final ImageView closeFilterItemImgBtn;

    @NonNull
    public final TextView confirmSelectTvBtn;

    /**
     * Holds the same object as rootView; bind() assigns it by casting the root, not by a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout designBottomSheet;

    /**
     * A custom view type from the app's buycar.view package; the lookup result is cast to it on
     * assignment, so a view of another type under this id fails with ClassCastException.
     */
    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvSideBarHint;

    @NonNull
    public final TextView tvTitle;

    private LayoutCarBrandBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLl,
            @NonNull TextView clearSelectTvBtn, @NonNull ImageView closeFilterItemImgBtn,
            @NonNull TextView confirmSelectTvBtn, @NonNull RelativeLayout designBottomSheet,
            @NonNull IndexBar indexBar, @NonNull RecyclerView rv, @NonNull RelativeLayout title,
            @NonNull TextView tvSideBarHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.clearSelectTvBtn = clearSelectTvBtn;
        this.closeFilterItemImgBtn = closeFilterItemImgBtn;
        this.confirmSelectTvBtn = confirmSelectTvBtn;
        this.designBottomSheet = designBottomSheet;
        this.indexBar = indexBar;
        this.rv = rv;
        this.title = title;
        this.tvSideBarHint = tvSideBarHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not handed to the inflater; parent only supplies layout params, and
        // the manual addView below needs a non-null parent when attaching is requested.
        View root = inflater.inflate(R.layout.layout_car_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarBrandBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that lookup,
        // skipping the return so that only the failure path below runs.
        missingId: {
            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.clear_select_tv_btn;
            TextView clearSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearSelectTvBtn == null) {
                break missingId;
            }

            id = R.id.close_filter_item_img_btn;
            ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeFilterItemImgBtn == null) {
                break missingId;
            }

            id = R.id.confirm_select_tv_btn;
            TextView confirmSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmSelectTvBtn == null) {
                break missingId;
            }

            // No lookup here because the wanted view is the root itself; id keeps its previous
            // value, and this step cannot fail except by ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout designBottomSheet = (RelativeLayout) rootView;

            id = R.id.indexBar;
            IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvSideBarHint;
            TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSideBarHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine child lookups returned non-null, so every public field of
            // the new instance is set.
            return new LayoutCarBrandBinding((RelativeLayout) rootView, bottomLl, clearSelectTvBtn,
                    closeFilterItemImgBtn, confirmSelectTvBtn, designBottomSheet, indexBar, rv, title, tvSideBarHint,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; for example,
        // if rv is missing while tv_title is present, the message ends with id/rv because rv is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
