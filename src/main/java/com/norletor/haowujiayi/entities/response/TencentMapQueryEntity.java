/*
 * Carries one map-search reply: a status code and message, a request id, a count and a list of
 * content entries, all held exactly as set.
 */
package com.norletor.haowujiayi.entities.response;

import java.util.List;

/**
 * The fields have package access, so code in this package can read or write them directly without
 * going through the accessors. Unlike most of its neighbours, this class does not implement
 * Serializable.
 */
public class TencentMapQueryEntity {
    int count;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getData. count is stored separately and is never checked against the list size.
     */
    List<TencentMapContentEntity> data;
    String message;
    /**
     * The underscore name is mirrored in getRequest_id and setRequest_id.
     */
    String request_id;
    int status;

    public int getCount() {
        return this.count;
    }

    public List<TencentMapContentEntity> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getRequest_id() {
        return this.request_id;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<TencentMapContentEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest_id(String requestId) {
        this.request_id = requestId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
