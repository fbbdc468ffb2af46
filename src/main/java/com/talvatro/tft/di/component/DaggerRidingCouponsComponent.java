/*
 * Assembles the dependency graph for a RidingCouponsFragment from a framework-level AppComponent
 * and the fragment's contract View. The Builder collects both inputs and refuses to build without
 * them; the constructor then runs initialize(), which wires framework adapters, member injectors,
 * the model, the view and the presenter in dependency order. Unlike the model provider in the
 * other component, the model provider here is not memoised, while the presenter provider is.
 * inject() sets the fragment's members from that presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RidingCouponsContract;
import com.talvatro.tft.mvp.model.RidingCouponsModel;
import com.talvatro.tft.mvp.model.RidingCouponsModel_Factory;
import com.talvatro.tft.mvp.model.RidingCouponsModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RidingCouponsPresenter;
import com.talvatro.tft.mvp.presenter.RidingCouponsPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RidingCouponsPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.RidingCouponsFragment;
import com.talvatro.tft.mvp.ui.fragment.RidingCouponsFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerRidingCouponsComponent implements RidingCouponsComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Same object as ridingCouponsModelProvider, exposed under the contract Model type the presenter
   * factory takes.
   */
  private Provider<RidingCouponsContract.Model> bindRidingCouponsModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<RidingCouponsFragment> ridingCouponsFragmentMembersInjector;

  private MembersInjector<RidingCouponsModel> ridingCouponsModelMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so each get() builds and injects a new RidingCouponsModel.
   */
  private Provider<RidingCouponsModel> ridingCouponsModelProvider;

  private MembersInjector<RidingCouponsPresenter> ridingCouponsPresenterMembersInjector;

  private Provider<RidingCouponsPresenter> ridingCouponsPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RidingCouponsContract.View> viewProvider;

  /**
   * Reached only through build(), which has already checked both builder fields.
   */
  private DaggerRidingCouponsComponent(Builder builder) {
    initialize(builder);
  }

  public static RidingCouponsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Later statements pass earlier fields into create calls, so moving an assignment below its
   * first use would hand that call a null field.
   */
  private void initialize(final Builder builder) {
    // Each adapter holds the AppComponent and queries it only when its get() runs.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // These services are set on the presenter after construction through the members injector.
    this.ridingCouponsPresenterMembersInjector = RidingCouponsPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gson and Application are set on each new model after its factory constructs it.
    this.ridingCouponsModelMembersInjector = RidingCouponsModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Because this factory is unwrapped, a new model is built per request; in this graph it is
    // requested only when the cached presenter is first created.
    this.ridingCouponsModelProvider = RidingCouponsModel_Factory.create(ridingCouponsModelMembersInjector, repositoryManagerProvider);
    // An unchecked cast with no wrapper; the contract-typed provider behaves exactly like the
    // concrete one.
    this.bindRidingCouponsModelProvider = (Provider) ridingCouponsModelProvider;
    // Returns the fragment's view instance given to the builder, unchanged, on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    // DoubleCheck makes the first get() create the presenter and every later get() return it, so
    // the model is asked for once per component in this graph.
    this.ridingCouponsPresenterProvider = DoubleCheck.provider(RidingCouponsPresenter_Factory.create(ridingCouponsPresenterMembersInjector, bindRidingCouponsModelProvider, viewProvider));
    this.ridingCouponsFragmentMembersInjector = RidingCouponsFragment_MembersInjector.create(ridingCouponsPresenterProvider);
  }

  @Override
  public void inject(RidingCouponsFragment ridingCouponsFragment) {
    // Uses the presenter provider, so a second inject through the same component is served by the
    // one cached presenter.
    ridingCouponsFragmentMembersInjector.injectMembers(ridingCouponsFragment);
  }

  /**
   * Fluent setters fill the two required inputs; each rejects null on the spot.
   */
  public static final class Builder implements RidingCouponsComponent.Builder {
    private AppComponent appComponent;

    private RidingCouponsContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RidingCouponsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RidingCouponsComponent build() {
      // Missing inputs fail fast with IllegalStateException, checking appComponent first, so with
      // both unset the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RidingCouponsContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRidingCouponsComponent(this);
    }
  }

  /**
   * Adapter that calls AppComponent.appManager() on each get() and stores no result.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null return becomes a NullPointerException carrying this message.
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
   * Used only by the model's members injector.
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
   * Supplies the repository manager to the model factory for each new model it builds.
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
   * Used by the presenter's members injector along with the application, image loader and app
   * manager adapters.
   */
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
