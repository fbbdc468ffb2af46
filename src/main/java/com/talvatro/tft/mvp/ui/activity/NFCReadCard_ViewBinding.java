/*
 * Butter Knife binding for NFCReadCard: the constructor finds toolbar_more under the given view,
 * or under the window's decor view, and assigns it to toolbarMore. unbind clears that field and
 * works only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class NFCReadCard_ViewBinding implements Unbinder {
  private NFCReadCard target;

  @UiThread
  public NFCReadCard_ViewBinding(NFCReadCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFCReadCard_ViewBinding(NFCReadCard target, View source) {
    this.target = target;

    target.toolbarMore = Utils.findRequiredViewAsType(source, R.id.toolbar_more, "field 'toolbarMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFCReadCard target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMore = null;
  }
}
