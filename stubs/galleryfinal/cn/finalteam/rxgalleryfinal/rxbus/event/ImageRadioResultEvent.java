// Stand-in for RxGalleryFinal (not the real library): the event of a radio pick (the app reads nothing from it; the file reaches it through cropAfter).
package cn.finalteam.rxgalleryfinal.rxbus.event;

public class ImageRadioResultEvent {
}
