package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the resend countdown; it reaches the activity's fields through this$0.
 */
public class MerchantLoginVerifyActivity$1 implements Observer<Long>{

	public final MerchantLoginVerifyActivity this$0;

	public MerchantLoginVerifyActivity$1(MerchantLoginVerifyActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {
		// Stored on the activity so the countdown can be disposed from there.
		this.this$0.mDisposable = d;
		// The counter is greyed and disabled as soon as the countdown subscribes.
		this.this$0.mTvCounterVeryfiedCode.setTextColor(this.this$0.getResources().getColor(R.color.text_black_2));
		//倒计时期间禁止点击重新发送
		this.this$0.mTvCounterVeryfiedCode.setEnabled(false);
	}

	@Override
	public void onNext(Long aLong) {
		// aLong counts up from 0, so the text shows the seconds left.
		this.this$0.mTvCounterVeryfiedCode.setText(String.format("%ds后重新发送", MerchantLoginVerifyActivity.COUNTER_SECONDS - aLong));
	}

	@Override
	public void onError(Throwable e) {
		onComplete();
	}

	@Override
	public void onComplete() {
		//倒计时结束，可以重新发送
		this.this$0.mTvCounterVeryfiedCode.setText("重新发送");
		this.this$0.mTvCounterVeryfiedCode.setTextColor(this.this$0.getResources().getColor(R.color.colorPrimary));
		this.this$0.mTvCounterVeryfiedCode.setEnabled(true);
	}
}
