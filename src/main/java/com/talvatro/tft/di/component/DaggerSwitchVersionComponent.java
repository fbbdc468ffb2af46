/*
 * Wires the objects behind the version switching screen. Builder takes an AppComponent and the
 * view instance itself, build() rejects either one being missing, and initialize() links providers
 * from app services through the model to the presenter; inject(activity) then sets that presenter
 * on the activity. Model and presenter are memoized per component with DoubleCheck, while the view
 * is the exact object given to the builder and app services are re-read from the AppComponent on
 * each request. No module object takes part: the contract's Model is served directly by the
 * SwitchVersionModel provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.SwitchVersionContract;
import com.talvatro.tft.mvp.model.SwitchVersionModel;
import com.talvatro.tft.mvp.model.SwitchVersionModel_Factory;
import com.talvatro.tft.mvp.model.SwitchVersionModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.SwitchVersionPresenter;
import com.talvatro.tft.mvp.presenter.SwitchVersionPresenter_Factory;
import com.talvatro.tft.mvp.presenter.SwitchVersionPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SwitchVersionActivity;
import com.talvatro.tft.mvp.ui.activity.SwitchVersionActivity_MembersInjector;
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

public final class DaggerSwitchVersionComponent implements SwitchVersionComponent {
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<SwitchVersionModel> switchVersionModelMembersInjector;

  private Provider<SwitchVersionModel> switchVersionModelProvider;

  /**
   * Same object as switchVersionModelProvider, typed as the contract interface.
   */
  private Provider<SwitchVersionContract.Model> bindSwitchVersionModelProvider;

  /**
   * Always returns the single view given to the builder.
   */
  private Provider<SwitchVersionContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<SwitchVersionPresenter> switchVersionPresenterMembersInjector;

  private Provider<SwitchVersionPresenter> switchVersionPresenterProvider;

  private MembersInjector<SwitchVersionActivity> switchVersionActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs.
   */
  private DaggerSwitchVersionComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers configure the component only through
   * SwitchVersionComponent.Builder.
   */
  public static SwitchVersionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each field is passed into a later create call at its current value, so providers must be
   * assigned before their dependents or null would be passed on. No object is created here;
   * creation waits for the first get() or inject.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.switchVersionPresenterMembersInjector =
        SwitchVersionPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.switchVersionModelMembersInjector =
        SwitchVersionModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck locks around the first creation, so one component produces exactly one model
    // even under concurrent first requests.
    this.switchVersionModelProvider =
        DoubleCheck.provider(
            SwitchVersionModel_Factory.create(
                switchVersionModelMembersInjector, repositoryManagerProvider));
    // The raw Provider cast lets the implementation's provider stand in for the interface's
    // without a wrapper, so both return the same memoized model.
    this.bindSwitchVersionModelProvider = (Provider) switchVersionModelProvider;
    // InstanceFactory returns the same view object on every get(); build() has already ensured it
    // is not null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter receives the memoized model and the fixed view, and is memoized too, so every
    // inject through this component gets the same presenter.
    this.switchVersionPresenterProvider =
        DoubleCheck.provider(
            SwitchVersionPresenter_Factory.create(
                switchVersionPresenterMembersInjector, bindSwitchVersionModelProvider, viewProvider));
    this.switchVersionActivityMembersInjector =
        SwitchVersionActivity_MembersInjector.create(switchVersionPresenterProvider);
  }

  /**
   * Sets the activity's injected members, here the presenter; repeated calls on one component
   * reuse that presenter.
   */
  @Override
  public void inject(SwitchVersionActivity activity) {
    switchVersionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null right away with NullPointerException; an input that was never set is
   * caught only in build().
   */
  public static final class Builder implements SwitchVersionComponent.Builder {
    private AppComponent appComponent;

    private SwitchVersionContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SwitchVersionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SwitchVersionComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SwitchVersionContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSwitchVersionComponent(this);
    }
  }

  /**
   * Calls appComponent.gson() on each get() with no caching; a null result throws
   * NullPointerException with this message. The providers below repeat this pattern for their own
   * accessor.
   */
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

  /**
   * Used only by the model factory.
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

  /**
   * Used only for the presenter's injected fields.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter injectors.
   */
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
   * Used only for the presenter's injected fields.
   */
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

  /**
   * Used only for the presenter's injected fields.
   */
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
}
