/*
 * Binds a list-item layout rooted in a RelativeLayout and exposes nine required children as final
 * fields. These are two nested RelativeLayouts, a circular avatar image, an ImageView and five
 * TextViews. inflate creates the tree from the layout resource and defers to bind(). bind() checks
 * the children in declaration order. It returns a complete instance, or throws on the first id it
 * cannot find. Callers holding an already inflated row view can call bind() directly, for instance
 * when reusing a row.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCarBuyItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomToolRl;

    @NonNull
    public final RelativeLayout headRl;

    /**
     * A CircleImageView from the de.hdodenhof library, an ImageView subclass that draws its image
     * clipped to a circle.
     */
    @NonNull
    public final CircleImageView headimgImg;

    @NonNull
    public final ImageView ivDis;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private LayoutCarBuyItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomToolRl,
            @NonNull RelativeLayout headRl, @NonNull CircleImageView headimgImg, @NonNull ImageView ivDis,
            @NonNull TextView tvDescription, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomToolRl = bottomToolRl;
        this.headRl = headRl;
        this.headimgImg = headimgImg;
        this.ivDis = ivDis;
        this.tvDescription = tvDescription;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true the addView below
        // attaches instead, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_car_buy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarBuyItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // id is overwritten before each lookup, so when a break exits this block it holds the id
        // of the first view that was not found.
        missingId: {
            id = R.id.bottom_tool_rl;
            RelativeLayout bottomToolRl = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolRl == null) {
                break missingId;
            }

            id = R.id.head_rl;
            RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
            if (headRl == null) {
                break missingId;
            }

            // The result of findChildViewById is cast to CircleImageView on assignment; a plain
            // ImageView under this id would throw ClassCastException instead of reaching the null
            // check.
            id = R.id.headimg_img;
            CircleImageView headimgImg = ViewBindings.findChildViewById(rootView, id);
            if (headimgImg == null) {
                break missingId;
            }

            id = R.id.iv_dis;
            ImageView ivDis = ViewBindings.findChildViewById(rootView, id);
            if (ivDis == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // tv_title is the last lookup; reaching the return below means all nine children
            // resolved.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root of the supplied view to be a RelativeLayout, otherwise
            // ClassCastException is thrown before any instance exists.
            return new LayoutCarBuyItemBinding((RelativeLayout) rootView, bottomToolRl, headRl, headimgImg, ivDis,
                    tvDescription, tvPhone, tvPrice, tvTime, tvTitle);
        }
        // Runs only after a break; for example, if head_rl is absent, the message names head_rl
        // even if later views are also absent, since lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
