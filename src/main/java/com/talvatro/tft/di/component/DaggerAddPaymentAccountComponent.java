/*
 * Sets up Dagger injection for the screen that adds a payment account. The Builder receives an
 * AddPaymentAccountModule and an AppComponent, and initialize chains providers from those two
 * roots up to an AddPaymentAccountPresenter. inject then places that presenter into an
 * AddPaymentAccountActivity. The concrete model, the module's contract model and view, and the
 * presenter are each memoized by DoubleCheck, so they are shared by everything one component
 * instance injects; the AppComponent-backed services are looked up afresh on each request.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AddPaymentAccountModule;
import com.talvatro.tft.di.module.AddPaymentAccountModule_ProvideAddPaymentAccountModelFactory;
import com.talvatro.tft.di.module.AddPaymentAccountModule_ProvideAddPaymentAccountViewFactory;
import com.talvatro.tft.mvp.contract.AddPaymentAccountContract;
import com.talvatro.tft.mvp.model.AddPaymentAccountModel;
import com.talvatro.tft.mvp.model.AddPaymentAccountModel_Factory;
import com.talvatro.tft.mvp.model.AddPaymentAccountModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AddPaymentAccountPresenter;
import com.talvatro.tft.mvp.presenter.AddPaymentAccountPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AddPaymentAccountPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AddPaymentAccountActivity;
import com.talvatro.tft.mvp.ui.activity.AddPaymentAccountActivity_MembersInjector;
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

/**
 * A component instance exists only via Builder.build, and all of its providers are fixed once the
 * constructor returns.
 */
public final class DaggerAddPaymentAccountComponent implements AddPaymentAccountComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AddPaymentAccountPresenter> addPaymentAccountPresenterMembersInjector;

  private MembersInjector<AddPaymentAccountModel> addPaymentAccountModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddPaymentAccountModel> addPaymentAccountModelProvider;

  /**
   * Typed as the contract interface, this is what the presenter factory receives; it is produced
   * by the module from the cached concrete model.
   */
  private Provider<AddPaymentAccountContract.Model> provideAddPaymentAccountModelProvider;

  /**
   * Produced by the module with no other dependencies.
   */
  private Provider<AddPaymentAccountContract.View> provideAddPaymentAccountViewProvider;

  private Provider<AddPaymentAccountPresenter> addPaymentAccountPresenterProvider;

  private MembersInjector<AddPaymentAccountActivity> addPaymentAccountActivityMembersInjector;

  private DaggerAddPaymentAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because create captures references immediately; a provider
   * still null when passed would stay null inside the factory that received it.
   */
  private void initialize(final Builder builder) {
    // Four wrappers over the AppComponent are made first because the presenter's members injector,
    // created right after them, needs all four.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.addPaymentAccountPresenterMembersInjector = AddPaymentAccountPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The inline assignment both stores the gson wrapper in its field and passes it with
    // applicationProvider to the model's members injector.
    this.addPaymentAccountModelMembersInjector = AddPaymentAccountModel_MembersInjector.create(gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent), applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The concrete model needs its members injector and the repository manager. DoubleCheck
    // ensures the factory runs once and every later get() returns the stored model.
    this.addPaymentAccountModelProvider = DoubleCheck.provider(AddPaymentAccountModel_Factory.create(addPaymentAccountModelMembersInjector, repositoryManagerProvider));
    // Both module-backed providers read builder.addPaymentAccountModule, which build has already
    // required to be non-null.
    this.provideAddPaymentAccountModelProvider = DoubleCheck.provider(AddPaymentAccountModule_ProvideAddPaymentAccountModelFactory.create(builder.addPaymentAccountModule, addPaymentAccountModelProvider));
    this.provideAddPaymentAccountViewProvider = DoubleCheck.provider(AddPaymentAccountModule_ProvideAddPaymentAccountViewFactory.create(builder.addPaymentAccountModule));
    // Depends on the three providers just built; caching here means repeated inject calls through
    // this component share one presenter.
    this.addPaymentAccountPresenterProvider = DoubleCheck.provider(AddPaymentAccountPresenter_Factory.create(addPaymentAccountPresenterMembersInjector, provideAddPaymentAccountModelProvider, provideAddPaymentAccountViewProvider));
    // Last step, since it needs the finished presenter provider.
    this.addPaymentAccountActivityMembersInjector = AddPaymentAccountActivity_MembersInjector.create(addPaymentAccountPresenterProvider);
  }

  @Override
  public void inject(AddPaymentAccountActivity activity) {
    // Populates the activity's injected fields; the model, view and presenter are not built until
    // this first call reaches their cached providers.
    addPaymentAccountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build. Setters return the builder for chaining and may be
   * repeated, with the last call winning.
   */
  public static final class Builder {
    private AddPaymentAccountModule addPaymentAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * An unset module or AppComponent causes IllegalStateException with that type's canonical
     * name; the module is checked first.
     */
    public AddPaymentAccountComponent build() {
      if (addPaymentAccountModule == null) {
        throw new IllegalStateException(AddPaymentAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddPaymentAccountComponent(this);
    }

    public Builder addPaymentAccountModule(AddPaymentAccountModule addPaymentAccountModule) {
      this.addPaymentAccountModule = Preconditions.checkNotNull(addPaymentAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, keeping null
      // out of the builder.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent.appManager() without caching; a null return throws
   * NullPointerException with the shown message. The five wrappers below follow the same pattern
   * for their own accessor.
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

  /**
   * Feeds only the model factory, which pairs the repository manager with the model's members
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
