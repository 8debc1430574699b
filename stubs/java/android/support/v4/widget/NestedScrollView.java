// Stand-in for the support library's NestedScrollView, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) checks for: the androidx class under the old name (androidx scroll views are not instances of it).
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
