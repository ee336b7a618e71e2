/*
 * Callbacks the note presenter uses to pass a loaded list or an error message to the screen.
 */
package com.norletor.haowujiayi.view.gbuy.note;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.GBuyNoteEntity;

import java.util.List;

public interface GBuyNoteView extends PageView {
    void showNotes(List<GBuyNoteEntity> entities);

    void showError(String msg);
}
