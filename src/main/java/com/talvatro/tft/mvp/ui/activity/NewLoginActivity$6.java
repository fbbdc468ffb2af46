package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Color;
import android.view.View;

public class NewLoginActivity$6 implements View.OnFocusChangeListener {
  public final NewLoginActivity activity;

  public NewLoginActivity$6(NewLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // The password divider takes the accent colour while its field has focus and returns to grey
    // on blur.
    if (hasFocus) {
      this.activity.mDividerPwd.setBackgroundColor(Color.parseColor("#0955b7"));
    } else {
      this.activity.mDividerPwd.setBackgroundColor(Color.parseColor("#CCCCCC"));
    }
  }
}
