/*
 * Exposes the root of the footer_layout resource as a RelativeLayout. No child views are looked
 * up, so the binding holds only that root. Both inflate overloads hand the new tree to bind.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.driver.R;

public final class FooterLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FooterLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply parent's layout params
        // without attaching the view. addView below attaches only when asked, and in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterLayoutBinding bind(@NonNull View rootView) {
        // A null check is needed because casting null would succeed and store a null root. A root
        // that is not a RelativeLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FooterLayoutBinding((RelativeLayout) rootView);
    }
}
