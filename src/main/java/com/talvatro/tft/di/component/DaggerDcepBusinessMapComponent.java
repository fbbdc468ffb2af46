/*
 * Builds and wires the object graph for DcepBusinessMapActivity from two inputs: an AppComponent
 * that supplies app-wide objects, and the screen's view. The Builder collects and validates both
 * inputs, then the constructor runs initialize, which links three kinds of provider. Adapter
 * providers read from AppComponent, members injectors fill presenter and model fields, and
 * memoized providers create the model and presenter. Calls must go builder(), then view() and
 * appComponent(), then build(), then inject(activity). The model and presenter are created lazily
 * during inject, and one instance of each is shared for the life of this component.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DcepBusinessMapContract;
import com.talvatro.tft.mvp.model.DcepBusinessMapModel;
import com.talvatro.tft.mvp.model.DcepBusinessMapModel_Factory;
import com.talvatro.tft.mvp.model.DcepBusinessMapModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DcepBusinessMapPresenter;
import com.talvatro.tft.mvp.presenter.DcepBusinessMapPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DcepBusinessMapPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DcepBusinessMapActivity;
import com.talvatro.tft.mvp.ui.activity.DcepBusinessMapActivity_MembersInjector;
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
 * @Description: 业务地图
 */
public final class DaggerDcepBusinessMapComponent implements DcepBusinessMapComponent {
  /**
   * Every provider and injector field here is assigned once in initialize and never reassigned, so
   * the graph is fixed once the component exists.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<DcepBusinessMapModel> dcepBusinessMapModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DcepBusinessMapModel> dcepBusinessMapModelProvider;

  private MembersInjector<DcepBusinessMapPresenter> dcepBusinessMapPresenterMembersInjector;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DcepBusinessMapContract.Model> bindDcepBusinessMapModelProvider;

  private Provider<DcepBusinessMapContract.View> viewProvider;

  private Provider<DcepBusinessMapPresenter> dcepBusinessMapPresenterProvider;

  private MembersInjector<DcepBusinessMapActivity> dcepBusinessMapActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already rejected a missing view
   * or AppComponent before initialize reads them.
   */
  private DaggerDcepBusinessMapComponent(Builder builder) {
    initialize(builder);
  }

  public static DcepBusinessMapComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the provider objects that exist at that
   * moment. A provider must be assigned before any line that passes it on; moving gsonProvider
   * below the model injector would give that injector null instead of a provider.
   */
  private void initialize(final Builder builder) {
    // These adapters only keep the AppComponent reference, and nothing is fetched from it until
    // some get() call runs.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Supplies the four shared objects that reach the presenter through member injection; the
    // presenter factory below receives this injector together with the model and view providers.
    this.dcepBusinessMapPresenterMembersInjector =
        DcepBusinessMapPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Model member injection draws only on Gson and the Application.
    this.dcepBusinessMapModelMembersInjector =
        DcepBusinessMapModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck memoizes, so the first get() builds the model and every later get() on this
    // component returns that same object.
    this.dcepBusinessMapModelProvider =
        DoubleCheck.provider(
            DcepBusinessMapModel_Factory.create(
                dcepBusinessMapModelMembersInjector, repositoryManagerProvider));
    // Raw cast so the contract's Model type resolves to the same memoized concrete model; no
    // wrapper or second instance is made.
    this.bindDcepBusinessMapModelProvider =
        (Provider) dcepBusinessMapModelProvider;
    // Wraps the view that the builder already checked, so every get() returns that exact object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Also memoized, so injecting twice through one component yields one presenter; a component
    // built anew gets its own presenter and model.
    this.dcepBusinessMapPresenterProvider =
        DoubleCheck.provider(
            DcepBusinessMapPresenter_Factory.create(
                dcepBusinessMapPresenterMembersInjector,
                bindDcepBusinessMapModelProvider,
                viewProvider));
    this.dcepBusinessMapActivityMembersInjector =
        DcepBusinessMapActivity_MembersInjector.create(dcepBusinessMapPresenterProvider);
  }

  /**
   * The first call is where the presenter and its model are actually created and the AppComponent
   * getters first run. A null from any of those getters surfaces here as a NullPointerException.
   */
  @Override
  public void inject(DcepBusinessMapActivity activity) {
    dcepBusinessMapActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null immediately with NullPointerException, while build() reports an input that
   * was never set with IllegalStateException.
   */
  public static final class Builder  implements DcepBusinessMapComponent.Builder {
    private DcepBusinessMapContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(DcepBusinessMapContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DcepBusinessMapComponent build() {
      // appComponent is checked before view, so if both are missing the message reads
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DcepBusinessMapContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDcepBusinessMapComponent(this);
    }
  }

  /**
   * Forwards to AppComponent on each get() without caching, and a null result throws
   * NullPointerException with the message below; the other five adapter classes follow the same
   * pattern for their own getter.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
