package com.norletor.haowujiayi.view.earn.withdraw;

import com.norletor.haowujiayi.app.PageView;
import com.norletor.haowujiayi.entities.response.WithdrawAccountEntity;

/**
 * The withdrawal account form: its fields and the outcome of loading and saving it.
 */
public interface WithdrawAccountView extends PageView {
    String getAccountName();

    String getIdNumber();

    String getCardNumber();

    String getPhone();

    String getBank();

    String getBranch();

    String getIdx();

    void onSaveSuccess();

    void onSaveFailed();

    /**
     * Fills the form from a saved account; onAccountFetchFailed is the other outcome of that load.
     */
    void showAccount(WithdrawAccountEntity entity);

    void onAccountFetchFailed();
}
