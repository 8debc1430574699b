/*
 * Lists VodBean channel names in a RecyclerView with exactly one row highlighted, starting with
 * the first. Tapping another row moves the highlight, posts the tapped bean through EventUtil
 * under "VodChannelAdapter" with its position as text, and redraws. appendData and clearData
 * change the backing list and redraw.
 */
package com.zenbefen.android.factory.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.library.EventUtil;

import java.util.ArrayList;
import java.util.List;

public class VodChannelAdapter extends RecyclerView.Adapter<VodChannelAdapter.ViewHolder> {

    private List<VodBean> items = new ArrayList<>();
    private int selectedItem = 0;//默认点播频道为第一个

    /**
     * Takes a raw ArrayList; every element must be a VodBean, or reading it during bind fails with
     * a cast error.
     */
    public void appendData(ArrayList data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Based on getItemCount, so it becomes true right after clearData.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vod10_channel_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VodBean bean = items.get(position);
        holder.channelNameTv.setText(bean.getName());
        // Colours are set on both branches so recycled rows do not keep the highlight.
        if (selectedItem == position) {
            holder.channelNameTv.setTextColor(0xFFBA1214);
            holder.channelNameTv.setBackgroundColor(0xFFFFFFFF);
        } else {
            holder.channelNameTv.setTextColor(0xFFACACAC);
            holder.channelNameTv.setBackgroundColor(0xFFEEF1F6);
        }

        holder.channelNameTv.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                // Tapping the row that is already selected does nothing, so no duplicate event is
                // posted.
                if (selectedItem != position) {
                    selectedItem = position;
                    EventUtil.getInstance().post("VodChannelAdapter", position + "", bean);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Does not redraw; the new highlight appears only when rows are next bound, for example after
     * appendData or a tap.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView channelNameTv;

        public ViewHolder(View view) {
            super(view);
            channelNameTv = (TextView) view.findViewById(R.id.vod_channel_name);
        }
    }


}
