/*
 * Carries one version record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the ten fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order; the getters and setters only touch single
 * fields. Any field that is added or moved must be changed in both places at once, or values land
 * in the wrong fields or the read fails.
 */
package com.norletor.haowujiayi.entities.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionEntity implements Parcelable {

    private String idx;
    private int status;
    private int version;
    private long createTime;
    private long updateTime;
    private String appVersion;
    private long publishTime;
    private String downloadAddress;
    private int type;
    private String remark;

    public VersionEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, int, int, long, long, string, long,
     * string, int, string; one mismatch shifts every later value.
     */
    protected VersionEntity(Parcel in) {
        idx = in.readString();
        status = in.readInt();
        version = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        appVersion = in.readString();
        publishTime = in.readLong();
        downloadAddress = in.readString();
        type = in.readInt();
        remark = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<VersionEntity> CREATOR = new Creator<VersionEntity>() {
        @Override
        public VersionEntity createFromParcel(Parcel in) {
            return new VersionEntity(in);
        }

        // Returns an array of the requested length with every slot null.
        @Override
        public VersionEntity[] newArray(int size) {
            return new VersionEntity[size];
        }
    };

    public String getAppVersion() {
        return appVersion;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public String getIdx() {
        return idx;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Zero signals that the parcel holds no file descriptors, which fits the plain strings and
     * numbers written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeInt(status);
        dest.writeInt(version);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(appVersion);
        dest.writeLong(publishTime);
        dest.writeString(downloadAddress);
        dest.writeInt(type);
        dest.writeString(remark);
    }
}
