/*
 * Shows a channel's program schedule from its own PlayBean list, which replaces the base adapter's
 * items for getCount, getItem and getItems. getView puts each row in one of two groups. Rows that
 * are hidden, shown under a nonzero zone, or judged upcoming by compareTime are greyed, and can
 * show a booking button. The other rows show playback state, where the selected row is highlighted
 * with a play icon. Booking goes through several steps: request calendar permissions from the host
 * activity, require a login token (or run the login flow), then add or cancel the AppointmentUtil
 * reminder. The button label is updated only when that call succeeds.
 */
package com.zenbefen.android.factory.adapter;

import android.Manifest;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbefen.android.factory.base.BaseFragmentActivity;
import com.zenbefen.android.factory.bean.FavorBean;
import com.zenbefen.android.factory.listeners.OnClickEffectiveListener;
import com.zenbefen.android.factory.login.ILoginListener;
import com.zenbefen.android.factory.login.LoginUtil;
import com.zenbefen.android.factory.modlivestyle5.R;
import com.zenbefen.android.factory.player.bean.PlayBean;
import com.zenbefen.android.factory.util.AppointmentUtil;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ui.ThemeUtil;
import com.zenbefen.android.factory.util.ui.ToastUtil;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.util.ConvertUtils;
import com.zenbefen.android.util.CustomToast;
import com.zenbefen.android.util.DataConvertUtil;
import com.zenbefen.android.util.rom.PermissionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Live5ProgramAdapter extends DataListAdapter {
    /**
     * canSeeBack defaults to true ("1") and isShowOrderBtn to false ("0") when the module
     * attributes are absent.
     */
    private boolean isShowOrderBtn=false,canSeeBack;
    private ArrayList<PlayBean> list;
    private Context mContext;
    private String sign;
    private int zone,buttonBgColor;
    private String moduleId;

    public Live5ProgramAdapter(Context context, Map<String, String> module_data, ArrayList<PlayBean> list) {
        mContext = context;
        // sign is the module's uniqueid and is what the booking and login calls are keyed on.
        sign=module_data.get("uniqueid");
        moduleId=module_data.get("module_id");
        buttonBgColor = ConfigureUtils.getMultiColor(module_data, "attrs/button_backgroundcolor", ConfigureUtils.getMultiValue(ConfigureUtils.config_map, "attrs/colorScheme", "#ba1214"));
        canSeeBack=ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data,"attrs/canSeeBack","1"));
        isShowOrderBtn=ConvertUtils.toBoolean(ConfigureUtils.getMultiValue(module_data,"attrs/isShowOrderButton","0"));
        this.list = list;
    }

    /**
     * Any zone above 0 sends every row into the greyed branch of getView, regardless of its time.
     */
    public void setZone(int zone) {
        this.zone = zone;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public List getItems() {
        return list;
    }

    @Override
    public void setSelected(int position) {
        super.setSelected(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.live5_program_list_item, viewGroup, false);
            holder.timeTv = (TextView) view.findViewById(R.id.item_time);
            holder.nameTv = (TextView) view.findViewById(R.id.item_name);
            holder.playIv = (ImageView) view.findViewById(R.id.live5_play_iv);
            holder.orderTv = (TextView) view.findViewById(R.id.live5_order_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final PlayBean bean = list.get(position);
        holder.timeTv.setText(bean.getStime());
        holder.nameTv.setText(bean.getTheme());
        // The name color is reset on each bind because recycled rows keep the colors of the row
        // they last showed.
        holder.nameTv.setTextColor(0xff333333);

        String time = bean.getDates() + " " + bean.getStart_time();
        //1.正在播放 2.可回看 3.可预约 4.默认样式
        if ("0".equals(bean.getDisplay()) || zone > 0 || DataConvertUtil.compareTime(DataConvertUtil.formatTime(time, "yyyy-MM-dd HH:mm"), DataConvertUtil.getNowTime("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm")) {
            holder.playIv.setVisibility(View.GONE);
            holder.nameTv.setTextColor(0xffaaaaaa);
            holder.timeTv.setTextColor(0xffaaaaaa);
            if (isShowOrderBtn) {
                // Only greyed rows ever show the booking button; the playable branch below always
                // hides it.
                showAppointTag(holder, bean);
            } else {
                holder.orderTv.setVisibility(View.GONE);
            }
        } else {
            holder.orderTv.setVisibility(View.GONE);
            // selected is the position set through setSelected in the base adapter; that row gets
            // the button color and a visible play icon.
            if (selected == position) {
                holder.timeTv.setTextColor(0xffaaaaaa);
                holder.nameTv.setTextColor(buttonBgColor);
                holder.playIv.setVisibility(View.VISIBLE);
            } else {
                if (canSeeBack) {
                    holder.timeTv.setTextColor(0xffaaaaaa);
                    holder.nameTv.setTextColor(0xff333333);
                    // INVISIBLE rather than GONE keeps the icon's space, so names line up with the
                    // selected row.
                    holder.playIv.setVisibility(View.INVISIBLE);
                } else {
                    holder.playIv.setVisibility(View.INVISIBLE);
                    holder.nameTv.setTextColor(0xffaaaaaa);
                    holder.timeTv.setTextColor(0xffaaaaaa);
                }
            }
        }

        return view;
    }

    /**
     * 处理预约按钮
     */
    private void showAppointTag(final ViewHolder holder, final PlayBean bean) {
        // The FavorBean is the key AppointmentUtil uses to find, add or cancel this program's
        // reminder.
        final FavorBean favorBean = new FavorBean();
        favorBean.setData_id(bean.getId());
        favorBean.setTitle(bean.getTheme());
        favorBean.setModule_id(moduleId);
        favorBean.setBrief(bean.getChannel_name());
        favorBean.setContent_url(bean.getM3u8());
        // Appending "000" turns a seconds timestamp into milliseconds as a string, for example
        // "12" becomes "12000".
        favorBean.setUpdate_time(bean.getStartTimeStamp() + "000");
        // The label reflects the calendar state at bind time; a click checks the state again.
        boolean isOrder = AppointmentUtil.isOrder(mContext, favorBean);
        showOrderTag(holder, isOrder);
        holder.orderTv.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                ((BaseFragmentActivity)mContext).requestPermission(9, new String[]{ Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR}, new PermissionUtil.IPermissionCallBack() {
                    @Override
                    public void permissionsGranted() {
                        // Without a user token the user is sent to log in, and the booking runs
                        // only after a successful login; cancel and failure do nothing.
                        if (Util.isEmpty(Variable.SETTING_USER_TOKEN)) {
                            CustomToast.showToast(mContext, "请先登录");
                            LoginUtil.getInstance(mContext).goLogin(sign, getClass().getName(), new ILoginListener() {
                                @Override
                                public void onLoginSuccess(Context mContext) {
                                    onOrderAction(holder, bean, favorBean);
                                }

                                @Override
                                public void onLoginCancel(Context mContext) {

                                }

                                @Override
                                public void onLoginFailure(Context mContext) {

                                }
                            });
                        }else {
                            onOrderAction(holder, bean, favorBean);
                        }
                    }

                    @Override
                    public void permissionsDenied() {
                        ToastUtil.showToast(mContext,"需要开启日历权限，才能预约节目");
                    }
                });
            }
        });
    }

    /**
     * 设置按钮状态
     */
    private void showOrderTag(ViewHolder holder, boolean isOrder) {
        // A booked program shows the cancel color and the "already booked" text with no
        // background; otherwise it gets a filled background in the button color with corners of
        // Util.toDip(20.0f).
        if (isOrder) {
            holder.orderTv.setTextColor(ContextCompat.getColor(mContext, R.color.live5_order_cancel));
            holder.orderTv.setText(mContext.getString(R.string.live5_program_order_already));
            holder.orderTv.setBackground(null);
        } else {
            ThemeUtil.setSolideBg(holder.orderTv, buttonBgColor, Util.toDip(20.0f));
            holder.orderTv.setTextColor(ContextCompat.getColor(mContext, R.color.live5_order_submit));
            holder.orderTv.setText(mContext.getString(R.string.live5_program_order));
        }
        // Visibility is set last so both states leave the button shown.
        holder.orderTv.setVisibility(View.VISIBLE);
    }

    /**
     * 点击预约按钮
     */
    private void onOrderAction(ViewHolder holder, PlayBean bean, FavorBean favorBean) {
        // Rechecks the calendar instead of trusting the bind-time value, so each click switches
        // between booked and not booked from the real current state.
        boolean isOrder = AppointmentUtil.isOrder(mContext, favorBean);
        //取消预约
        if (isOrder) {
            boolean isCancel = AppointmentUtil.cancelOrder(mContext, sign, favorBean);
            // The label and toast change only when AppointmentUtil reports the cancel succeeded;
            // on failure the button keeps its old state.
            if (isCancel) {
                showOrderTag(holder, false);
                ToastUtil.showToast(mContext, "取消预约节目：" + bean.getTheme());
            }
        }
        //预约
        else {
            boolean isAdd = AppointmentUtil.setOrder(mContext, sign, favorBean);
            if (isAdd) {
                showOrderTag(holder, true);
                ToastUtil.showToast(mContext, "预约节目：" + bean.getTheme());
            }
        }
    }

    class ViewHolder {
        TextView timeTv, nameTv, orderTv;
        ImageView playIv;
    }
}
