// Stand-in for the support design library's CoordinatorLayout, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) checks for: the androidx class under the old name (androidx layouts are not instances of it).
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
