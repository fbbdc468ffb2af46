/*
 * Wires the institutional-choice screen's object graph and injects the finished presenter into an
 * InstitutionalChoiceActivity. The Builder collects an InstitutionalChoiceModule and an
 * AppComponent. initialize chains these into providers. App-wide objects (error handler,
 * Application, image loader, app manager, Gson, repository manager) are read from the AppComponent
 * through small adapter Providers. The model, the module's contract bindings and the presenter are
 * each cached per component instance. Both Builder inputs must be set before build(), and
 * AppComponent lookups only happen when inject first needs the presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.InstitutionalChoiceModule;
import com.talvatro.tft.di.module.InstitutionalChoiceModule_ProvideInstitutionalChoiceModelFactory;
import com.talvatro.tft.di.module.InstitutionalChoiceModule_ProvideInstitutionalChoiceViewFactory;
import com.talvatro.tft.mvp.contract.InstitutionalChoiceContract;
import com.talvatro.tft.mvp.model.InstitutionalChoiceModel;
import com.talvatro.tft.mvp.model.InstitutionalChoiceModel_Factory;
import com.talvatro.tft.mvp.model.InstitutionalChoiceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.InstitutionalChoicePresenter;
import com.talvatro.tft.mvp.presenter.InstitutionalChoicePresenter_Factory;
import com.talvatro.tft.mvp.presenter.InstitutionalChoicePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.InstitutionalChoiceActivity;
import com.talvatro.tft.mvp.ui.activity.InstitutionalChoiceActivity_MembersInjector;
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

public final class DaggerInstitutionalChoiceComponent implements InstitutionalChoiceComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete model, cached; the module's contract Model binding is built on top of it.
   */
  private Provider<InstitutionalChoiceModel> institutionalChoiceModelProvider;

  private Provider<InstitutionalChoiceContract.Model> provideInstitutionalChoiceModelProvider;

  private Provider<InstitutionalChoiceContract.View> provideInstitutionalChoiceViewProvider;

  private Provider<InstitutionalChoicePresenter> institutionalChoicePresenterProvider;

  private MembersInjector<InstitutionalChoicePresenter> institutionalChoicePresenterMembersInjector;

  private MembersInjector<InstitutionalChoiceModel> institutionalChoiceModelMembersInjector;

  private MembersInjector<InstitutionalChoiceActivity> institutionalChoiceActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set.
   */
  private DaggerInstitutionalChoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must exist before any factory that takes it. For example,
   * the model members injector needs gsonProvider and applicationProvider, and the presenter
   * factory needs both contract providers. Nothing is fetched from the AppComponent here; the
   * adapters only store it and call it later on get().
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory applies this injector to each presenter it creates, filling in the
    // four app-level dependencies.
    this.institutionalChoicePresenterMembersInjector = InstitutionalChoicePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.institutionalChoiceModelMembersInjector = InstitutionalChoiceModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model made, so every later get() on this component returns that
    // same InstitutionalChoiceModel.
    this.institutionalChoiceModelProvider = DoubleCheck.provider(InstitutionalChoiceModel_Factory.create(institutionalChoiceModelMembersInjector, repositoryManagerProvider));
    // The module maps the concrete model to the contract Model type. Caching this too means the
    // presenter always sees one model object.
    this.provideInstitutionalChoiceModelProvider = DoubleCheck.provider(InstitutionalChoiceModule_ProvideInstitutionalChoiceModelFactory.create(builder.institutionalChoiceModule, institutionalChoiceModelProvider));
    // The View comes from the module's factory rather than from the Builder.
    this.provideInstitutionalChoiceViewProvider = DoubleCheck.provider(InstitutionalChoiceModule_ProvideInstitutionalChoiceViewFactory.create(builder.institutionalChoiceModule));
    // Because the presenter is cached, two activities injected by the same component instance
    // share one presenter; a new component gives a new one.
    this.institutionalChoicePresenterProvider = DoubleCheck.provider(InstitutionalChoicePresenter_Factory.create(institutionalChoicePresenterMembersInjector, provideInstitutionalChoiceModelProvider, provideInstitutionalChoiceViewProvider));
    this.institutionalChoiceActivityMembersInjector = InstitutionalChoiceActivity_MembersInjector.create(institutionalChoicePresenterProvider);
  }

  @Override
  public void inject(InstitutionalChoiceActivity activity) {
    // The first call runs the whole chain: presenter, then model and view, then AppComponent
    // lookups. A null from any AppComponent method surfaces here as a NullPointerException thrown
    // by the adapter.
    institutionalChoiceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once through checkNotNull, while build() rejects inputs that were never
   * set.
   */
  public static final class Builder {
    private InstitutionalChoiceModule institutionalChoiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder institutionalChoiceModule(InstitutionalChoiceModule institutionalChoiceModule) {
      this.institutionalChoiceModule = Preconditions.checkNotNull(institutionalChoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so if both inputs are missing the IllegalStateException names
     * InstitutionalChoiceModule. builder().institutionalChoiceModule(m).build() fails on the
     * AppComponent instead.
     */
    public InstitutionalChoiceComponent build() {
      if (institutionalChoiceModule == null) {
        throw new IllegalStateException(InstitutionalChoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInstitutionalChoiceComponent(this);
    }
  }

  /**
   * Adapter that asks the AppComponent for the error handler on every get(), with no caching of
   * its own.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null result becomes a NullPointerException with this message rather than being passed on
      // to the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application, which both the presenter and the model injectors use.
   */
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

  /**
   * Looks up the image loader for the presenter's members injector each time it is asked.
   */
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

  /**
   * Looks up the app manager for the presenter's members injector each time it is asked.
   */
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

  /**
   * Gson lookup used only by the model's members injector.
   */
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

  /**
   * Supplies the repository manager that the model factory takes alongside the model's members
   * injector.
   */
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
