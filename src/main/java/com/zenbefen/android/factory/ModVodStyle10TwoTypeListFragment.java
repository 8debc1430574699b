/*
 * Shows a full-screen list of video items inside a RelativeLayout built in code, with no action
 * bar. getContentView builds the views and then re-applies the current visibility hint. That lets
 * setUserVisibleHint start the first request as soon as the fragment is visible and its adapter is
 * empty. onLoadMore fetches the configured "column_xwlb" URL through mDataRequestUtil, parses
 * VodBean items and hands them to the adapter in groups from Util.splitList(list, 2). It then
 * tells the RecyclerViewLayout which state to show: data, empty or failure.
 */
package com.zenbefen.android.factory;

import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenbefen.android.factory.adapter.VodTwoTypeAdapter;
import com.zenbefen.android.factory.base.BaseSimpleFragment;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.constants.MainUI;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.parse.VodJsonParse;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.views.recyclerview.RecyclerViewLayout;
import com.zenbefen.android.factory.views.recyclerview.listener.RecyclerDataLoadListener;
import com.zenbefen.android.factory.views.recyclerview.listener.RecyclerListener;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;

public class ModVodStyle10TwoTypeListFragment extends BaseSimpleFragment implements RecyclerDataLoadListener {
    protected ViewGroup mContentView;
    private VodTwoTypeAdapter adapter;
    private RecyclerViewLayout xRefreshRecycleView;

    @Override
    protected View getContentView(LayoutInflater inflater) {
        actionBar.setHide_actionBar(true);
        actionBar.setVisibility(View.GONE);
        initViews();
        // The override's load check needs xRefreshRecycleView to exist, so calls that arrive
        // before initViews do nothing; re-applying the hint here starts the first load if the
        // fragment is already visible.
        setUserVisibleHint(getUserVisibleHint());
        return mContentView;
    }

    private void initViews() {
        mContentView = new RelativeLayout(mContext);
        xRefreshRecycleView = new RecyclerViewLayout(mContext);

        mContentView.addView(xRefreshRecycleView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mContentView.setBackgroundColor(0xffffffff);

        // The adapter is tied to this module's sign, which this fragment also uses to look up
        // module configuration below.
        adapter = new VodTwoTypeAdapter(mContext, sign);

        // Starting with an empty list keeps getAdapterItemCount() at 0, which is the condition
        // setUserVisibleHint uses to trigger the first load.
        adapter.appendData(new ArrayList<VodBean>());

        // Bottom padding is added only in the tabbed main UI and only for modules that are not
        // "more" modules. The value is attrs/menuActualHeight, else attrs/menuHeight, else 0, and
        // 0 means no padding is added.
        if(ConfigureUtils.getMainUI() == MainUI.tabbed && !ConfigureUtils.isMoreModule(sign)){
            int menuHight = ConfigureUtils.getMultiNum(ConfigureUtils.config_map, "attrs/menuActualHeight",ConfigureUtils.getMultiNum(ConfigureUtils.config_map, "attrs/menuHeight", 0));
            if(menuHight !=0){
                mContentView.setPadding(0,0,0, Util.toDip(menuHight));
            }
        }

        // Registering this fragment makes the list's load callbacks come back to onLoadMore.
        xRefreshRecycleView.setListLoadCall(this);
        xRefreshRecycleView.setAdapter(adapter);
        // Pull-to-load-more is off for this list.
        xRefreshRecycleView.setPullLoadEnable(false);
        xRefreshRecycleView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment becomes visible, the list exists and the adapter has no
        // items, so returning to a tab that already has data does not request again.
        if (isVisibleToUser && xRefreshRecycleView != null) {
            if (adapter != null && adapter.getAdapterItemCount() == 0) {
                xRefreshRecycleView.showLoading();
                // The first load is a refresh, so any old items are cleared before the response is
                // appended.
                onLoadMore(xRefreshRecycleView, true);
            }
        }
    }

    @Override
    public void onLoadMore(final RecyclerListener recyclerLayout, final boolean isRefresh) {
        // The URL has no page or offset parameter, so a refresh and a load-more request the same
        // address.
        String url = ConfigureUtils.getUrl(api_data, "column_xwlb");
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
                    @Override
                    public void successResponse(String response) {
                        if (ValidateHelper.isValidData(mActivity, response, false)) {
                            ArrayList<VodBean> list = VodJsonParse.getVodList(response);
                            if (list != null && list.size() > 0) {
                                // On refresh the new groups replace the old ones; otherwise they
                                // are appended after the existing items.
                                if (isRefresh) {
                                    adapter.clearData();
                                }
                                // The adapter receives the output of Util.splitList(list, 2) as a
                                // raw list, not the parsed beans one by one.
                                adapter.appendData((ArrayList) Util.splitList(list, 2));
                            } else {
                                // An empty refresh clears the list and shows the empty state, and
                                // the early return skips showData so that state stays visible.
                                if (isRefresh) {
                                    adapter.clearData();
                                    xRefreshRecycleView.showEmpty();
                                    return;
                                } else {
                                    showToast(Util.getString(mContext, R.string.no_more_data));
                                }
                            }
                            // Reached for non-empty results and for an empty load-more, which has
                            // already shown the toast.
                            xRefreshRecycleView.showData(true);
                        } else {
                            // A response that fails ValidateHelper.isValidData is reported as a
                            // failed load; existing items are left in place.
                            xRefreshRecycleView.showData(false);
                        }
                    }
                },

                new HGLNet.ErrorResponseListener() {
                    @Override
                    public void errorResponse(String error) {
                        // A network error is reported the same way as invalid data and does not
                        // clear the adapter.
                        xRefreshRecycleView.showData(false);
                    }
                });
    }
}
