/*
 * Supplies the PersonalContract.MyMessageView that PersonalModule provides, either through a
 * Factory instance that holds the module or through a static proxy that calls the module directly.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedMyMessageViewFactory implements Factory<PersonalContract.MyMessageView> {
	private final PersonalModule module;

	public PersonalModule_ProvidedMyMessageViewFactory(PersonalModule module) {
		this.module = module;
	}

	@Override
	public PersonalContract.MyMessageView get() {
		// If the module returns null, this fails with a NullPointerException carrying this
		// message, so callers of get() never receive a null view.
		return Preconditions.checkNotNull(module.providedMyMessageView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PersonalContract.MyMessageView> create(PersonalModule module) {
		return new PersonalModule_ProvidedMyMessageViewFactory(module);
	}

	/** Proxies {@link PersonalModule#providedMyMessageView()}. */
	public static PersonalContract.MyMessageView proxyProvidedMyMessageView(PersonalModule instance) {
		return instance.providedMyMessageView();
	}
}
