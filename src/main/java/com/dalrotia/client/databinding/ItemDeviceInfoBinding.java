/*
 * Wraps an inflated item_device_info tree with a LinearLayout root and exposes its brand,
 * deviceImg and location children as final fields. Callers either inflate a fresh tree or pass an
 * existing root to bind. Every route ends in bind's lookups, which throw a NullPointerException
 * naming the first required id that is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds references only. Nothing here sets text or images, so the caller fills the views after
 * binding.
 */
public final class ItemDeviceInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView brand;

    @NonNull
    public final ImageView deviceImg;

    @NonNull
    public final FontTextView location;

    private ItemDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull FontTextView brand,
            @NonNull ImageView deviceImg, @NonNull FontTextView location) {
        this.rootView = rootView;
        this.brand = brand;
        this.deviceImg = deviceImg;
        this.location = location;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root keeps no container-derived layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView means the root is always the inflated view
        // itself. With attachToRoot true, inflate would return the parent instead. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.brand;
            FontTextView brand = rootView.findViewById(id);
            if (brand == null) {
                break missingId;
            }

            // The field deviceImg maps to the resource id device_img. The check order is brand,
            // device_img, location, so a tree missing both of the last two reports device_img.
            id = R.id.device_img;
            ImageView deviceImg = rootView.findViewById(id);
            if (deviceImg == null) {
                break missingId;
            }

            id = R.id.location;
            FontTextView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the root of the bound tree to be that class;
            // otherwise ClassCastException follows even when all three children exist.
            return new ItemDeviceInfoBinding((LinearLayout) rootView, brand, deviceImg, location);
        }
        // getResourceName returns a package:type/entry string, so a missing location view yields a
        // message ending in id/location.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
