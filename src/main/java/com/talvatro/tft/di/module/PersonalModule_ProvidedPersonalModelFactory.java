/*
 * Supplies PersonalContract.Model by first asking modelProvider for a PersonalModel and then
 * passing it through PersonalModule.providedPersonalModel; the static proxy does the same with a
 * model the caller already has.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidedPersonalModelFactory implements Factory<PersonalContract.Model> {
	private final PersonalModule module;

	private final Provider<PersonalModel> modelProvider;

	public PersonalModule_ProvidedPersonalModelFactory(PersonalModule module, Provider<PersonalModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public PersonalContract.Model get() {
		// Calls modelProvider.get() on each call, so whether successive calls share one
		// PersonalModel depends on the provider handed in; a null result throws a
		// NullPointerException.
		return Preconditions.checkNotNull(module.providedPersonalModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PersonalContract.Model> create(PersonalModule module, Provider<PersonalModel> modelProvider) {
		return new PersonalModule_ProvidedPersonalModelFactory(module, modelProvider);
	}

	/** Proxies {@link PersonalModule#providedPersonalModel(PersonalModel)}. */
	public static PersonalContract.Model proxyProvidedPersonalModel(PersonalModule instance, PersonalModel model) {
		return instance.providedPersonalModel(model);
	}
}
