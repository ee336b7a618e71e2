/*
 * Callback contract for the privilege page: ad info, a table image, or an empty state.
 */
package com.norletor.haowujiayi.view.privilege;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;

import java.util.List;

public interface PrivilegeView extends PageView {
    void showEmpty();

    void showAdInfo(List<AdCodeEntity> list);

    void showTableImage(List<AdCodeEntity> list);
}
