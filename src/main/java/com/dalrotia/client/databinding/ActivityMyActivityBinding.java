/*
 * Binds the activity_my_activity layout, whose root is a LinearLayout, to typed fields for a
 * RecyclerView, a SmartRefreshLayout and the included red title bar. Either inflate overload
 * creates the tree and hands its root to bind. bind checks the three ids in order and throws with
 * the resource name of the first one absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityMyActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvContent;

    public final SmartRefreshLayout srl;

    /**
     * Holds the view under R.id.title_bar wrapped by CommonTitleBarRedBinding.bind, not the raw
     * included view.
     */
    public final CommonTitleBarRedBinding titleBar;

    private ActivityMyActivityBinding(LinearLayout rootView, RecyclerView rvContent, SmartRefreshLayout srl,
            CommonTitleBarRedBinding titleBar) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srl = srl;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since it is used to add the root.
     */
    public static ActivityMyActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the root to be a LinearLayout; any other type fails at the cast on return.
     */
    public static ActivityMyActivityBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a null result exits the labeled block it
            // names the absent view: with rv_content present and srl absent, the error names srl.
            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent != null) {
                id = R.id.srl;
                SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
                if (srl != null) {
                    id = R.id.title_bar;
                    View titleBar = rootView.findViewById(R.id.title_bar);
                    if (titleBar != null) {
                        CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);
                        return new ActivityMyActivityBinding((LinearLayout) rootView, rvContent, srl, binding_titleBar);
                    }
                }
            }
        }
        // Converts the integer id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
