// Stand-in for the support library's ContextCompat, which SmartRefreshLayout 2.1.0 (a pre-AndroidX build) calls: the androidx class under the old name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
