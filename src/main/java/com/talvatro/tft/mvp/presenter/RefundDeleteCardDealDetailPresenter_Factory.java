/*
 * Creates RefundDeleteCardDealDetailPresenter for dependency injection. get builds the presenter
 * from the model and view providers, then runs the members injector on it. That sets its error
 * handler, application, image loader and app manager fields before anyone calls it. create is a
 * static wrapper around the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RefundDeleteCardDealDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundDeleteCardDealDetailPresenter_Factory implements Factory<RefundDeleteCardDealDetailPresenter> {
  private final MembersInjector<RefundDeleteCardDealDetailPresenter> refundDeleteCardDealDetailPresenterMembersInjector;

  private final Provider<RefundDeleteCardDealDetailContract.Model> modelProvider;

  private final Provider<RefundDeleteCardDealDetailContract.View> rootViewProvider;

  public RefundDeleteCardDealDetailPresenter_Factory(MembersInjector<RefundDeleteCardDealDetailPresenter> refundDeleteCardDealDetailPresenterMembersInjector, Provider<RefundDeleteCardDealDetailContract.Model> modelProvider, Provider<RefundDeleteCardDealDetailContract.View> rootViewProvider) {
    this.refundDeleteCardDealDetailPresenterMembersInjector = refundDeleteCardDealDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RefundDeleteCardDealDetailPresenter get() {
    // Order matters: the constructor runs first, then injectMembers, which returns the same
    // presenter. Without the injector step, mErrorHandler would stay null for the request
    // subscribers.
    return MembersInjectors.injectMembers(refundDeleteCardDealDetailPresenterMembersInjector, new RefundDeleteCardDealDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RefundDeleteCardDealDetailPresenter> create(MembersInjector<RefundDeleteCardDealDetailPresenter> refundDeleteCardDealDetailPresenterMembersInjector, Provider<RefundDeleteCardDealDetailContract.Model> modelProvider, Provider<RefundDeleteCardDealDetailContract.View> rootViewProvider) {
    return new RefundDeleteCardDealDetailPresenter_Factory(refundDeleteCardDealDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
