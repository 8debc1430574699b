/*
 * Shows a vertical channel list, one program list per channel, an optional keyword search and an
 * optional two-column grid that merges videos from every channel. Channels are read first from a
 * local cache and then from the network, and channel index i matches viewList, columnAdapterList
 * and channelBeanList at i, with only the selected channel's list visible. Picking a channel
 * arrives as an event from the channel adapter, which sets fid and channelPosition before
 * onLoadMore requests that channel's first page. When the list switch is enabled, loadAllVods
 * sends one request per channel and counts the replies down to sortByDate, and switchLayout either
 * shows the merged list at once or installs a callback that waits for it.
 */
package com.zenbefen.android.factory;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbefen.android.factory.adapter.DataListAdapter;
import com.zenbefen.android.factory.adapter.GridVodListAdapter;
import com.zenbefen.android.factory.adapter.VodChannelAdapter;
import com.zenbefen.android.factory.adapter.VodListAdapter;
import com.zenbefen.android.factory.adapter.VodSearchResultAdapter;
import com.zenbefen.android.factory.base.BaseSimpleFragment;
import com.zenbefen.android.factory.bean.DBListBean;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.bean.VodSearchBean;
import com.zenbefen.android.factory.constants.Constants;
import com.zenbefen.android.factory.interfaces.DataListView;
import com.zenbefen.android.factory.interfaces.DataLoadListener;
import com.zenbefen.android.factory.interfaces.SearchSwitchCaller;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.parse.VodJsonParse;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.util.VodComparator;
import com.zenbefen.android.factory.util.json.JsonUtil;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.views.ListViewLayout;
import com.zenbefen.android.factory.views.recyclerview.GridSpacingItemDecoration;
import com.zenbefen.android.factory.views.recyclerview.RecyclerViewLayout;
import com.zenbefen.android.factory.views.smartrefresh.SmartRecyclerViewLayout;
import com.zenbefen.android.factory.views.smartrefresh.listener.SmartRecyclerDataLoadListener;
import com.zenbefen.android.factory.views.smartrefresh.listener.SmartRecyclerListener;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.CustomToast;
import com.zenbefen.android.util.HGLNet;
import com.zenbefen.android.util.LogUtil;
import com.zenbefen.android.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModVodStyle10Fragment extends BaseSimpleFragment implements DataLoadListener, View.OnClickListener, SmartRecyclerDataLoadListener, SearchSwitchCaller {

    /**
     * One-shot hook that sortByDate calls after the merged list is sorted; switchLayout installs
     * it only while the grid is visible and still waiting.
     */
    private interface WaitForFullVods {

        void ready();

    }

    ;

    private Bundle bundle;
    private RecyclerView channelView;
    private FrameLayout columnLayout;

    /**
     * Set to true in the finally block of every successful channel-list reply, whether it showed
     * data or the failure view; network errors leave it unchanged.
     */
    public boolean dataIsInView = false;
    /**
     * Index of the selected channel, used to pick the matching entry of viewList and
     * channelBeanList.
     */
    private int channelPosition = 0;
    /**
     * One list layout per channel; bindChannelViews only appends, so the list grows to the largest
     * channel count seen and never shrinks.
     */
    private List<ListViewLayout> viewList = new ArrayList<>();
    private ArrayList<VodBean> channelBeanList = new ArrayList<>();
    private List<VodListAdapter> columnAdapterList = new ArrayList<>(); // 分栏对应的adapter
    private boolean isInit = true;
    /**
     * While null, getChannelData selects the first channel by default instead of searching for a
     * matching fid.
     */
    private VodBean mCurrentChannleBean;
    /**
     * Id of the channel whose page is requested; appended as the fid parameter only when
     * non-empty.
     */
    private String fid;
    private RelativeLayout mRl_vod_channel_intro_icon;
    private VodChannelAdapter vodChannelAdapter;
    private ImageView mVod_channel_intro_bg;
    private TextView mVod_channel_intro;
    private ImageView mVod_channel_intro_icon;
    private List<VodBean> vod_list;
    private TextView mTv_column;//	当前分栏
    private VodBean recommendBean;

    // 集合列表相关
    private List<VodBean> fullVodBeans = new ArrayList<>();
    /**
     * Read from the fragment arguments and used, in dp, as the grid's bottom padding; stays 0
     * without arguments.
     */
    private int menuHeight = 0;
    /**
     * Number of per-channel requests in loadAllVods still awaiting a reply; each reply, whether
     * valid, invalid or an error, lowers it once, and reaching zero triggers the sort.
     */
    private int requestCounter = 0;
    /**
     * Set by sortByDate; once true, switchLayout shows the merged list without waiting.
     */
    private boolean fullVodPrepared = false;

    // search
    private LinearLayout mSearchBarLayout;
    private EditText mSearchEt;
    private ImageView mSearchDeleteIv;
    private LinearLayout mSearchContentLayout;
    /**
     * Last non-empty search text, stored before each search refresh so the request reads the
     * current text.
     */
    private String mKeywords;
    private VodSearchResultAdapter mAdapter;
    private SmartRecyclerViewLayout mRecyclerViewLayout;
    private RelativeLayout mTopLayout;
    private View mShadow;
    private LinearLayout mSubMenuLayout;
    /**
     * True while the channel intro is expanded to 30 lines, false while collapsed to 3.
     */
    private boolean channel_intro = false;
    /**
     * Toggled by each switchLayout call; true means the grid replaces the sub-menu layout.
     */
    private boolean inGridLayout = false;
    private WaitForFullVods mWaitVodsCallback = null;
    private RecyclerViewLayout mGridRVLayout;
    private GridVodListAdapter mGridVodListAdapter;
    /**
     * Receives the search and switch flags; getContentView reports them only if setObserver ran
     * before the view was built.
     */
    private SearchSwitchCaller.Observer mObserver;

    /**
     * Module config flags read in getContentView; the search and list switch default to off, the
     * top bar to on.
     */
    private boolean showSearch;
    private boolean showListSwitch;
    private boolean showTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line, because it is what assigns bundle from the arguments.
        initBundle();
        recommendBean = (VodBean) bundle.getSerializable("extra");
    }

    @Override
    protected View getContentView(LayoutInflater inflater) {
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The view is built once and kept; later calls only detach it from its old parent and
        // return it.
        if (mContentView == null) {
            mContentView = mLayoutInflater.inflate(R.layout.vod10_video_layout, null);

            mVod_channel_intro_bg = (ImageView) mContentView.findViewById(R.id.vod_channel_intro_bg);
            mVod_channel_intro = (TextView) mContentView.findViewById(R.id.vod_channel_intro);
            mRl_vod_channel_intro_icon = (RelativeLayout) mContentView.findViewById(R.id.rl_vod_channel_intro_icon);
            mVod_channel_intro_icon = (ImageView) mContentView.findViewById(R.id.vod_channel_intro_icon);
            mTv_column = (TextView) mContentView.findViewById(R.id.tv_column);
            channelView = (RecyclerView) mContentView.findViewById(R.id.vod_channel_layout);
            columnLayout = (FrameLayout) mContentView.findViewById(R.id.vod_column_layout);
            mSearchBarLayout = (LinearLayout) mContentView.findViewById(R.id.vod10_search_bar_ll);
            mSearchContentLayout = (LinearLayout) mContentView.findViewById(R.id.vod10_search_content_ll);
            mSearchDeleteIv = (ImageView) mContentView.findViewById(R.id.vod10_search_delete_iv);
            mSearchEt = (EditText) mContentView.findViewById(R.id.vod10_search_et);
            mTopLayout = (RelativeLayout) mContentView.findViewById(R.id.vod10_top_rl);
            mShadow = mContentView.findViewById(R.id.vod10_shadow);
            mSubMenuLayout = (LinearLayout) mContentView.findViewById(R.id.sub_menu_layout);
            mGridRVLayout = (RecyclerViewLayout) mContentView.findViewById(R.id.grid_rv);

            // 初始化九宫格
            mGridVodListAdapter = new GridVodListAdapter(mContext, sign);
            mGridRVLayout.setAdapter(mGridVodListAdapter);
            // Two columns with 5 dp spacing; pulling is disabled because the grid shows the whole
            // merged list at once.
            mGridRVLayout.setLayoutManager(new GridLayoutManager(mContext, 2));
            mGridRVLayout.setDivider(new GridSpacingItemDecoration(Util.toDip(5)));
            mGridRVLayout.setPullRefreshEnable(false);
            mGridRVLayout.setPullLoadEnable(false);
            mGridRVLayout.setPadding(0, Util.dip2px(5), 0, Util.dip2px(menuHeight));
            // Values are parsed as booleans with a fallback of false, so a missing key resolves to
            // "0" and turns the feature off.
            showSearch = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/isShowVodSearch", "0"), false);
            showListSwitch = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/listSwitch", "0"), false);
            if (mObserver != null) {
                mObserver.showMenuSearch(showSearch);
                mObserver.showMenuSwitch(showListSwitch);
            }
            showTop = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/shouldShowTop", "1"));
            // The search result list and its adapter are built only when both search and the top
            // bar are on; otherwise mRecyclerViewLayout and mAdapter stay null.
            if (showSearch && showTop) {
                ResourceUtils.setVisibility(mSearchBarLayout, View.VISIBLE);
                mRecyclerViewLayout = new SmartRecyclerViewLayout(mContext);
                mRecyclerViewLayout.setSmartRecycleDataLoadListener(this);
                mRecyclerViewLayout.setPullRefreshEnable(false);
                mAdapter = new VodSearchResultAdapter(mContext, sign);
                mRecyclerViewLayout.setAdapter(mAdapter);
                // The -1 values are MATCH_PARENT for both width and height.
                mSearchContentLayout.addView(mRecyclerViewLayout, new LinearLayout.LayoutParams(-1, -1));
            }

            // Without the top bar, the column title, its shadow and the whole top layout are
            // hidden.
            if (!showTop) {
                ResourceUtils.setVisibility(mTv_column, View.GONE);
                ResourceUtils.setVisibility(mShadow, View.GONE);
                ResourceUtils.setVisibility(mTopLayout, View.GONE);
            }

            mRl_vod_channel_intro_icon.setOnClickListener(this);
            loadTab();
            // Runs after the flags above are read, because it registers search listeners only when
            // showSearch is true.
            setListener();
            initBaseViews(mContentView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            channelView.setLayoutManager(layoutManager);
            // The channel adapter must exist before getChannelData, which checks whether it is
            // empty to decide whether to read the cache.
            vodChannelAdapter = new VodChannelAdapter();
            channelView.setAdapter(vodChannelAdapter);
            getChannelData();

            // Registered once per built view and unregistered in onDestroy; events arrive in
            // onEventMainThread.
            EventUtil.getInstance().register(this);
        }
        // A view that still has a parent cannot be added to another container, so the reused view
        // is detached first.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    /**
     * Shows the label of the first comma-separated entry of the columnSet config, taken after its
     * '='; the default "channel=栏目:,program=..." gives "栏目:". The first entry must contain '=' for
     * index 1 to exist.
     */
    private void loadTab() {
        String m_columnSet = ConfigureUtils.getMultiValue(module_data, "attrs/columnSet", "channel=栏目:,program=节目单,chat=聊天室");
        String[] columnarray = m_columnSet.split(",")[0].split("=");
        mTv_column.setText(columnarray[1]);
    }

    /**
     * Search listeners are attached only when search is enabled.
     */
    private void setListener() {
        if (showSearch) {
            mSearchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text hides the delete icon and the results and sends no request.
                    if (TextUtils.isEmpty(s.toString())) {
                        ResourceUtils.setVisibility(mSearchDeleteIv, View.INVISIBLE);
                        ResourceUtils.setVisibility(mSearchContentLayout, View.GONE);
                    } else {
                        ResourceUtils.setVisibility(mSearchDeleteIv, View.VISIBLE);
                        mKeywords = s.toString();
                        mRecyclerViewLayout.startRefresh();
                        ResourceUtils.setVisibility(mSearchContentLayout, View.VISIBLE);
                    }
                }
            });
            mSearchDeleteIv.setOnClickListener(new OnClickEffectiveListener() {
                @Override
                public void onClickEffective(View v) {
                    // Setting empty text also fires afterTextChanged, which hides the results a
                    // second time.
                    mSearchEt.setText("");
                    ResourceUtils.setVisibility(mSearchContentLayout, View.GONE);
                }
            });
        }
    }

    /**
     * Without arguments, bundle stays null and menuHeight stays 0; getInt also returns 0 when the
     * key is absent.
     */
    protected void initBundle() {
        if (getArguments() != null) {
            bundle = getArguments();
            menuHeight = bundle.getInt(Constants.MENU_HEIGHT);
        }
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        actionBar.setBackView(R.drawable.nav_back_active_2x);
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    /**
     * 创建并绑定分栏的Views
     *
     * @param count ：分栏个数
     */
    private void bindChannelViews(int count) {
        // Each new layout starts hidden with pulling disabled; its adapter goes into
        // columnAdapterList in the same order as the layout goes into viewList.
        for (int i = 0; i < count; i++) {

            ListViewLayout listViewLayout = new ListViewLayout(mContext, null);
            listViewLayout.setBackgroundColor(Color.WHITE);

            // The adapter receives the current channel bean as it stands at creation time.
            VodListAdapter adapter = new VodListAdapter(mContext, sign, mCurrentChannleBean);
            columnAdapterList.add(adapter);
            listViewLayout.setAdapter(adapter);
            listViewLayout.getListView().setPullRefreshEnable(false);
            listViewLayout.getListView().setPullLoadEnable(false);
            listViewLayout.setVisibility(View.GONE);

            viewList.add(listViewLayout);
            columnLayout.addView(listViewLayout);
        }
    }

    /**
     * Fills the channel list in two passes, first from the cached reply for the ccolumn URL and
     * then from the network, each pass selecting and loading one channel.
     */
    private void getChannelData() {
        final String url = ConfigureUtils.getUrl(api_data, "ccolumn");
        // The cache is read only while the channel adapter is empty, that is, on the first build.
        if (vodChannelAdapter.isEmpty()) {
            DBListBean dbListBean = (DBListBean) Util.find(fdb, DBListBean.class, url);
            if (dbListBean != null) {
                channelBeanList = VodJsonParse.getVodList(dbListBean.getData());
                if (channelBeanList != null && channelBeanList.size() > 0) {
                    // Channel views are added whenever a list from cache or network has more
                    // channels than views exist. Index i in viewList and columnAdapterList matches
                    // channel i.
                    if (viewList.size() < channelBeanList.size()) {
                        bindChannelViews(channelBeanList.size() - viewList.size());
                    }
                    vodChannelAdapter.appendData(channelBeanList);
                    // The cached pass selects the first channel and loads its list but sets no
                    // title; the network pass below does.
                    if (mCurrentChannleBean == null) {
                        fid = channelBeanList.get(0).getId();
                        ImageLoaderUtil.loadingImg(mContext, channelBeanList.get(0).getIndexpic(), mVod_channel_intro_bg, Variable.WIDTH, Util.dip2px(210));
                        mVod_channel_intro.setText(channelBeanList.get(0).getBrief());
                        showViews(0);
                        viewList.get(0).getAdapter().setSelected(0);
                        onLoadMore(viewList.get(0), true);
                    }
                }
            }
        }
        // The network request always follows, even when the cache already filled the list.
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                ArrayList<VodBean> beans = VodJsonParse.getVodList(response);
                // An empty or unparsable reply keeps the list already shown from the cache.
                if (beans != null && beans.size() > 0) {
                    channelBeanList = beans;
                    // The raw reply is stored under the URL, which is the key the cached pass
                    // reads next time.
                    Util.save(fdb, DBListBean.class, response, url);
                    if (viewList.size() < channelBeanList.size()) {
                        bindChannelViews(channelBeanList.size() - viewList.size());
                    }
                    // Cleared before appending so the network list replaces the cached one rather
                    // than adding to it.
                    vodChannelAdapter.clearData();
                    vodChannelAdapter.appendData(channelBeanList);
                    // Selects the channel whose id equals the current bean's fid; if none matches,
                    // no channel is selected or loaded in this pass.
                    if (mCurrentChannleBean != null) {
                        for (int i = 0, length = channelBeanList.size(); i < length; i++) {
                            VodBean bean = channelBeanList.get(i);
                            if (TextUtils.equals(bean.getId(), mCurrentChannleBean.getFid())) {
                                vodChannelAdapter.setSelectedItem(i);
                                channelPosition = i;
                                fid = bean.getId();
                                showViews(i);
                                onLoadMore((DataListView) viewList.get(i), true);
                                break;
                            }
                        }
                    } else {
                        // With no current bean, the first channel is selected: its image, brief
                        // and name go into the header and title, and its list is refreshed.
                        fid = channelBeanList.get(0).getId();
                        ImageLoaderUtil.loadingImg(mContext, channelBeanList.get(0).getIndexpic(), mVod_channel_intro_bg, Variable.WIDTH, Util.dip2px(210));
                        mVod_channel_intro.setText(channelBeanList.get(0).getBrief());
                        showViews(0);
                        viewList.get(0).getAdapter().setSelected(0);
                        actionBar.setTitle(channelBeanList.get(0).getName());
                        onLoadMore((DataListView) viewList.get(0), true);
                    }
                }
                // The merged list is reloaded on every live channel reply while a channel list is
                // held, and only when the list switch is enabled.
                if (showListSwitch && channelBeanList != null) {
                    //开启列表模式
                    loadAllVods();
                }
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String error) {

            }
        });

    }

    /**
     * Collects the first page of every channel into fullVodBeans. For three channels the counter
     * starts at 3, and each reply lowers it; replies append in arrival order, and the third reply
     * triggers the sort.
     */
    private void loadAllVods() {
        fullVodBeans.clear();
        // The counter is set before any request goes out, so a reply cannot reach zero early.
        requestCounter = channelBeanList.size();
        // With no channels there is nothing to wait for, so the grid shows its empty view.
        if (requestCounter == 0) {
            mGridRVLayout.showEmpty();
        } else {
            LogUtil.d("loadAllVods", "start with= " + requestCounter);
            for (int i = 0; i < channelBeanList.size(); i++) {
                VodBean vodBean = channelBeanList.get(i);
                // Always offset 0 with DEFAULT_COUNT items, so only each channel's first page
                // joins the merged list.
                String url = ConfigureUtils.getUrl(api_data, "sub_column")
                        + "&count=" + Variable.DEFAULT_COUNT + "&offset=0" + (TextUtils.isEmpty(vodBean.getId()) ? "" : "&fid=" + vodBean.getId());
                mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
                    @Override
                    public void successResponse(String response) {
                        try {
                            // An invalid reply lowers the counter here and returns, which skips
                            // the decrement below, so each reply is counted once.
                            if (!ValidateHelper.isValidData(mActivity, response)) {
                                requestCounter--;
                                LogUtil.d("loadAllVods", "valid data = " + requestCounter);
                                if (requestCounter == 0) {
                                    // 结束获取数据，进行排序
                                    sortByDate();
                                }
                                return;
                            }

                            ArrayList<VodBean> newItems = VodJsonParse.getVodList(response);
                            // A parse exception is caught and ignored; the decrement below still
                            // runs for that reply.
                            fullVodBeans.addAll(newItems);
                        } catch (Exception e) {
                            // do nothing
                        }
                        requestCounter--;
                        LogUtil.d("loadAllVods", "success = " + requestCounter);
                        if (requestCounter == 0) {
                            // 结束获取数据，进行排序
                            sortByDate();
                        }
                    }
                }, new HGLNet.ErrorResponseListener() {
                    @Override
                    public void errorResponse(String error) {
                        // A failed request still counts as a reply, so one channel's error does
                        // not block the sort.
                        requestCounter--;
                        LogUtil.d("loadAllVods", "error = " + requestCounter);
                        if (requestCounter == 0) {
                            // 结束获取数据，进行排序
                            sortByDate();
                        }
                    }
                });
            }
        }
    }

    /**
     * Sorts the merged list in place with VodComparator, marks it ready and, if the grid is
     * waiting, fills it through the callback.
     */
    private void sortByDate() {
        Collections.sort(fullVodBeans, new VodComparator());
        fullVodPrepared = true;
        if (mWaitVodsCallback != null) {
            mWaitVodsCallback.ready();
        }
    }

    /**
     * Makes the list at position visible and hides every other one; a position outside viewList
     * hides them all.
     */
    private void showViews(int position) {
        for (int i = 0; i < viewList.size(); i++) {
            if (i == position) {
                ((View) viewList.get(i)).setVisibility(View.VISIBLE);
            } else {
                ((View) viewList.get(i)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEventMainThread(EventBean event) {
        super.onEventMainThread(event);
        if (event != null) {
            if (TextUtils.equals(event.sign, "VodChannelAdapter")) {
                VodBean bean = (VodBean) event.object;
                if (bean != null) {
                    fid = bean.getId();
                    // The event action carries the channel index as a decimal string; a
                    // non-numeric value makes parseInt throw.
                    channelPosition = Integer.parseInt(event.action);
                    actionBar.setTitle(bean.getName());
                    ImageLoaderUtil.loadingImg(mContext, bean.getIndexpic(), mVod_channel_intro_bg,
                            Variable.WIDTH, Util.dip2px(210));
                    // The brief comes from channelBeanList at the parsed index, not from the
                    // event's bean.
                    mVod_channel_intro.setText(channelBeanList.get(channelPosition).getBrief());
                    showViews(channelPosition);
                    onLoadMore(viewList.get(channelPosition), true);
                }
            } else if (TextUtils.equals(event.sign, "VodListAdapter")) {
                // Clears the selected item in every list except the current channel's, so only one
                // list keeps a highlighted item.
                for (int i = 0; i < viewList.size(); i++) {
                    if (i != channelPosition) {
                        ((ListViewLayout) viewList.get(i)).getAdapter().setSelected(-1);
                    }
                }
            } else if (event.action.equals("refresh_channle_bean")) {
                VodBean bean = (VodBean) event.object;
                if (bean != null) {
                    // Opens the ModVodStyle10Column page with the bean's id in a new bundle; the
                    // fragment's own bundle field is shadowed here.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    Go2Util.goTo(mContext, Go2Util.join(sign, "ModVodStyle10Column", null), "", "", bundle);
                }
            }
        }
    }

    @Override
    public void onLoadMore(final DataListView xListLayout, boolean isRefresh) {

        final DataListAdapter adapter = xListLayout.getAdapter();

        int offset = 0;
        if (!isRefresh) {
            offset = adapter.getSize();
        }
        final String url = ConfigureUtils.getUrl(api_data, "sub_column")
                + "&count=" + Variable.DEFAULT_COUNT + "&offset=" + offset + (TextUtils.isEmpty(fid) ? "" : "&fid=" + fid);
        // A cached first page is shown only when refreshing an empty list; the network request
        // below runs anyway and replaces it on success.
        if (isRefresh && xListLayout.getAdapter().isEmpty()) {
            DBListBean dbListBean = (DBListBean) Util.find(fdb, DBListBean.class, url);
            if (dbListBean != null) {
                ArrayList<VodBean> newItems = VodJsonParse.getVodList(dbListBean.getData());
                adapter.clearData();
                xListLayout.setRefreshTime(dbListBean.getSave_time());
                adapter.appendData(newItems);
                xListLayout.showData(true);
            }
        }
        final boolean finalIsRefresh = isRefresh;
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                boolean failed = false;
                try {
                    if (!ValidateHelper.isValidData(mActivity, response)) {
                        // An invalid reply on load-more turns further loading off; on refresh it
                        // marks the load as failed.
                        if (!finalIsRefresh)
                            xListLayout.setPullLoadEnable(false);
                        else
                            failed = true;
                        return;
                    }

                    if (finalIsRefresh) {
                        // Only refresh replies are cached, under the offset-0 URL that the cache
                        // lookup above uses.
                        Util.save(fdb, DBListBean.class, response, url);
                    }

                    ArrayList<VodBean> newItems = VodJsonParse.getVodList(response);

                    if (newItems == null || newItems.size() == 0) {
                        if (!finalIsRefresh) {
                            // Load-more with no items only shows a toast; loaded items and the
                            // load-more setting stay as they were.
                            CustomToast.showToast(mContext, "没有更多数据", 0);
                        } else {
                            failed = true;
                            return;
                        }
                    } else {
                        if (finalIsRefresh) {
                            adapter.clearData();
                            xListLayout.updateRefreshTime();
                        }
                        adapter.appendData(newItems);
                        // A full page of DEFAULT_COUNT items keeps load-more on; any shorter page
                        // turns it off.
                        xListLayout.setPullLoadEnable(newItems.size() < Variable.DEFAULT_COUNT ? false : true);
                    }
                } catch (Exception e) {
                    // shown below in finally
                } finally {
                    // This finally block also runs after the early returns above. A refresh with
                    // an invalid or empty reply shows the failure view instead of the data.
                    if (failed) {
                        xListLayout.showFailure();
                    } else {
                        xListLayout.showData(true);
                    }
                    dataIsInView = true;
                }
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String error) {
                // A network error shows the failure view for refresh and load-more alike, and
                // leaves dataIsInView unchanged.
                xListLayout.showFailure();
                ValidateHelper.showFailureError(mActivity, error);
            }
        });
    }

    /**
     * Search paging. A refresh empties the results when its reply arrives; load-more uses the
     * current item count as offset.
     */
    @Override
    public void onLoadMore(SmartRecyclerListener smartRecycleListener, boolean isRefresh) {
        // Refresh uses offset 0; load-more uses the number of results already shown.
        int offset = 0;
        if (!isRefresh) {
            offset = mAdapter.getItemCount();
        }
        final boolean finalIsRefresh = isRefresh;
        // The keywords are URL-encoded before they go into the URL.
        String url = ConfigureUtils.getUrl(api_data, "vod_search")
                + "&count=" + Variable.DEFAULT_COUNT
                + "&offset=" + offset
                + (TextUtils.isEmpty(mKeywords) ? "" : "&title=" + Uri.encode(mKeywords));
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                // The reply is parsed directly into search beans; a parse failure gives null,
                // which is handled as an empty reply.
                ArrayList<VodSearchBean> searchBeanList = JsonUtil.getJsonList(response, VodSearchBean.class);
                if (finalIsRefresh) {
                    // Results are cleared on refresh before the reply is checked, so an empty
                    // refresh leaves the list empty.
                    mAdapter.clearData();
                }
                if (searchBeanList == null || searchBeanList.isEmpty()) {
                    if (finalIsRefresh) {
                        mRecyclerViewLayout.showEmpty();
                        showToast("无数据");
                    } else {
                        // An empty load-more page ends paging and keeps the results already shown.
                        mRecyclerViewLayout.setPullLoadEnable(false);
                        mRecyclerViewLayout.showData(false);
                    }
                } else {
                    mAdapter.appendData(searchBeanList, mKeywords);
                    mRecyclerViewLayout.showData(false);
                    // Load-more stays on only when the reply holds at least 20 items: 20 keeps it
                    // on, 15 turns it off.
                    mRecyclerViewLayout.setPullLoadEnable(searchBeanList.size() >= 20);
                }
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String error) {
                mRecyclerViewLayout.showFailure();
                ValidateHelper.showFailureError(mActivity, error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made when the view was built.
        EventUtil.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Toggles the channel intro between 30 lines with the up icon and 3 lines with the down
        // icon; the state flag flips after the view is updated.
        if (view.getId() == R.id.rl_vod_channel_intro_icon) {
            if (!channel_intro) {
                mVod_channel_intro_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.vod10_sub_up));
                mVod_channel_intro.setMaxLines(30);
            } else {
                mVod_channel_intro_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.vod10_sub_down));
                mVod_channel_intro.setMaxLines(3);
            }
            channel_intro = !channel_intro;
        }
    }

    @Override
    public void setObserver(SearchSwitchCaller.Observer observer) {
        // Must be called before getContentView builds the view for the observer to receive the
        // search and switch flags.
        mObserver = observer;
    }

    @Override
    public void switchLayout() {
        // Each call flips between the grid and the sub-menu layout.
        inGridLayout = !inGridLayout;
        if (inGridLayout) {
            if (fullVodPrepared) {
                // no need to update the RecyclerViewLayout
                if (mGridVodListAdapter.isEmpty()) {
                    mGridVodListAdapter.appendData((ArrayList<VodBean>) fullVodBeans);
                }
                mGridRVLayout.setVisibility(View.VISIBLE);
                mSubMenuLayout.setVisibility(View.GONE);
                mGridRVLayout.showData(true);
            } else {
                // show loading until all vods are fetched and sorted
                mGridRVLayout.setVisibility(View.VISIBLE);
                // Until sortByDate runs, the grid shows its loading state and the callback fills
                // it once the list is ready.
                mGridRVLayout.showLoading();
                mSubMenuLayout.setVisibility(View.GONE);
                // The callback is created only once while waiting, so repeated switches do not
                // stack several callbacks.
                if (mWaitVodsCallback == null) {
                    mWaitVodsCallback = new WaitForFullVods() {
                        @Override
                        public void ready() {
                            mGridVodListAdapter.appendData((ArrayList<VodBean>) fullVodBeans);
                            mGridRVLayout.showData(true);
                        }
                    };
                }
            }
        } else {
            mSubMenuLayout.setVisibility(View.VISIBLE);
            mGridRVLayout.setVisibility(View.GONE);
            // Dropping the callback keeps a later sort from filling the now hidden grid.
            mWaitVodsCallback = null;
        }
    }
}
