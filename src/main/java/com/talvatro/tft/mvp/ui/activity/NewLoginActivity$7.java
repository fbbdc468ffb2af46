package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Color;
import android.view.View;

public class NewLoginActivity$7 implements View.OnFocusChangeListener {
  public final NewLoginActivity activity;

  public NewLoginActivity$7(NewLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // The captcha divider takes the accent colour while its field has focus and returns to grey on
    // blur.
    if (hasFocus) {
      this.activity.viewDividerCaptcha.setBackgroundColor(Color.parseColor("#0955b7"));
    } else {
      this.activity.viewDividerCaptcha.setBackgroundColor(Color.parseColor("#CCCCCC"));
    }
  }
}
