/*
 * Binds the activity_binding_phone_number layout: a red title bar, mobile and code fields, and two
 * TextViews under a LinearLayout root. bind looks each one up by ID and builds the binding only
 * when all are found; the first missing one throws a NullPointerException naming its resource. Its
 * members carry no null annotations, unlike the neighbouring bindings.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * References into R.layout.activity_binding_phone_number.
 */
public final class ActivityBindingPhoneNumberBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CommonTitleBarRedBinding titleBar;

    public final EditText etMobile;

    public final EditText etCode;

    public final TextView tvGetCode;

    public final TextView tvBinding;

    /**
     * Private, so instances come only from bind once every lookup has succeeded.
     */
    private ActivityBindingPhoneNumberBinding(LinearLayout rootView, CommonTitleBarRedBinding titleBar, EditText etMobile, EditText etCode, TextView tvGetCode, TextView tvBinding) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.etMobile = etMobile;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvBinding = tvBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBindingPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBindingPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; a true attachToParent adds the root afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_binding_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBindingPhoneNumberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            // Looks up by the constant directly, but id is set just before, so a break still
            // reports this ID.
            View titleBar_view = rootView.findViewById(R.id.title_bar);
            if (titleBar_view == null) {
                break missingId;
            }
            // Wraps the included view in its own binding; that bind checks the title bar's views
            // and may throw before the fields below are looked up.
            CommonTitleBarRedBinding titleBar = CommonTitleBarRedBinding.bind(titleBar_view);
            id = R.id.et_mobile;
            EditText etMobile = rootView.findViewById(R.id.et_mobile);
            if (etMobile == null) {
                break missingId;
            }
            id = R.id.et_code;
            EditText etCode = rootView.findViewById(R.id.et_code);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(R.id.tv_get_code);
            if (tvGetCode == null) {
                break missingId;
            }
            id = R.id.tv_binding;
            TextView tvBinding = rootView.findViewById(R.id.tv_binding);
            if (tvBinding == null) {
                break missingId;
            }
            return new ActivityBindingPhoneNumberBinding((LinearLayout) rootView, titleBar, etMobile, etCode, tvGetCode, tvBinding);
        }
        // Reached only through a break; id holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
