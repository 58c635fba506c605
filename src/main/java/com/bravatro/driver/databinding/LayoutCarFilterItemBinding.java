/*
 * Binds a small list-item layout whose root is a LinearLayout and exposes two required children, a
 * RelativeLayout and a TextView, as final fields. Both inflate overloads create the view tree from
 * the layout resource and pass it to bind(). bind() looks up each child by id and returns an
 * instance only if both exist. Otherwise it throws, naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutCarFilterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout filterTypeRl;

    @NonNull
    public final TextView filterTypeTv;

    private LayoutCarFilterItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout filterTypeRl,
            @NonNull TextView filterTypeTv) {
        this.rootView = rootView;
        this.filterTypeRl = filterTypeRl;
        this.filterTypeTv = filterTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and the addView
        // below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_car_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarFilterItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // Breaking out of this block keeps id at the failed lookup and skips the return, so only a
        // missing child reaches the throw below.
        missingId: {
            id = R.id.filter_type_rl;
            RelativeLayout filterTypeRl = ViewBindings.findChildViewById(rootView, id);
            if (filterTypeRl == null) {
                break missingId;
            }

            id = R.id.filter_type_tv;
            TextView filterTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (filterTypeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutCarFilterItemBinding((LinearLayout) rootView, filterTypeRl, filterTypeTv);
        }
        // getResourceName resolves the id to its package:type/entry name; for example, a missing
        // filter_type_tv yields a message ending in id/filter_type_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
