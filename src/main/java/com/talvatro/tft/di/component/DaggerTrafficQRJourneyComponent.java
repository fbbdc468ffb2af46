/*
 * Wires the QR journey screen for TFTQRJourneyActivity from a TrafficQRJourneyModule and an
 * AppComponent. Here the contract model and the view come from the module's factory methods, and
 * both the model factory and the presenter factory get no-op member injectors. The concrete model,
 * the module-provided model and the module-provided view are each cached per component, while the
 * presenter provider is not cached, so every get() constructs a new presenter from the cached
 * model and view plus three AppComponent objects. inject() passes the activity to a members
 * injector built on that presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.TrafficQRJourneyModule;
import com.talvatro.tft.di.module.TrafficQRJourneyModule_ProvidedTrafficQRJourneyModelFactory;
import com.talvatro.tft.di.module.TrafficQRJourneyModule_ProvidedTrafficQRJourneyViewFactory;
import com.talvatro.tft.mvp.contract.TrafficQRJourneyContract;
import com.talvatro.tft.mvp.model.TrafficQRJourneyModel;
import com.talvatro.tft.mvp.model.TrafficQRJourneyModel_Factory;
import com.talvatro.tft.mvp.presenter.TrafficQRJourneyPresenter;
import com.talvatro.tft.mvp.presenter.TrafficQRJourneyPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.TFTQRJourneyActivity;
import com.talvatro.tft.mvp.ui.activity.TFTQRJourneyActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrafficQRJourneyComponent implements TrafficQRJourneyComponent {
  // Read only by the concrete model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached concrete model, handed to the module's model factory as its input.
  private Provider<TrafficQRJourneyModel> trafficQRJourneyModelProvider;

  // Caches the module method's result, so that method runs at most once per component.
  private Provider<TrafficQRJourneyContract.Model> providedTrafficQRJourneyModelProvider;

  // Taken from the module rather than the builder and also cached, so every presenter built
  // receives the same view.
  private Provider<TrafficQRJourneyContract.View> providedTrafficQRJourneyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Not wrapped in DoubleCheck, so each get() builds a new presenter.
  private Provider<TrafficQRJourneyPresenter> trafficQRJourneyPresenterProvider;

  private MembersInjector<TFTQRJourneyActivity> tFTQRJourneyActivityMembersInjector;

  private DaggerTrafficQRJourneyComponent(Builder builder) {
    initialize(builder);
  }

  // Returns the concrete Builder type, since this Builder implements no interface.
  public static Builder builder() {
    return new Builder();
  }

  // The module feeds only the two module factories, and the AppComponent feeds four adapters. Each
  // provider is assigned before the factory that consumes it, because the factories keep the
  // references they are handed and an earlier assignment would capture null.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // MembersInjectors.noOp() means the model factory injects no fields and passes only the
    // repository manager.
    this.trafficQRJourneyModelProvider =
        DoubleCheck.provider(
            TrafficQRJourneyModel_Factory.create(
                MembersInjectors.noOp(), repositoryManagerProvider));
    // The raw cast lets the module factory stand in as a provider of the contract type;
    // DoubleCheck then keeps its first result.
    this.providedTrafficQRJourneyModelProvider =
        DoubleCheck.provider(
            (Provider)
                TrafficQRJourneyModule_ProvidedTrafficQRJourneyModelFactory.create(
                    builder.trafficQRJourneyModule, trafficQRJourneyModelProvider));
    // Needs only the module; because of the caching, the module's view method is called at most
    // once however many presenters are built.
    this.providedTrafficQRJourneyViewProvider =
        DoubleCheck.provider(
            (Provider)
                TrafficQRJourneyModule_ProvidedTrafficQRJourneyViewFactory.create(
                    builder.trafficQRJourneyModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Six inputs: a no-op injector, the cached model and view, and three AppComponent adapters.
    // Because this provider is unscoped, each get() returns a new presenter.
    this.trafficQRJourneyPresenterProvider =
        TrafficQRJourneyPresenter_Factory.create(
            MembersInjectors.noOp(),
            providedTrafficQRJourneyModelProvider,
            providedTrafficQRJourneyViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    // Draws on the unscoped presenter provider, so separate injections can produce separate
    // presenters that share one model and view.
    this.tFTQRJourneyActivityMembersInjector =
        TFTQRJourneyActivity_MembersInjector.create(trafficQRJourneyPresenterProvider);
  }

  @Override
  public void inject(TFTQRJourneyActivity activity) {
    tFTQRJourneyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TrafficQRJourneyModule trafficQRJourneyModule;

    private AppComponent appComponent;

    private Builder() {}

    public TrafficQRJourneyComponent build() {
      // The module is checked before the AppComponent, so when both are missing only the module is
      // named.
      if (trafficQRJourneyModule == null) {
        throw new IllegalStateException(
            TrafficQRJourneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrafficQRJourneyComponent(this);
    }

    /**
     * Rejects null at once; a later call replaces the earlier module.
     */
    public Builder trafficQRJourneyModule(TrafficQRJourneyModule trafficQRJourneyModule) {
      this.trafficQRJourneyModule = Preconditions.checkNotNull(trafficQRJourneyModule);
      return this;
    }

    /**
     * Rejects null at once; a later call replaces the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Calls AppComponent.repositoryManager() on each get() with no caching; the three adapter
  // classes below follow the same pattern for their own methods.
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // One of the three AppComponent values passed directly to the presenter factory.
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

  // Passed directly to the presenter factory, not through a members injector.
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

  // Passed directly to the presenter factory, like the app manager and application adapters.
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
}
