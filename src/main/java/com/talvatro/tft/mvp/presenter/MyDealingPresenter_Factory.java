/*
 * Builds a MyDealingPresenter from providers. Each get() call pulls a model, view, error handler,
 * app manager and application, passes them to the constructor, and then hands the new instance to
 * a members injector. A new presenter is built on every call, so any reuse depends on how this
 * factory is scoped by its caller.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

/**
 * Every dependency is held as a provider and resolved only when get() runs.
 */
public final class MyDealingPresenter_Factory implements Factory<MyDealingPresenter> {
  private final MembersInjector<MyDealingPresenter> myDealingPresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.MyDealingView> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the injector and the five providers without calling them.
   */
  public MyDealingPresenter_Factory(
      MembersInjector<MyDealingPresenter> myDealingPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.MyDealingView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.myDealingPresenterMembersInjector = myDealingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructor injection happens first and member injection second, so the constructor cannot see
   * member-injected fields. The provider order here must match the constructor's parameter order:
   * model, view, handler, app manager, application.
   */
  @Override
  public MyDealingPresenter get() {
    return MembersInjectors.injectMembers(
        myDealingPresenterMembersInjector,
        new MyDealingPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor and returns the factory as
   * a Factory.
   */
  public static Factory<MyDealingPresenter> create(
      MembersInjector<MyDealingPresenter> myDealingPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.MyDealingView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MyDealingPresenter_Factory(
        myDealingPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
