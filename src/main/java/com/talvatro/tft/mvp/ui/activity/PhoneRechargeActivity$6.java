package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Positive-button listener holding the activity; its onClick does nothing.
 */
public class PhoneRechargeActivity$6 implements CommonDialog.OnPositiveClickListener {
  public final PhoneRechargeActivity this$0;
  
  public PhoneRechargeActivity$6(PhoneRechargeActivity activity) {
    this.this$0 = activity;
  }
  
  public void onClick(CommonDialog dialog) {}
}
