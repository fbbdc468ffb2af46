/*
 * Exposes PersonalModule.providedRechargeSuccessView as a Factory of
 * PersonalContract.RechargeSuccessView, keeping the module from construction so each get() can
 * delegate to it.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedRechargeSuccessViewFactory implements Factory<PersonalContract.RechargeSuccessView> {
	private final PersonalModule module;

	public PersonalModule_ProvidedRechargeSuccessViewFactory(PersonalModule module) {
		this.module = module;
	}

	@Override
	public PersonalContract.RechargeSuccessView get() {
		// Null-checked because the provides method is not marked nullable; the static proxy below
		// skips this check and returns whatever the module gives.
		return Preconditions.checkNotNull(module.providedRechargeSuccessView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PersonalContract.RechargeSuccessView> create(PersonalModule module) {
		return new PersonalModule_ProvidedRechargeSuccessViewFactory(module);
	}

	/** Proxies {@link PersonalModule#providedRechargeSuccessView()}. */
	public static PersonalContract.RechargeSuccessView proxyProvidedRechargeSuccessView(PersonalModule instance) {
		return instance.providedRechargeSuccessView();
	}
}
