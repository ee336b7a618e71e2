/*
 * Defines what the withdrawal presenter may call on its screen: show the account or the
 * description, report success or failure of the withdrawal or of the account fetch, hide the
 * description, and supply the amount and the exitApp value.
 */
package com.norletor.haowujiayi.view.earn.applydraw;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.AdCodeEntity;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;

public interface ApplyDrawView extends PageView {
    void showAccount(WithdrawAccountEntity account);

    void onWithdrawSuccess(String result);

    void onWithdrawFailed(String errorMsg);

    String exitApp();

    /**
     * The amount shown on the screen, as the withdrawable balance arrived (cents).
     */
    String getMoney();

    void onAccountFetchFailed();

    void hideDescription();

    void showAdCode(AdCodeEntity entity);
}
