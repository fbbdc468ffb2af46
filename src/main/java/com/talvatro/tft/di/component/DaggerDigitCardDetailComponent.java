/*
 * Assembles the objects DigitCardDetailActivity needs. Builder collects a parent AppComponent and
 * the activity's view, build() checks that both are set, and the constructor runs initialize once
 * to connect every provider. Framework objects (error handler, Application, image loader, app
 * manager, Gson, repository manager) come through small wrapper providers that ask the
 * AppComponent on each get. The model and presenter are wrapped in DoubleCheck, so one component
 * instance yields one of each. inject hands that presenter to the activity through its members
 * injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardDetailContract;
import com.talvatro.tft.mvp.model.DigitCardDetailModel;
import com.talvatro.tft.mvp.model.DigitCardDetailModel_Factory;
import com.talvatro.tft.mvp.model.DigitCardDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DigitCardDetailPresenter;
import com.talvatro.tft.mvp.presenter.DigitCardDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DigitCardDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DigitCardDetailActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardDetailActivity_MembersInjector;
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

public final class DaggerDigitCardDetailComponent implements DigitCardDetailComponent {
  /**
   * Holds the same provider object as digitCardDetailModelProvider, typed as the contract
   * interface that the presenter factory takes.
   */
  private Provider<DigitCardDetailContract.Model> bindDigitCardDetailModelProvider;

  private Provider<DigitCardDetailModel> digitCardDetailModelProvider;

  private Provider<DigitCardDetailContract.View> viewProvider;

  private Provider<DigitCardDetailPresenter> digitCardDetailPresenterProvider;

  private MembersInjector<DigitCardDetailPresenter> digitCardDetailPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<DigitCardDetailModel> digitCardDetailModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<DigitCardDetailActivity> digitCardDetailActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * ensured that appComponent and view are non-null; initialize depends on that.
   */
  private DaggerDigitCardDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static DigitCardDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast below needs this suppression to bind the concrete model provider to the
   * contract type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters. Each create call captures the provider objects that exist at that
    // moment, so every provider passed as an argument must be assigned first. A field set
    // afterwards would leave null inside the injector or factory.
    this.rxErrorHandlerProvider =
            new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's fields get the error handler, Application, image loader and app manager from
    // the parent component. These are looked up again on every injection because the wrapper
    // providers do not cache.
    this.digitCardDetailPresenterMembersInjector = DigitCardDetailPresenter_MembersInjector.create(rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.digitCardDetailModelMembersInjector = DigitCardDetailModel_MembersInjector.create(gsonProvider,
            applicationProvider);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model built, so later gets on this component return that same
    // model; a new component builds its own.
    this.digitCardDetailModelProvider =
            DoubleCheck.provider(DigitCardDetailModel_Factory.create(digitCardDetailModelMembersInjector,
                    repositoryManagerProvider));

    // The raw cast lets the one cached provider serve the contract type, so no second model is
    // ever made.
    this.bindDigitCardDetailModelProvider = (Provider) digitCardDetailModelProvider;

    // The provider always returns the exact view object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);

    // The presenter is cached too, and nothing is built until the first get. Injecting two
    // activities through one component gives both the same presenter.
    this.digitCardDetailPresenterProvider =
            DoubleCheck.provider(
                    DigitCardDetailPresenter_Factory.create(
                            digitCardDetailPresenterMembersInjector, bindDigitCardDetailModelProvider, viewProvider));

    this.digitCardDetailActivityMembersInjector =
            DigitCardDetailActivity_MembersInjector.create(digitCardDetailPresenterProvider);
  }

  @Override
  public void inject(DigitCardDetailActivity activity) {
    // Fills the activity's injected fields with the presenter from the cached provider.
    digitCardDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(); calling a setter twice keeps the last value.
   */
  public static final class Builder implements DigitCardDetailComponent.Builder {
    private AppComponent appComponent;

    private DigitCardDetailContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with a NullPointerException, so the check in build() only catches
      // a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    @Override
    public Builder view(DigitCardDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DigitCardDetailComponent build() {
      // For example, setting only view makes build() throw an IllegalStateException that names
      // AppComponent; the view check runs only once appComponent is present.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(DigitCardDetailContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerDigitCardDetailComponent(this);
    }
  }

  /**
   * A pass-through provider: each get calls the AppComponent again and throws a
   * NullPointerException with this message if the result is null. Nothing is cached.
   */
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

  /**
   * Used by both the presenter's and the model's members injectors.
   */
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

  /**
   * Used only by the model factory.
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
   * Used only by the presenter's members injector.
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
