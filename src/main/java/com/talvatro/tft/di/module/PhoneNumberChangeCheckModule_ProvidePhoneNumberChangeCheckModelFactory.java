/*
 * Produces PhoneNumberChangeCheckContract.Model by pulling a PhoneNumberChangeCheckModel from
 * modelProvider and passing it through the module's provide method; the module and provider are
 * fixed at construction.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;
import com.talvatro.tft.mvp.model.PhoneNumberChangeCheckModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckModelFactory implements Factory<PhoneNumberChangeCheckContract.Model> {
	private final PhoneNumberChangeCheckModule module;

	/**
	 * Supplies the concrete model; it is asked once per get(), so any reuse of one instance comes
	 * from the provider passed to create.
	 */
	private final Provider<PhoneNumberChangeCheckModel> modelProvider;

	public PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckModelFactory(PhoneNumberChangeCheckModule module, Provider<PhoneNumberChangeCheckModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public PhoneNumberChangeCheckContract.Model get() {
		// The module returns its argument, so the result is the same object the provider gave,
		// typed as the interface; a null there throws a NullPointerException with the given
		// message.
		return Preconditions.checkNotNull(module.providePhoneNumberChangeCheckModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PhoneNumberChangeCheckContract.Model> create(PhoneNumberChangeCheckModule module, Provider<PhoneNumberChangeCheckModel> modelProvider) {
		return new PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckModelFactory(module, modelProvider);
	}

	/** Proxies {@link PhoneNumberChangeCheckModule#providePhoneNumberChangeCheckModel(PhoneNumberChangeCheckModel)}. */
	public static PhoneNumberChangeCheckContract.Model proxyProvidePhoneNumberChangeCheckModel(PhoneNumberChangeCheckModule instance, PhoneNumberChangeCheckModel model) {
		return instance.providePhoneNumberChangeCheckModel(model);
	}
}
