/*
 * Clips the layout and its children to a rounded rectangle. setRadius converts the dp radius to
 * pixels once and installs an outline provider that rounds whatever bounds the view has when the
 * outline is asked for.
 */
package com.dalrotia.client.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A FrameLayout for a video player whose corners are clipped to a radius given in dp.
 */
public class VideoFrameLayout extends FrameLayout {
    private int radius;

    public VideoFrameLayout(Context context) {
        this(context, null);
    }

    public VideoFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        final int px = SizeUtils.dp2px(radius);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), px);
            }
        });
        // Zero or a negative radius turns clipping off, though the provider is still replaced.
        setClipToOutline(radius > 0);
    }
}
