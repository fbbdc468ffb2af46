/*
 * Dagger component that injects PaymentCodePayResultActivity. The contract view comes through the
 * builder, and the rest comes from PaymentCodePayResultModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PaymentCodePayResultModule;
import com.talvatro.tft.mvp.contract.PaymentCodePayResultContract;
import com.talvatro.tft.mvp.ui.activity.PaymentCodePayResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PaymentCodePayResultModule.class, dependencies = AppComponent.class)
public interface PaymentCodePayResultComponent {
	void inject(PaymentCodePayResultActivity activity);

	/**
	 * The generated build() throws IllegalStateException unless both view and appComponent were
	 * supplied; the setters may be called in any order.
	 */
	@Component.Builder
	interface Builder {
		@BindsInstance
		Builder view(PaymentCodePayResultContract.View view);

		Builder appComponent(AppComponent appComponent);

		PaymentCodePayResultComponent build();
	}
}
