/*
 * View contract for the offline order list page. The presenter pushes order pages with a clear
 * flag, printer names, messages, warnings, code strings, and network or error states. It reads
 * back the current page number.
 */
package com.norletor.haowujiayi.view.order.list;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.OrderOfflineContentEntity;

import java.util.List;

public interface OfflineOrderView extends PageView {
    void showPrinterList(List<String> names);

    void showOrders(boolean clear, List<OrderOfflineContentEntity> entities);

    void stopRefresh();

    void showMessage(String message);

    void appendOrders(boolean clear, List<OrderOfflineContentEntity> entities);

    void stopLoadMore();

    void showWarning(String message);

    void showCodeDialog(String response);

    void showDeliveryCode(String response);

    void showNoNetwork();

    void showCopied(String text);

    void showError();

    /**
     * 获取当前页码
     */
    int getPageNo();

    /**
     * 隐藏loading框
     */
    void hideDialog();
}
