/*
 * Builds the object graph for one YouzanWebActivity. The Builder takes an AppComponent and a
 * YouzanWebContract.View instance directly, with no module, and build() checks both. initialize
 * chains AppComponent adapters into the presenter's members injector and the memoized model. A raw
 * cast reuses that model provider as the contract Model, the view is bound as a fixed instance,
 * and the presenter is memoized. inject() passes the activity to the final members injector, which
 * supplies the presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.YouzanWebContract;
import com.talvatro.tft.mvp.model.YouzanWebModel;
import com.talvatro.tft.mvp.model.YouzanWebModel_Factory;
import com.talvatro.tft.mvp.model.YouzanWebModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.YouzanWebPresenter;
import com.talvatro.tft.mvp.presenter.YouzanWebPresenter_Factory;
import com.talvatro.tft.mvp.presenter.YouzanWebPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.YouzanWebActivity;
import com.talvatro.tft.mvp.ui.activity.YouzanWebActivity_MembersInjector;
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
 * Wires the Youzan mall screen: AppComponent objects feed the presenter and the model, and the
 * presenter is handed to the activity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerYouzanWebComponent implements YouzanWebComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Built from the error handler, application, image loader and app manager adapters and used only
  // by the presenter factory.
  private MembersInjector<YouzanWebPresenter> youzanWebPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<YouzanWebModel> youzanWebModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized: the model is built on first request and then reused.
  private Provider<YouzanWebModel> youzanWebModelProvider;

  // Not a separate binding but the same provider object as youzanWebModelProvider, seen through
  // the contract type.
  private Provider<YouzanWebContract.Model> bindYouzanWebModelProvider;

  private Provider<YouzanWebContract.View> viewProvider;

  private Provider<YouzanWebPresenter> youzanWebPresenterProvider;

  private MembersInjector<YouzanWebActivity> youzanWebActivityMembersInjector;

  private DaggerYouzanWebComponent(Builder builder) {
    initialize(builder);
  }

  // Returns the interface type, so callers see only the setters and build() declared by
  // YouzanWebComponent.Builder.
  public static YouzanWebComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter injector's four providers are assigned first because the injector created just
    // below reads them at creation.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.youzanWebPresenterMembersInjector = YouzanWebPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The gson adapter and the already assigned applicationProvider feed the model injector.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.youzanWebModelMembersInjector = YouzanWebModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Must follow both the model injector and repositoryManagerProvider, since the factory
    // receives them now.
    this.youzanWebModelProvider = DoubleCheck.provider(YouzanWebModel_Factory.create(youzanWebModelMembersInjector, repositoryManagerProvider));
    // The raw cast reuses the memoized model provider, so requests for YouzanWebContract.Model and
    // for YouzanWebModel get the same object. The class-level rawtypes and unchecked suppression
    // covers this cast.
    this.bindYouzanWebModelProvider = (Provider) youzanWebModelProvider;
    // The view given to the Builder is returned as-is on every get(); build() has already ensured
    // it is not null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Reads the cast model provider and the view provider, so it must come after both.
    this.youzanWebPresenterProvider = DoubleCheck.provider(YouzanWebPresenter_Factory.create(youzanWebPresenterMembersInjector, bindYouzanWebModelProvider, viewProvider));
    // Holds the memoized presenter, so repeated inject() calls on one component share one
    // presenter.
    this.youzanWebActivityMembersInjector = YouzanWebActivity_MembersInjector.create(youzanWebPresenterProvider);
  }

  @Override
  public void inject(YouzanWebActivity activity) {
    // The first call creates the model and presenter; AppComponent methods are not called before
    // this.
    youzanWebActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder implements YouzanWebComponent.Builder {
    private AppComponent appComponent;

    /**
     * Null until view() runs; build() checks it second.
     */
    private YouzanWebContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with a NullPointerException, so the check in build() only
      // catches a setter that was never called. A second call overwrites the first.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(YouzanWebContract.View view) {
      // Same rule as appComponent(): null is rejected here, and the last view set wins.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public YouzanWebComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(YouzanWebContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerYouzanWebComponent(this);
    }
  }

  // Adapter that asks the AppComponent on every get() and keeps nothing itself. The other adapters
  // below follow the same pattern.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Calls rxErrorHandler() anew each time; a null from AppComponent surfaces as a
      // NullPointerException at this get(), not at build().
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
