/*
 * Dagger component that injects PaymentDeductionOrderActivity. The contract view is supplied
 * through the builder, and other dependencies come from PaymentDeductionOrderModule and
 * AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PaymentDeductionOrderModule;
import com.talvatro.tft.mvp.contract.PaymentDeductionOrderContract;
import com.talvatro.tft.mvp.ui.activity.PaymentDeductionOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PaymentDeductionOrderModule.class, dependencies = AppComponent.class)
public interface PaymentDeductionOrderComponent {
	void inject(PaymentDeductionOrderActivity activity);

	/**
	 * Both setters must run before build(), otherwise the generated builder throws
	 * IllegalStateException naming the missing one.
	 */
	@Component.Builder
	interface Builder {
		@BindsInstance
		Builder view(PaymentDeductionOrderContract.View view);

		Builder appComponent(AppComponent appComponent);

		PaymentDeductionOrderComponent build();
	}
}
