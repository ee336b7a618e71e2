/*
 * Presenter contract with one call that loads the draw-note total.
 */
package com.norletor.haowujiayi.presenter.drawnote;

import com.norletor.haowujiayi.presenter.Presenter;

public interface DrawNoteContract  extends Presenter {

    void loadDrawNote();
}
