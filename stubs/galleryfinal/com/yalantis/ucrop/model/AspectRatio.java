// Stand-in for uCrop (not the real library): a crop aspect ratio option (nothing is cropped here).
package com.yalantis.ucrop.model;

public class AspectRatio {
    /**
     * Arguments are ignored here, unlike uCrop, which keeps the title and both ratio values.
     */
    public AspectRatio(String title, float x, float y) {
    }
}
