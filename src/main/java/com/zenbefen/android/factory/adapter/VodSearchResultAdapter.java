/*
 * Search results in a RecyclerView built on BaseSimpleSmartRecyclerAdapter. Each VodSearchBean row
 * shows a thumbnail, a title with the first occurrence of the search keyword coloured, and an
 * update time. appendData(items, keywords) stores the keyword before appending, so every row bound
 * afterwards is highlighted with the latest keyword. Tapping a row opens the "ModVodStyle10Column"
 * page joined with sign, passing the bean id under "id".
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.VodSearchBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modvodstyle10.R;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.factory.views.recyclerview.adapter.RVBaseViewHolder;
import com.zenbefen.android.factory.views.smartrefresh.adapter.BaseSimpleSmartRecyclerAdapter;
import com.zenbefen.android.util.DataConvertUtil;
import com.zenbefen.android.util.SizeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * 点播搜索结果列表Adapter
 */
public class VodSearchResultAdapter extends BaseSimpleSmartRecyclerAdapter<VodSearchBean, VodSearchResultAdapter.ViewHolder> {


    /**
     * One keyword shared by all rows; each call to appendData with keywords replaces it.
     */
    private String mKeywords;

    private String sign;

    public VodSearchResultAdapter(Context mContext, String sign) {
        super(mContext);
        this.sign = sign;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.vod10_search_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        final VodSearchBean bean = items.get(position);
        // The thumbnail is requested at 126x80 dp, converted to pixels.
        ImageLoaderUtil.loadingImg(mContext, bean.getIndex_pic(), holder.searchIv, SizeUtils.dp2px(126), SizeUtils.dp2px(80));
        holder.titleTv.setText(getTitle(bean.getTitle(), mKeywords));
        // The text produced by standard_MixList from the updated_at value is shown with "更新"
        // appended.
        holder.dateTv.setText(DataConvertUtil.standard_MixList(bean.getUpdated_at(), "yyyy-MM-dd HH:mm:ss") + "更新");
        holder.itemView.setOnClickListener(new OnClickEffectiveListener() {

            @Override
            public void onClickEffective(View v) {
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(bean.getId()));
                    // The id is sent as a string even if getId returns a number, because
                    // String.valueOf converts it.
                    Go2Util.goTo(mContext, Go2Util.join(sign, "ModVodStyle10Column", null), "", "", bundle);
                }
            }
        });
    }


    /**
     * Builds the same holder type as onCreateViewHolder, from a view that already exists.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * Only the first match is coloured: for title "abcab" and keyword "ab" the span covers
     * characters 0 to 2. If the keyword is not found the plain title is returned. With
     * SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span and text at its
     * end does not.
     */
    private SpannableStringBuilder getTitle(String title, String keyword) {
        int index = title.indexOf(keyword);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(title);
        if (index >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#25AAFF"));
            sp.setSpan(colorSpan, index, index + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }


    /**
     * The keyword is stored before the append so that rows bound as a result of it already use the
     * new keyword.
     */
    public void appendData(ArrayList<VodSearchBean> items, String keywords) {
        mKeywords = keywords;
        super.appendData(items);
    }


    /**
     * Holds the thumbnail, title and date views found once per inflated row.
     */
    public static class ViewHolder extends RVBaseViewHolder {
        RoundedImageView searchIv;
        TextView titleTv;
        TextView dateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            searchIv = (RoundedImageView) itemView.findViewById(R.id.vod10_search_iv);
            titleTv = (TextView) itemView.findViewById(R.id.vod10_search_title_tv);
            dateTv = (TextView) itemView.findViewById(R.id.vod10_search_date_tv);
        }
    }


}
