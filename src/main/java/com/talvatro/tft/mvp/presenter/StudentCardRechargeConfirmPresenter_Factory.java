/*
 * Builds a StudentCardRechargeConfirmPresenter for Dagger in two steps: the constructor receives
 * the model and view from their providers, then the members injector fills the four @Inject fields
 * on the new object. Because field injection runs only after the constructor returns, those fields
 * are still null inside the presenter's constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.StudentCardRechargeConfirmContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudentCardRechargeConfirmPresenter_Factory implements Factory<StudentCardRechargeConfirmPresenter> {
  private final MembersInjector<StudentCardRechargeConfirmPresenter> studentCardRechargeConfirmPresenterMembersInjector;

  private final Provider<StudentCardRechargeConfirmContract.Model> modelProvider;

  private final Provider<StudentCardRechargeConfirmContract.View> rootViewProvider;

  public StudentCardRechargeConfirmPresenter_Factory(
      MembersInjector<StudentCardRechargeConfirmPresenter> studentCardRechargeConfirmPresenterMembersInjector,
      Provider<StudentCardRechargeConfirmContract.Model> modelProvider,
      Provider<StudentCardRechargeConfirmContract.View> rootViewProvider) {
    this.studentCardRechargeConfirmPresenterMembersInjector = studentCardRechargeConfirmPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentCardRechargeConfirmPresenter get() {
    // Each call to get() asks both providers again and creates a new presenter;
    // MembersInjectors.injectMembers hands back the same instance after filling it, so the caller
    // receives a fully populated object.
    return MembersInjectors.injectMembers(
        studentCardRechargeConfirmPresenterMembersInjector,
        new StudentCardRechargeConfirmPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<StudentCardRechargeConfirmPresenter> create(
      MembersInjector<StudentCardRechargeConfirmPresenter> studentCardRechargeConfirmPresenterMembersInjector,
      Provider<StudentCardRechargeConfirmContract.Model> modelProvider,
      Provider<StudentCardRechargeConfirmContract.View> rootViewProvider) {
    // create() only stores the three arguments; no provider is consulted until get() is called.
    return new StudentCardRechargeConfirmPresenter_Factory(
        studentCardRechargeConfirmPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
