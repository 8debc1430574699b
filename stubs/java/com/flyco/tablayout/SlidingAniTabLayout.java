// Stand-in for the forked FlycoTabLayout's SlidingAniTabLayout (com.flyco.tablayout), which no registry serves: the served SlidingTabLayout, filled from fragments and a FragmentManager, with the selected title enlarged when the animation state is on.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class SlidingAniTabLayout extends SlidingTabLayout {

    private static final float SELECTED_SCALE = 1.15f;
    private boolean mAniState;

    public SlidingAniTabLayout(Context context) {
        super(context);
    }

    public SlidingAniTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingAniTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Gives the pager an adapter of these fragments and makes one tab per title. */
    public void setViewPager(ViewPager vp, String[] titles, final ArrayList<Fragment> fragments, FragmentManager fm) {
        vp.setAdapter(new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(vp, titles);
        updateTitleScale();
    }

    /** Whether the selected title is shown enlarged. */
    public void setAniState(boolean aniState) {
        mAniState = aniState;
        updateTitleScale();
    }

    /** Sets the animation state and, when color parses, the selected title colour. */
    public void setAniStateAndColor(boolean aniState, String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                setTextSelectColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        setAniState(aniState);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateTitleScale();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTitleScale();
    }

    private void updateTitleScale() {
        int current = getCurrentTab();
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title == null) continue;
            float scale = mAniState && i == current ? SELECTED_SCALE : 1f;
            title.setScaleX(scale);
            title.setScaleY(scale);
        }
    }
}
