/*
 * Creates PhoneRechargeContract.Model values by fetching a PhoneRechargeModel from modelProvider
 * and routing it through PhoneRechargeModule.providePhoneRechargeModel; the proxy does the same
 * for a model supplied by the caller.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneRechargeContract;
import com.talvatro.tft.mvp.model.PhoneRechargeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneRechargeModule_ProvidePhoneRechargeModelFactory implements Factory<PhoneRechargeContract.Model> {
	private final PhoneRechargeModule module;

	/**
	 * Fixed at construction and queried once per get(), so this factory itself never reuses a
	 * model between calls.
	 */
	private final Provider<PhoneRechargeModel> modelProvider;

	public PhoneRechargeModule_ProvidePhoneRechargeModelFactory(PhoneRechargeModule module, Provider<PhoneRechargeModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public PhoneRechargeContract.Model get() {
		// Since the module returns its argument, the result is the very object modelProvider gave;
		// a null there ends in a NullPointerException.
		return Preconditions.checkNotNull(module.providePhoneRechargeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PhoneRechargeContract.Model> create(PhoneRechargeModule module, Provider<PhoneRechargeModel> modelProvider) {
		return new PhoneRechargeModule_ProvidePhoneRechargeModelFactory(module, modelProvider);
	}

	/** Proxies {@link PhoneRechargeModule#providePhoneRechargeModel(PhoneRechargeModel)}. */
	public static PhoneRechargeContract.Model proxyProvidePhoneRechargeModel(PhoneRechargeModule instance, PhoneRechargeModel model) {
		return instance.providePhoneRechargeModel(model);
	}
}
