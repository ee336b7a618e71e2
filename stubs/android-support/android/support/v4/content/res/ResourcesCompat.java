// Stand-in for the Android support library (not the real one): hands on to Resources.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        // Needs API 21 here; the library falls back on older releases.
        return res.getDrawable(id, theme);
    }
}
