/*
 * Adapts PhoneNumberChangeModule.providePhoneNumberCheckView into a Factory of
 * PhoneNumberChangeContract.View, holding the module given to the constructor or to create.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberChangeModule_ProvidePhoneNumberCheckViewFactory implements Factory<PhoneNumberChangeContract.View> {
	private final PhoneNumberChangeModule module;

	public PhoneNumberChangeModule_ProvidePhoneNumberCheckViewFactory(PhoneNumberChangeModule module) {
		this.module = module;
	}

	@Override
	public PhoneNumberChangeContract.View get() {
		// Returns the view the module was constructed with; passing null to the module's
		// constructor makes this line throw a NullPointerException.
		return Preconditions.checkNotNull(module.providePhoneNumberCheckView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PhoneNumberChangeContract.View> create(PhoneNumberChangeModule module) {
		return new PhoneNumberChangeModule_ProvidePhoneNumberCheckViewFactory(module);
	}

	/** Proxies {@link PhoneNumberChangeModule#providePhoneNumberCheckView()}. */
	public static PhoneNumberChangeContract.View proxyProvidePhoneNumberCheckView(PhoneNumberChangeModule instance) {
		// Skips the null check that get() applies.
		return instance.providePhoneNumberCheckView();
	}
}
