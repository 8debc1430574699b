/*
 * Binds rows of a two-column video list, where each adapter item is itself a list of up to two
 * VodBean entries. The constructor computes one shared card size from the screen width.
 * onBindViewHolder applies that size to both images, fills the first card's picture, name and
 * update date, and shows the second card only when the row holds exactly two entries. Tapping a
 * card puts its bean in a Bundle under "extra" and hands it to Go2Util.goTo along with the sign
 * given at construction.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenbefen.android.factory.bean.VodBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.factory.views.recyclerview.adapter.BaseSimpleRecycleAdapter;
import com.zenbefen.android.factory.views.recyclerview.adapter.RVBaseViewHolder;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.DataConvertUtil;

import java.util.List;

public class VodTwoTypeAdapter extends BaseSimpleRecycleAdapter<RVBaseViewHolder> {
    private Context mContext;
    private String sign;
    private int width =0,height =0;

    public VodTwoTypeAdapter(Context mContext, String sign) {
        super(mContext);
        this.mContext = mContext;
        this.sign = sign;
        // Two cards fill the screen width less 40dp, then split in half. For example, WIDTH 1080
        // with dip2px(40) returning 120 gives width 480, and height becomes (int)(480 / 1.6) =
        // 300.
        width = (Variable.WIDTH - Util.dip2px(40))/2;
        height = (int)(width/1.6);
    }

    @Override
    public RVBaseViewHolder getViewHolder(View view) {
        return new RVBaseViewHolder(view);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return super.getAdapterItemViewType(position);
    }
    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean more) {
        // The view is inflated with a null parent, so the layout_* attributes on the item's root
        // are not resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod10_two_type_list_item,null);
        return new RVBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, final int position, boolean payload) {
        super.onBindViewHolder(holder, position, payload);
        // Skips binding when the data is missing or the position is past the end of the list.
        if(items == null || items.size() <= position){
            return;
        }

        // This is an unchecked cast, so each item must really be a List of VodBean; any other type
        // throws ClassCastException here.
        final List<VodBean> itemlist = (List<VodBean>)items.get(position);

        if(itemlist == null){
            return;
        }
        // Both image views share one params object with the fixed card size from the constructor.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,height);
        holder.retrieveView(R.id.vod_two_type_riv1).setLayoutParams(lp);
        holder.retrieveView(R.id.vod_two_type_riv2).setLayoutParams(lp);

        // This assumes the row has at least one entry. A null entry still gets an empty name.
        final VodBean bean01 = itemlist.get(0);
        if(bean01 != null){
            ImageLoaderUtil.loadingImgWithOutAnim(mContext,bean01.getIndexpic(),(ImageView) holder.retrieveView(R.id.vod_two_type_riv1),width,height);
        }
        holder.setTextView(R.id.vod_ccolumn_name_tv1,bean01 != null ? bean01.getName() : "");
        String time = "";
        // The stored update time is in seconds and is scaled by 1000 to milliseconds before
        // formatting as month and day. Any exception, including a null bean01, leaves time empty,
        // so the label shows only the prefix string.
        try {
            time = DataConvertUtil.timestampToString(ConvertUtils.toLong(bean01.getContent_update_time()) * 1000, "MM月dd日");
        } catch (Exception e) {

        }
        holder.setTextView(R.id.vod_update_time_tv1,Util.getString(R.string.vod_update_to)+time);

        holder.retrieveView(R.id.vod_ccolumn_ll1).setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View view) {

                Bundle b = new Bundle();
                b.putSerializable("extra",bean01);
                Go2Util.goTo(mContext, "", sign, "",b);
            }
        });

        // Only a size of exactly two shows the second card. Any other size hides it.
        if(itemlist.size()==2){
            holder.setVisibility(R.id.vod_ccolumn_ll2,LinearLayout.VISIBLE);
            final VodBean bean02 = itemlist.get(1);
            if(bean02 != null){
                ImageLoaderUtil.loadingImgWithOutAnim(mContext,bean02.getIndexpic(),(ImageView) holder.retrieveView(R.id.vod_two_type_riv2),width,height);
            }
            holder.setTextView(R.id.vod_ccolumn_name_tv2,bean02 != null ? bean02.getName() : "");
            String time2 = "";
            try {
                time2 = DataConvertUtil.timestampToString(ConvertUtils.toLong(bean02.getContent_update_time()) * 1000, "MM月dd日");
            } catch (Exception e) {

            }
            holder.setTextView(R.id.vod_update_time_tv2,Util.getString(R.string.vod_update_to)+time2);

            holder.retrieveView(R.id.vod_ccolumn_ll2).setOnClickListener(new OnClickEffectiveListener() {
                @Override
                public void onClickEffective(View view) {
                    Bundle b = new Bundle();
                    b.putSerializable("extra",bean02);
                    Go2Util.goTo(mContext, "", sign, "",b);
                }
            });
        }else{
            // Views are recycled, so the second card must be hidden explicitly in case an earlier
            // two-entry row left it visible.
            holder.setVisibility(R.id.vod_ccolumn_ll2,LinearLayout.GONE);
        }


    }
}
