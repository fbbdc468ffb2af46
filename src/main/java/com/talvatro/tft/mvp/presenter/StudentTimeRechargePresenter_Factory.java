/*
 * Creates StudentTimeRechargePresenter instances for Dagger: the constructor takes the model and
 * view from their providers, and the members injector afterwards fills the four @Inject fields.
 * Those fields are therefore still null while the presenter's constructor runs.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudentTimeRechargePresenter_Factory implements Factory<StudentTimeRechargePresenter> {
  private final MembersInjector<StudentTimeRechargePresenter> studentTimeRechargePresenterMembersInjector;

  private final Provider<StudentTimeRechargeContract.Model> modelProvider;

  private final Provider<StudentTimeRechargeContract.View> rootViewProvider;

  public StudentTimeRechargePresenter_Factory(
      MembersInjector<StudentTimeRechargePresenter> studentTimeRechargePresenterMembersInjector,
      Provider<StudentTimeRechargeContract.Model> modelProvider,
      Provider<StudentTimeRechargeContract.View> rootViewProvider) {
    this.studentTimeRechargePresenterMembersInjector = studentTimeRechargePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentTimeRechargePresenter get() {
    // get() constructs a new presenter each time, asking both providers again, and returns it only
    // after injectMembers has set its fields.
    return MembersInjectors.injectMembers(
        studentTimeRechargePresenterMembersInjector,
        new StudentTimeRechargePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<StudentTimeRechargePresenter> create(
      MembersInjector<StudentTimeRechargePresenter> studentTimeRechargePresenterMembersInjector,
      Provider<StudentTimeRechargeContract.Model> modelProvider,
      Provider<StudentTimeRechargeContract.View> rootViewProvider) {
    // create() only wraps the arguments; nothing is resolved before get().
    return new StudentTimeRechargePresenter_Factory(
        studentTimeRechargePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
