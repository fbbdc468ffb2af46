/*
 * Wires the dependencies for DigitCardNfcActivity. A caller gets a Builder from builder(),
 * supplies the parent AppComponent and the NFC view, and build() refuses to continue if either is
 * missing. initialize then links AppComponent-backed providers into a model members injector and a
 * model factory, and into a presenter members injector and a presenter factory. The model and
 * presenter providers are memoized with DoubleCheck, so each component instance creates at most
 * one of each. inject(activity) gives the activity that presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DigitCardNfcContract;
import com.talvatro.tft.mvp.model.DigitCardNfcModel;
import com.talvatro.tft.mvp.model.DigitCardNfcModel_Factory;
import com.talvatro.tft.mvp.model.DigitCardNfcModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DigitCardNfcPresenter;
import com.talvatro.tft.mvp.presenter.DigitCardNfcPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DigitCardNfcPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity;
import com.talvatro.tft.mvp.ui.activity.DigitCardNfcActivity_MembersInjector;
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

public final class DaggerDigitCardNfcComponent implements DigitCardNfcComponent {
  /**
   * Aliases digitCardNfcModelProvider under the contract type that the presenter factory expects.
   */
  private Provider<DigitCardNfcContract.Model> bindDigitCardNfcModelProvider;

  private Provider<DigitCardNfcModel> digitCardNfcModelProvider;

  private Provider<DigitCardNfcContract.View> viewProvider;

  private Provider<DigitCardNfcPresenter> digitCardNfcPresenterProvider;

  private MembersInjector<DigitCardNfcPresenter> digitCardNfcPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<DigitCardNfcModel> digitCardNfcModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<DigitCardNfcActivity> digitCardNfcActivityMembersInjector;

  /**
   * Reached only through build(), after both required inputs have been checked.
   */
  private DaggerDigitCardNfcComponent(Builder builder) {

    initialize(builder);
  }

  public static DigitCardNfcComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Covers the unchecked raw Provider assignment used for the model binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider must be assigned before it is passed to a create call. Those calls copy the
    // current reference, so reordering these steps could hand a null into a factory or injector.
    this.rxErrorHandlerProvider =
            new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Error handler, Application, image loader and app manager go into the presenter's injected
    // fields, and each is fetched from the AppComponent on every use.
    this.digitCardNfcPresenterMembersInjector = DigitCardNfcPresenter_MembersInjector.create(rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.digitCardNfcModelMembersInjector = DigitCardNfcModel_MembersInjector.create(gsonProvider,
            applicationProvider);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory gets the Gson/Application members injector and the repository manager.
    // DoubleCheck then makes every later get return the first model created.
    this.digitCardNfcModelProvider =
            DoubleCheck.provider(DigitCardNfcModel_Factory.create(digitCardNfcModelMembersInjector,
                    repositoryManagerProvider));

    // Casting reuses the cached provider, so the presenter sees the same single model.
    this.bindDigitCardNfcModelProvider = (Provider) digitCardNfcModelProvider;

    // Wraps the builder's view, so every get returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);

    // The presenter is memoized as well. Repeated inject calls on one component share a single
    // presenter, and the first get triggers its creation.
    this.digitCardNfcPresenterProvider =
            DoubleCheck.provider(
                    DigitCardNfcPresenter_Factory.create(
                            digitCardNfcPresenterMembersInjector, bindDigitCardNfcModelProvider, viewProvider));

    this.digitCardNfcActivityMembersInjector =
            DigitCardNfcActivity_MembersInjector.create(digitCardNfcPresenterProvider);
  }

  @Override
  public void inject(DigitCardNfcActivity activity) {
    // Sets the activity's injected fields; a component built once can inject several activities,
    // each receiving the cached presenter.
    digitCardNfcActivityMembersInjector.injectMembers(activity);
  }

  /**
   * appComponent and view are both mandatory; a setter called again overwrites the earlier value.
   */
  public static final class Builder implements DigitCardNfcComponent.Builder {
    private AppComponent appComponent;

    private DigitCardNfcContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Throws a NullPointerException immediately on null instead of deferring the failure to
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    @Override
    public Builder view(DigitCardNfcContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DigitCardNfcComponent build() {
      // The checks run in order, so with neither input set, the exception names AppComponent
      // first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(DigitCardNfcContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerDigitCardNfcComponent(this);
    }
  }

  /**
   * Forwards each get to the AppComponent without caching, and fails with a NullPointerException
   * carrying this message if the AppComponent returns null.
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

  /**
   * Only the presenter's members injector uses this.
   */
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
   * Shared by the presenter's and model's members injectors.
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
   * Only the model's members injector uses this.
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
   * Only the model factory receives this.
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
   * Only the presenter's members injector receives this.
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
