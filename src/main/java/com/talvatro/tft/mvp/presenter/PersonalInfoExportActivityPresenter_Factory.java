/*
 * Creates PersonalInfoExportActivityPresenter objects. get() builds one from the model and view
 * providers, then passes it through the members injector so its error handler and other services
 * are set before the caller receives it. create() just calls the constructor with the injector and
 * the two providers.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalInfoExportActivityPresenter_Factory
    implements Factory<PersonalInfoExportActivityPresenter> {
  private final MembersInjector<PersonalInfoExportActivityPresenter>
      personalInfoExportActivityPresenterMembersInjector;

  private final Provider<PersonalInfoExportActivityContract.Model> modelProvider;

  private final Provider<PersonalInfoExportActivityContract.View> rootViewProvider;

  public PersonalInfoExportActivityPresenter_Factory(
      MembersInjector<PersonalInfoExportActivityPresenter>
          personalInfoExportActivityPresenterMembersInjector,
      Provider<PersonalInfoExportActivityContract.Model> modelProvider,
      Provider<PersonalInfoExportActivityContract.View> rootViewProvider) {
    this.personalInfoExportActivityPresenterMembersInjector =
        personalInfoExportActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PersonalInfoExportActivityPresenter get() {
    // Injection must follow construction here. exportUserInfo hands mErrorHandler to its
    // subscriber, and that field is only assigned by the injector after the constructor finishes.
    // Each get() builds a separate presenter.
    return MembersInjectors.injectMembers(
        personalInfoExportActivityPresenterMembersInjector,
        new PersonalInfoExportActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PersonalInfoExportActivityPresenter> create(
      MembersInjector<PersonalInfoExportActivityPresenter>
          personalInfoExportActivityPresenterMembersInjector,
      Provider<PersonalInfoExportActivityContract.Model> modelProvider,
      Provider<PersonalInfoExportActivityContract.View> rootViewProvider) {
    return new PersonalInfoExportActivityPresenter_Factory(
        personalInfoExportActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
