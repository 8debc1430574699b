// Stand-in for the support library's ViewCompat, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) calls: the androidx class under the old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
