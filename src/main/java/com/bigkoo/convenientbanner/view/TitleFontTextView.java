/*
 * Text view that, when built from XML attributes, replaces its typeface with a font file loaded
 * from the app's assets and removes the extra font padding. Which of the two font files is used
 * depends on whether the running app's package name equals one fixed value. The single-argument
 * constructor skips this step and keeps the default font and padding.
 */
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TitleFontTextView extends AppCompatTextView {
    public TitleFontTextView(Context context) {
        super(context);
    }

    public TitleFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public TitleFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        if(context.getPackageName().equals("com.garvilor.lxhyApp")){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/source_hansans_cn_bold.ttf");
            setTypeface(typeface);// 设置字体
        }else{
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/SourceHanSerifCN-Heavy.otf");
            setTypeface(typeface);// 设置字体
        }
        setIncludeFontPadding(false);// 去掉字体内边距
    }
}
