// Stand-in for TitleBar's LightBarStyle (com.hjq.bar.style), which no registry serves: the light title-bar style value.
package com.hjq.bar.style;

public class LightBarStyle {
}
