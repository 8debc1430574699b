/*
 * Lists saved calendar reminders, CalendarEvent items from the base adapter's items, each showing
 * its title and start time formatted as "MM-dd HH:mm". The action label depends on whether
 * DataConvertUtil.compareTimestamp(now, start) reports the start as passed. Tapping the label
 * hands the event to the OnDeleteClickListener set through setOnDeleteListener. The adapter does
 * not remove the row itself.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.calendarprovider.CalendarEvent;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modlivestyle5.R;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.views.recyclerview.adapter.BaseSimpleRecycleAdapter;
import com.zenbefen.android.factory.views.recyclerview.adapter.RVBaseViewHolder;
import com.zenbefen.android.util.DataConvertUtil;

public class Live5OrderListAdapter  extends BaseSimpleRecycleAdapter<RVBaseViewHolder>{
    private OnDeleteClickListener deleteListener;

    public Live5OrderListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Wraps an existing item view without inflating anything.
     */
    @Override
    public RVBaseViewHolder getViewHolder(View view) {
        return new RVBaseViewHolder(view);
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflates with the adapter's own context rather than the parent's.
        View view=LayoutInflater.from(mContext).inflate(R.layout.live5_order_list_item,parent,false);
        return new RVBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position, boolean isItem) {
        TextView orderTime = (TextView) holder.retrieveView(R.id.live5_order_time);
        TextView orderTitle = (TextView) holder.retrieveView(R.id.live5_order_title);
        TextView orderAction= (TextView) holder.retrieveView(R.id.live5_order_action);
        final CalendarEvent currentEvent = (CalendarEvent) items.get(position);
        Util.setText(orderTitle, currentEvent.getTitle());

        long startTime = currentEvent.getStart();
        Util.setText(orderTime, DataConvertUtil.timestampToString(startTime, "MM-dd HH:mm"));

        // When compareTimestamp returns true the label reads "删除预约", otherwise "取消预约"; both paths
        // call the same listener.
        boolean isPass = DataConvertUtil.compareTimestamp(System.currentTimeMillis(), startTime);
        orderAction.setText(isPass?"删除预约":"取消预约");

        orderAction.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                // With no listener set, tapping the action does nothing.
                if (deleteListener != null) {
                    deleteListener.onDelete(currentEvent);
                }
            }
        });
    }

    public void setOnDeleteListener(OnDeleteClickListener clickListener) {
        this.deleteListener = clickListener;
    }

    /**
     * Callers get the CalendarEvent as a plain Object and must cast it themselves.
     */
    public interface OnDeleteClickListener {
        public void onDelete(Object bean);
    }
}
