package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.talvatro.tft.app.utils.EditTextUtils;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Predicate;

public class PhoneRechargeActivity$3 implements Predicate<TextViewTextChangeEvent> {
  public final PhoneRechargeActivity this$0;
  
  public PhoneRechargeActivity$3(PhoneRechargeActivity activity) {
    this.this$0 = activity;
  }
  
  /**
   * Runs on every text change. It hides the region label, reformats the text and moves the cursor
   * to the end.
   */
  public boolean test(TextViewTextChangeEvent event) throws Exception {
    this.this$0.mTvQcellcore.setVisibility(View.INVISIBLE);
    String str = EditTextUtils.addSpaceingForPhoneNumber(event.text().toString(), this.this$0.mEtPhoneRecharge);
    this.this$0.mEtPhoneRecharge.setSelection(str.length());
    // Returns true only for 13-character text that passes the mobile regex; anything else sets the
    // flag false.
    if (str.length() == 13) {
      boolean bool = RegexUtils.isMobileSimple(str.replace(" ", ""));
      this.this$0.isPhoneCorrect = bool;
      // XOR with true negates the flag, so the tip shows only for an invalid full-length number.
      this.this$0.mTvPhoneErrorTip.setVisibility(this.this$0.isPhoneCorrect ^ true ? View.VISIBLE : View.INVISIBLE);
    } else {
      this.this$0.isPhoneCorrect = false;
    } 
    this.this$0.mPhoneRechargeAdapter.setPhoneCorrect(this.this$0.isPhoneCorrect);
    return this.this$0.isPhoneCorrect;
  }
}
