/*
 * Builds MyMessagePresenter instances from six inputs. The model, message view, error handler, app
 * manager and application providers feed the constructor, and the members injector is then applied
 * to the new object. create is a static equivalent of the constructor and takes its arguments in
 * the same order.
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

public final class MyMessagePresenter_Factory implements Factory<MyMessagePresenter> {
  /**
   * Applied to each presenter after construction through MembersInjectors.injectMembers; get()
   * returns the result of that call.
   */
  private final MembersInjector<MyMessagePresenter> myMessagePresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.MyMessageView> rootViewProvider;

  /**
   * Feeds the presenter's mRxErrorHandler, which every request in the presenter hands to its
   * subscriber.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MyMessagePresenter_Factory(
      MembersInjector<MyMessagePresenter> myMessagePresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.MyMessageView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.myMessagePresenterMembersInjector = myMessagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyMessagePresenter get() {
    // Every call reads all five constructor providers again and builds a fresh presenter. The
    // argument order must match MyMessagePresenter's constructor, where the error handler comes
    // third.
    return MembersInjectors.injectMembers(
        myMessagePresenterMembersInjector,
        new MyMessagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor and adds no checks on the providers.
   */
  public static Factory<MyMessagePresenter> create(
      MembersInjector<MyMessagePresenter> myMessagePresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.MyMessageView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MyMessagePresenter_Factory(
        myMessagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
