// Stand-in for the Android support library (not the real one): the animation-callback type Glide's GifDrawable implements.
package android.support.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {
    /**
     * The support class also has onAnimationStart.
     */
    abstract class AnimationCallback {
        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
