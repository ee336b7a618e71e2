/*
 * Callbacks a page uses to show the team earnings summary and the order detail figures as string
 * maps.
 */
package com.norletor.haowujiayi.view.earn.group;

import com.norletor.haowujiayi.app.PageView;

import java.util.Map;

public interface GroupEarnView extends PageView {

    /**
     * 显示收益统计
     */
    void showSummary(Map<String, String> result);

    /**
     * 显示订单记录
     *
     * @param result 订单信息
     */
    void showProfitList(Map<String, String> result);

}
