/*
 * Builds the dependencies of AssistHomeFragment from two inputs: the app-wide AppComponent and the
 * screen's AssistHomeContract.View. initialize wires these into providers, and inject then hands
 * the fragment its presenter. Services held by AppComponent (error handler, Application, image
 * loader, app manager, Gson, repository manager) are reached through small Provider adapters that
 * query the component on each get. The model and presenter are memoized with DoubleCheck, so one
 * component instance yields one model and one presenter however often inject runs. Providers must
 * be assigned in dependency order because each factory keeps the provider objects passed to it.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AssistHomeContract;
import com.talvatro.tft.mvp.model.AssistHomeModel;
import com.talvatro.tft.mvp.model.AssistHomeModel_Factory;
import com.talvatro.tft.mvp.model.AssistHomeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AssistHomePresenter;
import com.talvatro.tft.mvp.presenter.AssistHomePresenter_Factory;
import com.talvatro.tft.mvp.presenter.AssistHomePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.AssistHomeFragment;
import com.talvatro.tft.mvp.ui.fragment.AssistHomeFragment_MembersInjector;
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
 * Keeps every provider and injector in a field so initialize creates them once and every later
 * inject call reuses them.
 */
public final class DaggerAssistHomeComponent implements AssistHomeComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AssistHomePresenter> assistHomePresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<AssistHomeModel> assistHomeModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AssistHomeModel> assistHomeModelProvider;

  private Provider<AssistHomeContract.Model> bindAssistHomeModelProvider;

  private Provider<AssistHomeContract.View> viewProvider;

  private Provider<AssistHomePresenter> assistHomePresenterProvider;

  private MembersInjector<AssistHomeFragment> assistHomeFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerAssistHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static AssistHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only providers from earlier assignments; moving one above its inputs
   * would hand a null provider to a factory, which would only fail later when get is called. For
   * example, applicationProvider is created before both members injectors that take it.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's error handler, Application, image loader and app manager fields are filled
    // through this injector, which the presenter factory receives.
    this.assistHomePresenterMembersInjector = AssistHomePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model gets Gson plus the same Application provider the presenter uses, so both see the
    // same Application.
    this.assistHomeModelMembersInjector = AssistHomeModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model built, so every later get on this component returns that
    // same instance.
    this.assistHomeModelProvider = DoubleCheck.provider(AssistHomeModel_Factory.create(assistHomeModelMembersInjector, repositoryManagerProvider));
    // The raw cast exposes the cached AssistHomeModel as the contract's Model type; both fields
    // refer to one provider, so the presenter receives that single cached model.
    this.bindAssistHomeModelProvider = (Provider) assistHomeModelProvider;
    // Wraps the view given to the builder, so get returns that exact object each time.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached like the model, so the presenter, and the model inside it, are built once, on the
    // first inject.
    this.assistHomePresenterProvider = DoubleCheck.provider(AssistHomePresenter_Factory.create(assistHomePresenterMembersInjector, bindAssistHomeModelProvider, viewProvider));
    this.assistHomeFragmentMembersInjector = AssistHomeFragment_MembersInjector.create(assistHomePresenterProvider);
  }

  @Override
  public void inject(AssistHomeFragment assistHomeFragment) {
    // Fills the fragment's presenter field; calling this twice, or for two fragments, gives both
    // the same presenter because its provider is cached.
    assistHomeFragmentMembersInjector.injectMembers(assistHomeFragment);
  }

  /**
   * Collects the two required inputs; a setter may be called again and the last value wins.
   */
  public static final class Builder implements AssistHomeComponent.Builder {
    private AppComponent appComponent;

    private AssistHomeContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // An explicit null fails here with a NullPointerException, so build only ever meets fields
      // that were never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AssistHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AssistHomeComponent build() {
      // The order of the checks decides the message: with neither input set, the AppComponent
      // error is the one thrown.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AssistHomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssistHomeComponent(this);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider; it stores no value and asks the component again
   * on every get.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the component stops here with a NullPointerException instead of reaching the
      // presenter.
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

  /**
   * Creating this adapter calls nothing on the component; gson is first requested when the model
   * is built.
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
   * Used only by the model factory, so the repository manager is requested when the model is first
   * built.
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

  /**
   * Feeds only the presenter's members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The same null check as the other adapters applies to the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
