/*
 * Creates InstitutionalChoicePresenter instances on demand. get() builds the presenter from the
 * current model and view provider values, then runs the stored members injector over it. That
 * injector sets the four public @Inject fields that the constructor does not take. create is the
 * static way to obtain a factory from these three dependencies.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.InstitutionalChoiceContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InstitutionalChoicePresenter_Factory
    implements Factory<InstitutionalChoicePresenter> {
  /**
   * Kept so that get() can fill the public fields after the constructor runs, since the
   * constructor itself takes only the model and the view.
   */
  private final MembersInjector<InstitutionalChoicePresenter>
      institutionalChoicePresenterMembersInjector;

  private final Provider<InstitutionalChoiceContract.Model> modelProvider;

  private final Provider<InstitutionalChoiceContract.View> rootViewProvider;

  public InstitutionalChoicePresenter_Factory(
      MembersInjector<InstitutionalChoicePresenter> institutionalChoicePresenterMembersInjector,
      Provider<InstitutionalChoiceContract.Model> modelProvider,
      Provider<InstitutionalChoiceContract.View> rootViewProvider) {
    this.institutionalChoicePresenterMembersInjector = institutionalChoicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InstitutionalChoicePresenter get() {
    return MembersInjectors.injectMembers(
        institutionalChoicePresenterMembersInjector,
        new InstitutionalChoicePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<InstitutionalChoicePresenter> create(
      MembersInjector<InstitutionalChoicePresenter> institutionalChoicePresenterMembersInjector,
      Provider<InstitutionalChoiceContract.Model> modelProvider,
      Provider<InstitutionalChoiceContract.View> rootViewProvider) {
    return new InstitutionalChoicePresenter_Factory(
        institutionalChoicePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
