/*
 * Builds the object graph for the check-face activity screen. A Builder collects an AppComponent
 * and a view, and build validates both before the constructor wires every provider once in
 * initialize. Shared services are read from the AppComponent on demand, while the model and the
 * presenter are each cached, so one component hands out a single instance of each. Calling inject
 * on an activity fills its fields from that cached presenter, which in turn receives the cached
 * model, the supplied view and four AppComponent services.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceRelateCheckFaceContract;
import com.talvatro.tft.mvp.model.CardServiceRelateCheckFaceModel;
import com.talvatro.tft.mvp.model.CardServiceRelateCheckFaceModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceRelateCheckFaceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceRelateCheckFacePresenter;
import com.talvatro.tft.mvp.presenter.CardServiceRelateCheckFacePresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceRelateCheckFacePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServiceRelateCheckFaceActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceRelateCheckFaceActivity_MembersInjector;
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

public final class DaggerCardServiceRelateCheckFaceComponent implements CardServiceRelateCheckFaceComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CardServiceRelateCheckFaceModel> cardServiceRelateCheckFaceModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Typed as the contract interface so the presenter factory depends on
   * CardServiceRelateCheckFaceContract.Model rather than on the concrete class; it points at the
   * same object as cardServiceRelateCheckFaceModelProvider.
   */
  private Provider<CardServiceRelateCheckFaceContract.Model>
      bindCardServiceRelateCheckFaceModelProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wraps the exact view passed to Builder.view, so every get returns that same instance.
   */
  private Provider<CardServiceRelateCheckFaceContract.View> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardServiceRelateCheckFacePresenter> cardServiceRelateCheckFacePresenterProvider;

  /**
   * Supplies rxErrorHandler, application, imageLoader and appManager to presenter fields; it is
   * handed to the presenter factory, not called directly.
   */
  private MembersInjector<CardServiceRelateCheckFacePresenter>
      cardServiceRelateCheckFacePresenterMembersInjector;

  private MembersInjector<CardServiceRelateCheckFaceModel>
      cardServiceRelateCheckFaceModelMembersInjector;

  private MembersInjector<CardServiceRelateCheckFaceActivity>
      cardServiceRelateCheckFaceActivityMembersInjector;

  private DaggerCardServiceRelateCheckFaceComponent(Builder builder) {
    initialize(builder);
  }

  public static CardServiceRelateCheckFaceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast below. Order matters: each create call
   * receives the current value of earlier fields, so moving a line above the field it reads would
   * pass null into that factory or injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters hold the AppComponent itself, not its results, so each later get queries the
    // AppComponent again.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardServiceRelateCheckFacePresenterMembersInjector =
        CardServiceRelateCheckFacePresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gives the model its Gson and Application; passed to the model factory together with the
    // repository manager provider.
    this.cardServiceRelateCheckFaceModelMembersInjector =
        CardServiceRelateCheckFaceModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the first get construct the model and every later get on this component
    // return that same object, so two calls yield one model.
    this.cardServiceRelateCheckFaceModelProvider =
        DoubleCheck.provider(
            CardServiceRelateCheckFaceModel_Factory.create(
                cardServiceRelateCheckFaceModelMembersInjector, repositoryManagerProvider));
    // the bound model provider shares the same cached instance
    this.bindCardServiceRelateCheckFaceModelProvider =
        (Provider) cardServiceRelateCheckFaceModelProvider;
    // builder.view is non-null here because build refuses to create the component otherwise.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached like the model: the presenter is built on first request from the bound model, the
    // view and its members injector, then reused for the component's lifetime.
    this.cardServiceRelateCheckFacePresenterProvider =
        DoubleCheck.provider(
            CardServiceRelateCheckFacePresenter_Factory.create(
                cardServiceRelateCheckFacePresenterMembersInjector,
                bindCardServiceRelateCheckFaceModelProvider,
                viewProvider));
    this.cardServiceRelateCheckFaceActivityMembersInjector =
        CardServiceRelateCheckFaceActivity_MembersInjector.create(
            cardServiceRelateCheckFacePresenterProvider);
  }

  /**
   * Injecting two activities with one component gives both the same presenter, since the presenter
   * provider is cached; a fresh presenter needs a fresh component.
   */
  @Override
  public void inject(CardServiceRelateCheckFaceActivity activity) {
    cardServiceRelateCheckFaceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters may be called in any order and repeated, with the
   * last value winning.
   */
  public static final class Builder implements CardServiceRelateCheckFaceComponent.Builder {
    private CardServiceRelateCheckFaceContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null view, so null is never
     * stored; a view that was never set is caught later in build.
     */
    @Override
    public Builder view(CardServiceRelateCheckFaceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * AppComponent is checked before the view, so when both are missing the message names
     * AppComponent.
     */
    @Override
    public CardServiceRelateCheckFaceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardServiceRelateCheckFaceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceRelateCheckFaceComponent(this);
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider with no caching; each get forwards to the
   * AppComponent.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent fails fast with a NullPointerException carrying the message
     * below instead of reaching the presenter.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for Application, which feeds both the presenter injector and the model
   * injector.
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

  /**
   * Forwards to AppComponent.imageLoader(), used only by the presenter injector.
   */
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
   * Forwards to AppComponent.repositoryManager(), the one AppComponent service passed to the model
   * factory directly rather than through an injector.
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

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
