/*
 * Callbacks for the VIP screen, which receives the level list and shows a message;
 * VipIndexActivity implements them.
 */
package com.norletor.haowujiayi.view.vip;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.VIPLevelUpEntity;

import java.util.List;

public interface VipView extends PageView{
    void showLevels(List<VIPLevelUpEntity> levels);

    void showMessage(String msg);
}
