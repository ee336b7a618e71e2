// Stand-in for RxGalleryFinal (not the real library): the image loader choice.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    PICASSO
}
