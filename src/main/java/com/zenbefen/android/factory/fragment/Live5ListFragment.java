/*
 * Shows a list of live channels from the configured "channel" API, optionally narrowed to one
 * category by a node id picked in a left column of categories. onCreateView builds the views once.
 * If the left column is off, it calls onLoadMore straight away. If it is on, getChannelNode first
 * loads the categories, takes the first one's id as nodeId, and only then calls onLoadMore.
 * onLoadMore shows a cached page from fdb when a refresh finds the list empty, then requests the
 * URL and replaces or appends rows; on the first handled response it may post a "refresh_liveid"
 * event for the first channel. Event-bus messages switch the category or mark the channel being
 * broadcast.
 */
package com.zenbefen.android.factory.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenbefen.android.factory.adapter.Live5ListAdapter;
import com.zenbefen.android.factory.adapter.Live5chanalListAdapter;
import com.zenbefen.android.factory.base.BaseFragment;
import com.zenbefen.android.factory.bean.DBListBean;
import com.zenbefen.android.factory.bean.LiveChannelBean;
import com.zenbefen.android.factory.bean.TagBean;
import com.zenbefen.android.factory.interfaces.DataListView;
import com.zenbefen.android.factory.interfaces.DataLoadListener;
import com.zenbefen.android.factory.modlivestyle5.R;
import com.zenbefen.android.factory.parse.LiveJsonParse;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.views.ListViewLayout;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.CustomToast;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("ValidFragment")
public class Live5ListFragment extends BaseFragment implements DataLoadListener {

    /**
     * Null until onCreateView first runs, which is why setUserVisibleHint and onLoadMore check it
     * before use.
     */
    public Live5ListAdapter adapter;
    private ListViewLayout listView;
    /**
     * Set true in the finally block of every success response, including the early return for
     * invalid data, so the first-channel auto-selection is only tried before that.
     */
    public boolean dataIsInView = false;
    private FrameLayout program_layout;
    /**
     * Only the four-argument constructor sets this; otherwise the first channel is never
     * auto-selected.
     */
    private boolean autoPlay = false;
    /**
     * Passed to chechBroadCastId after each non-empty load; when the adapter reports a match,
     * auto-selection of the first channel is skipped.
     */
    private String initId;
    /**
     * Sent as node_id when non-empty; comes from the constructor, the first loaded category, or a
     * category click event.
     */
    private String nodeId;

    private RecyclerView recyclerView;
    private Live5chanalListAdapter mChanalListAdapter;

    @SuppressLint("ValidFragment")
    public Live5ListFragment(Map<String, String> module_data, String initId) {
        this.module_data = module_data;
        this.initId = initId;
    }

    /**
     * Same as the two-argument form, but also fixes the starting category and turns auto-selection
     * of the first channel on or off.
     */
    @SuppressLint("ValidFragment")
    public Live5ListFragment(Map<String, String> module_data, String initId, String nodeId, boolean isAutoPlay) {
        this.module_data = module_data;
        this.initId = initId;
        this.nodeId = nodeId;
        this.autoPlay = isAutoPlay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built only once; later calls reuse it and only detach it from its old
        // parent.
        if (mContentView == null) {

            mContentView = mLayoutInflater.inflate(R.layout.live5_list_layout, null);

            recyclerView = (RecyclerView) mContentView.findViewById(R.id.week_recycleview);

            // A missing "attrs/isShowLeftColumn" falls back to "0", which hides the category
            // column.
            String isShowLeftColumn = ConfigureUtils.getMultiValue(module_data, "attrs/isShowLeftColumn", "0");

            listView = (ListViewLayout) mContentView.findViewById(R.id.ListViewLayout);
            listView.setListLoadCall(this);
            listView.setIsPullRefreshInEmpty(true);
            listView.setBackgroundColor(Color.WHITE);

            adapter = new Live5ListAdapter(mContext, sign);
            listView.setAdapter(adapter);
            // Load-more starts disabled; onLoadMore turns it back on only when a page comes back
            // full.
            listView.getListView().setPullLoadEnable(false);

            mChanalListAdapter = new Live5chanalListAdapter(mContext);
            recyclerView.setAdapter(mChanalListAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // With the column shown, the first channel request waits for getChannelNode, so that
            // it carries the first category's node id.
            if (!ConvertUtils.toBoolean(isShowLeftColumn)) {
                onLoadMore(listView, true);
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                getChannelNode();
            }

            // Needed for onEventMainThread to receive category and broadcast events; onDestroy
            // undoes it.
            EventUtil.getInstance().register(this);
        }
        //Fragment创建复用
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        // A view can have only one parent, so a reused view must be removed from the old container
        // before it is returned.
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    /**
     * 获取频道分类
     *
     */
    private void getChannelNode() {
        ArrayMap<String, String> mArrayMap = new ArrayMap<>();
        // The category URL comes from "api/channel_node" in module_data.
        String channel_node_url = ConfigureUtils.getUrl(ConfigureUtils.getMultiValue(module_data, "api/channel_node", ""));
        mDataRequestUtil.request(channel_node_url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String result) {
                ArrayList<TagBean> tagBeans = LiveJsonParse.parseLiveTabList(result);

                mChanalListAdapter.setData(tagBeans);
                // The first row is selected even before the list is checked for emptiness.
                mChanalListAdapter.setSelected(0);
                // On a null or empty result, nodeId keeps its previous value, and the channel load
                // still runs.
                if (tagBeans != null && !tagBeans.isEmpty()) {
                    nodeId = tagBeans.get(0).getId();
                }
                onLoadMore(listView, true);
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String errorMsg) {
                ValidateHelper.showFailureError(mActivity, errorMsg);
                // A failed category request still loads channels, using whatever nodeId was
                // already set.
                onLoadMore(listView, true);
            }
        });
    }

    public void checkBroadCastData(String id) {
        adapter.chechBroadCastId(id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every visibility change, hiding as well as showing. If no row is selected,
        // row 0 becomes selected. The posted text joins the id and the current program name with
        // "->", e.g. id 12 and program News give "12->News".
        if (adapter != null && adapter.getSize() > 0) {
            LiveChannelBean bean = adapter.getSelectedItem();
            if (bean == null) {
                bean = (LiveChannelBean) adapter.getItem(0);
                adapter.setSelectedPos(0);
            }
            EventUtil.getInstance().post(sign, "refresh_liveid", bean.getId() + "->" + bean.getCur_program_name());
        }
    }

    @Override
    public void onLoadMore(final DataListView xListView, final boolean isRefresh) {
        if (adapter != null) {
            // A refresh starts at offset 0; load-more continues from the row count, e.g. 20 rows
            // loaded gives &offset=20.
            int offset = 0;
            if (!isRefresh) {
                offset = adapter.getSize();
            }
            StringBuilder builder = new StringBuilder(ConfigureUtils.getUrl(api_data, "channel"));
            builder.append("&offset=").append(offset);
            if (!TextUtils.isEmpty(nodeId)) {
                builder.append("&node_id=").append(nodeId);
            }
            // The same URL string serves as the request and as the cache key, so each offset and
            // node pair is cached separately.
            final String url = builder.toString();

            // The cached page is only used to fill an empty list on refresh; the network result
            // replaces it afterwards.
            if (isRefresh && xListView.getAdapter().isEmpty()) {
                DBListBean dbBean = (DBListBean) Util.find(fdb, DBListBean.class, url);
                if (dbBean != null) {
                    ArrayList<LiveChannelBean> tmpitems = (ArrayList<LiveChannelBean>) LiveJsonParse.getChannelData(dbBean.getData());
                    adapter.clearData();
                    xListView.setRefreshTime(dbBean.getSave_time());
                    adapter.appendData(tmpitems);
                    xListView.showData(true);
                }
            }
            mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
                @Override
                public void successResponse(String result) {
                    boolean failed = false;
                    try {
                        if (ValidateHelper.isHogeValidData(mActivity, result, false)) {
                            if (isRefresh) {
                                // Only refresh responses are cached, so offset-0 pages are the
                                // ones a later empty refresh can find.
                                Util.save(fdb, DBListBean.class, result, url);
                            }
                            ArrayList<LiveChannelBean> items = null;
                            // A parse error leaves items null, and it is then handled like an
                            // empty page.
                            try {
                                items = (ArrayList<LiveChannelBean>) LiveJsonParse.getChannelData(result);
                            } catch (Exception e) {
                            }

                            if (items != null && items.size() != 0) {
                                if (isRefresh) {
                                    adapter.clearData();
                                    xListView.updateRefreshTime();
                                }
                                adapter.appendData(items);
                                // Load-more stays enabled only if the page had at least
                                // DEFAULT_COUNT items; a shorter page is taken as the last one.
                                xListView.setPullLoadEnable(items.size() >= Variable.DEFAULT_COUNT);

                                // Because of short-circuiting, chechBroadCastId(initId) is only
                                // called while dataIsInView is false. Auto-selection also needs
                                // initId not found and autoPlay true.
                                if (!dataIsInView && !adapter.chechBroadCastId(initId) && autoPlay) {
                                    LiveChannelBean bean = items.get(0);
                                    if (bean != null) {
                                        EventUtil.getInstance().post(sign, "refresh_liveid", bean.getId() + "->" + bean.getCur_program_name());
                                    }
                                    adapter.setSelectedPos(0);
                                }
                            } else {
                                // An empty page during load-more only shows a "no more data"
                                // toast. During a refresh, it shows the failure view and sets
                                // failed so that finally does not switch to showData.
                                if (!isRefresh) {
                                    CustomToast.showToast(mContext, "没有更多数据", 0);
                                } else {
                                    xListView.showFailure();
                                    failed = true;
                                }
                            }
                        } else {
                            // Invalid data during refresh does nothing here, but the return still
                            // runs finally, which shows the data view and sets dataIsInView.
                            if (!isRefresh) {
                                xListView.setPullLoadEnable(true);
                                CustomToast.showToast(mContext, "没有更多数据", 0);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (!failed) {
                            xListView.showData(true);
                        }
                        dataIsInView = true;
                    }
                }
            }, new HGLNet.ErrorResponseListener() {
                @Override
                public void errorResponse(String errorMsg) {
                    ValidateHelper.showFailureError(mActivity, errorMsg);
                    xListView.showFailure();
                }
            });
        }
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {
        super.onEventMainThread(eventBean);
        // Events with a null object are ignored. Audio and video channel events mark the broadcast
        // id. An event signed "Live5chanalListAdapter" carries a new node id, which clears the
        // list and reloads from offset 0.
        if (eventBean.object != null) {
            if (TextUtils.equals(eventBean.action, "REFRESH_TAB_AUDIO_CHANNEL")) {
                String id = (String) eventBean.object;
                checkBroadCastData(id);
            } else {
                if (TextUtils.equals(eventBean.action, "REFRESH_TAB_VIDEO_CHANNEL")) {
                    String id = (String) eventBean.object;
                    checkBroadCastData(id);
                }
                if (TextUtils.equals(eventBean.sign, "Live5chanalListAdapter")) {
                    if (adapter != null && listView != null) {
                        nodeId = (String) eventBean.object;
                        adapter.clearData();
                        onLoadMore(listView, true);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.getInstance().unregister(this);
    }
}
