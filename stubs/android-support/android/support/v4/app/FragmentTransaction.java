// Stand-in for the Android support library (not the real one): adds fragments to their manager on commit.
package android.support.v4.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<Fragment, String> added = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.put(fragment, tag);
        return this;
    }

    public int commitAllowingStateLoss() {
        // Adds at once, unlike the library, which runs a commit later on the main thread.
        added.forEach(manager::add);
        return -1;
    }
}
