/*
 * Wires the personal info export screen: its activity receives a presenter built from a contract
 * model and view, which come from a PersonalInfoExportActivityModule, plus app-wide services
 * pulled from an AppComponent. The Builder collects both inputs, and build() rejects either one if
 * it is missing before the constructor runs initialize(). initialize() creates every provider
 * once, in dependency order. The model, contract model, view and presenter providers are wrapped
 * in DoubleCheck, so one component instance hands out a single object of each, and inject() fills
 * the activity's fields from the presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.PersonalInfoExportActivityModule;
import com.talvatro.tft.di.module.PersonalInfoExportActivityModule_ProvideModelFactory;
import com.talvatro.tft.di.module.PersonalInfoExportActivityModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;
import com.talvatro.tft.mvp.model.PersonalInfoExportActivityModel;
import com.talvatro.tft.mvp.model.PersonalInfoExportActivityModel_Factory;
import com.talvatro.tft.mvp.model.PersonalInfoExportActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PersonalInfoExportActivityPresenter;
import com.talvatro.tft.mvp.presenter.PersonalInfoExportActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PersonalInfoExportActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PersonalInfoExportActivity;
import com.talvatro.tft.mvp.ui.activity.PersonalInfoExportActivity_MembersInjector;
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

public final class DaggerPersonalInfoExportActivityComponent implements PersonalInfoExportActivityComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<PersonalInfoExportActivityPresenter>
      personalInfoExportActivityPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PersonalInfoExportActivityModel>
      personalInfoExportActivityModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PersonalInfoExportActivityModel> personalInfoExportActivityModelProvider;

  /**
   * Yields the contract-typed Model as returned by the module, as distinct from
   * personalInfoExportActivityModelProvider, which yields the concrete model class.
   */
  private Provider<PersonalInfoExportActivityContract.Model> provideModelProvider;

  private Provider<PersonalInfoExportActivityContract.View> provideViewProvider;

  private Provider<PersonalInfoExportActivityPresenter> personalInfoExportActivityPresenterProvider;

  private MembersInjector<PersonalInfoExportActivity> personalInfoExportActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so builder.appComponent and
   * builder.personalInfoExportActivityModule are non-null by the time initialize reads them.
   */
  private DaggerPersonalInfoExportActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory or injector keeps the provider objects passed to
   * it at creation time. A field used as an argument must already be set; for example, moving the
   * gsonProvider line below the model members injector would hand that injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These AppComponent adapters are not memoized, so every get() calls the AppComponent accessor
    // again, and any caching is up to AppComponent itself.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Presenter field injection draws on four app-wide services: the error handler, the
    // Application, the image loader and the app manager.
    this.personalInfoExportActivityPresenterMembersInjector =
        PersonalInfoExportActivityPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The export model gets Gson and the Application through field injection, separately from the
    // repository manager provider that its factory receives.
    this.personalInfoExportActivityModelMembersInjector =
        PersonalInfoExportActivityModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that same object afterwards, so
    // the module's model provider below always receives one model per component.
    this.personalInfoExportActivityModelProvider =
        DoubleCheck.provider(
            PersonalInfoExportActivityModel_Factory.create(
                personalInfoExportActivityModelMembersInjector, repositoryManagerProvider));
    // The module decides which object serves as the contract's Model; it is fed the memoized
    // concrete model, and its own result is memoized too.
    this.provideModelProvider =
        DoubleCheck.provider(
            PersonalInfoExportActivityModule_ProvideModelFactory.create(
                builder.personalInfoExportActivityModule, personalInfoExportActivityModelProvider));
    // The view comes from the module alone, with no other dependency.
    this.provideViewProvider =
        DoubleCheck.provider(
            PersonalInfoExportActivityModule_ProvideViewFactory.create(
                builder.personalInfoExportActivityModule));
    // One presenter per component: the factory gets the members injector plus the memoized model
    // and view providers, and DoubleCheck keeps the first presenter built.
    this.personalInfoExportActivityPresenterProvider =
        DoubleCheck.provider(
            PersonalInfoExportActivityPresenter_Factory.create(
                personalInfoExportActivityPresenterMembersInjector,
                provideModelProvider,
                provideViewProvider));
    // The activity needs only the presenter provider; because that provider is memoized, every
    // inject call on this component sets the same presenter.
    this.personalInfoExportActivityMembersInjector =
        PersonalInfoExportActivity_MembersInjector.create(personalInfoExportActivityPresenterProvider);
  }

  /**
   * A second activity injected through the same component receives the same presenter, and through
   * it the same model and view, as the first.
   */
  @Override
  public void inject(PersonalInfoExportActivity personalInfoExportActivity) {
    personalInfoExportActivityMembersInjector.injectMembers(personalInfoExportActivity);
  }

  /**
   * Both setters must be called before build(); calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private PersonalInfoExportActivityModule personalInfoExportActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * rather than leaving the failure to build().
     */
    public Builder personalInfoExportActivityModule(PersonalInfoExportActivityModule builder) {
      this.personalInfoExportActivityModule = Preconditions.checkNotNull(builder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module.
     */
    public PersonalInfoExportActivityComponent build() {
      if (personalInfoExportActivityModule == null) {
        throw new IllegalStateException(
            PersonalInfoExportActivityModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoExportActivityComponent(this);
    }
  }

  /**
   * Each adapter class below turns one AppComponent accessor into a Provider, reading that
   * accessor again on every get().
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from appComponent.appManager() fails here with a NullPointerException carrying this
      // message, instead of reaching the presenter's fields.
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
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
