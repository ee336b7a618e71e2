/*
 * Picture entry for the product editor, extending the gallery's PhotoInfo with an upload url, a
 * position and a percent. Its key is the photo path, so setKey("add") makes the add tile.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.Serializable;

public class ProPicEntity extends PhotoInfo implements Serializable {

  private int position = 0;
  private int percent = 0;
  private String url = null;

  public void setPosition(int position) {
    this.position = position;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getPercent() {
    return percent;
  }

  public String getUrl() {
    return url;
  }

  public String getKey() {
    return getPhotoPath();
  }

  public void setKey(String key) {
    setPhotoPath(key);
  }
}
