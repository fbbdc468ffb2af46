/*
 * Builds the object graph for the add-card screen and fills a BaseAddTftCardActivity from it. A
 * Builder collects an AddTftCardModule and an app-wide AppComponent, and the constructor wires a
 * chain of providers once in initialize. The error handler, Application, image loader, app
 * manager, Gson and repository manager come from the AppComponent through small adapter providers.
 * The module supplies the model and view, and the presenter is built from them. Model, view and
 * presenter are memoized per component instance, so every inject call on one component shares
 * them.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.di.module.AddTftCardModule;
import com.talvatro.tft.di.module.AddTftCardModule_ProvideAddTftCardModelFactory;
import com.talvatro.tft.di.module.AddTftCardModule_ProvideAddTftCardViewFactory;
import com.talvatro.tft.mvp.contract.AddTftCardContract;
import com.talvatro.tft.mvp.model.AddTftCardModel;
import com.talvatro.tft.mvp.model.AddTftCardModel_Factory;
import com.talvatro.tft.mvp.model.AddTftCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AddTftCardPresenter;
import com.talvatro.tft.mvp.presenter.AddTftCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AddTftCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.BaseAddTftCardActivity;
import com.talvatro.tft.mvp.ui.activity.BaseAddTftCardActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerAddTftCardComponent implements AddTftCardComponent {
  /**
   * Each provider field is assigned once in initialize and then only read by the providers and
   * injectors built after it.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AddTftCardPresenter> addTftCardPresenterMembersInjector;

  private Provider<AddTftCardPresenter> addTftCardPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<AddTftCardModel> addTftCardModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddTftCardModel> addTftCardModelProvider;

  private Provider<AddTftCardContract.Model> provideAddTftCardModelProvider;

  private Provider<AddTftCardContract.View> provideAddTftCardViewProvider;

  private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

  private Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  private MembersInjector<BaseAddTftCardActivity> baseAddTftCardActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked that both inputs are set.
   */
  private DaggerAddTftCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent adapters are created first because the injectors and factories below take
    // these provider objects as arguments. Assigning a field after passing it would hand them
    // null.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Presenter field injection uses four app-wide services. These adapters are not wrapped in
    // DoubleCheck, so each get() asks the AppComponent again.
    this.addTftCardPresenterMembersInjector =
        AddTftCardPresenter_MembersInjector.create(
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's injected fields get Gson and the Application. The factory below takes this
    // injector together with the repository manager.
    this.addTftCardModelMembersInjector =
        AddTftCardModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds and injects the model, and later get() calls on
    // this component return that same instance.
    this.addTftCardModelProvider =
        DoubleCheck.provider(
            AddTftCardModel_Factory.create(
                addTftCardModelMembersInjector, repositoryManagerProvider));
    // The module exposes the concrete model as the contract's Model type. It reads
    // builder.addTftCardModule, which build() has already verified is non-null.
    this.provideAddTftCardModelProvider =
        DoubleCheck.provider(
            AddTftCardModule_ProvideAddTftCardModelFactory.create(
                builder.addTftCardModule, addTftCardModelProvider));
    this.provideAddTftCardViewProvider =
        DoubleCheck.provider(
            AddTftCardModule_ProvideAddTftCardViewFactory.create(builder.addTftCardModule));
    // The presenter needs its members injector plus the memoized model and view providers, so it
    // is created after them. Injecting two activities through the same component gives both the
    // same presenter.
    this.addTftCardPresenterProvider =
        DoubleCheck.provider(
            AddTftCardPresenter_Factory.create(
                addTftCardPresenterMembersInjector,
                provideAddTftCardModelProvider,
                provideAddTftCardViewProvider));
    // The helper is injected with the repository manager, error handler and Application, all
    // fetched from the AppComponent on use.
    this.userStateCheckHelperMembersInjector =
        UserStateCheckHelper_MembersInjector.create(
            repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
    // Unlike the presenter, this provider has no DoubleCheck wrapper, so nothing caches its result
    // at this level.
    this.userStateCheckHelperProvider =
        UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
    // The activity injector comes last because it needs both the presenter and helper providers
    // assigned above.
    this.baseAddTftCardActivityMembersInjector =
        BaseAddTftCardActivity_MembersInjector.create(
            addTftCardPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void inject(BaseAddTftCardActivity activity) {
    baseAddTftCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and more than once,
   * and the last value wins.
   */
  public static final class Builder {
    private AddTftCardModule addTftCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * AddTftCardModule.
     */
    public AddTftCardComponent build() {
      if (addTftCardModule == null) {
        throw new IllegalStateException(AddTftCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddTftCardComponent(this);
    }

    public Builder addTftCardModule(AddTftCardModule addTftCardModule) {
      // checkNotNull throws NullPointerException on null, so a null never reaches build() through
      // this setter.
      this.addTftCardModule = Preconditions.checkNotNull(addTftCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.rxErrorHandler() into a Provider, and the same pattern repeats for each
   * app-wide service below.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from the AppComponent becomes a NullPointerException with this message when get()
      // runs, not when the component is built.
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The model factory and the helper injector share this one adapter instance for the
      // repository manager.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
