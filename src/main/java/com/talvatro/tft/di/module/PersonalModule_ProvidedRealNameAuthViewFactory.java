/*
 * Hands out the PersonalContract.RealNameAuthView returned by
 * PersonalModule.providedRealNameAuthView, wrapped as a Dagger Factory;
 * proxyProvidedRealNameAuthView calls the same module method without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedRealNameAuthViewFactory implements Factory<PersonalContract.RealNameAuthView> {
	private final PersonalModule module;

	public PersonalModule_ProvidedRealNameAuthViewFactory(PersonalModule module) {
		this.module = module;
	}

	@Override
	public PersonalContract.RealNameAuthView get() {
		// Calls the module afresh on every get() and caches nothing here; a null from the module
		// raises a NullPointerException.
		return Preconditions.checkNotNull(module.providedRealNameAuthView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PersonalContract.RealNameAuthView> create(PersonalModule module) {
		return new PersonalModule_ProvidedRealNameAuthViewFactory(module);
	}

	/** Proxies {@link PersonalModule#providedRealNameAuthView()}. */
	public static PersonalContract.RealNameAuthView proxyProvidedRealNameAuthView(PersonalModule instance) {
		return instance.providedRealNameAuthView();
	}
}
