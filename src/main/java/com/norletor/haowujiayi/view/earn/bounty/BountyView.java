/*
 * Marker interface that adds no methods to PageView.
 */
package com.norletor.haowujiayi.view.earn.bounty;

import com.norletor.haowujiayi.app.PageView;

public interface BountyView extends PageView {
}
