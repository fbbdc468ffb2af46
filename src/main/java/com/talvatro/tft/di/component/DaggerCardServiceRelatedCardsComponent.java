/*
 * Assembles the dependencies of the related-cards fragment. The Builder takes an AppComponent and
 * a view, refuses to build until both are present, and initialize then links AppComponent
 * adapters, members injectors and two cached factories. The fragment's injector depends on the
 * cached presenter, which depends on the cached model and the view, so within one component the
 * fragment, presenter and model form a single chain of shared instances.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceRelatedCardsContract;
import com.talvatro.tft.mvp.model.CardServiceRelatedCardsModel;
import com.talvatro.tft.mvp.model.CardServiceRelatedCardsModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceRelatedCardsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceRelatedCardsPresenter;
import com.talvatro.tft.mvp.presenter.CardServiceRelatedCardsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceRelatedCardsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.CardServiceRelatedCardsFragment;
import com.talvatro.tft.mvp.ui.fragment.CardServiceRelatedCardsFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerCardServiceRelatedCardsComponent implements CardServiceRelatedCardsComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CardServiceRelatedCardsModel> cardServiceRelatedCardsModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Exposes the concrete model under the contract type CardServiceRelatedCardsContract.Model; it
   * refers to the same cached provider as cardServiceRelatedCardsModelProvider.
   */
  private Provider<CardServiceRelatedCardsContract.Model> bindCardServiceRelatedCardsModelProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the view given to Builder.view and returns it on every get.
   */
  private Provider<CardServiceRelatedCardsContract.View> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardServiceRelatedCardsPresenter> cardServiceRelatedCardsPresenterProvider;

  /**
   * Fills the presenter's rxErrorHandler, application, imageLoader and appManager fields; only the
   * presenter factory uses it.
   */
  private MembersInjector<CardServiceRelatedCardsPresenter>
      cardServiceRelatedCardsPresenterMembersInjector;

  private MembersInjector<CardServiceRelatedCardsModel> cardServiceRelatedCardsModelMembersInjector;

  private MembersInjector<CardServiceRelatedCardsFragment>
      cardServiceRelatedCardsFragmentMembersInjector;

  private DaggerCardServiceRelatedCardsComponent(Builder builder) {
    initialize(builder);
  }

  public static CardServiceRelatedCardsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each statement reads fields assigned above it, so reordering could hand a still-null provider
   * to a create call; the suppression is for the raw Provider cast that binds the model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter keeps the AppComponent and asks it for the service on every get rather than
    // storing the result.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardServiceRelatedCardsPresenterMembersInjector =
        CardServiceRelatedCardsPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Injects Gson and Application into the model; the model factory receives it along with the
    // repository manager provider.
    this.cardServiceRelatedCardsModelMembersInjector =
        CardServiceRelatedCardsModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Wrapping in DoubleCheck means the model is created on the first get and the same object is
    // returned on all later ones from this component.
    this.cardServiceRelatedCardsModelProvider =
        DoubleCheck.provider(
            CardServiceRelatedCardsModel_Factory.create(
                cardServiceRelatedCardsModelMembersInjector, repositoryManagerProvider));
    // the bound model provider shares the same cached instance
    this.bindCardServiceRelatedCardsModelProvider =
        (Provider) cardServiceRelatedCardsModelProvider;
    // Never null at this point, since build throws when the view is missing.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is also cached: created once from its injector, the bound model and the view,
    // then shared by every request on this component.
    this.cardServiceRelatedCardsPresenterProvider =
        DoubleCheck.provider(
            CardServiceRelatedCardsPresenter_Factory.create(
                cardServiceRelatedCardsPresenterMembersInjector,
                bindCardServiceRelatedCardsModelProvider,
                viewProvider));
    this.cardServiceRelatedCardsFragmentMembersInjector =
        CardServiceRelatedCardsFragment_MembersInjector.create(
            cardServiceRelatedCardsPresenterProvider);
  }

  /**
   * A second fragment injected through the same component receives the same presenter; building a
   * new component yields a new presenter and model.
   */
  @Override
  public void inject(CardServiceRelatedCardsFragment fragment) {
    cardServiceRelatedCardsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Requires both an AppComponent and a view; each setter returns this for chaining and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder implements CardServiceRelatedCardsComponent.Builder {
    private CardServiceRelatedCardsContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * checkNotNull rejects a null argument with NullPointerException, so the field stays either
     * unset or non-null.
     */
    @Override
    public Builder view(CardServiceRelatedCardsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run AppComponent first, then the view, so a builder with neither set reports the
     * AppComponent.
     */
    @Override
    public CardServiceRelatedCardsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardServiceRelatedCardsContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceRelatedCardsComponent(this);
    }
  }

  /**
   * Provider view of AppComponent.appManager(); nothing is cached, each get asks the AppComponent
   * anew.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the message below if the AppComponent returns null,
     * stopping a null service from being injected.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.application(), which both the presenter and model injectors use.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson() for the model injector and rejects a null result.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager(), passed straight to the model factory rather than
   * through the model's injector.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Forwards to AppComponent.rxErrorHandler() for the presenter injector, with the same null
     * check as the other adapters.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
