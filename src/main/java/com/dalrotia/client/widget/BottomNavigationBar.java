/*
 * Five-slot bottom navigation bar. Four tabs sit at positions 0, 1, 3 and 4, each with an icon and
 * a checkable title, and a center icon sits at position 2 with no title. currentPosition holds the
 * selected slot: each click or setCurrentPage call reloads the old slot's normal icon, unchecks
 * its title, then loads the new slot's selected icon and checks its title. setIcon must run before
 * any click or setCurrentPage, because those read selectIcon and normalIcon. onDraw paints a white
 * background whose top edge rises in a curved hump over the center slot. A separate static helper
 * signs a parameter map with a timestamp and a secret using MD5.
 */
package com.dalrotia.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.dortaza.logger.Logger;
import com.dalrotia.client.R;
import com.dalrotia.client.other.GlideEngine;
import com.dalrotia.client.util.Hex;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    private CheckedTextView tv_first,tv_second,tv_third,tv_fourth;
    private ImageView img1,img2,imgCenter,img3,img4;
    /**
     * Both icon lists are indexed by slot from 0 to 4; index 2 of normalIcon is the center icon,
     * and index 2 of selectIcon is never read.
     */
    private ArrayList<String> selectIcon;
    private ArrayList<String> normalIcon;
    /**
     * These nine points are the start, control and end of the three quadratic curves forming the
     * hump; they are allocated once in init and overwritten on every draw.
     */
    private PointF curveStart;
    private PointF secondCurveStart;
    private PointF thirdCurveStart;
    private PointF curveControl;
    private PointF secondCurveControl;
    private PointF thirdCurveControl;
    private PointF curveEnd;
    private PointF secondCurveEnd;
    private PointF thirdCurveEnd;
    private Path path;
    private float width;
    private Paint paint;
    /**
     * Only indices 0, 1, 3 and 4 are read, because the center slot has no title view.
     */
    private List<String> titles;
    private onBottomNavClickListener listener;
    /**
     * Starts at 0 to match setIcon, which shows slot 0 as selected.
     */
    private int currentPosition=0;
    private Context context;

    /**
     * All three lists need at least five entries, since indices up to 4 are read directly.
     */
    public void setIcon(ArrayList<String> selectIcon, ArrayList<String> normalIcon, List<String> titles) {
        this.selectIcon = selectIcon;
        this.normalIcon = normalIcon;
        this.titles = titles;
        // Slot 0 gets its selected icon and the other four get their normal icons, matching the
        // initial currentPosition of 0.
        GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(0),img1);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(1),img2);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(2),imgCenter);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(3),img3);
        GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(4),img4);
        tv_first.setText(titles.get(0));
        tv_first.setChecked(true);
        tv_second.setText(titles.get(1));
        // titles.get(2) is skipped; the third and fourth tab labels take titles 3 and 4, lining up
        // with slot positions.
        tv_third.setText(titles.get(3));
        tv_fourth.setText(titles.get(4));
    }

    /**
     * This only replaces the list; icons already shown stay until the next setUnSelect reloads a
     * slot.
     */
    public void setNormalIcon(ArrayList<String> normalIcon) {
        this.normalIcon = normalIcon;
    }

    public BottomNavigationBar(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);



        // Passing this as the parent attaches the layout to this bar, so root is this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar, this);
        img1 = root.findViewById(R.id.iv_1);
        img2 = root.findViewById(R.id.iv_2);
        imgCenter = root.findViewById(R.id.centerIcon);
        img3 = root.findViewById(R.id.iv_3);
        img4 = root.findViewById(R.id.iv_4);
        // LinearLayout, as a ViewGroup, skips onDraw by default; clearing this flag lets the
        // curved background be painted.
        setWillNotDraw(false);
        // The curve uses the screen width rather than the view's measured width, so the shape
        // assumes the bar spans the full screen.
        width = getResources().getDisplayMetrics().widthPixels;


        root.findViewById(R.id.ll_1).setOnClickListener(this);
        root.findViewById(R.id.ll_2).setOnClickListener(this);
        root.findViewById(R.id.ll_3).setOnClickListener( this);
        root.findViewById(R.id.ll_4).setOnClickListener(this);
        root.findViewById(R.id.rl_3).setOnClickListener(this);

        tv_first = findViewById(R.id.tv_tab_1);
        tv_second = findViewById(R.id.tv_tab_2);
        tv_third = findViewById(R.id.tv_tab_3);
        tv_fourth = findViewById(R.id.tv_tab_4);

        curveStart = new PointF(0, 0);
        curveControl = new PointF(0, 0);
        curveEnd = new PointF(0, 0);

        secondCurveStart = new PointF(0, 0);
        secondCurveControl = new PointF(0, 0);
        secondCurveEnd = new PointF(0, 0);

        thirdCurveStart = new PointF(0, 0);
        thirdCurveControl = new PointF(0, 0);
        thirdCurveEnd = new PointF(0, 0);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Logger.INSTANCE.d("onDraw","width:"+width);
        Logger.INSTANCE.d("onDraw","width:"+dip2px(120));
        Logger.INSTANCE.d("onDraw","width:"+dip2px(130));
        Logger.INSTANCE.d("onDraw","width:"+dip2px(140));
        // For example, at width 1080 px and density 3: the start is (360, 84), the control is
        // (385, 84) and the end is (415, 54). The center control is (540, -29), because
        // dip2px(-10) truncates -29.5 toward zero. The mirrored points are (665, 54), (695, 84)
        // and (720, 84).
        curveStart.x = (int) width / 3;
        curveStart.y = dip2px(28);

        curveControl.x =(int) (width / 2.8);
        curveControl.y = dip2px(28);

        curveEnd.x =(int) (width / 2.6);
        curveEnd.y = dip2px(18);

        secondCurveStart.x = curveEnd.x;
        secondCurveStart.y = curveEnd.y;

        secondCurveControl.x = width / 2;
        secondCurveControl.y = dip2px(-10);

        // Mirroring around the screen center makes the right half of the hump symmetric with the
        // left half.
        secondCurveEnd.x = width - curveEnd.x;
        secondCurveEnd.y = dip2px(18);

        thirdCurveStart.x = secondCurveEnd.x;
        thirdCurveStart.y = secondCurveEnd.y;

        thirdCurveControl.x = width - curveControl.x;
        thirdCurveControl.y = dip2px(28);

        thirdCurveEnd.x = width - curveStart.x;
        thirdCurveEnd.y = dip2px(28);



        // The outline runs flat at 28 dp from the left edge, rises through the three curves, and
        // returns to 28 dp. It then drops to 85 dp and closes along the bottom, so the filled area
        // lies below the curve.
        path.moveTo(0, dip2px(28));
        path.lineTo(curveStart.x, curveStart.y);
        path.quadTo(curveControl.x, curveControl.y, curveEnd.x, curveEnd.y);
        path.quadTo(secondCurveControl.x, secondCurveControl.y, secondCurveEnd.x,
                secondCurveEnd.y);
        path.quadTo(thirdCurveControl.x, thirdCurveControl.y, thirdCurveEnd.x, thirdCurveEnd.y);

        path.lineTo(width, dip2px(28));
        path.lineTo(width, dip2px(85));
        path.lineTo(0, dip2px(85));
        path.close();
        canvas.drawPath(path, paint);
        // The path is painted before super.onDraw, so it stays behind the bar's own drawing and
        // its children.
        super.onDraw(canvas);
    }


    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results; for example, 28 dp at density
        // 2.75 gives 77 + 0.5 + 0.5 = 78 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // Tab containers map to positions 0, 1, 3 and 4; the listener receives the clicked view id
        // and that position before the selection changes.
        if (v.getId() == R.id.ll_1) {
            setUnSelect(currentPosition);
            if (listener !=null){
                listener.onIconClick(v.getId(),0);
            }
            setCurrentPage(0);
        } else if (v.getId() == R.id.ll_2) {
            setUnSelect(currentPosition);
            if (listener !=null){
                listener.onIconClick(v.getId(),1);
            }
            setCurrentPage(1);
        } else if (v.getId() ==R.id.ll_3) {
            setUnSelect(currentPosition);
            if (listener !=null){
                listener.onIconClick(v.getId(),3);
            }
            setCurrentPage(3);
        } else if (v.getId() ==R.id.ll_4) {
            setUnSelect(currentPosition);
            if (listener !=null){
                listener.onIconClick(v.getId(),4);
            }
            setCurrentPage(4);
        }else if (v.getId() ==R.id.rl_3) {
            if (listener !=null){
                listener.onCenterIconClick();
            }
            setUnSelect(currentPosition);
            // setCurrentPage has no branch for 2, so choosing the center only clears the previous
            // tab; a later setUnSelect(2) also does nothing, so the center icon never changes.
            setCurrentPage(2);
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    }

    /**
     * This can also be called from outside to select a tab; it reads selectIcon, so it needs
     * setIcon to have run, and values other than 0, 1, 3 or 4 leave no tab highlighted.
     */
    public void setCurrentPage(int pos){
        setUnSelect(currentPosition);
        currentPosition = pos;
        if (currentPosition == 0){
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(currentPosition),img1);
            tv_first.setChecked(true);
        }else if (currentPosition == 1){
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(currentPosition),img2);
            tv_second.setChecked(true);

        }else if (currentPosition == 3){
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(currentPosition),img3);
            tv_third.setChecked(true);

        }else if (currentPosition == 4){
            GlideEngine.Companion.getInstance().loadPhoto(context,selectIcon.get(currentPosition),img4);
            tv_fourth.setChecked(true);

        }
    }

    /**
     * Position 2 and any unknown value fall through the switch with no effect.
     */
    private void setUnSelect(int position) {
        switch (position){
            case 0:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(position),img1);
                tv_first.setChecked(false);
                break;
            case 1:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(position),img2);
                tv_second.setChecked(false);
                break;
            case 3:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(position),img3);
                tv_third.setChecked(false);
                break;
            case 4:
                GlideEngine.Companion.getInstance().loadPhoto(context,normalIcon.get(position),img4);
                tv_fourth.setChecked(false);
                break;
        }
    }

    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }




    /**
     * Builds the signature string from the keys in sorted order, joined as key=value pairs with
     * '&'. The millisecond timestamp and then appSecret are appended with no separator. The result
     * is "md5hex;timestamp". For example, {b=2, a=1} with timestamp 1000 signs "a=1&b=21000"
     * followed by the secret. With null or empty params, only the timestamp and the secret are
     * signed.
     */
    public static String getAuthorizationCode(String appSecret, Map<String, String> params) {
        long timestamp = System.currentTimeMillis();
        StringBuilder encodeBuilder = new StringBuilder();
        if (params != null && !params.isEmpty()) {
            List list = Arrays.asList(params.keySet().toArray());
            // Sorting the keys makes the signature independent of the map's iteration order; the
            // keys are Strings, so they sort in natural String order.
            Collections.sort(list);
            for (int i = 0; i < list.size(); i++) {
                encodeBuilder.append(list.get(i) + "=" + params.get(list.get(i)));
                if (i < list.size() - 1) {
                    encodeBuilder.append("&");
                }
            }
        }
        String sign = encodeBuilder.append(timestamp).append(appSecret).toString();
        String encode = generateMD5(sign);
        // The timestamp is returned after the ';' so that a receiver can rebuild the same sign
        // string.
        return encode + ";" + timestamp;
    }



    /**
     * Returns the MD5 digest as 32 lowercase hex characters; getBytes uses the platform default
     * charset, and any exception is caught, leaving encode at its initial value.
     */
    public static String generateMD5(String info) {
        String encode = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] inputbyte = md.digest(info.getBytes());
            Hex hex = new Hex();
            // The Hex output contains only ASCII hex digits, so the default-charset String
            // constructor reads it back unchanged.
            encode = new String(hex.encode(inputbyte));
        } catch (Exception e) {

        }
        return encode;
    }


    /**
     * onIconClick receives the tab's view id and its slot (0, 1, 3 or 4), and onCenterIconClick
     * handles the center slot.
     */
    public interface onBottomNavClickListener {
        void onIconClick(int viewId,int pos);
        void onCenterIconClick();
    }
}
