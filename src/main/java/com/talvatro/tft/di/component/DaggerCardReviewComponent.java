/*
 * Builds and holds the object graph for the card-review screen. A Builder collects an AppComponent
 * and a CardReviewContract.View, and build() refuses to continue until both are set. The
 * constructor then wires everything once in initialize(). The nested adapter classes forward to
 * AppComponent for app-wide objects, and those feed the presenter and model member injectors and
 * then cached model and presenter providers. inject(activity) hands the activity a presenter that
 * is created at most once per component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardReviewContract;
import com.talvatro.tft.mvp.model.CardReviewModel;
import com.talvatro.tft.mvp.model.CardReviewModel_Factory;
import com.talvatro.tft.mvp.model.CardReviewModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardReviewPresenter;
import com.talvatro.tft.mvp.presenter.CardReviewPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardReviewPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardReviewActivity;
import com.talvatro.tft.mvp.ui.activity.CardReviewActivity_MembersInjector;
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

public final class DaggerCardReviewComponent implements CardReviewComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Same cached provider as cardReviewModelProvider, typed as the contract interface so the
   * presenter factory receives the single model instance.
   */
  private Provider<CardReviewContract.Model> bindCardReviewModelProvider;

  private MembersInjector<CardReviewActivity> cardReviewActivityMembersInjector;

  private MembersInjector<CardReviewModel> cardReviewModelMembersInjector;

  private Provider<CardReviewModel> cardReviewModelProvider;

  private MembersInjector<CardReviewPresenter> cardReviewPresenterMembersInjector;

  private Provider<CardReviewPresenter> cardReviewPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Always yields the exact View object passed to the Builder.
   */
  private Provider<CardReviewContract.View> viewProvider;

  /**
   * Reached only from Builder.build(), after appComponent and view have both been checked
   * non-null.
   */
  private DaggerCardReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static CardReviewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is read by a later create() call as soon as it is assigned. Moving
   * an assignment below its first use would pass a still-null field into that factory or injector.
   */
  private void initialize(final Builder builder) {
    // These adapters hold only the AppComponent reference and ask it for the object on every
    // get(); nothing is fetched here.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Collects the four app-wide providers that the presenter factory uses to fill the presenter's
    // injected members.
    this.cardReviewPresenterMembersInjector =
        CardReviewPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.cardReviewModelMembersInjector =
        CardReviewModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the first get() build the model, and every later get() on this component
    // returns that same instance, even across threads.
    this.cardReviewModelProvider =
        DoubleCheck.provider(
            CardReviewModel_Factory.create(
                cardReviewModelMembersInjector, repositoryManagerProvider));
    // Raw cast, so the interface-typed field and the concrete-typed field share one DoubleCheck
    // and therefore one model.
    this.bindCardReviewModelProvider = (Provider) cardReviewModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // Also cached by DoubleCheck, so one presenter per component, built from the shared model and
    // the builder's view.
    this.cardReviewPresenterProvider =
        DoubleCheck.provider(
            CardReviewPresenter_Factory.create(
                cardReviewPresenterMembersInjector, bindCardReviewModelProvider, viewProvider));
    this.cardReviewActivityMembersInjector =
        CardReviewActivity_MembersInjector.create(cardReviewPresenterProvider);
  }

  @Override
  public void inject(CardReviewActivity activity) {
    // Sets the activity's injected members from the cached presenter provider. Two activities
    // injected by the same component instance get the same presenter, while a new component gives
    // a new one.
    cardReviewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements CardReviewComponent.Builder {
    private AppComponent appComponent;

    private CardReviewContract.View view;

    private Builder() {}

    @Override
    public CardReviewComponent build() {
      // build() fails fast with IllegalStateException naming the missing type, before any provider
      // is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardReviewContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardReviewComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException. Calling the setter again simply
      // replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CardReviewContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider. get() calls the component each time without
   * caching and turns a null result into a NullPointerException with the message below.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The application provider is shared by both the presenter injector and the model injector.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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
   * Used only by the model's member injector, not by the presenter.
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

  /**
   * Feeds only the presenter's member injector.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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
   * Used only by the model factory, alongside the model member injector.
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

  /**
   * Feeds only the presenter's member injector, like the image loader and app manager.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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
