/*
 * Wires the objects that CardRepairCertNoActivity needs from two inputs, an HwRepairCertNoModule
 * and an AppComponent, both supplied through the nested Builder. build checks that both are
 * present and hands the builder to initialize, which links providers and injectors into one graph.
 * App-level services come from AppComponent through small adapter classes, feed the model and
 * presenter injectors, and end at the activity injector. The model, the module's Model and View
 * bindings and the presenter are each created once per component and then reused. Calling inject
 * on an activity fills its fields from that graph.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.HwRepairCertNoModule;
import com.talvatro.tft.di.module.HwRepairCertNoModule_ProvideHwRepairModelFactory;
import com.talvatro.tft.di.module.HwRepairCertNoModule_ProvideHwRepairViewFactory;
import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;
import com.talvatro.tft.mvp.model.HwRepairCertNoModel;
import com.talvatro.tft.mvp.model.HwRepairCertNoModel_Factory;
import com.talvatro.tft.mvp.model.HwRepairCertNoModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.HwRepairCertNoPresenter;
import com.talvatro.tft.mvp.presenter.HwRepairCertNoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.HwRepairCertNoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardRepairCertNoActivity;
import com.talvatro.tft.mvp.ui.activity.CardRepairCertNoActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerHwRepairCertNoComponent implements HwRepairCertNoComponent {
  /**
   * Each AppComponent-backed provider below calls the matching AppComponent method on every get,
   * so nothing is fetched from the application graph until a consumer first asks for it.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<HwRepairCertNoPresenter> hwRepairCertNoPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<HwRepairCertNoModel> hwRepairCertNoModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * This provider and the three after it are wrapped by DoubleCheck, so each hands out a single
   * instance for the lifetime of this component rather than one per call.
   */
  private Provider<HwRepairCertNoModel> hwRepairCertNoModelProvider;

  private Provider<HwRepairCertNoContract.Model> provideHwRepairModelProvider;

  private Provider<HwRepairCertNoContract.View> provideHwRepairViewProvider;

  private Provider<HwRepairCertNoPresenter> hwRepairCertNoPresenterProvider;

  private MembersInjector<CardRepairCertNoActivity> cardRepairCertNoActivityMembersInjector;

  /**
   * Private so that a component exists only after Builder.build has confirmed that both the module
   * and the AppComponent are non-null.
   */
  private DaggerHwRepairCertNoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the provider fields at the moment it runs, so a provider
   * must be assigned before any line that passes it on; moving the gson line below the model
   * injector line, for example, would hand that injector a null provider.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's members injector receives the four app-level providers and uses them to fill
    // a presenter's fields after it has been constructed.
    this.hwRepairCertNoPresenterMembersInjector =
        HwRepairCertNoPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's members injector needs only Gson and the Application; applicationProvider is the
    // same adapter given to the presenter injector above, so both read the same AppComponent
    // method.
    this.hwRepairCertNoModelMembersInjector =
        HwRepairCertNoModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get builds the model from the repository manager
    // and its members injector, and every later get on this component returns that same model.
    this.hwRepairCertNoModelProvider =
        DoubleCheck.provider(
            HwRepairCertNoModel_Factory.create(
                hwRepairCertNoModelMembersInjector, repositoryManagerProvider));
    // Both this binding and the model beneath it are cached, so the presenter and any other
    // consumer of this component see one model object.
    this.provideHwRepairModelProvider =
        DoubleCheck.provider(
            HwRepairCertNoModule_ProvideHwRepairModelFactory.create(
                builder.hwRepairCertNoModule, hwRepairCertNoModelProvider));
    // The View binding depends only on the module instance given to the Builder, and is cached
    // like the model.
    this.provideHwRepairViewProvider =
        DoubleCheck.provider(
            HwRepairCertNoModule_ProvideHwRepairViewFactory.create(builder.hwRepairCertNoModule));
    // The presenter is created from its members injector plus the cached Model and View bindings;
    // because it is cached too, two activities injected through the same component would receive
    // the same presenter.
    this.hwRepairCertNoPresenterProvider =
        DoubleCheck.provider(
            HwRepairCertNoPresenter_Factory.create(
                hwRepairCertNoPresenterMembersInjector,
                provideHwRepairModelProvider,
                provideHwRepairViewProvider));
    // Set last because it needs the finished presenter provider; it is the only injector that
    // outside code reaches, through inject.
    this.cardRepairCertNoActivityMembersInjector =
        CardRepairCertNoActivity_MembersInjector.create(hwRepairCertNoPresenterProvider);
  }

  @Override
  public void inject(CardRepairCertNoActivity activity) {
    // Fills the activity's injected fields; on the first call this is what triggers creation of
    // the model, the bindings and the presenter along the chain.
    cardRepairCertNoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; a setter may be called again and the last value wins, and
   * one builder can build several components, each with its own cached objects.
   */
  public static final class Builder {
    private HwRepairCertNoModule hwRepairCertNoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder hwRepairCertNoModule(HwRepairCertNoModule hwRepairCertNoModule) {
      // Rejects null at once with a NullPointerException, so build only has to detect a setter
      // that was never called.
      this.hwRepairCertNoModule = Preconditions.checkNotNull(hwRepairCertNoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HwRepairCertNoComponent build() {
      // The module is checked first, so when neither input was set the exception names only the
      // module.
      if (hwRepairCertNoModule == null) {
        throw new IllegalStateException(HwRepairCertNoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHwRepairCertNoComponent(this);
    }
  }

  /**
   * Adapter that turns an AppComponent accessor into a Provider: get calls the accessor every time
   * without caching and throws a NullPointerException with the fixed message if it returns null.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
