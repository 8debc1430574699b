/*
 * Binds the activity_one_news_device_list layout, with a ConstraintLayout root, to a RecyclerView,
 * a SmartRefreshLayout and the included red title bar. inflate produces the root and calls bind.
 * bind checks rv_topic_item, srl and title_bar in that order and throws naming the first one
 * absent. It mirrors the my-activity binding except for the root type and the list's id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityOneNewsDeviceListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvTopicItem;

    public final SmartRefreshLayout srl;

    public final CommonTitleBarRedBinding titleBar;

    private ActivityOneNewsDeviceListBinding(ConstraintLayout rootView, RecyclerView rvTopicItem,
            SmartRefreshLayout srl, CommonTitleBarRedBinding titleBar) {
        this.rootView = rootView;
        this.rvTopicItem = rvTopicItem;
        this.srl = srl;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOneNewsDeviceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds the root to parent only when asked; parent must be non-null
     * in that case.
     */
    public static ActivityOneNewsDeviceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_one_news_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a ConstraintLayout root holding all three ids; otherwise it throws.
     */
    public static ActivityOneNewsDeviceListBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup; if srl is absent, for example, id holds R.id.srl when
            // the block exits and the message names it.
            id = R.id.rv_topic_item;
            RecyclerView rvTopicItem = rootView.findViewById(R.id.rv_topic_item);
            if (rvTopicItem != null) {
                id = R.id.srl;
                SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
                if (srl != null) {
                    id = R.id.title_bar;
                    View titleBar = rootView.findViewById(R.id.title_bar);
                    if (titleBar != null) {
                        CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);
                        // title_bar is resolved through CommonTitleBarRedBinding.bind before the
                        // instance is built.
                        return new ActivityOneNewsDeviceListBinding((ConstraintLayout) rootView, rvTopicItem, srl, binding_titleBar);
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
