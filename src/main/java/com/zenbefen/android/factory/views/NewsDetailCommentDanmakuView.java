/*
 * Shows a list of comments as bubbles that appear one after another, fade in, drift upward and are
 * removed. setData resets state and posts INIT_VIEW to mHandler. Each INIT_VIEW inflates the next
 * comment into mChildList and posts START_ANIM 50 ms later, which starts that view's fade-in. When
 * the fade-in starts, the view is added, currentIndex advances and the next INIT_VIEW is posted
 * 600 ms later; when it ends, the upward move and a delayed fade-out run, and the view is removed
 * once the move ends. hideDanmaku or destory stop the chain through the visibile flag or a null
 * mChildList.
 */
package com.zenbefen.android.factory.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.CommentBean;
import com.zenbefen.android.factory.compnewsdetail.R;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailCommentDanmakuView extends RelativeLayout {
    private Context mContext;

    /**
     * Capped to the list size by setData and used only to scale the fade-out timing in setAnim.
     */
    private int maxNum = 3;
    /**
     * Index of the next comment to show, and also the position in mChildList of the view awaiting
     * START_ANIM, since one view is appended per INIT_VIEW and the index advances only when that
     * view's fade-in starts.
     */
    private int currentIndex;
    private List<View> mChildList;
    private View itemView;
    private boolean visibile;

    private List list;
    private int listSize;
    private boolean isRepeat;

    private final int INIT_VIEW = 11;
    private final int START_ANIM = 22;
    private final int MAX_HEIGHT = Util.toDip(150);
    private final int BETWEEN_TIME = 600;

    public NewsDetailCommentDanmakuView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public NewsDetailCommentDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public NewsDetailCommentDanmakuView(Context context, AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mChildList = new ArrayList<>();
        currentIndex = 0;
    }

    /**
     * 设置数据
     *
     * @param list
     * @param num  最大数
     */
    public void setData(List list, int num) {
        this.list = list;
        listSize = list.size();
        // Example: 5 comments and num 3 give 3; 1 comment gives 1, raised to 2 below so that
        // (maxNum - 1) in setAnim is not zero and the fade-out keeps a delay and duration.
        maxNum = listSize < num ? listSize : num;
        if (maxNum == 1) {
            maxNum = 2;
        }
        visibile = true;

        init();
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Drops messages still queued from an earlier setData so two chains do not run at once.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(INIT_VIEW, 0);
    }


    public void hideDanmaku() {
        visibile = false;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // scaleAnimator holds only the most recent fade-in, so only that one is cancelled.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    /**
     * 获取布局
     */
    private void getItemView() {
        try {
            // A null list after destory or a false flag after hideDanmaku ends the chain here.
            if (mChildList != null && visibile) {
                if (currentIndex < listSize) {
                    View view = getItemView(currentIndex);
                    mChildList.add(view);
                }
                // Posted even when no item was added; the handler then ignores START_ANIM because
                // currentIndex is not below mChildList.size().
                mHandler.sendEmptyMessageDelayed(START_ANIM, 50);

            }
        } catch (Exception e) {
        }
    }

    private View getItemView(int index) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = Util.toDip(230);
        params.leftMargin = Util.toDip(8);

        // The raw list must hold CommentBean; any other element throws here, the caller swallows
        // it before START_ANIM is posted, and the sequence stops.
        CommentBean bean = (CommentBean) list.get(index);

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.news_danmu_item_layout, null);
        TextView textView_name = (TextView) itemView.findViewById(R.id.danmu_comment_name);
        TextView textView_content = (TextView) itemView.findViewById(R.id.danmu_comment_content);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.danmu_comment_avatar);

        textView_name.setText(bean.getUserName());
        textView_content.setText(bean.getContent());

        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoaderUtil.loadingCircleImage(mContext, bean.getAvatar(), imageView, Util.toDip(36), Util.toDip(36), Util.toDip(20), R.drawable.comment_user_default_icon);
        } else {
            imageView.setImageResource(R.drawable.comment_user_default_icon);
        }

        itemView.setLayoutParams(params);
        return itemView;
    }

    ViewPropertyAnimator enterAnim;
    private ObjectAnimator scaleAnimator = null;

    private void initAnim(final View view) {
        scaleAnimator = ObjectAnimator.ofFloat(view, "alpha",
                0f, 1f).setDuration(500);

        view.setX(0f);
        view.setY(Util.toDip(90));
        // enterAnim is a shared field, so setAnim picks up this view's move only while no later
        // item has replaced it; the 500 ms fade-in ends before the next START_ANIM, which is
        // posted at least 650 ms after this start.
        enterAnim = view.animate().translationY(-MAX_HEIGHT).setDuration(3000);

        scaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                try {
                    addView(view);
                } catch (Exception e) {
                }
                // Advancing here keeps currentIndex pointing at the next view that START_ANIM will
                // take from mChildList.
                currentIndex++;
                // schedule the next item while this one fades in
                if (currentIndex < listSize) {
                    mHandler.sendEmptyMessageDelayed(INIT_VIEW, BETWEEN_TIME);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnim(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleAnimator.start();
    }

    private void setAnim(final View view) {
        ObjectAnimator scaleAnimator1 = ObjectAnimator.ofFloat(view, "alpha",
                1f, 0f);
        // Example: maxNum 3 waits 1800 ms and then fades over 600 ms; maxNum 2 waits 900 ms and
        // fades over 300 ms.
        scaleAnimator1.setStartDelay((maxNum - 1) * 900);
        scaleAnimator1.setDuration((maxNum - 1) * 300).start();

        enterAnim.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                try {
                    // Removing the view once the move ends leaves only the bubbles still moving as
                    // children.
                    Util.setVisibility(view, View.GONE);
                    removeView(view);
                } catch (Exception e) {
                }
            }
        });
        enterAnim.start();
    }

    Handler mHandler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void handleMessage(Message msg) {
            // INIT_VIEW passes without checks here because getItemView does its own visibility and
            // list checks.
            if (msg.what == INIT_VIEW) {
                getItemView();
            } else if (visibile && mChildList != null && currentIndex < mChildList.size()) {
                if (msg.what == START_ANIM) {
                    View view = mChildList.get(currentIndex);
                    initAnim(view);
                }
            }
        }
    };

    public void destory() {
        // A null list makes both getItemView and the START_ANIM branch ignore any message still
        // delivered.
        mChildList = null;
        removeAllViews();
        mHandler.removeCallbacksAndMessages(null);
    }
}
