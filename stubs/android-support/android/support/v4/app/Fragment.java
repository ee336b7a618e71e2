// Stand-in for the Android support library (not the real one): a view-less fragment held by a FragmentActivity.
package android.support.v4.app;

import android.content.Context;
import android.view.View;

public class Fragment {
    FragmentActivity activity;
    Fragment parent;
    String tag;
    private FragmentManager children;

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Fragment getParentFragment() {
        return parent;
    }

    public final FragmentManager getChildFragmentManager() {
        if (children == null) children = new FragmentManager(activity, this);
        return children;
    }

    /**
     * Always null in this stub, unlike the library's created view, so isVisible is always false.
     */
    public View getView() {
        return null;
    }

    public final boolean isVisible() {
        return getView() != null && getView().isShown();
    }

    public void onAttach(Context context) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
