/*
 * Declares sending an SMS code to a phone number and a paged place search by keyword and region,
 * each reporting through a callback.
 */
package com.norletor.haowujiayi.location;

import com.norletor.haowujiayi.network.ResultCallback;
import com.norletor.haowujiayi.entities.response.TencentMapQueryEntity;

public interface LocationRepository {

    void sendSmsCode(String tel, int type, ResultCallback<String> callback);

    void searchPlaces(String keyword, String region, int page, ResultCallback<TencentMapQueryEntity> callback);
}
