// Stand-in for the Android support library (not the real one): keeps the fragments added to it, by tag.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : fragments) if (tag != null && tag.equals(f.tag)) return f;
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /**
     * Runs at once on commit and calls only onAttach; the library schedules commits and also takes
     * fragments through onCreate.
     */
    void add(Fragment f, String tag) {
        f.activity = host;
        f.parent = parent;
        f.tag = tag;
        fragments.add(f);
        f.onAttach(host);
    }

    void dispatch(boolean start) {
        for (Fragment f : getFragments()) {
            if (start) f.onStart(); else f.onStop();
        }
    }

    void destroy() {
        for (Fragment f : getFragments()) {
            f.onDestroy();
            f.onDetach();
        }
        fragments.clear();
    }
}
