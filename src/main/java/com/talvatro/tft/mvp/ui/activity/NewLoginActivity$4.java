package com.talvatro.tft.mvp.ui.activity;

import android.text.TextUtils;

import io.reactivex.functions.BiFunction;

public class NewLoginActivity$4 implements BiFunction<CharSequence, CharSequence, Boolean> {
  public final NewLoginActivity activity;

  public NewLoginActivity$4(NewLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public Boolean apply(CharSequence first, CharSequence second) throws Exception {
    boolean bool;
    // True only when both are non-empty; TextUtils.isEmpty treats null as empty, and
    // whitespace-only text counts as filled.
    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
}
