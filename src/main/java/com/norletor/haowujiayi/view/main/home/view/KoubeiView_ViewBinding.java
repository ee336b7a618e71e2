/*
 * Binds the ImageView with id iv_koubei from the source view into KoubeiView's ivKoubei field,
 * throwing if it is missing or of the wrong type. unbind clears that field and the stored target,
 * so a second unbind throws IllegalStateException.
 */
package com.norletor.haowujiayi.view.main.home.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletor.haowujiayi.seller.R;

public class KoubeiView_ViewBinding implements Unbinder {
  private KoubeiView target;

  public KoubeiView_ViewBinding(KoubeiView target, View source) {
    this.target = target;

    target.ivKoubei = Utils.findRequiredViewAsType(source, R.id.iv_koubei, "field 'ivKoubei'", ImageView.class);
  }

  @Override
  public void unbind() {
    KoubeiView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKoubei = null;
  }
}
