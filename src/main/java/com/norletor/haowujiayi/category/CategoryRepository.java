/*
 * Declares the asynchronous category operations: paged reads of all categories, reads of the
 * shop's categories and of those for an item page, a filtered query, and adding or deleting shop
 * categories. Each method returns nothing and reports its outcome through the supplied
 * ResultCallback.
 */
package com.norletor.haowujiayi.category;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.request.CategoryBody;
import com.norletor.haowujiayi.entities.response.CategoryAllEntity;
import com.norletor.haowujiayi.entities.response.CategoryEntity;
import com.norletor.haowujiayi.entities.response.CategoryShopAllEntity;

import java.util.List;

public interface CategoryRepository {

    void fetchAllCategories(int page, ResultCallback<CategoryAllEntity> callback);

    void fetchShopCategories(ResultCallback<CategoryShopAllEntity> callback);

    void fetchCategories(CategoryBody body, ResultCallback<List<CategoryEntity>> callback);

    void addShopCategory(String categoryId, ResultCallback<String> callback);

    void deleteShopCategories(List<String> ids, ResultCallback<String> callback);

    void fetchUpPageShopCategories(ResultCallback<CategoryShopAllEntity> callback);
}
