// Stand-in for GalleryFinal's GFImageView (not the real library): the picker's thumbnail view.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.widget.ImageView;

public class GFImageView extends ImageView {
    public GFImageView(Context context) {
        super(context);
    }
}
