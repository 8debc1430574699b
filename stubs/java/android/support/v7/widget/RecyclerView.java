// Stand-in for the support library's RecyclerView, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) checks for: the androidx class under the old name (androidx lists are not instances of it).
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
