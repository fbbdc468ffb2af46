/*
 * Wraps RechargesModule.provideRechargesView in a Factory of RechargesContract.View; create and
 * the constructor both just store the module.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.RechargesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargesModule_ProvideRechargesViewFactory implements Factory<RechargesContract.View> {
	private final RechargesModule module;

	public RechargesModule_ProvideRechargesViewFactory(RechargesModule module) {
		this.module = module;
	}

	@Override
	public RechargesContract.View get() {
		// The module returns the view it was built with, so every call gives that object, or
		// throws if it was null.
		return Preconditions.checkNotNull(module.provideRechargesView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RechargesContract.View> create(RechargesModule module) {
		return new RechargesModule_ProvideRechargesViewFactory(module);
	}

	/** Proxies {@link RechargesModule#provideRechargesView()}. */
	public static RechargesContract.View proxyProvideRechargesView(RechargesModule instance) {
		return instance.provideRechargesView();
	}
}
