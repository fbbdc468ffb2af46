/*
 * Yields RechargesContract.Model by taking a RechargesModel from modelProvider and passing it
 * through RechargesModule.provideRechargesModel, which returns the same object typed as the
 * interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RechargesContract;
import com.talvatro.tft.mvp.model.RechargesModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargesModule_ProvideRechargesModelFactory implements Factory<RechargesContract.Model> {
	private final RechargesModule module;

	/**
	 * Queried on every get(); this factory keeps nothing between calls.
	 */
	private final Provider<RechargesModel> modelProvider;

	public RechargesModule_ProvideRechargesModelFactory(RechargesModule module, Provider<RechargesModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public RechargesContract.Model get() {
		// Null-checked because the provides method is not nullable; a null RechargesModel from the
		// provider throws a NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideRechargesModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RechargesContract.Model> create(RechargesModule module, Provider<RechargesModel> modelProvider) {
		return new RechargesModule_ProvideRechargesModelFactory(module, modelProvider);
	}

	/** Proxies {@link RechargesModule#provideRechargesModel(RechargesModel)}. */
	public static RechargesContract.Model proxyProvideRechargesModel(RechargesModule instance, RechargesModel model) {
		return instance.provideRechargesModel(model);
	}
}
