/*
 * Builds and wires the objects behind CardApplyProgressDetailsActivity in the same shape as the
 * fragment's graph. A Builder takes the activity's view and the shared AppComponent, and build()
 * checks both before initialize runs once. Six nested providers read framework objects from the
 * AppComponent and feed a model that is cached per component and a presenter that is also cached.
 * inject() then fills the activity from the presenter provider. State lives only in the provider
 * fields set during initialize, so everything injected through one component instance sees the
 * same model and the same presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardApplyProgressDetailsContract;
import com.talvatro.tft.mvp.model.CardApplyProgressDetailsModel;
import com.talvatro.tft.mvp.model.CardApplyProgressDetailsModel_Factory;
import com.talvatro.tft.mvp.model.CardApplyProgressDetailsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardApplyProgressDetailsPresenter;
import com.talvatro.tft.mvp.presenter.CardApplyProgressDetailsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardApplyProgressDetailsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressDetailsActivity_MembersInjector;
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

public final class DaggerCardApplyProgressDetailsComponent implements CardApplyProgressDetailsComponent {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CardApplyProgressDetailsContract.View> viewProvider;

  private Provider<CardApplyProgressDetailsContract.Model> bindCardApplyProgressDetailsModelProvider;

  private Provider<CardApplyProgressDetailsModel> cardApplyProgressDetailsModelProvider;

  private Provider<CardApplyProgressDetailsPresenter> cardApplyProgressDetailsPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<CardApplyProgressDetailsPresenter> cardApplyProgressDetailsPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<CardApplyProgressDetailsModel> cardApplyProgressDetailsModelMembersInjector;

  private MembersInjector<CardApplyProgressDetailsActivity> cardApplyProgressDetailsActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), after both required inputs have been confirmed
   * non-null.
   */
  private DaggerCardApplyProgressDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static CardApplyProgressDetailsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The error handler, Application, image loader and app manager providers must all exist before
    // the presenter members injector below takes them.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardApplyProgressDetailsPresenterMembersInjector = CardApplyProgressDetailsPresenter_MembersInjector.create(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model's members injector gets Gson and Application, while the repository manager goes to
    // the model factory instead.
    this.cardApplyProgressDetailsModelMembersInjector = CardApplyProgressDetailsModel_MembersInjector.create(
        gsonProvider, applicationProvider);

    // Wrapped in DoubleCheck, so the model is created on first request and reused after that for
    // as long as this component lives.
    this.cardApplyProgressDetailsModelProvider = DoubleCheck.provider(
        CardApplyProgressDetailsModel_Factory.create(
            cardApplyProgressDetailsModelMembersInjector, repositoryManagerProvider));
    // The raw cast lets the cached concrete model serve as CardApplyProgressDetailsContract.Model.
    // It relies on the model being usable as that type, and the presenter receives the identical
    // cached instance.
    this.bindCardApplyProgressDetailsModelProvider =
        (Provider) cardApplyProgressDetailsModelProvider;

    // Returns the builder's view on every get(); the builder has already made sure that view is
    // not null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // The first presenter built is kept. Injecting the same activity twice through one component
    // yields one presenter, while building a second component yields another.
    this.cardApplyProgressDetailsPresenterProvider =
        DoubleCheck.provider(
            CardApplyProgressDetailsPresenter_Factory.create(
                cardApplyProgressDetailsPresenterMembersInjector,
                bindCardApplyProgressDetailsModelProvider,
                viewProvider));

    this.cardApplyProgressDetailsActivityMembersInjector =
        CardApplyProgressDetailsActivity_MembersInjector.create(cardApplyProgressDetailsPresenterProvider);
  }

  @Override
  public void inject(CardApplyProgressDetailsActivity activity) {
    // Because the presenter is cached, repeated calls on this component give the activity the same
    // presenter each time.
    cardApplyProgressDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the view and the AppComponent until build(); a later call to either setter replaces the
   * earlier value.
   */
  public static final class Builder implements CardApplyProgressDetailsComponent.Builder {
    private CardApplyProgressDetailsContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public CardApplyProgressDetailsComponent build() {
      // A builder with neither value set fails on AppComponent first; for example, setting only
      // the view still throws, naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardApplyProgressDetailsContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardApplyProgressDetailsComponent(this);
    }

    @Override
    public Builder view(CardApplyProgressDetailsContract.View view) {
      // A null view fails immediately with a NullPointerException instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The AppComponent is asked again on every get(); this class caches nothing, so whether the same
   * handler comes back each time depends on the AppComponent.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null answer from the AppComponent throws a NullPointerException with this message before
      // it can be injected.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the presenter's and the model's members injectors.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used in this component only by the model's members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the model factory, not by the presenter.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
