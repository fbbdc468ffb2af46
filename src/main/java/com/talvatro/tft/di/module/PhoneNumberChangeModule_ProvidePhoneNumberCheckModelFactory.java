/*
 * Builds PhoneNumberChangeContract.Model on request by taking a PhoneNumberChangeModel from
 * modelProvider and handing it to PhoneNumberChangeModule.providePhoneNumberCheckModel, which
 * returns it typed as the interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;
import com.talvatro.tft.mvp.model.PhoneNumberChangeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberChangeModule_ProvidePhoneNumberCheckModelFactory implements Factory<PhoneNumberChangeContract.Model> {
	private final PhoneNumberChangeModule module;

	/**
	 * Source of the concrete model, resolved anew on each get(); this factory keeps no copy.
	 */
	private final Provider<PhoneNumberChangeModel> modelProvider;

	public PhoneNumberChangeModule_ProvidePhoneNumberCheckModelFactory(PhoneNumberChangeModule module, Provider<PhoneNumberChangeModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public PhoneNumberChangeContract.Model get() {
		// No caching happens here, so two get() calls yield the same Model only if modelProvider
		// returns the same instance; a null throws a NullPointerException.
		return Preconditions.checkNotNull(module.providePhoneNumberCheckModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PhoneNumberChangeContract.Model> create(PhoneNumberChangeModule module, Provider<PhoneNumberChangeModel> modelProvider) {
		return new PhoneNumberChangeModule_ProvidePhoneNumberCheckModelFactory(module, modelProvider);
	}

	/** Proxies {@link PhoneNumberChangeModule#providePhoneNumberCheckModel(PhoneNumberChangeModel)}. */
	public static PhoneNumberChangeContract.Model proxyProvidePhoneNumberCheckModel(PhoneNumberChangeModule instance, PhoneNumberChangeModel model) {
		return instance.providePhoneNumberCheckModel(model);
	}
}
