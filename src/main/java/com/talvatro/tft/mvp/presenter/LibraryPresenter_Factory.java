/*
 * Builds a LibraryPresenter in two steps on each get: it constructs one from the model and view
 * providers, then runs the members injector on it to fill its injected fields. create is a static
 * shortcut that takes the same three parts as the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.LibraryContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  private final MembersInjector<LibraryPresenter> libraryPresenterMembersInjector;

  private final Provider<LibraryContract.Model> modelProvider;

  private final Provider<LibraryContract.View> rootViewProvider;

  public LibraryPresenter_Factory(
      MembersInjector<LibraryPresenter> libraryPresenterMembersInjector,
      Provider<LibraryContract.Model> modelProvider,
      Provider<LibraryContract.View> rootViewProvider) {
    this.libraryPresenterMembersInjector = libraryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LibraryPresenter get() {
    // Both providers are asked again on every call, so each get returns a new presenter;
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance with its fields set.
    return MembersInjectors.injectMembers(
        libraryPresenterMembersInjector,
        new LibraryPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<LibraryPresenter> create(
      MembersInjector<LibraryPresenter> libraryPresenterMembersInjector,
      Provider<LibraryContract.Model> modelProvider,
      Provider<LibraryContract.View> rootViewProvider) {
    return new LibraryPresenter_Factory(
        libraryPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
