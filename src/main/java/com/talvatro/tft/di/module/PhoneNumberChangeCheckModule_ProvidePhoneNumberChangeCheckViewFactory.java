/*
 * Gives Dagger a Factory for PhoneNumberChangeCheckContract.View that asks
 * PhoneNumberChangeCheckModule for the view it was built with.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckViewFactory implements Factory<PhoneNumberChangeCheckContract.View> {
	private final PhoneNumberChangeCheckModule module;

	public PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckViewFactory(PhoneNumberChangeCheckModule module) {
		this.module = module;
	}

	@Override
	public PhoneNumberChangeCheckContract.View get() {
		// The view comes from the module's constructor argument, so a module built with null makes
		// this call throw instead of returning null.
		return Preconditions.checkNotNull(module.providePhoneNumberChangeCheckView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PhoneNumberChangeCheckContract.View> create(PhoneNumberChangeCheckModule module) {
		return new PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckViewFactory(module);
	}

	/** Proxies {@link PhoneNumberChangeCheckModule#providePhoneNumberChangeCheckView()}. */
	public static PhoneNumberChangeCheckContract.View proxyProvidePhoneNumberChangeCheckView(PhoneNumberChangeCheckModule instance) {
		// Unlike get(), this proxy passes a null view straight through.
		return instance.providePhoneNumberChangeCheckView();
	}
}
