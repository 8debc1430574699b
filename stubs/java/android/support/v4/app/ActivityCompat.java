// Stand-in for the support library's ActivityCompat, which arouter-api's bytecode calls (support-v4 is not in the build): the androidx class under the old name.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
