// Stand-in for the support library's ViewPager, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) checks for: the androidx class under the old name (androidx pagers are not instances of it).
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
