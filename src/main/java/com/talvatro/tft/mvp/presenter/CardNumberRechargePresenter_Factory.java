/*
 * Builds CardNumberRechargePresenter instances through Dagger's Factory interface. get() pulls the
 * model, view, error handler, app manager and application from five providers and passes them to
 * the constructor. It then runs the members injector on the new instance before returning it.
 * create is a static shortcut that wraps the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class CardNumberRechargePresenter_Factory
    implements Factory<CardNumberRechargePresenter> {
  /**
   * This injector is applied to each new presenter after construction and before get() returns it.
   */
  private final MembersInjector<CardNumberRechargePresenter>
      cardNumberRechargePresenterMembersInjector;

  private final Provider<CardContract.Model> modelProvider;

  private final Provider<CardContract.CardNumberRechargeView> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored in the same order as the presenter constructor's parameters: model,
   * view, handler, app manager, application.
   */
  public CardNumberRechargePresenter_Factory(
      MembersInjector<CardNumberRechargePresenter> cardNumberRechargePresenterMembersInjector,
      Provider<CardContract.Model> modelProvider,
      Provider<CardContract.CardNumberRechargeView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.cardNumberRechargePresenterMembersInjector = cardNumberRechargePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardNumberRechargePresenter get() {
    // Each call queries all five providers once and builds a new presenter. Unlike the presenters
    // that use field injection, its dependencies are already set when the constructor returns.
    return MembersInjectors.injectMembers(
        cardNumberRechargePresenterMembersInjector,
        new CardNumberRechargePresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This static method gives the same result as calling the constructor directly with the same six
   * arguments.
   */
  public static Factory<CardNumberRechargePresenter> create(
      MembersInjector<CardNumberRechargePresenter> cardNumberRechargePresenterMembersInjector,
      Provider<CardContract.Model> modelProvider,
      Provider<CardContract.CardNumberRechargeView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new CardNumberRechargePresenter_Factory(
        cardNumberRechargePresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
