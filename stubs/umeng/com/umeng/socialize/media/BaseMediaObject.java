// Stand-in for the UMeng share SDK (not the real one): what every shared medium carries (the share answer does not read it).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
