/*
 * Dagger component that injects OpenPaymentCodeActivity. The contract view is bound through the
 * builder, and other dependencies come from OpenPaymentCodeModule and AppComponent.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.OpenPaymentCodeModule;
import com.talvatro.tft.mvp.contract.OpenPaymentCodeContract;
import com.talvatro.tft.mvp.ui.activity.OpenPaymentCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OpenPaymentCodeModule.class, dependencies = AppComponent.class)
public interface OpenPaymentCodeComponent {
	void inject(OpenPaymentCodeActivity activity);

	/**
	 * Both setters are required: build() throws IllegalStateException if either view or
	 * appComponent is missing.
	 */
	@Component.Builder
	interface Builder {
		@BindsInstance
		Builder view(OpenPaymentCodeContract.View view);

		Builder appComponent(AppComponent appComponent);

		OpenPaymentCodeComponent build();
	}
}
