/*
 * Holds one inflated item_coupon_shop_address tree and keeps direct references to its address,
 * line and name children, so callers do not repeat the lookups. Both inflate overloads lead into
 * bind. bind finds each child by id and builds the holder only when all three are found. Otherwise
 * it throws and names the first id that is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * points into the same tree that getRoot returns.
 */
public final class ItemCouponShopAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView address;

    @NonNull
    public final TextView line;

    @NonNull
    public final FontTextView name;

    private ItemCouponShopAddressBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView address,
            @NonNull TextView line, @NonNull FontTextView name) {
        this.rootView = rootView;
        this.address = address;
        this.line = line;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponShopAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params for
        // the root, and the addView below does the attaching. parent must therefore be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupon_shop_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponShopAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in the order address, line, name. A view that has the id but a different
            // class fails with ClassCastException at the assignment instead of breaking out.
            id = R.id.address;
            FontTextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            FontTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The root cast runs only after every child is found. It throws ClassCastException if
            // the root of the tree is not a ConstraintLayout.
            return new ItemCouponShopAddressBinding((ConstraintLayout) rootView, address, line, name);
        }
        // id still holds the lookup that failed. If only name is missing, the message reads like
        // "Missing required view with ID: package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
