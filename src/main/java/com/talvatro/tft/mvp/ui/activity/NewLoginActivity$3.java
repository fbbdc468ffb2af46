package com.talvatro.tft.mvp.ui.activity;

import io.reactivex.functions.Consumer;

public class NewLoginActivity$3 implements Consumer<Boolean> {
  public final NewLoginActivity activity;

  public NewLoginActivity$3(NewLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Boolean enabled) throws Exception {
    // Each emitted value sets the login button's enabled state; a null Boolean would throw when
    // unboxed.
    this.activity.mBtLoginNewLogin.setEnabled(enabled.booleanValue());
  }
}
