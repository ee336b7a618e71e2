package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * One purchase-limited area of GbuyInfoEntity.limntAreaList; nothing reads its content.
 */
public class GbuyLimntAreaListEntity implements Serializable {
}
