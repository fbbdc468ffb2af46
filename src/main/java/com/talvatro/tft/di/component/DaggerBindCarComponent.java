/*
 * Assembles the object graph for the bind-car screen and injects it into BindCarActivity. A
 * Builder takes a BindCarModule and the app-wide AppComponent, and the private constructor then
 * runs initialize. That method chains providers so the presenter is built from the module's model
 * and view plus services fetched from AppComponent. Those services come through the small nested
 * Provider classes, which ask AppComponent on every get(), while the model, module outputs and
 * presenter are wrapped in DoubleCheck and so are created once per component instance. Callers
 * must get the component through builder() with both inputs set, then call inject.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.BindCarModule;
import com.talvatro.tft.di.module.BindCarModule_ProvideBindCarModelFactory;
import com.talvatro.tft.di.module.BindCarModule_ProvideBindCarViewFactory;
import com.talvatro.tft.mvp.contract.BindCarContract;
import com.talvatro.tft.mvp.model.BindCarModel;
import com.talvatro.tft.mvp.model.BindCarModel_Factory;
import com.talvatro.tft.mvp.model.BindCarModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.BindCarPresenter;
import com.talvatro.tft.mvp.presenter.BindCarPresenter_Factory;
import com.talvatro.tft.mvp.presenter.BindCarPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.BindCarActivity;
import com.talvatro.tft.mvp.ui.activity.BindCarActivity_MembersInjector;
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

public final class DaggerBindCarComponent implements BindCarComponent {
  private MembersInjector<BindCarModel> bindCarModelMembersInjector;

  private Provider<BindCarModel> bindCarModelProvider;

  private MembersInjector<BindCarPresenter> bindCarPresenterMembersInjector;

  private Provider<BindCarPresenter> bindCarPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BindCarContract.Model> provideBindCarModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BindCarContract.View> provideBindCarViewProvider;

  private MembersInjector<BindCarActivity> bindCarActivityMembersInjector;

  /**
   * Private so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent before initialize dereferences them.
   */
  private DaggerBindCarComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Steps must stay in this order because each field's current value is passed into a create call.
   * A provider used before its own assignment line would be passed as null; moving the
   * gsonProvider line below the model injector is one example. No service is requested from
   * AppComponent here, since the nested providers only keep the reference until get() runs.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.bindCarPresenterMembersInjector =
      BindCarPresenter_MembersInjector.create(
          rxErrorHandlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.bindCarModelMembersInjector =
      BindCarModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // On the first get(), the factory builds a BindCarModel with the repository manager and runs
    // the members injector to set Gson and Application on it. DoubleCheck then returns that same
    // instance on every later call.
    this.bindCarModelProvider =
        DoubleCheck.provider(BindCarModel_Factory.create(
            bindCarModelMembersInjector, repositoryManagerProvider));
    // The contract model is whatever BindCarModule returns when given the memoized BindCarModel.
    // Memoizing this too limits the module method to a single call per component.
    this.provideBindCarModelProvider =
        DoubleCheck.provider(BindCarModule_ProvideBindCarModelFactory.create(
            builder.bindCarModule, bindCarModelProvider));
    // The view depends only on the module, not on AppComponent, and is memoized like the model.
    this.provideBindCarViewProvider =
        DoubleCheck.provider(BindCarModule_ProvideBindCarViewFactory.create(builder.bindCarModule));
    // The presenter receives the contract model and view from the two memoized providers, and its
    // members injector supplies the error handler, Application, image loader and app manager. Only
    // one presenter exists per component, so two activities injected by the same component would
    // share it.
    this.bindCarPresenterProvider =
        DoubleCheck.provider(BindCarPresenter_Factory.create(
            bindCarPresenterMembersInjector,
            provideBindCarModelProvider,
            provideBindCarViewProvider));
    this.bindCarActivityMembersInjector =
      BindCarActivity_MembersInjector.create(
        bindCarPresenterProvider
      );
  }

  @Override
  public void inject(BindCarActivity activity) {
    bindCarActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Setters reject null at once with NullPointerException through checkNotNull. build() throws
   * IllegalStateException naming the canonical class of any input that was never set. A setter
   * called twice keeps the last value, and each build() makes a separate component with its own
   * presenter.
   */
  public static final class Builder {
    private BindCarModule bindCarModule;

    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public BindCarComponent build() {
      if (bindCarModule == null) {
        throw new IllegalStateException(BindCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindCarComponent(this);
    }

    public Builder bindCarModule(BindCarModule bindCarModule) {
      this.bindCarModule = Preconditions.checkNotNull(bindCarModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }

  /**
   * Forwards each get() to AppComponent.rxErrorHandler() without caching. A null return becomes a
   * NullPointerException carrying the message below instead of reaching the presenter.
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
   * Gson reaches only the model's members injector, while the repository manager below goes to the
   * model factory.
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
