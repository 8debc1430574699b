/*
 * Fills a RecyclerView with day labels, highlights one position and posts a day offset through
 * EventUtil under "Live5WeekAdapter" when a label is tapped. MXUTimeFormatUtil supplies the
 * labels. They are either the current week or, when isShowDate is true, a date list. setTime
 * refills the list and redraws. setDataSelected moves the highlight without posting anything. A
 * tapped position is turned into an offset by subtracting a fixed anchor index, so the anchor item
 * posts 0.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modlivestyle5.R;
import com.zenbefen.android.factory.util.MXUTimeFormatUtil;
import com.zenbefen.android.library.EventUtil;

import java.util.ArrayList;
import java.util.List;

public class Live5WeekAdapter extends RecyclerView.Adapter<Live5WeekAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 until a constructor or setTime replaces
     * it.
     */
    private List<String> weekList = new ArrayList<>();
    /**
     * -1 matches no position, so nothing is highlighted until a selection is made.
     */
    private int selected = -1;

    private Context context;
    private boolean isShowDate = false; // true  显示指定日期数据 ; false  默认为显示本周时间

    /**
     * Loads the current week's labels at once, so the list is ready without calling setTime.
     */
    public Live5WeekAdapter(Context mContext) {
        weekList = MXUTimeFormatUtil.getNowWeekList(mContext);
    }


    /**
     * The list stays empty until setTime is called; the stored context is used by setTime's week
     * branch.
     */
    public Live5WeekAdapter(Context mContext, boolean isShowDate) {
        this.isShowDate = isShowDate;
        context = mContext;
    }

    /**
     * The source depends on the mode fixed at construction; a null or empty nowTime in date mode
     * falls back to the no-argument getNowDateList.
     */
    public void setTime(String nowTime) {
        if (isShowDate) {// 显示指定日期
            if (!TextUtils.isEmpty(nowTime)) { // 显示指定日期
                weekList = MXUTimeFormatUtil.getNowDateList(nowTime);
            } else {
                weekList = MXUTimeFormatUtil.getNowDateList();
            }
        } else { // 默认为显示本周时间
            weekList = MXUTimeFormatUtil.getNowWeekList(context);
        }
        notifyDataSetChanged();
    }

    public void setSelected(int selected) {
        this.selected = 5;
        notifyDataSetChanged();
    }

    /**
     * Only redraws; unlike a tap, no offset event is posted. A value outside 0..size-1 leaves
     * every row unhighlighted.
     */
    public void setDataSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live5_week_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Date mode uses 15sp text and week mode 13sp; both are set on every bind because views
        // are recycled.
        holder.textView.setText(weekList.get(position));
        if (isShowDate) {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        // Both branches set background and text colour, so a recycled view never keeps an old
        // highlight.
        if (position == selected) {
            holder.textView.setBackgroundColor(0xFFFFFFFF);
            holder.textView.setTextColor(0xFFBA1214);
        } else {
            holder.textView.setBackgroundColor(0xFFEEF1F6);
            holder.textView.setTextColor(0xFFAAAAAA);
        }
        holder.textView.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                // The tapped row becomes the highlight before the event is posted, and the whole
                // list is redrawn.
                selected = position;
                notifyDataSetChanged();

                if (isShowDate) { // 显示指定日期

                    // The anchor item posts 0 and every other position posts its distance from it.
                    // With 3 items, position 0 posts -2. With 7 items, position 4 posts -2. A
                    // one-item list posts nothing.
                    if (weekList.size() == 1) {
                        // 只有一天时不发送事件
                    } else if (weekList.size() == 3) {
                        // 3天，偏移量以最后一项为0

                        EventUtil.getInstance().post("Live5WeekAdapter", "", position - 2);
                    } else {
                        // 其余情况，偏移量以第7项为0

                        EventUtil.getInstance().post("Live5WeekAdapter", "", position - 6);
                    }

                } else { // 默认显示本周时间

                    // Week mode anchors on position 5, so position 5 posts 0 and position 2 posts
                    // -3.
                    EventUtil.getInstance().post("Live5WeekAdapter", "", position - 5);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return weekList.size();
    }

    /**
     * Caches the week_tv TextView so each bind does not look it up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            textView = (TextView) rootView.findViewById(R.id.week_tv);
        }
    }

}
