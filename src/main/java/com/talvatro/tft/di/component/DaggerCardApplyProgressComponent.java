/*
 * Builds and wires the objects behind CardApplyProgressFragment. A Builder collects the fragment's
 * view and the shared AppComponent, and build() refuses to go on unless both are set. initialize
 * then links six nested providers, which pull the error handler, Application, image loader, app
 * manager, Gson and repository manager out of the AppComponent, into a cached model and a cached
 * presenter. inject() hands that presenter to the fragment through its members injector. Because
 * both the model and the presenter are cached, every fragment injected through one component
 * instance shares one model and one presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardApplyProgressContract;
import com.talvatro.tft.mvp.model.CardApplyProgressModel;
import com.talvatro.tft.mvp.model.CardApplyProgressModel_Factory;
import com.talvatro.tft.mvp.model.CardApplyProgressModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardApplyProgressPresenter;
import com.talvatro.tft.mvp.presenter.CardApplyProgressPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardApplyProgressPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.CardApplyProgressFragment;
import com.talvatro.tft.mvp.ui.fragment.CardApplyProgressFragment_MembersInjector;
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

public final class DaggerCardApplyProgressComponent implements CardApplyProgressComponent {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CardApplyProgressContract.View> viewProvider;

  private Provider<CardApplyProgressContract.Model> bindCardApplyProgressModelProvider;

  private Provider<CardApplyProgressModel> cardApplyProgressModelProvider;

  private Provider<CardApplyProgressPresenter> cardApplyProgressPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<CardApplyProgressPresenter> cardApplyProgressPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<CardApplyProgressModel> cardApplyProgressModelMembersInjector;

  private MembersInjector<CardApplyProgressFragment> cardApplyProgressFragmentMembersInjector;

  /**
   * Private, so an instance can come only from Builder.build(), which has already rejected a
   * missing view or AppComponent; initialize therefore never reads a null builder field.
   */
  private DaggerCardApplyProgressComponent(Builder builder) {
    initialize(builder);
  }

  public static CardApplyProgressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is read at the moment it is passed to a later create
   * call. Moving the gsonProvider assignment below the model members injector, for example, would
   * hand that injector a null provider. The unchecked warning comes from the raw Provider cast
   * used for the model binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardApplyProgressPresenterMembersInjector = CardApplyProgressPresenter_MembersInjector.create(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.cardApplyProgressModelMembersInjector = CardApplyProgressModel_MembersInjector.create(
        gsonProvider, applicationProvider);

    // DoubleCheck builds the model on the first get() and returns that same instance on every
    // later call, for the life of this component.
    this.cardApplyProgressModelProvider = DoubleCheck.provider(
        CardApplyProgressModel_Factory.create(
            cardApplyProgressModelMembersInjector, repositoryManagerProvider));
    // Exposes the cached model under its contract type through a raw cast. This works only if
    // CardApplyProgressModel can stand in for CardApplyProgressContract.Model, and the presenter
    // then gets the very same object that cardApplyProgressModelProvider holds.
    this.bindCardApplyProgressModelProvider =
        (Provider) cardApplyProgressModelProvider;

    // Every get() returns the single view passed to the builder, so the presenter is tied to the
    // view this component was built with.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Cached like the model. Injecting two fragments through one component gives both the same
    // presenter, while a newly built component gives a new one.
    this.cardApplyProgressPresenterProvider =
        DoubleCheck.provider(
            CardApplyProgressPresenter_Factory.create(
                cardApplyProgressPresenterMembersInjector,
                bindCardApplyProgressModelProvider,
                viewProvider));

    this.cardApplyProgressFragmentMembersInjector =
        CardApplyProgressFragment_MembersInjector.create(cardApplyProgressPresenterProvider);
  }

  @Override
  public void inject(CardApplyProgressFragment fragment) {
    // The presenter comes from the cached provider, so calling this again on the same component
    // hands the fragment the same presenter.
    cardApplyProgressFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins; build() checks
   * only that both ended up set.
   */
  public static final class Builder implements CardApplyProgressComponent.Builder {
    private CardApplyProgressContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public CardApplyProgressComponent build() {
      // AppComponent is checked first, so when neither input was set the message names
      // AppComponent; a missing view is reported only once AppComponent has been supplied.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardApplyProgressContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardApplyProgressComponent(this);
    }

    @Override
    public Builder view(CardApplyProgressContract.View view) {
      // Null is rejected here at once with a NullPointerException rather than left for build() to
      // catch.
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
   * Adapts one AppComponent method to a Provider. get() asks the AppComponent again on each call
   * and keeps nothing itself, so any caching is up to the AppComponent.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // If the AppComponent returns null, the call fails here with a NullPointerException carrying
      // this message, and no null reaches the presenter's field.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the presenter's and the model's members injectors draw on this provider.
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
   * In this component only the model's members injector takes Gson.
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
   * Only the model factory receives this provider.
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
