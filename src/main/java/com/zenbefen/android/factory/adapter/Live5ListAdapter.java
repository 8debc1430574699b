/*
 * Drives a list of live channels in which at most one row, selectedItem, is marked as playing.
 * go2SendBroadcast is the only place the selection changes. It ignores repeated selection of the
 * current row; otherwise it posts "refresh_liveid" with "id->current program name" through
 * EventUtil under the module sign and redraws the list. A row tap, setSelectedPos and
 * chechBroadCastId all select through that method.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.LiveChannelBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.modlivestyle5.R;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.library.EventUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Map;

/**
 * 直播5 频道列表适配器
 */
public class Live5ListAdapter extends DataListAdapter {

    private Context mContext;
    private String sign;
    /**
     * selectedItem is -1 until a row is chosen, which getSelectedItem treats as no selection.
     */
    private int selectedItem = -1, checkedColor, width;
    private String currentPlayId;

    public Live5ListAdapter(Context mContext, String sign) {
        this.mContext = mContext;
        this.sign = sign;
        Map<String, String> module_data = ConfigureUtils.getModuleData(sign);
        // The highlight color comes from the module's button color, falling back to the app-wide
        // colorScheme and then to "#ba1214"; it is fixed for the adapter's lifetime.
        checkedColor = ConfigureUtils.getMultiColor(module_data, "attrs/button_backgroundcolor", ConfigureUtils.getMultiValue(ConfigureUtils.config_map, "attrs/colorScheme", "#ba1214"));
    }

    /**
     * 通过播放列表中id检测是哪一个节目
     */
    public boolean chechBroadCastId(String id) {
        boolean flag = false;
        // Selects the first channel whose id matches and stops there. The result is true whenever
        // a match exists, even if that row was already selected and no event is posted.
        for (int i = 0; i < getSize(); i++) {
            LiveChannelBean bean = (LiveChannelBean) items.get(i);
            if (TextUtils.equals(bean.getId(), id)) {
                flag = true;
                go2SendBroadcast(i);
                break;
            }
        }
        return flag;
    }


    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getSize() {
        return items.size();
    }

    public void setSelectedPos(int index) {
        // Indexes at or beyond the item count are ignored without any effect.
        if (index < items.size()) {
            notifyDataSetChanged();

            //选中后发送广播切换
            go2SendBroadcast(index);
        }
    }

    public LiveChannelBean getSelectedItem() {
        // Returns null both before any selection and when the list has shrunk so that the stored
        // index no longer points at an item.
        return selectedItem == -1 || items.size() <= selectedItem ? null : (LiveChannelBean) items.get(selectedItem);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live5_video_list_item, parent,false);
            holder.mLayout = convertView.findViewById(R.id.live5_layout);
            holder.mName = (TextView) convertView.findViewById(R.id.live5_title);
            holder.mImage = (RoundedImageView) convertView.findViewById(R.id.live5_indexpic);
            holder.mCurrentProgramTv = (TextView) convertView.findViewById(R.id.live5_current_program_tv);
            holder.mDurationTv = (TextView) convertView.findViewById(R.id.live5_duration_tv);
            holder.mLivingTv = (TextView) convertView.findViewById(R.id.live5_living_tv);
            // The living label's color is set once when the row view is created, because
            // checkedColor never changes.
            holder.mLivingTv.setTextColor(checkedColor);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LiveChannelBean bean = (LiveChannelBean) items.get(position);
        holder.mName.setText(bean.getName());
        holder.mCurrentProgramTv.setText(bean.getCur_program_name());
        // The duration reads as the current program's time, a dash, then the next program's time.
        holder.mDurationTv.setText(bean.getCur_program_time() + "-" + bean.getNext_program_time());

        // Every bind resets both colors and the label's visibility, because recycled views keep
        // the state of the row they last showed.
        if (selectedItem == position) {
            holder.mCurrentProgramTv.setTextColor(checkedColor);
            holder.mLivingTv.setVisibility(View.VISIBLE);

        } else {
            holder.mCurrentProgramTv.setTextColor(0xffaaaaaa);
            holder.mLivingTv.setVisibility(View.GONE);
        }

        // The snapshot is loaded at 100 by 62.5 dp converted to pixels.
        ImageLoaderUtil.loadingImg(mContext, bean.getSnap(), holder.mImage, Util.dip2px(100.0f), Util.dip2px(62.5f));
        holder.mLayout.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View arg0) {
                go2SendBroadcast(position);
            }
        });
        return convertView;
    }

    private void go2SendBroadcast(int index) {
        // Re-selecting the current row returns before any event or redraw, so tapping the playing
        // channel again does nothing.
        if (index == selectedItem) return;
        else selectedItem = index;
        LiveChannelBean bean = (LiveChannelBean) items.get(index);
        if (bean != null) {
            // The payload joins id and program name with "->"; subscribers to "refresh_liveid"
            // under this sign receive that string.
            EventUtil.getInstance().post(sign, "refresh_liveid", bean.getId()+"->"+bean.getCur_program_name());
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        View mLayout;
        TextView mName;
        RoundedImageView mImage;
        TextView mLivingTv, mCurrentProgramTv, mDurationTv;
    }
}
