/*
 * Binds a list-item layout whose root LinearLayout is exposed twice, as getRoot() and as llRoot,
 * together with one required TextView. inflate creates the tree from the layout resource and
 * passes it to bind(). bind() needs no labeled block because it does only one lookup: it throws if
 * that child is absent and otherwise builds the instance.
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

public final class LayoutCarManagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, filled by casting the root rather than by a child lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDecribe;

    private LayoutCarManagerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvDecribe) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvDecribe = tvDecribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; no layout params are derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; the addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_car_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarManagerItemBinding bind(@NonNull View rootView) {
        // The root layout itself serves as llRoot.
        LinearLayout llRoot = (LinearLayout) rootView;

        // The single child lookup; its id is kept so the exception below can name it.
        int id = R.id.tv_decribe;
        TextView tvDecribe = ViewBindings.findChildViewById(rootView, id);
        if (tvDecribe == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView is cast twice, for the root and llRoot, yielding the same object; a
        // non-LinearLayout root already failed at the earlier cast.
        return new LayoutCarManagerItemBinding((LinearLayout) rootView, llRoot, tvDecribe);
    }
}
