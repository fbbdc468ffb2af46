/*
 * Assembles the objects behind the ID-card scanning fragment and injects them into it. A Builder
 * collects an AppComponent and a ScanIdCardContract.View. initialize turns the AppComponent's
 * accessors into providers, then layers member injectors and factories over them, first for the
 * model and then for the presenter. inject hands the presenter provider to the fragment's member
 * injector. The model and the presenter are each created lazily, at most once per component, so
 * every fragment injected through one component instance shares them.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ScanIdCardContract;
import com.talvatro.tft.mvp.model.ScanIdCardModel;
import com.talvatro.tft.mvp.model.ScanIdCardModel_Factory;
import com.talvatro.tft.mvp.model.ScanIdCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ScanIdCardPresenter;
import com.talvatro.tft.mvp.presenter.ScanIdCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ScanIdCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ScanIdCardFragment;
import com.talvatro.tft.mvp.ui.fragment.ScanIdCardFragment_MembersInjector;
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
public final class DaggerScanIdCardComponent implements ScanIdCardComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Fills the presenter's injected members from the error handler, application, image loader and
  // app manager providers. It is handed to the presenter factory, not called directly in this
  // class.
  private MembersInjector<ScanIdCardPresenter> scanIdCardPresenterMembersInjector;

  private Provider<ScanIdCardPresenter> scanIdCardPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<ScanIdCardModel> scanIdCardModelMembersInjector;

  private Provider<ScanIdCardModel> scanIdCardModelProvider;

  // Holds the same provider object as scanIdCardModelProvider, typed as the contract's Model so
  // the presenter factory can take it.
  private Provider<ScanIdCardContract.Model> bindScanIdCardFragmentModelProvider;

  // Yields the view passed to the builder, the same object on every get.
  private Provider<ScanIdCardContract.View> viewProvider;

  private MembersInjector<ScanIdCardFragment> scanIdCardFragmentMembersInjector;

  // Private, so the only way in is Builder.build, which has already confirmed that appComponent
  // and view are non-null before initialize reads them.
  private DaggerScanIdCardComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed provider stores no value of its own. Every get calls the matching
    // AppComponent method again and throws a NullPointerException if that method returns null.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Must come after its four providers are assigned, because create receives the provider
    // references as they stand at this point; a later assignment would not reach it.
    this.scanIdCardPresenterMembersInjector = 
            ScanIdCardPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // The model's injected members come only from the Gson and Application providers. The
    // repository manager goes to the factory below as a separate argument.
    this.scanIdCardModelMembersInjector = ScanIdCardModel_MembersInjector.create(gsonProvider, applicationProvider);

    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model provider is shared as the contract's model binding.
    this.bindScanIdCardFragmentModelProvider = (Provider)
        (this.scanIdCardModelProvider = DoubleCheck.provider(
            ScanIdCardModel_Factory.create(scanIdCardModelMembersInjector,
                repositoryManagerProvider)));

    this.viewProvider = InstanceFactory.create(builder.view);

    // DoubleCheck defers creating the presenter to the first get, then returns that cached
    // instance on every later call, thread-safely. The factory gets the model through the
    // contract-typed provider, which is the same cached model provider.
    this.scanIdCardPresenterProvider = DoubleCheck.provider(
        ScanIdCardPresenter_Factory.create(scanIdCardPresenterMembersInjector,
            bindScanIdCardFragmentModelProvider, viewProvider));

    // The raw Provider cast skips the generic type check for this argument. The class-level
    // @SuppressWarnings covers the resulting unchecked warning.
    this.scanIdCardFragmentMembersInjector = ScanIdCardFragment_MembersInjector.create((Provider) scanIdCardPresenterProvider);

  }

  @Override
  public void inject(ScanIdCardFragment fragment) {
    // Sets the fragment's injected members from the cached presenter provider, so fragments
    // injected through this component receive the same presenter.
    scanIdCardFragmentMembersInjector.injectMembers(fragment);
  }

  // Collects the two inputs this component cannot create itself. Each setter rejects null at once
  // with a NullPointerException and returns this for chaining; calling a setter twice keeps the
  // last value.
  public static final class Builder implements ScanIdCardComponent.Builder {
    private AppComponent appComponent;

    private ScanIdCardContract.View view;

    private Builder() {
    
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ScanIdCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ScanIdCardComponent build() {
      // Missing inputs are caught here with an IllegalStateException naming the type. For example,
      // builder().view(v).build() fails with the AppComponent's canonical name followed by " must
      // be set", before any provider exists.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      // The view is required because the presenter factory takes it through viewProvider.
      if (view == null) {
        throw new IllegalStateException(ScanIdCardContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerScanIdCardComponent(this);
    }
  }

  // Adapts one AppComponent accessor to the Provider interface. The five classes below follow the
  // same pattern, each for its own accessor.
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched anew on each get. The model factory receives this
      // provider, not the manager itself.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
