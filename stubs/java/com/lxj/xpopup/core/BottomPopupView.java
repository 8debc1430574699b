// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), which no registry serves: a full-width popup at the bottom, no taller than getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /** The tallest the content may be, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    FrameLayout createContentContainer(Context context) {
        return new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = View.MeasureSpec.getSize(heightMeasureSpec);
                    int mode = View.MeasureSpec.getMode(heightMeasureSpec);
                    if (mode == View.MeasureSpec.UNSPECIFIED || size > max) {
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
    }

    @Override
    FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
