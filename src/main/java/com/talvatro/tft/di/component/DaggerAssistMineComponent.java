/*
 * Assembles what AssistMineFragment needs from the app-wide AppComponent and the screen's
 * AssistMineContract.View. A Builder gathers both, and initialize turns them into a chain of
 * providers ending in a members injector for the fragment. Six app-level services (error handler,
 * Application, image loader, app manager, Gson, repository manager) come through adapter classes
 * that call the AppComponent each time they are asked. The model and presenter providers are
 * cached with DoubleCheck, so each component instance builds at most one of each. Because
 * factories keep the providers handed to them, the assignments in initialize must follow
 * dependency order.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AssistMineContract;
import com.talvatro.tft.mvp.model.AssistMineModel;
import com.talvatro.tft.mvp.model.AssistMineModel_Factory;
import com.talvatro.tft.mvp.model.AssistMineModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AssistMinePresenter;
import com.talvatro.tft.mvp.presenter.AssistMinePresenter_Factory;
import com.talvatro.tft.mvp.presenter.AssistMinePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.AssistMineFragment;
import com.talvatro.tft.mvp.ui.fragment.AssistMineFragment_MembersInjector;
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
 * All providers live in fields so they are built once in initialize and shared by every inject
 * call.
 */
public final class DaggerAssistMineComponent implements AssistMineComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AssistMinePresenter> assistMinePresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<AssistMineModel> assistMineModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AssistMineModel> assistMineModelProvider;

  private Provider<AssistMineContract.Model> bindAssistMineModelProvider;

  private Provider<AssistMineContract.View> viewProvider;

  private Provider<AssistMinePresenter> assistMinePresenterProvider;

  private MembersInjector<AssistMineFragment> assistMineFragmentMembersInjector;

  /**
   * Only reachable from Builder.build, after both required inputs have been checked.
   */
  private DaggerAssistMineComponent(Builder builder) {
    initialize(builder);
  }

  public static AssistMineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each factory or injector captures providers assigned before it, so swapping
   * two dependent assignments would pass a null provider that only fails when first used.
   * applicationProvider, for instance, must exist before both members injectors that consume it.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Supplies the presenter's error handler, Application, image loader and app manager fields;
    // the presenter factory below takes this injector.
    this.assistMinePresenterMembersInjector = AssistMinePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's Gson and Application fields come through here, and the Application provider is
    // the one the presenter also uses.
    this.assistMineModelMembersInjector = AssistMineModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first model created is kept, so repeated get calls on this component return that same
    // instance.
    this.assistMineModelProvider = DoubleCheck.provider(AssistMineModel_Factory.create(assistMineModelMembersInjector, repositoryManagerProvider));
    // The raw cast publishes the cached AssistMineModel under the contract's Model type; since it
    // is the same provider, the presenter gets the one cached model.
    this.bindAssistMineModelProvider = (Provider) assistMineModelProvider;
    // Returns the builder's view object unchanged on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached as well: the presenter and its model are created on the first inject and reused
    // afterwards.
    this.assistMinePresenterProvider = DoubleCheck.provider(AssistMinePresenter_Factory.create(assistMinePresenterMembersInjector, bindAssistMineModelProvider, viewProvider));
    this.assistMineFragmentMembersInjector = AssistMineFragment_MembersInjector.create(assistMinePresenterProvider);
  }

  @Override
  public void inject(AssistMineFragment assistMineFragment) {
    // Sets the fragment's presenter; a second call on this component supplies the same presenter
    // instance again.
    assistMineFragmentMembersInjector.injectMembers(assistMineFragment);
  }

  /**
   * Both setters are required; calling one twice simply replaces the earlier value.
   */
  public static final class Builder implements AssistMineComponent.Builder {
    private AppComponent appComponent;

    private AssistMineContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, so build only sees inputs that were
      // never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AssistMineContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AssistMineComponent build() {
      // With both inputs missing, this check runs first, so the AppComponent message is the one
      // reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AssistMineContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssistMineComponent(this);
    }
  }

  /**
   * Bridges one AppComponent method to Provider; nothing is cached, and each get asks the
   * component afresh.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null answer from the component throws a NullPointerException here rather than being
      // injected.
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
   * Building this adapter does not call the component; gson is fetched only when the model is
   * constructed.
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
   * Only the model factory uses this, so the repository manager is fetched when the model is first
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
   * Reaches only the presenter, through its members injector.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is subject to the same null check as every other adapter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
