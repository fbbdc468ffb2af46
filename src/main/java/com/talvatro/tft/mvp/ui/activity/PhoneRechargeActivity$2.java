package com.talvatro.tft.mvp.ui.activity;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

public class PhoneRechargeActivity$2 implements Function<TextViewTextChangeEvent, String> {
  public final PhoneRechargeActivity this$0;
  
  public PhoneRechargeActivity$2(PhoneRechargeActivity activity) {
    this.this$0 = activity;
  }
  
  /**
   * Removes every space so the subscriber gets bare digits, e.g. "12 34" becomes "1234".
   */
  public String apply(TextViewTextChangeEvent event) throws Exception {
    return event.text().toString().replace(" ", "");
  }
}
