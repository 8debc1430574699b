/*
 * Lists the user's appointments, read through AppointmentUtil on the device rather than from the
 * network, in a RecyclerViewLayout titled "我的预约". getContentView inflates the layout once, then
 * wires the list, the adapter and the delete handler. The fragment is the layout's load callback:
 * onLoadMore replaces the whole list or shows the empty view. Deleting a CalendarEvent cancels it,
 * posts "appointment_cancel" to "Live5WeekAdapter", and reloads 300 ms later.
 */
package com.zenbefen.android.factory.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbefen.android.calendarprovider.CalendarEvent;
import com.zenbefen.android.factory.adapter.Live5OrderListAdapter;
import com.zenbefen.android.factory.base.BaseSimpleFragment;
import com.zenbefen.android.factory.login.LoginUtil;
import com.zenbefen.android.factory.modlivestyle5.R;
import com.zenbefen.android.factory.util.AppointmentUtil;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.views.recyclerview.RecyclerViewLayout;
import com.zenbefen.android.factory.views.recyclerview.listener.RecyclerDataLoadListener;
import com.zenbefen.android.factory.views.recyclerview.listener.RecyclerListener;
import com.zenbefen.android.library.EventUtil;

import java.util.ArrayList;

public class Live5OrderFragment extends BaseSimpleFragment implements RecyclerDataLoadListener {
    private RecyclerViewLayout live5OrderList;
    private Live5OrderListAdapter orderListAdapter;

    @Override
    protected View getContentView(LayoutInflater inflater) {
        // Inflated only once and reused on later calls.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.live5_order_layout, null);
        }
//Fragment创建复用
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        // A view can have only one parent, so the reused view is detached from its old container
        // before it is returned.
        if (parent != null) {
            parent.removeView(mContentView);
        }

        // These run on every call, even when the view is reused, so the adapter is recreated and a
        // refresh is started each time.
        assignViews();
        initViews();

        LoginUtil.getInstance(mContext).register(this);
        EventUtil.getInstance().register(this);

        return mContentView;
    }

    private void assignViews() {
        live5OrderList = (RecyclerViewLayout) mContentView.findViewById(R.id.live5_recycler_list);
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        actionBar.removeAllLeftView();
        actionBar.setTitle("我的预约");
        actionBar.setBackView(R.drawable.nav_back_selector);
    }

    private void initViews() {
        live5OrderList.setBackgroundColor(0xffffffff);
        live5OrderList.setListLoadCall(this);
        live5OrderList.setPullRefreshEnable(true);
        orderListAdapter = new Live5OrderListAdapter(mContext);
        orderListAdapter.setOnDeleteListener(new Live5OrderListAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(Object object) {
                // Only CalendarEvent rows are handled; any other object is ignored.
                if (object instanceof CalendarEvent) {
                    CalendarEvent calendarEvent = (CalendarEvent) object;
                    boolean result = AppointmentUtil.cancelOrder(mContext, calendarEvent.getId());
                    // If the cancel fails, nothing is posted and the list is not reloaded.
                    if (result) {
                        EventUtil.getInstance().post("Live5WeekAdapter", "appointment_cancel", null);
                        // The reload runs as a refresh 300 ms later, on the handler from
                        // Util.getHandler.
                        Util.getHandler(mContext).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onLoadMore(live5OrderList, true);
                            }
                        }, 300);
                    }
                }
            }
        });
        live5OrderList.setAdapter(orderListAdapter);

        live5OrderList.startRefresh();
    }

    @Override
    public void onLoadMore(RecyclerListener recyclerLayout, boolean isRefresh) {
        // isRefresh is ignored: each call reads the full list and replaces the adapter's contents.
        // A null or empty list clears the rows and shows the empty view.
        ArrayList<CalendarEvent> mList = AppointmentUtil.getUserEventList(mContext);
        if (mList != null && mList.size() > 0) {
            orderListAdapter.clearData();
            orderListAdapter.appendData(mList);
            recyclerLayout.showData(true);
        } else {
            orderListAdapter.clearData();
            recyclerLayout.showEmpty();
        }
    }

}
