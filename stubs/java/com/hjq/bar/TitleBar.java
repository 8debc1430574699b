// Stand-in for TitleBar (com.hjq.bar), which no registry serves: holds the default style the app sets; the app draws its own title bars.
package com.hjq.bar;

import com.hjq.bar.style.LightBarStyle;

public class TitleBar {

    private static LightBarStyle sDefaultStyle;

    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }
}
