/*
 * Binds a list-item layout rooted in a LinearLayout and keeps six required children as final
 * fields: an EditText, two ImageViews, a RelativeLayout, a nested LinearLayout and a TextView. The
 * inflate overloads build the tree from the layout resource and defer to bind(). bind() looks up
 * each child in a fixed order. It returns a complete instance when all six are found and otherwise
 * throws, naming the first absent id. Callers holding a row view inflated elsewhere can call
 * bind() directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class LayoutCarPhoneItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RelativeLayout rlGroup;

    /**
     * A nested LinearLayout found by child lookup, separate from rootView.
     */
    @NonNull
    public final LinearLayout rrItemAddressXh;

    @NonNull
    public final TextView tv;

    private LayoutCarPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
            @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlGroup,
            @NonNull LinearLayout rrItemAddressXh, @NonNull TextView tv) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.rlGroup = rlGroup;
        this.rrItemAddressXh = rrItemAddressXh;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; the addView below does it, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_car_phone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarPhoneItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // A break out of this block leaves id set to the lookup that came back null and skips the
        // return, sending control to the throw after the block.
        missingId: {
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.rr_item_address_xh;
            LinearLayout rrItemAddressXh = ViewBindings.findChildViewById(rootView, id);
            if (rrItemAddressXh == null) {
                break missingId;
            }

            // The last of six lookups; each assignment also casts to the declared type, so a view
            // of the wrong type under an id throws ClassCastException here.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Reached only with all six children found; the root cast requires a LinearLayout.
            return new LayoutCarPhoneItemBinding((LinearLayout) rootView, etPhone, ivAdd, ivDelete, rlGroup,
                    rrItemAddressXh, tv);
        }
        // getResourceName gives the package:type/entry name of the failed id; for example, if
        // iv_add and tv are both missing, only iv_add is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
