// Stand-in for the Android support library (not the real one): a plain framework Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity here, not FragmentActivity as in the library, so it has no
 * getSupportFragmentManager.
 */
public class AppCompatActivity extends Activity {
}
