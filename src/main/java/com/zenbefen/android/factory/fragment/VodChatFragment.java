/*
 * Shows the comment list for one video inside a tab, with a bottom bar for writing a comment or
 * opening the full comment screen. setLive3VodChatParams supplies the video and a changed flag.
 * onCreateView builds the view once and reuses it, and both onCreateView and setUserVisibleHint
 * start a refresh through onLoadMore when the tab is visible and flagged. onLoadMore builds the
 * comment URL from the video's ids and an offset, shows a cached first page from fdb while the
 * request runs, then replaces or extends the adapter's data and updates the count in the bottom
 * bar. A successful "comment_action_comment" event with this fragment's sign reloads the list 100
 * ms later.
 */
package com.zenbefen.android.factory.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbefen.android.factory.adapter.NewCommentListAdapter;
import com.zenbefen.android.factory.base.BaseFragment;
import com.zenbefen.android.factory.bean.CommentBean;
import com.zenbefen.android.factory.bean.DBListBean;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.login.LoginUtil;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.util.VodUtil;
import com.zenbefen.android.factory.util.json.JsonUtil;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.view.VodCommentlBottomLayout;
import com.zenbefen.android.factory.views.recyclerview.RecyclerViewLayout;
import com.zenbefen.android.factory.views.recyclerview.adapter.BaseSimpleRecycleAdapter;
import com.zenbefen.android.factory.views.recyclerview.listener.RecyclerDataLoadListener;
import com.zenbefen.android.factory.views.recyclerview.listener.RecyclerListener;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.CustomToast;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VodChatFragment extends BaseFragment implements RecyclerDataLoadListener, VodCommentlBottomLayout.VodBottomLayoutListener {
    private RecyclerViewLayout comment_list;
    private NewCommentListAdapter adapter;
    private VodBean vodbean;
    /**
     * Number of comments held by the adapter after the latest successful page; it feeds the count
     * shown in the bottom bar.
     */
    private int commentNum;
    /**
     * Set by setLive3VodChatParams and cleared after each successful response; while it is true,
     * becoming visible or creating the view starts a refresh.
     */
    private boolean isChange;
    private VodCommentlBottomLayout commentLayout;

    public VodChatFragment() {
    }

    public VodChatFragment(Map<String, String> module_data) {
        this.module_data = module_data;
    }

    /**
     * onLoadMore reads vodbean without checking it, so the video must be set here before any load
     * runs.
     */
    public void setLive3VodChatParams(VodBean vodbean, boolean isChange) {
        this.vodbean = vodbean;
        this.isChange = isChange;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when visible, marked as changed, a video is set and the view exists.
        // isChange is cleared after the first answer, so showing the tab again does not reload.
        if (isVisibleToUser && isChange && vodbean != null && comment_list != null) {
            onLoadMore(comment_list,true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and kept in mContentView, so a later call reuses it together
        // with its adapter and loaded comments.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.vod10_chat_layout, null);
            comment_list= (RecyclerViewLayout) mContentView.findViewById(R.id.vod_comment_list);
            commentLayout= (VodCommentlBottomLayout) mContentView.findViewById(R.id.detail_bottom_layout);
            commentLayout.setCallBackListener(this);
            adapter = new NewCommentListAdapter(mContext,mDataRequestUtil,sign, fdb,true, null);
            comment_list.setListLoadCall(this);
            comment_list.setBackgroundColor(Color.WHITE);
            comment_list.setAdapter(adapter);
            // Loading more stays off until a response brings a full page.
            comment_list.setPullLoadEnable(false);
            EventUtil.getInstance().register(this);
        }
        // The reused view may still sit in an earlier parent, and Android refuses to attach a view
        // that already has one, so it is detached first.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        // Covers a tab that became visible before its view existed, when setUserVisibleHint
        // skipped the load because comment_list was still null.
        if (getUserVisibleHint() && isChange && vodbean != null) {
            onLoadMore(comment_list, true);
        }
        return mContentView;
    }

    @Override
    public void onLoadMore(RecyclerListener recyclerLayout, boolean isRefresh) {
        // The adapter's bundle fields are set again on each load so they follow the current video.
        BaseSimpleRecycleAdapter adapter = recyclerLayout.getAdapter();
        if (adapter != null) {
            ((NewCommentListAdapter) adapter).setBundleData(sign, "", vodbean.getContent_id(), vodbean.getModule_id(), vodbean.getBundle_id(), "", TextUtils.isEmpty(vodbean.getTitle())?"":vodbean.getTitle(), "");
        }

        // A refresh starts at offset 0, while loading more uses the number of comments already
        // held: with 20 listed, the request asks for offset=20.
        int offset = 0;
        if (!isRefresh) {
            offset = adapter.getAdapterItemCount();
        }
        Map<String, String> map = new HashMap<>();
        map.put("content_id", vodbean.getContent_id());
        map.put("mod_uniqueid", vodbean.getModule_id());
        map.put("app_uniqueid", vodbean.getBundle_id());
        map.put("offset", offset + "");
        String url = ConfigureUtils.getUrl(ConfigureUtils.api_map, "comment/comment_url", map);
        // The cached copy, keyed by the full URL, is shown only when the list is empty, so cached
        // data never replaces comments already on screen.
        if (isRefresh && recyclerLayout.getAdapter().isEmpty()) {
            DBListBean dbListBean = Util.find(fdb, DBListBean.class, url);
            if (dbListBean != null) {
                ArrayList<CommentBean> beans = JsonUtil.getCommentBeanList(dbListBean.getData());
                adapter.clearData();
                adapter.appendData(beans);
                recyclerLayout.showData(false);
            }
        }
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                boolean failed = false;
                try {
                    // An invalid answer on refresh empties the list and blanks the count; on load
                    // more the list is left as it is.
                    if (!ValidateHelper.isValidData(mActivity, response)) {
                        if (isRefresh) {
                            adapter.clearData();
                            commentLayout.setCommentNum("");
                        }
                    } else {
                        if (isRefresh) {
                            // Only first pages are cached, under the same URL the cache lookup
                            // above uses.
                            Util.save(fdb, DBListBean.class, response, url);
                        }
                        ArrayList<CommentBean> feedBackBeans = JsonUtil.getCommentBeanList(response);
                        // An empty first page shows the failure view and sets failed, so the
                        // finally block does not cover it with showData.
                        if (feedBackBeans == null|| feedBackBeans.size() == 0) {
                            if (!isRefresh) {
                                CustomToast.showToast(mContext, "没有更多数据", 0);
                            } else {
                                recyclerLayout.showFailure();
                                failed = true;
                            }
                        } else {
                            if (isRefresh) {
                                adapter.clearData();
                            }
                            adapter.appendData(feedBackBeans);
                            commentNum = adapter.getAdapterItemCount();
                            // Shows the larger of this page's size and commentNum, which holds the
                            // number of comments now listed: 20 then 5 more shows "25".
                            commentLayout.setCommentNum(feedBackBeans.size()>commentNum? ""+feedBackBeans.size():""+commentNum);
                            // A page shorter than Variable.DEFAULT_COUNT is taken as the last one,
                            // so pulling for more is turned off.
                            recyclerLayout.setPullLoadEnable(feedBackBeans.size() >= Variable.DEFAULT_COUNT);
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // Runs on every success path, even when parsing throws. This ends the loading
                    // state, unless a failure is shown, and clears isChange.
                    if (!failed) {
                        recyclerLayout.showData(true);
                    }
                    isChange = false;
                }
            }
        }, new HGLNet.ErrorResponseListener() {
            // Errors leave isChange set, so the next time the tab becomes visible the load is
            // tried again.
            @Override
            public void errorResponse(String error) {
                recyclerLayout.showFailure();
                ValidateHelper.showFailureError(mActivity, error);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {
        super.onEventMainThread(eventBean);
        // Only comment events sent with this fragment's sign and carrying the string "success"
        // cause a reload.
        if (EventUtil.isEvent(eventBean, sign, "comment_action_comment")) {
            Object object = eventBean.object;
            if (object instanceof String && TextUtils.equals((String) object, "success")) {
                // Reloads from offset 0 after a 100 ms delay, replacing the list instead of
                // appending to it.
                Util.getHandler(mContext).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onLoadMore(comment_list, true);
                    }
                }, 100);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made when the view was first built.
        EventUtil.getInstance().unregister(this);
    }

    @Override
    public void onCommentAction() {
        if (vodbean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("content_id",vodbean.getContent_id());
            bundle.putString("content_title",TextUtils.isEmpty(vodbean.getTitle())?"":vodbean.getTitle());
            bundle.putString("app_uniqueid",vodbean.getBundle_id());
            bundle.putString("mod_uniqueid",vodbean.getModule_id());
            bundle.putSerializable("CloudStatisticsbean", VodUtil.getCloudBean(vodbean));
            LoginUtil.goLoginComment(mContext,sign,bundle);
        }
    }

    @Override
    public void goCommentList() {
        if (vodbean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("content_id",vodbean.getContent_id());
            bundle.putString("content_title",TextUtils.isEmpty(vodbean.getTitle())?"":vodbean.getTitle());
            bundle.putString("app_uniqueid",vodbean.getBundle_id());
            bundle.putString("mod_uniqueid",vodbean.getModule_id());
            bundle.putSerializable("CloudStatisticsbean", VodUtil.getCloudBean(vodbean));
            Go2Util.goToComment(mContext,sign,false,bundle);
        }
    }
}
