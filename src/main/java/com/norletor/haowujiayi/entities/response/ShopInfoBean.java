package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * Shop part of OrderInfoByshopEntity; nothing reads its content.
 */
public class ShopInfoBean implements Serializable {
}
