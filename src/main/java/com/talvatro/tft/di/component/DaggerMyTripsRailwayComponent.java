/*
 * Builds the object graph for the railway trips fragment and fills that fragment's injected
 * fields. The builder collects a parent AppComponent and the fragment's contract View.
 * Construction then wires providers in dependency order: AppComponent services feed the model, the
 * model and view feed the presenter, and the presenter feeds the fragment's members injector. Each
 * component instance caches one model and one presenter, so repeated inject calls on it share
 * them, while a new build yields fresh ones.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MyTripsRailwayContract;
import com.talvatro.tft.mvp.model.MyTripsRailwayModel;
import com.talvatro.tft.mvp.model.MyTripsRailwayModel_Factory;
import com.talvatro.tft.mvp.model.MyTripsRailwayModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MyTripsRailwayPresenter;
import com.talvatro.tft.mvp.presenter.MyTripsRailwayPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyTripsRailwayPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MyTripsRailwayFragment;
import com.talvatro.tft.mvp.ui.fragment.MyTripsRailwayFragment_MembersInjector;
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

/**
 * Holds only providers and injectors; all of them are assigned once in initialize and never
 * reassigned afterwards.
 */
public final class DaggerMyTripsRailwayComponent implements MyTripsRailwayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MyTripsRailwayModel> myTripsRailwayModelMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get builds the model and later gets on this component
   * return that same instance.
   */
  private Provider<MyTripsRailwayModel> myTripsRailwayModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<MyTripsRailwayPresenter> myTripsRailwayPresenterMembersInjector;

  private Provider<MyTripsRailwayPresenter> myTripsRailwayPresenterProvider;

  /**
   * Points to the same cached provider as the concrete model field, so the presenter sees the one
   * shared model through its contract type.
   */
  private Provider<MyTripsRailwayContract.Model> bindMyTripsRailwayModelProvider;

  /**
   * Always yields the exact View object handed to the builder; nothing new is created per call.
   */
  private Provider<MyTripsRailwayContract.View> viewProvider;

  private MembersInjector<MyTripsRailwayFragment> myTripsRailwayFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing AppComponent or
   * view, so initialize can read both without null checks.
   */
  private DaggerMyTripsRailwayComponent(Builder builder) {
    initialize(builder);
  }

  public static MyTripsRailwayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built only after the providers it takes, which is why the model chain comes
   * first and the presenter chain after it; reordering these lines would pass null providers to
   * the factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myTripsRailwayModelMembersInjector = MyTripsRailwayModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.myTripsRailwayModelProvider = DoubleCheck.provider(MyTripsRailwayModel_Factory.create(myTripsRailwayModelMembersInjector, repositoryManagerProvider));
    // Raw cast with no runtime check; it reuses the cached provider rather than wrapping a second
    // one, which keeps a single model instance.
    this.bindMyTripsRailwayModelProvider = (Provider) myTripsRailwayModelProvider;
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.myTripsRailwayPresenterMembersInjector = MyTripsRailwayPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory receives the model and view providers plus the members injector for
    // the four AppComponent services, and DoubleCheck keeps one presenter per component.
    this.myTripsRailwayPresenterProvider = DoubleCheck.provider(MyTripsRailwayPresenter_Factory.create(myTripsRailwayPresenterMembersInjector, bindMyTripsRailwayModelProvider, viewProvider));
    this.myTripsRailwayFragmentMembersInjector = MyTripsRailwayFragment_MembersInjector.create(myTripsRailwayPresenterProvider);
  }

  @Override
  public void inject(MyTripsRailwayFragment fragment) {
    myTripsRailwayFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters must be called before build; calling a setter again replaces the earlier value.
   */
  public static final class Builder implements MyTripsRailwayComponent.Builder {
    private AppComponent appComponent;

    private MyTripsRailwayContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, before build is ever reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyTripsRailwayContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyTripsRailwayComponent build() {
      // Missing values surface as IllegalStateException naming the type that was not set, e.g. the
      // AppComponent class name followed by "must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyTripsRailwayContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTripsRailwayComponent(this);
    }
  }

  /**
   * These adapters turn each AppComponent accessor into a Provider; they keep no cached value and
   * call the accessor on every get.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the accessor throws NullPointerException with this message instead of passing
      // null into the model or presenter.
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
