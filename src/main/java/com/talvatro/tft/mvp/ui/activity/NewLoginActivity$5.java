package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Color;
import android.view.View;

public class NewLoginActivity$5 implements View.OnFocusChangeListener {
  public final NewLoginActivity activity;

  public NewLoginActivity$5(NewLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // The account divider takes the accent colour while its field has focus and returns to grey on
    // blur.
    if (hasFocus) {
      this.activity.mDividerAccount.setBackgroundColor(Color.parseColor("#0955b7"));
    } else {
      this.activity.mDividerAccount.setBackgroundColor(Color.parseColor("#CCCCCC"));
    }
  }
}
