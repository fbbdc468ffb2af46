/*
 * Assembles the dependencies of a MerchantCollectQrcodeActivity, which receives one presenter. A
 * Builder takes the screen's view and the AppComponent and checks both before construction.
 * initialize wires adapters that read the AppComponent's services lazily into a memoized model, a
 * memoized presenter and an activity member injector. The model needs the repository manager, Gson
 * and Application, while the presenter also needs the error handler, image loader and app manager.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantCollectQrcodeContract;
import com.talvatro.tft.mvp.model.MerchantCollectQrcodeModel;
import com.talvatro.tft.mvp.model.MerchantCollectQrcodeModel_Factory;
import com.talvatro.tft.mvp.model.MerchantCollectQrcodeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MerchantCollectQrcodePresenter;
import com.talvatro.tft.mvp.presenter.MerchantCollectQrcodePresenter_Factory;
import com.talvatro.tft.mvp.presenter.MerchantCollectQrcodePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantCollectQrcodeActivity_MembersInjector;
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
 * One instance serves one view. The model and presenter it creates are shared by every activity
 * passed to inject on this instance.
 */
public final class DaggerMerchantCollectQrcodeComponent implements MerchantCollectQrcodeComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MerchantCollectQrcodeModel> merchantCollectQrcodeModelMembersInjector;

  private Provider<MerchantCollectQrcodeModel> merchantCollectQrcodeModelProvider;

  private Provider<MerchantCollectQrcodeContract.Model> bindMerchantCollectQrcodeModelProvider;

  private Provider<MerchantCollectQrcodeContract.View> viewProvider;

  private MembersInjector<MerchantCollectQrcodePresenter> merchantCollectQrcodePresenterMembersInjector;

  private Provider<MerchantCollectQrcodePresenter> merchantCollectQrcodePresenterProvider;

  private MembersInjector<MerchantCollectQrcodeActivity> merchantCollectQrcodeActivityMembersInjector;

  private DaggerMerchantCollectQrcodeComponent(Builder builder) {
    initialize(builder);
  }

  public static MerchantCollectQrcodeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must come before its first use, because the create calls keep the provider
   * objects passed to them rather than reading the fields later. A provider used before it is
   * assigned would be stored as null.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.merchantCollectQrcodePresenterMembersInjector =
        MerchantCollectQrcodePresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The repository manager goes to the model factory's constructor side, while Gson and
    // Application go to the model's member injector.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.merchantCollectQrcodeModelMembersInjector =
        MerchantCollectQrcodeModel_MembersInjector.create(gsonProvider, applicationProvider);
    // Wrapping the factory in DoubleCheck makes the model a lazy single instance: nothing is built
    // until the presenter first asks for it.
    this.merchantCollectQrcodeModelProvider =
        DoubleCheck.provider(
            MerchantCollectQrcodeModel_Factory.create(
                merchantCollectQrcodeModelMembersInjector, repositoryManagerProvider));
    // The unchecked raw cast exposes the same memoized provider under the contract Model type that
    // the presenter factory expects, so no second model is created.
    this.bindMerchantCollectQrcodeModelProvider = (Provider) merchantCollectQrcodeModelProvider;
    // The view comes from the builder and is returned unchanged on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is built from the contract model and the view, then its members are injected.
    // DoubleCheck keeps the result for all later requests.
    this.merchantCollectQrcodePresenterProvider =
        DoubleCheck.provider(
            MerchantCollectQrcodePresenter_Factory.create(
                merchantCollectQrcodePresenterMembersInjector,
                bindMerchantCollectQrcodeModelProvider,
                viewProvider));
    this.merchantCollectQrcodeActivityMembersInjector =
        MerchantCollectQrcodeActivity_MembersInjector.create(merchantCollectQrcodePresenterProvider);
  }

  @Override
  public void inject(MerchantCollectQrcodeActivity activity) {
    // Reads the presenter provider and sets the activity's injected members. This is where the
    // lazy model and presenter first come into being.
    merchantCollectQrcodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A view or appComponent call with null fails at once. Omitting either call is only detected in
   * build, which throws IllegalStateException naming the missing type.
   */
  public static final class Builder implements MerchantCollectQrcodeComponent.Builder {
    private MerchantCollectQrcodeContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder view(MerchantCollectQrcodeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantCollectQrcodeComponent build() {
      // When both values are absent, this check runs first, so the reported type is AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MerchantCollectQrcodeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantCollectQrcodeComponent(this);
    }
  }

  /**
   * Wraps the AppComponent accessor without caching. A null return triggers a NullPointerException
   * with the message below.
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
   * Unlike the model-side adapters, this one feeds only the presenter's member injector. It still
   * queries the AppComponent on every get.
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
