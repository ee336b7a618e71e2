// Stand-in for RxGalleryFinal (not the real library): told the file after the crop step.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    void cropAfter(Object t);

    boolean isActivityFinish();
}
