/*
 * Creates the car-verify screen's presenter along with its model, view and service dependencies,
 * and injects the presenter into CarVerifyActivity. The Builder gathers a CarVerifyModule and the
 * AppComponent, and build() checks that both are set. The constructor then runs initialize once,
 * which wires AppComponent-backed providers into the model and presenter factories. The model, the
 * module's contract model and view, and the presenter are memoized with DoubleCheck, so one
 * component object yields one of each, while the nested providers re-query AppComponent every
 * time. Use builder(), set both inputs, build, then call inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CarVerifyModule;
import com.talvatro.tft.di.module.CarVerifyModule_ProvideCarVerifyModelFactory;
import com.talvatro.tft.di.module.CarVerifyModule_ProvideCarVerifyViewFactory;
import com.talvatro.tft.mvp.contract.CarVerifyContract;
import com.talvatro.tft.mvp.model.CarVerifyModel;
import com.talvatro.tft.mvp.model.CarVerifyModel_Factory;
import com.talvatro.tft.mvp.model.CarVerifyModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CarVerifyPresenter;
import com.talvatro.tft.mvp.presenter.CarVerifyPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CarVerifyPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CarVerifyActivity;
import com.talvatro.tft.mvp.ui.activity.CarVerifyActivity_MembersInjector;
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

public final class DaggerCarVerifyComponent implements CarVerifyComponent {
  private MembersInjector<CarVerifyModel> carVerifyModelMembersInjector;

  private Provider<CarVerifyModel> carVerifyModelProvider;

  private MembersInjector<CarVerifyPresenter> carVerifyPresenterMembersInjector;

  private Provider<CarVerifyPresenter> carVerifyPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarVerifyContract.Model> provideCarVerifyModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CarVerifyContract.View> provideCarVerifyViewProvider;

  private MembersInjector<CarVerifyActivity> carVerifyActivityMembersInjector;

  /**
   * Runs initialize exactly once. Only build() calls this constructor, after checking that both
   * builder fields are set.
   */
  private DaggerCarVerifyComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each provider or injector is created before any line that passes it to a factory, and swapping
   * steps would give that factory a null reference. For example, the presenter injector needs the
   * four service providers above it, and carVerifyPresenterProvider must come after both module
   * providers. The AppComponent is only stored here, not called.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.carVerifyPresenterMembersInjector =
      CarVerifyPresenter_MembersInjector.create(
          rxErrorHandlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.carVerifyModelMembersInjector =
      CarVerifyModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The first get() makes a CarVerifyModel using the repository manager and injects Gson and
    // Application into it. DoubleCheck returns that same model afterwards, and it is what the
    // module factory below receives.
    this.carVerifyModelProvider =
        DoubleCheck.provider(CarVerifyModel_Factory.create(
            carVerifyModelMembersInjector, repositoryManagerProvider));
    this.provideCarVerifyModelProvider =
        DoubleCheck.provider(CarVerifyModule_ProvideCarVerifyModelFactory.create(
            builder.carVerifyModule, carVerifyModelProvider));
    // This depends on nothing but carVerifyModule. Because it is memoized, the view is reused for
    // the component's lifetime.
    this.provideCarVerifyViewProvider =
        DoubleCheck.provider(CarVerifyModule_ProvideCarVerifyViewFactory.create(builder.carVerifyModule));
    // Wraps the presenter factory so each component object builds at most one CarVerifyPresenter.
    // The presenter is built from the contract model and view, and its members injector then gives
    // it the error handler, Application, image loader and app manager.
    this.carVerifyPresenterProvider =
        DoubleCheck.provider(CarVerifyPresenter_Factory.create(
            carVerifyPresenterMembersInjector,
            provideCarVerifyModelProvider,
            provideCarVerifyViewProvider));
    this.carVerifyActivityMembersInjector =
      CarVerifyActivity_MembersInjector.create(
        carVerifyPresenterProvider
      );
  }

  @Override
  public void inject(CarVerifyActivity activity) {
    carVerifyActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * A null argument fails fast in the setters with NullPointerException. A missing input is caught
   * only at build(), which throws IllegalStateException with the canonical name of the missing
   * class, for example CarVerifyModule, followed by "must be set".
   */
  public static final class Builder {
    private CarVerifyModule carVerifyModule;

    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public CarVerifyComponent build() {
      if (carVerifyModule == null) {
        throw new IllegalStateException(CarVerifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarVerifyComponent(this);
    }

    public Builder carVerifyModule(CarVerifyModule carVerifyModule) {
      this.carVerifyModule = Preconditions.checkNotNull(carVerifyModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }

  /**
   * Calls AppComponent.rxErrorHandler() on each get() with no caching, and a null result throws
   * NullPointerException with the message shown.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson goes only to the model's members injector, together with the Application provider.
   */
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The repository manager feeds CarVerifyModel_Factory directly, beside the model's members
   * injector. Like the other nested providers, it neither caches nor accepts null.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
