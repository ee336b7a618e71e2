/*
 * Contract for a group detail page: it shows a group id, supplies name, remark and proof image
 * values, and handles submit.
 */
package com.norletor.haowujiayi.view.wxgroup;

import com.norletor.haowujiayi.app.PageView;

public interface WxGroupDetailView extends PageView {
    void showWxGroupId(String wxGroupId);

    String getWxGroupRemark();

    String getWxGroupName();

    String getWxGroupProveImage();

    void onSubmit();
}
