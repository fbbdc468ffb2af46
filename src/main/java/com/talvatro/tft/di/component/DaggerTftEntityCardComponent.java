/*
 * Builds the object graph for a TftEntityCardActivity by combining a model, a presenter and the
 * view passed to the Builder. Services such as Gson, the image loader and the repository manager
 * are borrowed from an outer AppComponent. Callers obtain builder(), set both the AppComponent and
 * the view, call build(), and only then call inject(activity). The constructor's initialize()
 * creates the providers in dependency order. DoubleCheck wrapping keeps exactly one model and one
 * presenter for each component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.model.TftEntityCardModel;
import com.talvatro.tft.mvp.model.TftEntityCardModel_Factory;
import com.talvatro.tft.mvp.model.TftEntityCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TftEntityCardActivity;
import com.talvatro.tft.mvp.ui.activity.TftEntityCardActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerTftEntityCardComponent implements TftEntityCardComponent {
  /**
   * Each field here is written once during initialize() and stays fixed for the life of the
   * component.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TftEntityCardPresenter> tftEntityCardPresenterMembersInjector;

  private Provider<TftEntityCardPresenter> tftEntityCardPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TftEntityCardModel> tftEntityCardModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck-wrapped: the first get() creates the model, and every later get() returns that
   * instance.
   */
  private Provider<TftEntityCardModel> tftEntityCardModelProvider;

  /**
   * The cached model provider reused under its contract type, so the presenter never sees a second
   * model.
   */
  private Provider<TftEntityCardContract.Model> bindTftEntityCardModelProvider;

  /**
   * Returns the single view object that was passed to Builder.view().
   */
  private Provider<TftEntityCardContract.View> viewProvider;

  private MembersInjector<TftEntityCardActivity> tftEntityCardActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after verifying that both inputs are present.
   */
  private DaggerTftEntityCardComponent(Builder builder) {
    initialize(builder);
  }

  public static TftEntityCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory or injector captures the providers passed to it at
   * creation. If a dependency were created later, a null would be captured instead. For example,
   * the activity injector must come after the presenter provider. The raw casts are what the
   * unchecked suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    com_jess_arms_di_component_AppComponent_appManager appManager =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.appManagerProvider = appManager;
    // The presenter's members injector draws on the error handler, the application, the image
    // loader and the app manager.
    this.tftEntityCardPresenterMembersInjector =
        TftEntityCardPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManager);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gson and the application are supplied to the model's members; both are fetched again from
    // the AppComponent on each request.
    this.tftEntityCardModelMembersInjector =
        TftEntityCardModel_MembersInjector.create(gsonProvider, applicationProvider);
    com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.repositoryManagerProvider = repositoryManager;
    // The repository manager and the model's members injector feed the model factory. DoubleCheck
    // limits it to one instance for this component.
    this.tftEntityCardModelProvider =
        DoubleCheck.provider(
            TftEntityCardModel_Factory.create(
                tftEntityCardModelMembersInjector, repositoryManager));
    this.bindTftEntityCardModelProvider = (Provider) tftEntityCardModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // This cast holds because InstanceFactory implements Factory, the type handed to the presenter
    // factory.
    Factory viewFactory = (Factory) viewProvider;
    // The first request builds the presenter from its members injector, the contract model and the
    // view. Later requests, including repeated inject() calls, get that same presenter.
    this.tftEntityCardPresenterProvider =
        DoubleCheck.provider(
            TftEntityCardPresenter_Factory.create(
                tftEntityCardPresenterMembersInjector,
                bindTftEntityCardModelProvider,
                viewFactory));
    // Takes only the presenter provider, so the activity receives the cached presenter.
    this.tftEntityCardActivityMembersInjector =
        TftEntityCardActivity_MembersInjector.create(tftEntityCardPresenterProvider);
  }

  /**
   * Populates the activity's injected members. Repeated calls share the presenter cached in this
   * component.
   */
  @Override
  public void inject(TftEntityCardActivity activity) {
    tftEntityCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Accumulates the AppComponent and the view. Setters return this and may be called in either
   * order.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder implements TftEntityCardComponent.Builder {
    private AppComponent appComponent;

    private TftEntityCardContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException right here rather than surfacing later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TftEntityCardContract.View view) {
      // Rejects null in the same way, so build() only ever sees a real view or an unset field.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TftEntityCardComponent build() {
      // Reached only when appComponent(...) was never called; a null argument would already have
      // thrown.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TftEntityCardContract.View.class.getCanonicalName() + " must be set");
      }
      // A new component with its own model and presenter cache is returned on every build().
      return new DaggerTftEntityCardComponent(this);
    }
  }

  /**
   * Wraps rxErrorHandler() as a Provider. Nothing is cached: each get() asks the AppComponent
   * again, and a null result throws NullPointerException with the given message.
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached delegation to application(). A null result fails with NullPointerException.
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
   * Given straight to the presenter's members injector. Each get() re-queries appManager().
   */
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
   * Supplies the model factory. A null from repositoryManager() stops with NullPointerException
   * before the model is built.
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
}
