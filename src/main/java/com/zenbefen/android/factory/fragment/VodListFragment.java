/*
 * Shows a vertical list of video channels beside stacked video lists, one per channel, with only
 * the selected channel's list visible. getChannelData loads the channels, first from the fdb cache
 * and then from the network, creates one ListViewLayout and VodListAdapter per channel through
 * bindChannelViews, and selects either the first channel or the one whose id matches
 * mCurrentChannleBean's fid. Channel taps arrive as "VodChannelAdapter" events that switch fid and
 * channelPosition and refresh that list. onLoadMore fetches a page of sub columns for fid, caches
 * first pages and posts a "refresh_channle_bean" event naming the video to show. viewList,
 * columnAdapterList and channelBeanList share indexes.
 */
package com.zenbefen.android.factory.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenbefen.android.factory.adapter.DataListAdapter;
import com.zenbefen.android.factory.adapter.VodChannelAdapter;
import com.zenbefen.android.factory.adapter.VodListAdapter;
import com.zenbefen.android.factory.base.BaseFragment;
import com.zenbefen.android.factory.bean.DBListBean;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.interfaces.DataListView;
import com.zenbefen.android.factory.interfaces.DataLoadListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.parse.VodJsonParse;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.views.ListViewLayout;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.CustomToast;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VodListFragment extends BaseFragment implements DataLoadListener {

    /**
     * One list per channel, in channel order; showViews keeps exactly one of them visible when the
     * index is in range.
     */
    private List<ListViewLayout> viewList = new ArrayList<>();
    private FrameLayout columnLayout;
    /**
     * Id of the selected channel, appended to the sub column URL; when empty, the fid parameter is
     * left out.
     */
    private String fid;
    private ArrayList<VodBean> channelBeanList = new ArrayList<>();
    private List<VodListAdapter> columnAdapterList = new ArrayList<>();
    private RecyclerView channelView;
    private VodChannelAdapter vodChannelAdapter;
    /**
     * Index of the shown channel into viewList and channelBeanList, taken from the tap event's
     * action or from the matching channel.
     */
    private int channelPosition = 0;
    private boolean isInit = true;
    /**
     * Becomes true after the first successful response in onLoadMore and decides which video that
     * method announces.
     */
    public boolean dataIsInView = false;
    /**
     * Video to reopen: its fid picks the starting channel, each VodListAdapter receives it, and
     * onLoadMore announces it once and then clears it.
     */
    private VodBean mCurrentChannleBean;

    public VodListFragment() {
    }

    public VodListFragment(Map<String, String> module_data, VodBean currentChannleBean) {
        this.module_data = module_data;
        this.mCurrentChannleBean = currentChannleBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            mContentView = mLayoutInflater.inflate(R.layout.vod10_list_layout, null);
            channelView = (RecyclerView) mContentView.findViewById(R.id.vod_channel_layout);
            columnLayout = (FrameLayout) mContentView.findViewById(R.id.vod_column_layout);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            channelView.setLayoutManager(layoutManager);
            vodChannelAdapter = new VodChannelAdapter();
            channelView.setAdapter(vodChannelAdapter);
            // Channels load only when the view is first built; a reused view keeps its lists and
            // data.
            getChannelData();
            EventUtil.getInstance().register(this);
        }
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    /**
     * Appends count hidden lists, each with its own adapter, to the frame, viewList and
     * columnAdapterList in the same order, so index i refers to the same channel in all three;
     * pulling to refresh or load more starts off.
     */
    private void bindChannelViews(int count) {
        for (int i = 0; i < count; i++) {
            ListViewLayout tempListView = new ListViewLayout(mContext, null);
            tempListView.setBackgroundColor(Color.WHITE);
            VodListAdapter adapter = new VodListAdapter(mContext, sign, mCurrentChannleBean);
            columnAdapterList.add(adapter);
            tempListView.setAdapter(adapter);
            tempListView.getListView().setPullRefreshEnable(false);
            tempListView.getListView().setPullLoadEnable(false);
            tempListView.setVisibility(View.GONE);
            viewList.add(tempListView);
            columnLayout.addView(tempListView);
        }
    }

    private void getChannelData() {
        String url = ConfigureUtils.getUrl(api_data, "ccolumn");
        // Cached channels are used only while the channel adapter is still empty; without a preset
        // video the first channel is selected and loaded at once.
        if (vodChannelAdapter.isEmpty()) {
            DBListBean dbListBean = Util.find(fdb, DBListBean.class, url);
            if (dbListBean != null) {
                channelBeanList = VodJsonParse.getVodList(dbListBean.getData());
                if (channelBeanList != null && channelBeanList.size() > 0) {
                    // Lists are built from the first channel count seen. Later answers reuse them
                    // and add lists for any extra channels.
                    if (viewList.size()==0) {
                        bindChannelViews(channelBeanList.size());
                    }
                    vodChannelAdapter.appendData(channelBeanList);
                    if (mCurrentChannleBean ==null) {
                        fid = channelBeanList.get(0).getId();
                        showViews(0);
                        viewList.get(0).getAdapter().setSelected(0);
                        onLoadMore(viewList.get(0), true);
                    }
                }
            }
        }

        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                // An empty or unreadable answer leaves the current channels and the cache
                // untouched.
                ArrayList<VodBean> beans = VodJsonParse.getVodList(response);
                if (beans == null || beans.size() == 0) {
                    return;
                }
                channelBeanList = beans;
                Util.save(fdb, DBListBean.class, response, url);

                if (viewList.size() < channelBeanList.size()) {
                    bindChannelViews(channelBeanList.size() - viewList.size());
                }
                // A fresh adapter replaces the one filled from cache, so cached channels are not
                // appended a second time.
                vodChannelAdapter = new VodChannelAdapter();
                channelView.setAdapter(vodChannelAdapter);
                vodChannelAdapter.appendData(channelBeanList);
                // Selects the channel whose id equals the preset video's fid; when none matches,
                // no channel is selected or loaded here.
                if (mCurrentChannleBean !=null) {
                    int i=0;
                    for (VodBean bean:channelBeanList) {
                        if (TextUtils.equals(bean.getId(),mCurrentChannleBean.getFid())) {
                            vodChannelAdapter.setSelectedItem(i);
                            channelPosition=i;
                            fid = bean.getId();
                            showViews(i);
                            onLoadMore(viewList.get(i), true);
                            break;
                        }
                        i++;
                    }
                }else {
                    fid = channelBeanList.get(0).getId();
                    showViews(0);
                    viewList.get(0).getAdapter().setSelected(0);
                    onLoadMore(viewList.get(0), true);
                }
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String error) {
            }
        });


    }

    /**
     * Copies each channel's brief (empty when missing) into the adapter at the same index; needs
     * at least as many adapters as channels.
     */
    private void setAdapterParams() {
        int i = 0;
        for (VodBean bean : channelBeanList) {
            String brief = bean.getBrief();
            columnAdapterList.get(i).setBrief(TextUtils.isEmpty(brief) ? "" : brief);
            i++;
        }
    }

    /**
     * An index outside the list hides every list.
     */
    private void showViews(int index) {
        for (int i = 0; i < viewList.size(); i++) {
            if (i == index) {
                viewList.get(i).setVisibility(View.VISIBLE);
            }else {
                viewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {
        super.onEventMainThread(eventBean);
        if (eventBean == null) {
            return;
        }
        // A channel tap carries the channel as object and its position as a decimal string in
        // action; Integer.parseInt throws on any other text.
        if (TextUtils.equals(eventBean.sign, "VodChannelAdapter")) {
            VodBean vodBean = (VodBean) eventBean.object;
            if (vodBean == null) {
                return;
            }
            fid = vodBean.getId();
            channelPosition = Integer.parseInt(eventBean.action);
            showViews(channelPosition);
            onLoadMore(viewList.get(channelPosition), true);

        } else if (TextUtils.equals(eventBean.sign, "VodListAdapter")) {
            // A selection inside a video list clears the selection in every other channel's list,
            // so only the current channel's list keeps one.
            for (int i = 0; i < viewList.size(); i++) {
                if (i != channelPosition) {
                    viewList.get(i).getAdapter().setSelected(-1);
                }
            }
        }
    }

    @Override
    public void onLoadMore(DataListView xListLayout, boolean isRefresh) {
        DataListAdapter adapter = xListLayout.getAdapter();
        int offset = 0;
        if (!isRefresh) {
            offset = adapter.getSize();
        }

        // With fid "7" a refresh asks for offset=0 and ends with "&fid=7"; loading more after 20
        // videos asks for offset=20, always with count set to Variable.DEFAULT_COUNT.
        String url = ConfigureUtils.getUrl(api_data, "sub_column") + "&count=" + Variable.DEFAULT_COUNT + "&offset=" + offset + (TextUtils.isEmpty(fid) ? "" : ("&fid=" + fid));
        // The cached first page, keyed by the full URL, is shown only into an empty list, along
        // with the time it was saved.
        if (isRefresh && xListLayout.getAdapter().isEmpty()) {
            DBListBean dbListBean = Util.find(fdb, DBListBean.class, url);
            if (dbListBean != null) {
                ArrayList<VodBean> beans = VodJsonParse.getVodList(dbListBean.getData());
                adapter.clearData();
                xListLayout.setRefreshTime(dbListBean.getSave_time());
                adapter.appendData(beans);
                xListLayout.showData(true);
            }
        }
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                boolean failed = false;
                try {
                    // An invalid answer on load more stops further loading; on refresh the current
                    // items stay.
                    if (!ValidateHelper.isValidData(mActivity, response)) {
                        if (!isRefresh) {
                            xListLayout.setPullLoadEnable(false);
                        }
                    } else {
                        if (isRefresh) {
                            Util.save(fdb, DBListBean.class, response, url);
                        }
                        ArrayList<VodBean> temp = VodJsonParse.getVodList(response);
                        if (temp == null || temp.size() == 0) {
                            if (!isRefresh) {
                                CustomToast.showToast(mContext, "没有更多数据", 0);
                            } else {
                                xListLayout.showFailure();
                                failed = true;
                            }
                        } else {
                            if (isRefresh) {
                                adapter.clearData();
                                xListLayout.updateRefreshTime();
                            }
                            adapter.appendData(temp);
                            // A page shorter than Variable.DEFAULT_COUNT is taken as the last one,
                            // so loading more is turned off.
                            xListLayout.setPullLoadEnable(temp.size() >= Variable.DEFAULT_COUNT);
                            channelBeanList.get(channelPosition).getBrief();
                            // Before any page has been shown and without a preset video, the first
                            // video of this page is announced; otherwise mCurrentChannleBean is
                            // announced and then cleared, so a preset video is announced only
                            // once.
                            if (!dataIsInView && mCurrentChannleBean==null) {
                                VodBean bean = temp.get(0);
                                if (bean != null) {
                                    EventUtil.getInstance().post(sign, "refresh_channle_bean", bean);
                                }
                            } else {
                                EventUtil.getInstance().post(sign, "refresh_channle_bean",  mCurrentChannleBean);
                                mCurrentChannleBean =null;
                            }
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // Runs on every success path, so the loading state always ends, unless a
                    // failure is shown.
                    if (!failed) {
                        xListLayout.showData(true);
                    }
                    dataIsInView = true;
                }
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String error) {
                // Network errors show the failure view and leave dataIsInView as it was.
                xListLayout.showFailure();
                ValidateHelper.showFailureError(mActivity, error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made when the view was first built.
        EventUtil.getInstance().unregister(this);
    }
}
