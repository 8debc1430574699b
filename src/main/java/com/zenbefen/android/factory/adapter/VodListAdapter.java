/*
 * Adapter for a list view showing VodBean columns with a thumbnail, a name and an update date.
 * After data is appended, the entry whose id matches the bean given at construction becomes the
 * selected row. Tapping a row sets selected, posts the position under "VodListAdapter" and the
 * bean under sign with "refresh_channle_bean", then redraws. The items list and the selected index
 * come from DataListAdapter.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.util.DataConvertUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Map;

public class VodListAdapter extends DataListAdapter {

    /**
     * Bean to preselect once its id appears in the loaded data; it is set to null after the first
     * match.
     */
    private VodBean mCurrentChannleBean;

    private Context mContext;

    private String sign;

    private int checkedColor;

    private String brief;

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Same value as the size of the items list.
     */
    @Override
    public int getSize() {
        return this.items.size();
    }

    public VodListAdapter(Context mContext, String sign, VodBean mCurrentChannleBean) {
        this.mContext = mContext;
        this.sign = sign;
        this.mCurrentChannleBean = mCurrentChannleBean;
        // checkedColor uses the module's button_backgroundcolor, falls back to the global
        // colorScheme, and finally to "#ff4c87".
        Map<String, String> module_data = ConfigureUtils.getModuleData(sign);
        //颜色
        checkedColor = ConfigureUtils.getMultiColor(module_data, "attrs/button_backgroundcolor", ConfigureUtils.getMultiValue(ConfigureUtils.config_map, "attrs/colorScheme", "#ff4c87"));
    }


    @Override
    public void appendData(ArrayList data) {
        super.appendData(data);
        // Scans every loaded item, not only the new page, and stops at the first id match.
        if (items != null && items.size() > 0 && mCurrentChannleBean != null) {
            for (int i = 0; i < items.size(); i++) {
                VodBean bean = (VodBean) items.get(i);
                if (TextUtils.equals(bean.getId(), mCurrentChannleBean.getId())) {
                    selected = i;
                    // Clearing the reference means later appends never move the selection back to
                    // this bean.
                    mCurrentChannleBean = null;
                    return;
                }
            }
        }

    }

    static class ViewHolder {
        RoundedImageView columnImage;
        TextView columnName;
        TextView columnTime;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates its layout and keeps the view lookups in a holder stored as the tag;
        // a recycled row reads that holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.vod10_column_item, parent, false);
            holder.columnImage = (RoundedImageView) convertView.findViewById(R.id.vod_column_image);
            holder.columnName = (TextView) convertView.findViewById(R.id.vod_column_name);
            holder.columnTime = (TextView) convertView.findViewById(R.id.vod_column_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VodBean bean = (VodBean) items.get(position);
        holder.columnName.setText(bean.getName());
        // update time is in seconds and is multiplied by 1000 for milliseconds. A missing or
        // non-numeric value throws, and the text is then cleared for this bind.
        try {
            holder.columnTime.setText(
                    DataConvertUtil.timestampToString(Long.parseLong(bean.getContent_update_time()) * 1000,
                            "MM月dd日") + "更新");
        } catch (Exception e) {
            holder.columnTime.setText("");
        }
        //圆角图片
        ImageLoaderUtil.loadingImg(mContext, bean.getIndexpic(),
                holder.columnImage,
                Util.dip2px(100),
                Util.dip2px(62.5f));

        // The listener is replaced on every bind, so the captured position always matches the
        // row's current data.
        convertView.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                go2SendBroadcast(position);
            }
        });
        return convertView;
    }


    /**
     * selected changes before the null check, but events and the redraw happen only for a non-null
     * bean. Listeners receive the index first, then the bean.
     */
    private void go2SendBroadcast(final int position) {
        selected = position;
        final VodBean bean = (VodBean) items.get(position);
        if (bean != null) {
            EventUtil.getInstance().post("VodListAdapter", "", selected);
            EventUtil.getInstance().post(sign, "refresh_channle_bean", bean);
            notifyDataSetChanged();
        }
    }

}
