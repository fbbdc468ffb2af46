/*
 * Wraps PersonalModule.providedTrafficQRView in a Factory so the component can obtain a
 * PersonalContract.TrafficQrView on demand.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedTrafficQRViewFactory implements Factory<PersonalContract.TrafficQrView> {
	private final PersonalModule module;

	public PersonalModule_ProvidedTrafficQRViewFactory(PersonalModule module) {
		this.module = module;
	}

	@Override
	public PersonalContract.TrafficQrView get() {
		// Delegates to the module on every call with no caching here; a null result is rejected
		// with a NullPointerException, while the static proxy below passes it through unchecked.
		return Preconditions.checkNotNull(module.providedTrafficQRView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PersonalContract.TrafficQrView> create(PersonalModule module) {
		return new PersonalModule_ProvidedTrafficQRViewFactory(module);
	}

	/** Proxies {@link PersonalModule#providedTrafficQRView()}. */
	public static PersonalContract.TrafficQrView proxyProvidedTrafficQRView(PersonalModule instance) {
		return instance.providedTrafficQRView();
	}
}
