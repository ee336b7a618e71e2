/*
 * Callbacks for the home tab screen: the loaded tab list, ad codes, and one error hook each for ad
 * codes, tabs and the home table request.
 */
package com.norletor.haowujiayi.view.main.home;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.HomeTabEntity;

import java.util.List;

public interface HomeTabView extends PageView {
    void showHomeTabs(HomeTabEntity tabEntity);

    void showAdCodes(List<AdCodeEntity> data);

    void onAdCodesError();

    void onHomeTabsError();

    void onHomeTableError();
}
