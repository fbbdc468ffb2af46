/*
 * Turns PhoneRechargeModule.providePhoneRechargeView into a Factory of PhoneRechargeContract.View
 * so the component can request the stored view.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneRechargeModule_ProvidePhoneRechargeViewFactory implements Factory<PhoneRechargeContract.View> {
	private final PhoneRechargeModule module;

	public PhoneRechargeModule_ProvidePhoneRechargeViewFactory(PhoneRechargeModule module) {
		this.module = module;
	}

	@Override
	public PhoneRechargeContract.View get() {
		// The module returns the view given to its constructor, so each call yields that same
		// object; null makes checkNotNull throw.
		return Preconditions.checkNotNull(module.providePhoneRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PhoneRechargeContract.View> create(PhoneRechargeModule module) {
		return new PhoneRechargeModule_ProvidePhoneRechargeViewFactory(module);
	}

	/** Proxies {@link PhoneRechargeModule#providePhoneRechargeView()}. */
	public static PhoneRechargeContract.View proxyProvidePhoneRechargeView(PhoneRechargeModule instance) {
		// No null check here, unlike get().
		return instance.providePhoneRechargeView();
	}
}
