/*
 * List adapter for VodBean programs. Each row shows a title, a formatted publish time, a thumbnail
 * and an optional cast-to-screen button. On construction it reads the first saved AudioHistoryBean
 * from the local database. appendData selects the program whose id matches that record, and posts
 * the whole list under sign as "refresh_vod_List" only when no match is found. Selection changes
 * post "refresh_vod_current" with the position and "refresh_vod_bean" with the bean under sign.
 * The screen button also opens the remote-control page with the program's video address.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.AudioHistoryBean;
import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.player.VideoPlayerBase;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.SpecialGo2Util;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.DataConvertUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class VodProgramAdapter extends DataListAdapter {

    private String sign;
    private Context mContext;
    /**
     * Index of the highlighted row, first row by default; it is shared by getView, notifyChanged
     * and setSelectedItem.
     */
    private int selectedItem = 0;//选中项

    //已保存的播放记录
    private AudioHistoryBean mCurrentVodBean;

    private int checkedColor;

    /**
     * Read once from the module attribute isShowKingsofScreen, with an empty string as default,
     * and converted by ConvertUtils.toBoolean; it controls whether each row shows the screen
     * button.
     */
    private final boolean isShowKingsofScreen;

    VideoPlayerBase live_video_play_layout;

    public VodProgramAdapter(Context mContext, String sign, VideoPlayerBase live_video_play_layout) {
        this.mContext = mContext;
        this.sign = sign;
        this.live_video_play_layout = live_video_play_layout;

        getSavedVodBean();
        Map<String, String> module_data = ConfigureUtils.getModuleData(sign);

        //颜色
        checkedColor = ConfigureUtils.getMultiColor(module_data, "attrs/button_backgroundcolor",
                ConfigureUtils.getMultiValue(ConfigureUtils.config_map, "attrs/colorScheme", "#ff4c87"));

        isShowKingsofScreen = ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data, "attrs/isShowKingsofScreen", ""));
    }

    /**
     * Queries all AudioHistoryBean rows with no where clause and keeps only the first; an empty or
     * null result leaves no saved record.
     */
    private void getSavedVodBean() {
        List<AudioHistoryBean> ahb = Util.getFinalDb().findAllByWhere(AudioHistoryBean.class, null);
        if (ahb != null && ahb.size() > 0) {
            mCurrentVodBean = ahb.get(0);
        } else {
            mCurrentVodBean = null;
        }
    }

    @Override
    public void appendData(ArrayList data) {
        super.appendData(data);
        int size = items.size();
        // The saved record is not cleared, so each append searches again. A match returns before
        // the "refresh_vod_List" post, so that event is sent only when nothing matches or no
        // record exists.
        if (items != null && size > 0 && mCurrentVodBean != null) {
            for (int i = 0; i < size; i++) {
                VodBean bean = (VodBean) items.get(i);
                if (TextUtils.equals(mCurrentVodBean.getAudioid(), bean.getId())) {
                    selectedItem = i;
                    return;
                }
            }
        }
        EventUtil.getInstance().post(sign, "refresh_vod_List", items);
    }

    /**
     * Posts both events without a redraw. selectedItem must be a valid index, or items.get throws.
     */
    public void setSelectedItem(int selectedItem) {

        this.selectedItem = selectedItem;

        EventUtil.getInstance().post(sign, "refresh_vod_current", selectedItem);
        EventUtil.getInstance().post(sign, "refresh_vod_bean", items.get(selectedItem));
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.vod10_program_item, null);
            holder.layout = convertView.findViewById(R.id.item_layout);
            holder.nameTv = (TextView) convertView.findViewById(R.id.item_name);
            holder.timeTv = (TextView) convertView.findViewById(R.id.item_time);
            holder.roundedImageView = (RoundedImageView) convertView.findViewById(R.id.item_image);
            holder.goScreenIV = (ImageView) convertView.findViewById(R.id.item_go_screen);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VodBean bean = (VodBean) items.get(position);
        holder.nameTv.setText(bean.getTitle());

        //日期 转换处理
        String dateTime = bean.getPublish_time_stamp();
        // Strings containing "-" or "/" are parsed with seconds and strings containing "." without
        // seconds, then turned into epoch seconds. Any other string is taken as seconds already.
        // Any exception, including a null value, is caught, and the row shows whatever dateTime
        // held when it failed.
        try {
            String dataFormat = null;
            if (dateTime.contains("-"))
                dataFormat = "yyyy-MM-dd HH:mm:ss";
            else if (dateTime.contains("/"))
                dataFormat = "yyyy/MM/dd HH:mm:ss";
            else if (dateTime.contains("."))
                dataFormat = "yyyy.MM.dd HH:mm";
            if (!TextUtils.isEmpty(dataFormat)) {
                SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
                Date date = sdf.parse(dateTime);
                dateTime = String.valueOf(date.getTime() / 1000);
            }
            // The seconds value is multiplied by 1000 twice: once for the weekday from dayForWeek
            // and once for the "MM-dd HH:mm" part, joined by a space.
            dateTime = DataConvertUtil.dayForWeek(DataConvertUtil.timestampToString(Long.parseLong(dateTime) * 1000, "yyyy-MM-dd"), "yyyy-MM-dd") + " " + DataConvertUtil.timestampToString(Long.parseLong(dateTime) * 1000, "MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.timeTv.setText(dateTime);
        ImageLoaderUtil.loadingImg(mContext, bean.getIndexpic(),
                holder.roundedImageView,
                Util.dip2px(80),
                Util.dip2px(50));

        // Highlight and reset are both applied because list views reuse row views.
        if (selectedItem == position) {
            holder.nameTv.setTextColor(0xffBA1214);
            holder.layout.setBackgroundColor(0xfffafbfc);
        } else {
            holder.nameTv.setTextColor(0xff333333);
            holder.layout.setBackgroundColor(Color.TRANSPARENT);
        }
        // The button is hidden with GONE, so it takes no space when the attribute is off.
        holder.goScreenIV.setVisibility(isShowKingsofScreen ? View.VISIBLE : View.GONE);
        // Tapping the screen button also selects the row, but only the first tap on a row posts
        // selection events.
        holder.goScreenIV.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                if (bean != null) {
                    goScreen(bean);
                    notifyChanged(position, bean);
                }
            }

        });

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (bean != null) {
                    notifyChanged(position, bean);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        RoundedImageView roundedImageView;
        TextView nameTv;
        TextView timeTv;
        View layout;
        ImageView goScreenIV;
    }

    /**
     * Does nothing for an empty video address. Otherwise it passes the address and the screen flag
     * "1" to the "IBGRemoteControl" page.
     */
    private void goScreen(VodBean bean) {
        if (!TextUtils.isEmpty(bean.getVideo())) {
            Bundle bundle = new Bundle();
            bundle.putString("ibg_video_url", bean.getVideo());
            bundle.putString("ibg_is_for_screen", "1");
            SpecialGo2Util.goIBG(mContext, "IBGRemoteControl", bundle);
        }
    }

    /**
     * A tap on the row already selected changes nothing and posts nothing.
     */
    private void notifyChanged(int position, VodBean bean) {
        if (position != selectedItem) {
            selectedItem = position;
            EventUtil.getInstance().post(sign, "refresh_vod_current", position);
            EventUtil.getInstance().post(sign, "refresh_vod_bean", bean);
            notifyDataSetChanged();
        }
    }

}
