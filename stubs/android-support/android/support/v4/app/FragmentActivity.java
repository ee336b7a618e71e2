// Stand-in for the Android support library (not the real one): an Activity that hosts support fragments.
package android.support.v4.app;

import android.app.Activity;

/**
 * Fragments never get onResume or onPause here, unlike the library.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatch(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.destroy();
    }
}
