/*
 * Builds the object graph that supplies a MerchantCollectOrderDetailActivity with its presenter.
 * The Builder collects a view and an AppComponent and refuses to build until both are set. The
 * constructor then runs initialize once, which links provider objects: shared services are read
 * from the AppComponent on demand, and the model and presenter are each created at most once per
 * component. inject hands the activity to a member injector backed by the presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantCollectOrderDetailContract;
import com.talvatro.tft.mvp.model.MerchantCollectOrderDetailModel;
import com.talvatro.tft.mvp.model.MerchantCollectOrderDetailModel_Factory;
import com.talvatro.tft.mvp.model.MerchantCollectOrderDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MerchantCollectOrderDetailPresenter;
import com.talvatro.tft.mvp.presenter.MerchantCollectOrderDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MerchantCollectOrderDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectOrderDetailActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectOrderDetailActivity_MembersInjector;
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
 * Every field is a provider or injector that initialize assigns once and never reassigns, so one
 * component instance keeps one model and one presenter for its whole life.
 */
public final class DaggerMerchantCollectOrderDetailComponent implements MerchantCollectOrderDetailComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MerchantCollectOrderDetailModel> merchantCollectOrderDetailModelMembersInjector;

  private Provider<MerchantCollectOrderDetailModel> merchantCollectOrderDetailModelProvider;

  private Provider<MerchantCollectOrderDetailContract.Model> bindMerchantCollectOrderDetailModelProvider;

  private Provider<MerchantCollectOrderDetailContract.View> viewProvider;

  private MembersInjector<MerchantCollectOrderDetailPresenter> merchantCollectOrderDetailPresenterMembersInjector;

  private Provider<MerchantCollectOrderDetailPresenter> merchantCollectOrderDetailPresenterProvider;

  private MembersInjector<MerchantCollectOrderDetailActivity> merchantCollectOrderDetailActivityMembersInjector;

  private DaggerMerchantCollectOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static MerchantCollectOrderDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider references it receives at that
   * moment, so every field must be assigned before any line that passes it on. Moving a line above
   * the assignment it reads would pass a null provider into the chain.
   */
  private void initialize(final Builder builder) {
    // These six adapters do not cache. Each get call asks the AppComponent again, so the shared
    // services keep whatever lifetime the AppComponent gives them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter's member injector receives the RxErrorHandler, Application, ImageLoader and
    // AppManager providers. These members are set on the presenter after it is constructed.
    this.merchantCollectOrderDetailPresenterMembersInjector =
        MerchantCollectOrderDetailPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.merchantCollectOrderDetailModelMembersInjector =
        MerchantCollectOrderDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
    // DoubleCheck memoizes the factory. The first get builds the model from the repository manager
    // and runs its member injector with Gson and Application. Every later get returns that same
    // instance.
    this.merchantCollectOrderDetailModelProvider =
        DoubleCheck.provider(
            MerchantCollectOrderDetailModel_Factory.create(
                merchantCollectOrderDetailModelMembersInjector, repositoryManagerProvider));
    // The raw cast lets the memoized concrete model provider serve where the presenter factory
    // needs a contract Model provider. Nothing is converted at run time, so both fields hand out
    // the identical model object.
    this.bindMerchantCollectOrderDetailModelProvider = (Provider) merchantCollectOrderDetailModelProvider;
    // Wraps the view given to the builder. build has already rejected a missing view, so this
    // never holds null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // This provider is also memoized. If one component injects several activities, they all get
    // the same presenter, model and view.
    this.merchantCollectOrderDetailPresenterProvider =
        DoubleCheck.provider(
            MerchantCollectOrderDetailPresenter_Factory.create(
                merchantCollectOrderDetailPresenterMembersInjector,
                bindMerchantCollectOrderDetailModelProvider,
                viewProvider));
    this.merchantCollectOrderDetailActivityMembersInjector =
        MerchantCollectOrderDetailActivity_MembersInjector.create(
            merchantCollectOrderDetailPresenterProvider);
  }

  @Override
  public void inject(MerchantCollectOrderDetailActivity activity) {
    // Fills the activity's injected members from the presenter provider. The first call is the one
    // that actually creates the model and presenter.
    merchantCollectOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null immediately with a NullPointerException through checkNotNull. build
   * reports a setter that was never called with an IllegalStateException. Calling a setter twice
   * keeps the later value.
   */
  public static final class Builder implements MerchantCollectOrderDetailComponent.Builder {
    private MerchantCollectOrderDetailContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder view(MerchantCollectOrderDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantCollectOrderDetailComponent build() {
      // appComponent is checked first, so if both values are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MerchantCollectOrderDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantCollectOrderDetailComponent(this);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. get throws a NullPointerException carrying the
   * given message if the AppComponent returns null.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter's member injector. Like the other adapters, it reads the AppComponent
   * on every get.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
