package com.norletor.haowujiayi.view.earn.drawnote;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.DrawNoteTotalEntity;

/**
 * Contract for the withdrawal totals screen: it supplies a token and receives the totals entity to
 * show.
 */
public interface WithdrawNoteView extends PageView {

    String getToken();

    void showDrawNoteTotal(DrawNoteTotalEntity data);
}
