/*
 * Binds VodBean items into the vod10_grid_item layout, showing each item's update time as a
 * "MM月dd日" date and its index picture. The time field is read as seconds and multiplied by 1000
 * before formatting. A missing or unparseable value shows an empty label instead of failing the
 * bind. Tapping a cell posts the bean through EventUtil under this adapter's sign with the
 * "refresh_channle_bean" key, so whatever listens for that key decides what happens next.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.factory.views.recyclerview.adapter.BaseSimpleRecycleAdapter;
import com.zenbefen.android.factory.views.recyclerview.adapter.RVBaseViewHolder;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.util.DataConvertUtil;

public class GridVodListAdapter extends BaseSimpleRecycleAdapter<RVBaseViewHolder> {

    private Context mContext;
    private String sign;

    public GridVodListAdapter(Context context, String sign) {
        super(context);
        this.mContext = context;
        this.sign = sign;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vod10_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position, boolean isItem) {
        // The item is read from the base adapter's list by position.
        VodBean bean = (VodBean) getItems().get(position);
        try {
            if (!TextUtils.isEmpty(bean.getContent_update_time())) {
                // The stored value is in seconds, so a value of "12" becomes 12000 ms before
                // formatting.
                holder.setTextView(R.id.vod_column_time, DataConvertUtil.timestampToString(Long.parseLong(bean.getContent_update_time()) * 1000, "MM月dd日"));
            } else {
                holder.setTextView(R.id.vod_column_time, "");
            }
        } catch (Exception e) {
            holder.setTextView(R.id.vod_column_time, "");

        }
        ImageLoaderUtil.loadingImg(mContext, bean.getIndexpic(), (ImageView) holder.retrieveView(R.id.vod_column_image));
        holder.itemView.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                // The whole bean is passed as the event payload, keyed by the module sign, so only
                // subscribers for this module's sign react.
                EventUtil.getInstance().post(sign, "refresh_channle_bean", bean);
            }
        });
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView indexIv;
        TextView timeTv;

        public VH(View itemView) {
            super(itemView);
            timeTv = (TextView) itemView.findViewById(R.id.vod_column_time);
            indexIv = (ImageView) itemView.findViewById(R.id.vod_column_image);
        }
    }
}
