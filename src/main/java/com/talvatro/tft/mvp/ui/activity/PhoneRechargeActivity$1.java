package com.talvatro.tft.mvp.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber at the end of the phone-number chain. Every callback is empty, so valid numbers are
 * received and dropped.
 */
public class PhoneRechargeActivity$1 implements Observer<String> {
  public final PhoneRechargeActivity this$0;
  
  public PhoneRechargeActivity$1(PhoneRechargeActivity activity) {
    this.this$0 = activity;
  }
  
  public void onComplete() {}
  
  public void onError(Throwable throwable) {}
  
  public void onNext(String phone) {}
  
  public void onSubscribe(Disposable disposable) {}
}
