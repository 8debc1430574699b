// Stand-in for the support library's NestedScrollingChild, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) checks for: the androidx interface under the old name.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
