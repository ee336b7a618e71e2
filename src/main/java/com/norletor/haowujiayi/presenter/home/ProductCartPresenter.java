package com.norletor.haowujiayi.presenter.home;

import com.norletor.haowujiayi.presenter.Presenter;

/**
 * Cart operations take ids either one at a time as a string or in bulk as a Long array.
 */
public interface ProductCartPresenter extends Presenter {
    void addToCart(String itemIdx);

    void addAllToCart(Long[] itemIds);

    void clearCart();

    void removeFromCart(String itemIdx);

    void removeAllFromCart(Long[] itemIds);

    void loadCart();

    void updateCartItem(String cartItemJson);

    void updateAllCartItems(Long[] cartItemJsons);

    void selectAll();

    void selectItem(String itemIds);

    void deselectAll();

    void checkItem(String itemIds);
}
