/*
 * Holds typed references to the views of the activity_interaction_revealed layout that callers
 * need, so they read fields instead of repeating lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required view by id and fails fast with the
 * name of the first one absent. The included title bar is wrapped in its own
 * CommonTitleBarRedBinding rather than kept as a bare View. A built instance holds only final
 * references and shares no state with other bindings.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCrop;

/**
 * Instances come only from bind, since the constructor is private, so each public field is
 * non-null whenever an instance exists.
 */
public final class ActivityInteractionRevealedBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; getRoot is its only accessor, and bind casts the
     * passed root to this type before storing it.
     */
    private final ConstraintLayout rootView;

    public final EditText etContent;

    public final EditText etPhoneNumber;

    public final EditText etTitle;

    public final ImageView ivVideoTag;

    public final View line1;

    public final LinearLayout linear;

    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final FontTextView release;

    public final RelativeLayout rlVideoTag;

    public final SelectImageLayoutNoUCrop selectImage;

    /**
     * Nested binding for the included title bar, built by CommonTitleBarRedBinding.bind from the
     * view found under R.id.title_bar.
     */
    public final CommonTitleBarRedBinding titleBar;

    public final FontTextView tvTheme;

    public final FontTextView tvVideoTag;

    public final View view;

    /**
     * Stores the views as given without checking them; bind has already rejected every null lookup
     * before calling it.
     */
    private ActivityInteractionRevealedBinding(ConstraintLayout rootView, EditText etContent, EditText etPhoneNumber, EditText etTitle, ImageView ivVideoTag, View line1, LinearLayout linear, LinearLayout linearLayout, LinearLayout linearLayout2, FontTextView release, RelativeLayout rlVideoTag, SelectImageLayoutNoUCrop selectImage, CommonTitleBarRedBinding titleBar, FontTextView tvTheme, FontTextView tvVideoTag, View view) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etPhoneNumber = etPhoneNumber;
        this.etTitle = etTitle;
        this.ivVideoTag = ivVideoTag;
        this.line1 = line1;
        this.linear = linear;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.release = release;
        this.rlVideoTag = rlVideoTag;
        this.selectImage = selectImage;
        this.titleBar = titleBar;
        this.tvTheme = tvTheme;
        this.tvVideoTag = tvVideoTag;
        this.view = view;
    }

    /**
     * Returns the root narrowed to ConstraintLayout, the view an activity would pass to
     * setContentView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no parent layout params and is left detached.
     */
    public static ActivityInteractionRevealedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    public static ActivityInteractionRevealedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind receives the right view; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_interaction_revealed, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the returned view equal to the layout root
            // in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all fifteen required ids. It throws
     * NullPointerException naming the first absent one, and ClassCastException if the root is not
     * a ConstraintLayout.
     */
    public static ActivityInteractionRevealedBinding bind(View rootView) {
        // Holds the id being searched and is reassigned before every lookup, so when the chain
        // stops it names the view that was not found.
        int id;
        // A null result at any depth skips the deeper checks and leaves this labeled block,
        // falling through to the error path below; only a complete chain reaches the return.
        missingId: {
            id = R.id.et_content;
            // Lookups run in this fixed order, and that order decides which id is reported when
            // several are absent.
            EditText etContent = rootView.findViewById(R.id.et_content);
            if (etContent != null) {
                id = R.id.et_phone_number;
                EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
                if (etPhoneNumber != null) {
                    id = R.id.et_title;
                    EditText etTitle = rootView.findViewById(R.id.et_title);
                    if (etTitle != null) {
                        id = R.id.iv_video_tag;
                        ImageView ivVideoTag = rootView.findViewById(R.id.iv_video_tag);
                        if (ivVideoTag != null) {
                            id = R.id.line_1;
                            View line1 = rootView.findViewById(R.id.line_1);
                            if (line1 != null) {
                                id = R.id.linear;
                                LinearLayout linear = rootView.findViewById(R.id.linear);
                                if (linear != null) {
                                    id = R.id.linearLayout;
                                    LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
                                    if (linearLayout != null) {
                                        id = R.id.linearLayout2;
                                        LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
                                        if (linearLayout2 != null) {
                                            id = R.id.release;
                                            FontTextView release = rootView.findViewById(R.id.release);
                                            if (release != null) {
                                                id = R.id.rl_video_tag;
                                                RelativeLayout rlVideoTag = rootView.findViewById(R.id.rl_video_tag);
                                                if (rlVideoTag != null) {
                                                    id = R.id.select_image;
                                                    SelectImageLayoutNoUCrop selectImage = rootView.findViewById(R.id.select_image);
                                                    if (selectImage != null) {
                                                        id = R.id.title_bar;
                                                        View titleBar = rootView.findViewById(R.id.title_bar);
                                                        if (titleBar != null) {
                                                            // The included layout is bound as soon as its root
                                                            // is found; if a later lookup fails, this nested
                                                            // binding is discarded.
                                                            CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);
                                                            id = R.id.tv_theme;
                                                            FontTextView tvTheme = rootView.findViewById(R.id.tv_theme);
                                                            if (tvTheme != null) {
                                                                id = R.id.tv_video_tag;
                                                                FontTextView tvVideoTag = rootView.findViewById(R.id.tv_video_tag);
                                                                if (tvVideoTag != null) {
                                                                    id = R.id.view;
                                                                    View view = rootView.findViewById(R.id.view);
                                                                    if (view != null) {
                                                                        // The cast relies on the layout's root element being
                                                                        // a ConstraintLayout; any other root type throws
                                                                        // here.
                                                                        return new ActivityInteractionRevealedBinding((ConstraintLayout) rootView, etContent, etPhoneNumber, etTitle, ivVideoTag, line1, linear, linearLayout, linearLayout2, release, rlVideoTag, selectImage, binding_titleBar, tvTheme, tvVideoTag, view);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_content is found but et_phone_number is not, id still holds
        // R.id.et_phone_number. getResourceName then turns it into a name in package:type/entry
        // form ending in id/et_phone_number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with that resource name, so the failure shows the
        // view's name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
