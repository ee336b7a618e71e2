// Stand-in for the UMeng share SDK (not the real one): a WeChat mini-program card to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String webUrl) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
