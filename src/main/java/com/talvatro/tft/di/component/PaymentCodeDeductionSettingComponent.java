/*
 * Dagger component that injects PaymentCodeDeductionSettingActivity. The contract view is bound
 * through the builder, and the module and AppComponent supply the remaining dependencies.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PaymentCodeDeductionSettingModule;
import com.talvatro.tft.mvp.contract.PaymentCodeDeductionSettingContract;
import com.talvatro.tft.mvp.ui.activity.PaymentCodeDeductionSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PaymentCodeDeductionSettingModule.class, dependencies = AppComponent.class)
public interface PaymentCodeDeductionSettingComponent {
	void inject(PaymentCodeDeductionSettingActivity activity);

	@Component.Builder
	interface Builder {
		@BindsInstance
		Builder view(PaymentCodeDeductionSettingContract.View view);

		Builder appComponent(AppComponent appComponent);

		/**
		 * Throws IllegalStateException if view or appComponent was not set.
		 */
		PaymentCodeDeductionSettingComponent build();
	}
}
