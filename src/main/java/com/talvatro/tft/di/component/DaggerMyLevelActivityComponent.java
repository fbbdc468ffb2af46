/*
 * Wires the MyLevelActivity screen by building, once per component, a chain of providers that ends
 * in a members injector for the activity. Shared objects (error handler, application, image
 * loader, app manager, Gson, repository manager) are read from an AppComponent through small
 * adapter providers. These feed the model, then the module's model and view bindings, and finally
 * the presenter. A Builder must receive both the AppComponent and the MyLevelActivityModule before
 * build, and inject then fills an activity's fields from the finished chain.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MyLevelActivityModule;
import com.talvatro.tft.di.module.MyLevelActivityModule_ProvideMyLevelActivityModelFactory;
import com.talvatro.tft.di.module.MyLevelActivityModule_ProvideMyLevelActivityViewFactory;
import com.talvatro.tft.mvp.contract.MyLevelActivityContract;
import com.talvatro.tft.mvp.model.MyLevelActivityModel;
import com.talvatro.tft.mvp.model.MyLevelActivityModel_Factory;
import com.talvatro.tft.mvp.model.MyLevelActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MyLevelActivityPresenter;
import com.talvatro.tft.mvp.presenter.MyLevelActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyLevelActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyLevelActivity;
import com.talvatro.tft.mvp.ui.activity.MyLevelActivity_MembersInjector;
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

public final class DaggerMyLevelActivityComponent implements MyLevelActivityComponent {
  /**
   * Fills the model's injected members from the Gson and Application providers; it is handed to
   * the model factory in initialize rather than used directly.
   */
  private MembersInjector<MyLevelActivityModel> myLevelActivityModelMembersInjector;

  private Provider<MyLevelActivityModel> myLevelActivityModelProvider;

  /**
   * Wrapped in DoubleCheck, so the module's model binding is created on the first get and the same
   * object is returned afterwards for this component.
   */
  private Provider<MyLevelActivityContract.Model> provideMyLevelActivityModelProvider;

  private Provider<MyLevelActivityContract.View> provideMyLevelActivityViewProvider;

  private Provider<MyLevelActivityPresenter> myLevelActivityPresenterProvider;

  private MembersInjector<MyLevelActivityPresenter> myLevelActivityPresenterMembersInjector;

  private MembersInjector<MyLevelActivity> myLevelActivityMembersInjector;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerMyLevelActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider object the field holds at that moment, so every
   * provider is assigned above the line that passes it on. Moving a line above its inputs would
   * hand a null field along.
   */
  private void initialize(final Builder builder) {
    // These adapters hold no cached value; every get asks the AppComponent again.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's injected members draw on four AppComponent objects: error handler,
    // application, image loader and app manager.
    this.myLevelActivityPresenterMembersInjector =
        MyLevelActivityPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.myLevelActivityModelMembersInjector =
        MyLevelActivityModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck makes the model a single instance per component. The first get builds it from
    // the members injector and the repository manager, and later gets return that same object.
    this.myLevelActivityModelProvider =
        DoubleCheck.provider(
            MyLevelActivityModel_Factory.create(
                myLevelActivityModelMembersInjector, repositoryManagerProvider));
    this.provideMyLevelActivityModelProvider =
        DoubleCheck.provider(
            MyLevelActivityModule_ProvideMyLevelActivityModelFactory.create(
                builder.myLevelActivityModule, myLevelActivityModelProvider));
    // The view binding depends only on the module passed to the builder.
    this.provideMyLevelActivityViewProvider =
        DoubleCheck.provider(
            MyLevelActivityModule_ProvideMyLevelActivityViewFactory.create(
                builder.myLevelActivityModule));
    // Combines the presenter's members injector with the cached model and view bindings.
    // DoubleCheck keeps one presenter per component.
    this.myLevelActivityPresenterProvider =
        DoubleCheck.provider(
            MyLevelActivityPresenter_Factory.create(
                myLevelActivityPresenterMembersInjector,
                provideMyLevelActivityModelProvider,
                provideMyLevelActivityViewProvider));
    this.myLevelActivityMembersInjector =
        MyLevelActivity_MembersInjector.create(myLevelActivityPresenterProvider);
  }

  /**
   * Delegates to the injector built last in initialize, which draws on the presenter provider.
   */
  @Override
  public void inject(MyLevelActivity activity) {
    myLevelActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. It is obtained only through builder(), since its constructor
   * is private.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MyLevelActivityModule myLevelActivityModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myLevelActivityModule(MyLevelActivityModule myLevelActivityModule) {
      this.myLevelActivityModule = Preconditions.checkNotNull(myLevelActivityModule);
      return this;
    }

    /**
     * The module is checked first, so with neither input set the exception names
     * MyLevelActivityModule. Both checks run before construction, so initialize never reads an
     * unset builder field.
     */
    public MyLevelActivityComponent build() {
      if (myLevelActivityModule == null) {
        throw new IllegalStateException(MyLevelActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLevelActivityComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's app manager to a Provider. The other nested adapters follow the same
   * pattern for their own objects.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appComponent.appManager() on every get. A null result throws NullPointerException
      // with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The application feeds both the presenter injector and the model injector.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson is consumed only by the model's members injector.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is consumed only by the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is consumed only by the presenter's members injector.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
