/*
 * Builds a StudentRechargePayActivityPresenter for Dagger: the model and view from their providers
 * go to the constructor, and the stored members injector then assigns the presenter's four @Inject
 * fields. Since that assignment happens after construction, the constructor itself cannot use
 * mErrorHandler, mAppManager, mImageLoader or mApplication.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StudentRechargePayActivityPresenter_Factory implements Factory<StudentRechargePayActivityPresenter> {
  private final MembersInjector<StudentRechargePayActivityPresenter> studentRechargePayActivityPresenterMembersInjector;

  private final Provider<StudentRechargePayActivityContract.Model> modelProvider;

  private final Provider<StudentRechargePayActivityContract.View> rootViewProvider;

  public StudentRechargePayActivityPresenter_Factory(
      MembersInjector<StudentRechargePayActivityPresenter> studentRechargePayActivityPresenterMembersInjector,
      Provider<StudentRechargePayActivityContract.Model> modelProvider,
      Provider<StudentRechargePayActivityContract.View> rootViewProvider) {
    this.studentRechargePayActivityPresenterMembersInjector = studentRechargePayActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StudentRechargePayActivityPresenter get() {
    // A fresh presenter is created on every get(), with the model and view providers asked anew;
    // injectMembers returns that same object once its fields are set, so what leaves here is
    // complete.
    return MembersInjectors.injectMembers(
        studentRechargePayActivityPresenterMembersInjector,
        new StudentRechargePayActivityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<StudentRechargePayActivityPresenter> create(
      MembersInjector<StudentRechargePayActivityPresenter> studentRechargePayActivityPresenterMembersInjector,
      Provider<StudentRechargePayActivityContract.Model> modelProvider,
      Provider<StudentRechargePayActivityContract.View> rootViewProvider) {
    // create() just keeps the three arguments; resolution waits until get().
    return new StudentRechargePayActivityPresenter_Factory(
        studentRechargePayActivityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
