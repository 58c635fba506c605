/*
 * Wraps an inflated list-row layout whose root is a LinearLayout and keeps its two required child
 * views, a TextView and a plain View, as final fields. Either inflate overload builds the tree
 * from the layout resource and passes it to bind(). bind() looks up each child by id and returns a
 * filled instance, or throws if a child is absent. bind() can also be called directly on a view
 * inflated elsewhere, provided its root is a LinearLayout.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutCallingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView callNameTv;

    @NonNull
    public final View lineViewCall01;

    private LayoutCallingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView callNameTv,
            @NonNull View lineViewCall01) {
        this.rootView = rootView;
        this.callNameTv = callNameTv;
        this.lineViewCall01 = lineViewCall01;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCallingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCallingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; parent only lets it build layout params, and the
        // addView below does the attaching, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_calling_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCallingItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // A break leaves this block with id still holding the lookup that failed and skips the
        // return, so the code after the block runs only on failure.
        missingId: {
            id = R.id.call_name_tv;
            TextView callNameTv = ViewBindings.findChildViewById(rootView, id);
            if (callNameTv == null) {
                break missingId;
            }

            id = R.id.line_view_call_01;
            View lineViewCall01 = ViewBindings.findChildViewById(rootView, id);
            if (lineViewCall01 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a LinearLayout.
            return new LayoutCallingItemBinding((LinearLayout) rootView, callNameTv, lineViewCall01);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
