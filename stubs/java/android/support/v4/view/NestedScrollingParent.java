// Stand-in for the support library's NestedScrollingParent, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) implements: the androidx interface under the old name, so androidx scrolling children find it.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
