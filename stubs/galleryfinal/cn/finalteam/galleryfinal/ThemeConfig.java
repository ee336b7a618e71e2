// Stand-in for GalleryFinal's ThemeConfig (not the real library): the picker has no screens here, so a theme is only a token.
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig();
}
