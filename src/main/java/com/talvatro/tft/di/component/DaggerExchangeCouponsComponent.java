/*
 * Assembles the dependencies of ExchangeCouponsActivity from an AppComponent and a view instance
 * handed to the Builder, with no module object involved. initialize creates forwarding providers
 * over the AppComponent, a cached model provider that also serves as the contract Model binding,
 * an instance provider for the supplied view, and a cached presenter provider fed by all of them.
 * inject then hands that presenter to the activity. Callers obtain the Builder through builder(),
 * set both appComponent and view, and call build(); because build requires the view, the view
 * object has to exist before the component does.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ExchangeCouponsContract;
import com.talvatro.tft.mvp.model.ExchangeCouponsModel;
import com.talvatro.tft.mvp.model.ExchangeCouponsModel_Factory;
import com.talvatro.tft.mvp.model.ExchangeCouponsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ExchangeCouponsPresenter;
import com.talvatro.tft.mvp.presenter.ExchangeCouponsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ExchangeCouponsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ExchangeCouponsActivity;
import com.talvatro.tft.mvp.ui.activity.ExchangeCouponsActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Covers the raw Provider cast that lets the concrete model provider serve as the contract Model
 * binding.
 */
@SuppressWarnings("unchecked")
public final class DaggerExchangeCouponsComponent implements ExchangeCouponsComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Fills the presenter's error handler, Application, image loader and app manager after the
   * presenter is constructed.
   */
  private MembersInjector<ExchangeCouponsPresenter> exchangeCouponsPresenterMembersInjector;

  private Provider<ExchangeCouponsPresenter> exchangeCouponsPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ExchangeCouponsModel> exchangeCouponsModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Caching provider; the model is created on the first request and reused for this component's
   * lifetime.
   */
  private Provider<ExchangeCouponsModel> exchangeCouponsModelProvider;

  /**
   * Holds the very same provider object as exchangeCouponsModelProvider, so both bindings resolve
   * to one model instance.
   */
  private Provider<ExchangeCouponsContract.Model> bindExchangeCouponsModelProvider;

  /**
   * Returns the view passed to the Builder on every call; nothing is created or cached beyond that
   * reference.
   */
  private Provider<ExchangeCouponsContract.View> viewProvider;

  private MembersInjector<ExchangeCouponsActivity> exchangeCouponsActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both required inputs have been checked.
   */
  private DaggerExchangeCouponsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers depend only on the appComponent, view and build methods
   * declared there.
   */
  public static ExchangeCouponsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures its provider arguments when created, so every provider field must be
   * assigned before the factory that uses it; the presenter provider therefore comes after the
   * model and view providers.
   */
  private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.exchangeCouponsPresenterMembersInjector =
        ExchangeCouponsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.exchangeCouponsModelMembersInjector =
        ExchangeCouponsModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The factory gets the repository manager and the members injector that adds Gson and
    // Application; DoubleCheck makes it run at most once per component.
    this.exchangeCouponsModelProvider =
        DoubleCheck.provider(
            ExchangeCouponsModel_Factory.create(
                exchangeCouponsModelMembersInjector, repositoryManagerProvider));
    // The raw cast reuses the cached provider instead of wrapping it, so there is no second cache
    // and the presenter receives the same model instance the concrete binding holds; the cast
    // itself is unchecked at runtime.
    this.bindExchangeCouponsModelProvider = (Provider) exchangeCouponsModelProvider;
    // Wraps the Builder's view reference; build has already ensured it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Built once on first request, so repeated inject calls on this component give every activity
    // the same presenter, model and view.
    this.exchangeCouponsPresenterProvider =
        DoubleCheck.provider(
            ExchangeCouponsPresenter_Factory.create(
                exchangeCouponsPresenterMembersInjector,
                bindExchangeCouponsModelProvider,
                viewProvider));
    this.exchangeCouponsActivityMembersInjector =
        ExchangeCouponsActivity_MembersInjector.create(exchangeCouponsPresenterProvider);
  }

  /**
   * Sets the activity's presenter field from the cached presenter provider.
   */
  @Override
  public void inject(ExchangeCouponsActivity activity) {
    exchangeCouponsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fulfils the ExchangeCouponsComponent.Builder contract; both setters must be called before
   * build, in either order.
   */
  public static final class Builder implements ExchangeCouponsComponent.Builder {
    private ExchangeCouponsContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The AppComponent is checked before the view, so with neither set the exception names
     * AppComponent.
     */
    @Override
    public ExchangeCouponsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ExchangeCouponsContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeCouponsComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is rejected immediately; the reference is kept by viewProvider for as long as the built
     * component lives.
     */
    @Override
    public Builder view(ExchangeCouponsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get, with no caching here; a null answer becomes a
   * NullPointerException with the message below.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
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
   * Same forwarding pattern; it is first used when the model factory runs on the first model
   * request.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
