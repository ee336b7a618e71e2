/*
 * Contract letting a presenter end a loading screen or exit.
 */
package com.norletor.haowujiayi.view.btl.pro.create;

import com.norletor.haowujiayi.app.PageView;

public interface ProCreateLoadingView extends PageView {

  void hideLoading4();

  void exitApp();
}
