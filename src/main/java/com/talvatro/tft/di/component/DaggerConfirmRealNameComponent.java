/*
 * Builds the object graph for the real-name confirmation screen and injects it into
 * ConfirmRealNameActivity. Its Builder, exposed through the ConfirmRealNameComponent.Builder
 * interface, takes an AppComponent and the screen's view. initialize then wires adapters over
 * AppComponent services into the model and presenter factories, and finally into the activity's
 * members injector. The model and presenter are cached per component through DoubleCheck. The view
 * passed to the builder is returned unchanged wherever the contract view is needed.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ConfirmRealNameContract;
import com.talvatro.tft.mvp.model.ConfirmRealNameModel;
import com.talvatro.tft.mvp.model.ConfirmRealNameModel_Factory;
import com.talvatro.tft.mvp.model.ConfirmRealNameModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ConfirmRealNamePresenter;
import com.talvatro.tft.mvp.presenter.ConfirmRealNamePresenter_Factory;
import com.talvatro.tft.mvp.presenter.ConfirmRealNamePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ConfirmRealNameActivity;
import com.talvatro.tft.mvp.ui.activity.ConfirmRealNameActivity_MembersInjector;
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

public final class DaggerConfirmRealNameComponent implements ConfirmRealNameComponent {
  /**
   * Wraps the view given to the builder, so every get() returns that same object and the presenter
   * receives the exact view the caller supplied.
   */
  private Provider<ConfirmRealNameContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<ConfirmRealNamePresenter> confirmRealNamePresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<ConfirmRealNameModel> confirmRealNameModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConfirmRealNameModel> confirmRealNameModelProvider;

  /**
   * Holds the same provider object as confirmRealNameModelProvider, only typed as the contract
   * interface. Requests for either type yield one cached model.
   */
  private Provider<ConfirmRealNameContract.Model> bindConfirmRealNameModelProvider;

  private Provider<ConfirmRealNamePresenter> confirmRealNamePresenterProvider;

  /**
   * Final link of the graph: it holds the presenter provider and is the only member used by
   * inject.
   */
  private MembersInjector<ConfirmRealNameActivity> confirmRealNameActivityMembersInjector;

  private DaggerConfirmRealNameComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared with the interface return type, so callers depend only on
   * ConfirmRealNameComponent.Builder and not on this concrete class.
   */
  public static ConfirmRealNameComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows dependencies, because a provider field is read at the moment the next
   * factory is created. viewProvider is declared first but only needs to be set before the
   * presenter factory line. Moving the presenter line above it would pass a null view provider.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory below receives this injector, which sets the presenter's fields from
    // the error handler, Application, image loader and AppManager adapters.
    this.confirmRealNamePresenterMembersInjector = ConfirmRealNamePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.confirmRealNameModelMembersInjector = ConfirmRealNameModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model is constructed with the repository manager, then Gson and Application are injected
    // into it. DoubleCheck makes the first instance the only one for this component.
    this.confirmRealNameModelProvider = DoubleCheck.provider(ConfirmRealNameModel_Factory.create(confirmRealNameModelMembersInjector, repositoryManagerProvider));
    // The unchecked cast lets the scoped model provider serve ConfirmRealNameContract.Model
    // requests without another wrapper. Both bindings therefore resolve to the same cached
    // instance.
    this.bindConfirmRealNameModelProvider = (Provider) confirmRealNameModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter takes the contract model and the builder's view, then receives its members. It
    // is cached so repeated requests share it.
    this.confirmRealNamePresenterProvider = DoubleCheck.provider(ConfirmRealNamePresenter_Factory.create(confirmRealNamePresenterMembersInjector, bindConfirmRealNameModelProvider, viewProvider));
    this.confirmRealNameActivityMembersInjector = ConfirmRealNameActivity_MembersInjector.create(confirmRealNamePresenterProvider);
  }

  @Override
  public void inject(ConfirmRealNameActivity activity) {
    // Sets the activity's injected fields. Every activity injected by this component gets the same
    // presenter.
    confirmRealNameActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both appComponent and view are required. Each setter throws NullPointerException on null
   * immediately, and a repeated call overwrites the stored value.
   */
  public static final class Builder implements ConfirmRealNameComponent.Builder {
    private AppComponent appComponent;

    private ConfirmRealNameContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ConfirmRealNameContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConfirmRealNameComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ConfirmRealNameContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmRealNameComponent(this);
    }
  }

  /**
   * Exposes AppComponent.application() as a Provider. It queries the AppComponent on every get()
   * without caching and turns a null result into a NullPointerException with the given message.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the AppManager, used only by the presenter's members injector.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for Gson, which the model's members injector receives together with Application.
   */
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the ImageLoader. It forwards each request and keeps nothing itself.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the repository manager, which the model factory passes to the model's constructor.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the RxErrorHandler injected into the presenter. A null from the AppComponent fails
   * here with the same message as the other adapters.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
  public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
