/*
 * Gives typed access to the edit-my-info screen: the included red title bar, an avatar image, a
 * name input, a mobile text and a save text. inflate creates the view tree and hands it to bind.
 * bind resolves each id in turn, wraps the title bar include in CommonTitleBarRedBinding, and only
 * then builds the holder. If any lookup returns null, it throws with the resource name of that
 * view. The root must be a LinearLayout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * References into R.layout.activity_edit_my_info.
 */
public final class ActivityEditMyInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Wraps the included red title bar; it is filled from the include's root view found under the
     * title_bar id.
     */
    public final CommonTitleBarRedBinding titleBar;

    public final ImageView ivAvatar;

    public final EditText etName;

    public final TextView tvMobile;

    public final TextView tvSave;

    /**
     * Private, so instances come only from bind, after every reference has been checked as
     * non-null.
     */
    private ActivityEditMyInfoBinding(LinearLayout rootView, CommonTitleBarRedBinding titleBar, ImageView ivAvatar, EditText etName, TextView tvMobile, TextView tvSave) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivAvatar = ivAvatar;
        this.etName = etName;
        this.tvMobile = tvMobile;
        this.tvSave = tvSave;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives attach false, and the root is added here afterwards. A true
     * flag with a null parent throws at addView.
     */
    public static ActivityEditMyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_my_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order title bar, avatar, name, mobile, save. The title bar is bound
     * before the avatar is checked, so a failure inside CommonTitleBarRedBinding.bind surfaces
     * before any later view is looked up.
     */
    public static ActivityEditMyInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            // The id is written to the id variable first even though the constant is passed
            // directly, so a break still reports the right view.
            View titleBar_view = rootView.findViewById(R.id.title_bar);
            if (titleBar_view == null) {
                break missingId;
            }
            CommonTitleBarRedBinding titleBar = CommonTitleBarRedBinding.bind(titleBar_view);
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                break missingId;
            }
            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
            if (tvMobile == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }
            return new ActivityEditMyInfoBinding((LinearLayout) rootView, titleBar, ivAvatar, etName, tvMobile, tvSave);
        }
        // Reached only through a break. id then holds the last id tried, so a missing save text,
        // for example, is reported by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
