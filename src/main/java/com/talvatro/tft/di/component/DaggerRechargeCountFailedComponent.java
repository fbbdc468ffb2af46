/*
 * Wires the objects behind the recharge-count-failed screen. A Builder collects an AppComponent
 * and a view, and initialize turns the AppComponent's shared services into providers. Those
 * providers feed members injectors and factories for the model and the presenter, and the
 * presenter provider feeds the injector for the activity. Calling inject pulls the presenter
 * through that chain, and the presenter in turn pulls the model. The model and presenter providers
 * are wrapped in DoubleCheck, so one component instance hands out a single model and a single
 * presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RechargeCountFailedContract;
import com.talvatro.tft.mvp.model.RechargeCountFailedModel;
import com.talvatro.tft.mvp.model.RechargeCountFailedModel_Factory;
import com.talvatro.tft.mvp.model.RechargeCountFailedModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RechargeCountFailedPresenter;
import com.talvatro.tft.mvp.presenter.RechargeCountFailedPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RechargeCountFailedPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RechargeCountFailedActivity;
import com.talvatro.tft.mvp.ui.activity.RechargeCountFailedActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRechargeCountFailedComponent implements RechargeCountFailedComponent {
  // Each field is assigned once in initialize and never reassigned, and several are built from
  // fields assigned before them.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<RechargeCountFailedPresenter> rechargeCountFailedPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<RechargeCountFailedModel> rechargeCountFailedModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RechargeCountFailedModel> rechargeCountFailedModelProvider;

  private Provider<RechargeCountFailedContract.Model> bindRechargeCountFailedModelProvider;

  private Provider<RechargeCountFailedContract.View> viewProvider;

  private Provider<RechargeCountFailedPresenter> rechargeCountFailedPresenterProvider;

  private MembersInjector<RechargeCountFailedActivity> rechargeCountFailedActivityMembersInjector;

  // Only Builder.build reaches this constructor, and only after checking both inputs, so
  // initialize never sees a null appComponent or view.
  private DaggerRechargeCountFailedComponent(Builder builder) {
    initialize(builder);

  }

  // A fresh Builder is returned on each call; the usual chain is appComponent(...), view(...),
  // build(), then inject(activity).
  public static RechargeCountFailedComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here: each provider or injector is built from ones assigned above it, so moving
  // a line above its inputs would pass a null field into a factory.
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The four providers are only queried when a presenter is injected, not at this point.
    this.rechargeCountFailedPresenterMembersInjector = RechargeCountFailedPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The same applicationProvider instance serves both the presenter injector and the model
    // injector.
    this.rechargeCountFailedModelMembersInjector = RechargeCountFailedModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model gets the repository manager through its factory and Gson and Application through
    // its members injector, and DoubleCheck then caches the first instance built.
    this.rechargeCountFailedModelProvider = DoubleCheck.provider(RechargeCountFailedModel_Factory.create(rechargeCountFailedModelMembersInjector, repositoryManagerProvider));
    // The contract binding shares the model's singleton provider
    this.bindRechargeCountFailedModelProvider = (Provider) rechargeCountFailedModelProvider;
    // Every get on this provider returns the exact view object handed to the Builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter receives the model through the contract binding, so it shares the one cached
    // model, and DoubleCheck keeps one presenter per component.
    this.rechargeCountFailedPresenterProvider = DoubleCheck.provider(RechargeCountFailedPresenter_Factory.create(rechargeCountFailedPresenterMembersInjector, bindRechargeCountFailedModelProvider, viewProvider));
    this.rechargeCountFailedActivityMembersInjector = RechargeCountFailedActivity_MembersInjector.create(rechargeCountFailedPresenterProvider);
  }

  @Override
  public void inject(RechargeCountFailedActivity activity) {
    // Injecting two activities with the same component gives both of them the same cached
    // presenter.
    rechargeCountFailedActivityMembersInjector.injectMembers(activity);
  }

  // The setters reject null at once with a NullPointerException from checkNotNull, and build
  // rejects an input that was never set with an IllegalStateException; calling a setter twice
  // keeps the last value.
  public static final class Builder implements RechargeCountFailedComponent.Builder {
    private AppComponent appComponent;

    private RechargeCountFailedContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RechargeCountFailedContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RechargeCountFailedComponent build() {
      // For example, skipping view(...) makes build throw an IllegalStateException whose message
      // is the View type's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RechargeCountFailedContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeCountFailedComponent(this);
    }
  }

  // The AppComponent is asked again on every get with no caching here, and a null result fails
  // with a NullPointerException that carries this message.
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

  // The AppComponent is read on each get, the same as for the error handler.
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

  // Each call delegates to appManager() and rejects a null result.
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

  // The model factory consumes this provider, and it is read only when the model is first built.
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
}
