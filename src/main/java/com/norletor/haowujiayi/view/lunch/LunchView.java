/*
 * Empty page contract that adds nothing to PageView.
 */
package com.norletor.haowujiayi.view.lunch;

import com.norletor.haowujiayi.app.PageView;

public interface LunchView extends PageView {
}
