/*
 * Shows a channel's on-demand programs as a paged list, with a brief header and an optional
 * floating date chooser. onCreateView builds the view once, starts the first load and registers
 * for events. onLoadMore builds the request URL from the list size and an optional one-day window.
 * When the list is empty it first shows the cached first page, then replaces or extends the list
 * from the network response. A date chosen in the picker sets isChooseOneDay, startTime and
 * endTime and reloads. That reload makes the first returned item the selected one and posts it to
 * listeners under sign.
 */
package com.zenbefen.android.factory.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.zenbefen.android.factory.adapter.DataListAdapter;
import com.zenbefen.android.factory.adapter.VodProgramAdapter;
import com.zenbefen.android.factory.base.BaseFragment;
import com.zenbefen.android.factory.bean.DBListBean;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.interfaces.DataListView;
import com.zenbefen.android.factory.interfaces.DataLoadListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.parse.VodJsonParse;
import com.zenbefen.android.factory.player.VideoPlayerBase;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.view.DataTimePicker;
import com.zenbefen.android.factory.views.ListViewLayout;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.CustomToast;
import com.zenbefen.android.util.DataConvertUtil;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class VodProgramFragment extends BaseFragment implements DataLoadListener,View.OnClickListener{

    private RelativeLayout rootLayout;
    private ListViewLayout listView;
    private VodProgramAdapter vodAdapter;
    /**
     * Sent as the column_id query parameter of every list request.
     */
    private String channle_id;

    private VideoPlayerBase live_video_play_layout;
    private String brief;//简介
    private ExpandableTextView briefTv;
    private boolean isChange;
    private View dateChooseView;
    private TextView chooseDateTv,chooseWeekMonthTv;

    /**
     * Appended to the URL only while isChooseOneDay is true; once a date has been picked, nothing
     * in this class resets the flag.
     */
    private String startTime,endTime;
    private boolean isChooseOneDay=false;
    /**
     * Passed back to the picker as its preselected date; it stays null until the first pick.
     */
    private Date currentDate=null;

    private VodBean mCurrentVodBean;

    public VodProgramFragment() {
    }

    /**
     * module_data is read later by setChooseDateText, and the player is handed to the adapter.
     */
    public VodProgramFragment(String channle_id, Map<String, String> module_data, VideoPlayerBase live_video_play) {
        this.channle_id = channle_id;
        this.module_data = module_data;
        live_video_play_layout = live_video_play;
    }

    /**
     * The brief is not applied here; onResume shows it, or hides the header text when it is empty.
     */
    public void setVodProgramFragment(String channle_id, String brief, boolean isChange) {
        this.channle_id = channle_id;
        this.isChange = isChange;
        this.brief = brief;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree is built only once and cached in mContentView, so later calls reuse the
        // same list and adapter.
        if (mContentView == null) {
            rootLayout = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(params);

            //节目信息
            listView = new ListViewLayout(mContext, null);
            listView.setListLoadCall(this);
            listView.setBackgroundColor(Color.WHITE);
            vodAdapter = new VodProgramAdapter(mContext, sign, live_video_play_layout);
            listView.setAdapter(vodAdapter);
            listView.getListView().setPullLoadEnable(false);

            View briefView = mLayoutInflater.inflate(R.layout.vod10_program_brief_layout, null);
            briefTv = (ExpandableTextView) briefView.findViewById(R.id.brief_tv);
            listView.setHeaderView(briefView);

            View chooseDateView=mLayoutInflater.inflate(R.layout.vod10_choose_date,null);
            dateChooseView=chooseDateView.findViewById(R.id.date_layout);
            dateChooseView.setOnClickListener(this);
            chooseDateTv=(TextView)chooseDateView.findViewById(R.id.date_tv);
            chooseWeekMonthTv=(TextView)chooseDateView.findViewById(R.id.week_month_tv);
            // Starts the label at today's date; setChooseDateText also decides whether the chooser
            // is shown at all.
            setChooseDateText(new Date());

            rootLayout.addView(listView);
            rootLayout.addView(chooseDateView);
            mContentView = rootLayout;
            // The first load is a refresh, so it uses offset 0 and may show cached data before the
            // request returns.
            onLoadMore(listView, true);
            EventUtil.getInstance().register(this);
        }
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned for re-attachment.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) parent.removeView(mContentView);
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(brief)) {
            if (null != briefTv && briefTv.getVisibility() != View.GONE) {
                briefTv.setVisibility(View.GONE);
            }
        } else {
            if (null != briefTv) {
                if (briefTv.getVisibility() != View.VISIBLE) {
                    briefTv.setVisibility(View.VISIBLE);
                }
                briefTv.setText(brief);
            }
        }
    }

    @Override
    public void onLoadMore(final DataListView xListLayout, final boolean isRefresh) {
        final DataListAdapter adapter = xListLayout.getAdapter();
        if (adapter == null) {
            return;
        }
        // Refreshes always start at 0; loading more continues from the current size, so 20 items
        // already shown gives offset=20.
        int offset = 0;
        if (!isRefresh) {
            offset = adapter.getSize();
        }
        // The full URL, including any date window, also serves as the cache key, so each chosen
        // day is cached separately from the undated list.
        final String url = ConfigureUtils.getUrl(api_data, "vod") + "&count=" + Variable.DEFAULT_COUNT
                + "&column_id=" + channle_id+"&offset=" + offset+(isChooseOneDay?"&starttime="+startTime+"&endtime="+endTime:"");

        // The cache is read only for a refresh into an empty list, so stale data never replaces
        // items already on screen.
        if (isRefresh && adapter.isEmpty()) {
            DBListBean bean = (DBListBean) Util.find(fdb, DBListBean.class, url);
            if (bean != null) {
                ArrayList<VodBean> newItems = VodJsonParse.getVodDetailList(bean.getData());
                adapter.clearData();
                // Scales 60 by the screen density held in Variable.DESITY to get the progress
                // height in pixels.
                xListLayout.showRefreshProgress((int) (60 * Variable.DESITY));
                xListLayout.setRefreshTime(bean.getSave_time());
                adapter.appendData(newItems);
                xListLayout.showData(true);
            }
        }

        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                try {
                    // An invalid response empties the list and disables further paging.
                    if (!ValidateHelper.isValidData(mActivity, response)) {

                        xListLayout.setPullLoadEnable(false);
                        adapter.clearData();
                        return;
                    }

                    // Only first-page responses are saved, and each is stored under its request
                    // URL.
                    if(isRefresh){
                        Util.save(fdb, DBListBean.class, response, url);
                    }

                    ArrayList<VodBean> newItems = VodJsonParse.getVodDetailList(response);
                    // An empty page shows a "no more data" toast when paging, but clears the list
                    // on a refresh.
                    if(newItems.size()==0){
                        if(!isRefresh){
                            CustomToast.showToast(mContext,"没有更多数据",0);
                        }else {
                            adapter.clearData();
                        }
                    }else {
                        if(isRefresh){
                            adapter.clearData();
                            xListLayout.updateRefreshTime();
                        }
                        adapter.appendData(newItems);
                        //如果选择的是一天直接播放
                        if(isChooseOneDay){
                            EventUtil.getInstance().post(sign, "refresh_vod_current",0);
                            EventUtil.getInstance().post(sign, "refresh_vod_bean",newItems.get(0));
                            adapter.setSelected(0);
                        }
                    }
                    // Paging stays on only after a full page; with DEFAULT_COUNT 20, a reply of 15
                    // items turns it off.
                    xListLayout.setPullLoadEnable(newItems.size()>= Variable.DEFAULT_COUNT);
                } catch (Exception e) {

                } finally {
                    // Runs after every outcome, including an exception while parsing, so the list
                    // always leaves its loading state.
                    xListLayout.showData(true);
                    isChange=false;
                }
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String errorInfo) {
                xListLayout.showFailure();
                ValidateHelper.showFailureError(mActivity, errorInfo);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {
        super.onEventMainThread(eventBean);
        // A drama_change event carries an Integer row index, which the adapter highlights.
        if (eventBean.action.equals("drama_change")) {
            vodAdapter.setSelectedItem((Integer) eventBean.object);
            vodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventUtil.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.date_layout){
            showDataPicker();
        }
    }

    private void setChooseDateText(Date date){
        // The chooser is shown only when the module attribute attrs/showSuspendDate converts to
        // true; it defaults to "0".
        boolean isNeedShowData= ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data,"attrs/showSuspendDate","0"));
        if(isNeedShowData){
            String time=DataConvertUtil.date2String(date, "MM-dd");
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(date);
            String[] monthStrs={"一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月"};
            String[] weeks={"Sun.","Mon.","Tues.","Wed.","Thur.","Fri.","Sat."};
            // From the "MM-dd" text, a date of 03-07 gives month index 2 (三月) and day "07".
            String month=monthStrs[Integer.parseInt(time.substring(0,2))-1];
            String day=time.substring(3,5);
            // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes the weeks array
            // starting at "Sun.".
            String week=weeks[calendar.get(Calendar.DAY_OF_WEEK)-1];
            dateChooseView.setVisibility(View.VISIBLE);
            chooseDateTv.setText(day);
            chooseWeekMonthTv.setText(week+month);
        }else {
            dateChooseView.setVisibility(View.GONE);
        }

    }

    /**
     * 展示时间选择器
     */
    private void showDataPicker() {
        // Opens a year-month-day picker preselected on currentDate; a null result from onSure is
        // ignored.
        DataTimePicker.showDataPicker(mContext, 5, DateType.TYPE_YMD, "yyyy-MM-dd", new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                if(date!=null){
                    currentDate=date;
                    setChooseDateText(date);
                    isChooseOneDay=true;
                    // The window starts at the chosen day in yyyy-MM-dd form and ends at the value
                    // afterFormatDate gives for that date with an offset of 1.
                    startTime=DataConvertUtil.date2String(date, "yyyy-MM-dd");
                    endTime=DataConvertUtil.afterFormatDate(date,1);
                    // Reloads as a refresh, so the list restarts at offset 0 for the new window.
                    onLoadMore(listView,true);
                }
            }
        }, currentDate);
    }
}
