// Stand-in for the forked FlycoTabLayout's FontManager (com.flyco.tablayout.utils), which no registry serves: the typefaces for body and title text (the platform's, as no font files are in the app).
package com.flyco.tablayout.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {

    private static final FontManager INSTANCE = new FontManager();

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }
}
