/*
 * Assembles the object graph for the discount card list screen and injects its fragment. A Builder
 * collects a MyDiscountCardListModule and an AppComponent, and the private constructor then wires
 * a chain of providers. In that chain, AppComponent adapters fetch shared services, members
 * injectors carry those services to the presenter and model, and DoubleCheck wrappers cache the
 * model, view and presenter. Calling inject on a fragment pulls the presenter through this chain,
 * so nothing screen-specific is built until the first injection. Each component instance keeps its
 * own cached objects, so separate builds give separate presenters.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MyDiscountCardListModule;
import com.talvatro.tft.di.module.MyDiscountCardListModule_ProvideMyDiscountCardListModelFactory;
import com.talvatro.tft.di.module.MyDiscountCardListModule_ProvideMyDiscountCardListViewFactory;
import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyDiscountCardListModel;
import com.talvatro.tft.mvp.model.MyDiscountCardListModel_Factory;
import com.talvatro.tft.mvp.model.MyDiscountCardListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MyDiscountCardListPresenter;
import com.talvatro.tft.mvp.presenter.MyDiscountCardListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyDiscountCardListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MyDiscountCardListFragment;
import com.talvatro.tft.mvp.ui.fragment.MyDiscountCardListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerMyDiscountCardListComponent implements MyDiscountCardListComponent {
  /**
   * None of the six AppComponent adapter providers is cached, so every get() asks the AppComponent
   * again; any sharing of those objects comes from the AppComponent itself.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<MyDiscountCardListPresenter> myDiscountCardListPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<MyDiscountCardListModel> myDiscountCardListModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same instance.
   */
  private Provider<MyDiscountCardListModel> myDiscountCardListModelProvider;

  private Provider<MyDiscountCardListContract.Model> provideMyDiscountCardListModelProvider;

  private Provider<MyDiscountCardListContract.View> provideMyDiscountCardListViewProvider;

  private Provider<MyDiscountCardListPresenter> myDiscountCardListPresenterProvider;

  private MembersInjector<MyDiscountCardListFragment> myDiscountCardListFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that both inputs are set, so
   * initialize reads the builder fields without null checks.
   */
  private DaggerMyDiscountCardListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call stores the provider references it is given at that
   * moment. If a line moved above the assignment of a provider it uses, it would capture a null
   * field and fail on first injection. No screen object is built here; only the provider graph is
   * set up.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // These four AppComponent services go to the presenter through its members injector, which is
    // handed to the presenter factory below.
    this.myDiscountCardListPresenterMembersInjector =
        MyDiscountCardListPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // Gson and the Application reach the model through its members injector, while the repository
    // manager is passed to the model factory separately.
    this.myDiscountCardListModelMembersInjector =
        MyDiscountCardListModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.myDiscountCardListModelProvider =
        DoubleCheck.provider(
            MyDiscountCardListModel_Factory.create(
                myDiscountCardListModelMembersInjector, repositoryManagerProvider));
    // The module turns the concrete model into the contract type; caching this too means the
    // module method runs at most once per component.
    this.provideMyDiscountCardListModelProvider =
        DoubleCheck.provider(
            MyDiscountCardListModule_ProvideMyDiscountCardListModelFactory.create(
                builder.myDiscountCardListModule, myDiscountCardListModelProvider));
    this.provideMyDiscountCardListViewProvider =
        DoubleCheck.provider(
            MyDiscountCardListModule_ProvideMyDiscountCardListViewFactory.create(
                builder.myDiscountCardListModule));
    // The presenter joins the cached contract model and view. Because the presenter is itself
    // cached, inject(a) followed by inject(b) on one component gives both fragments the same
    // presenter object.
    this.myDiscountCardListPresenterProvider =
        DoubleCheck.provider(
            MyDiscountCardListPresenter_Factory.create(
                myDiscountCardListPresenterMembersInjector,
                provideMyDiscountCardListModelProvider,
                provideMyDiscountCardListViewProvider));
    this.myDiscountCardListFragmentMembersInjector =
        MyDiscountCardListFragment_MembersInjector.create(myDiscountCardListPresenterProvider);
  }

  /**
   * Starts the lazy chain: the fragment injector asks for the presenter, which asks for the model
   * and view, which first reach the AppComponent at this point.
   */
  @Override
  public void inject(MyDiscountCardListFragment myDiscountCardListFragment) {
    myDiscountCardListFragmentMembersInjector.injectMembers(myDiscountCardListFragment);
  }

  /**
   * Both setters reject null immediately, and build rejects any input still unset, so a component
   * is never created without its module or AppComponent.
   */
  public static final class Builder {
    private MyDiscountCardListModule myDiscountCardListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither input set reports the module in its
     * IllegalStateException.
     */
    public MyDiscountCardListComponent build() {
      if (myDiscountCardListModule == null) {
        throw new IllegalStateException(
            MyDiscountCardListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDiscountCardListComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module; a second call
     * replaces the earlier module.
     */
    public Builder myDiscountCardListModule(MyDiscountCardListModule myDiscountCardListModule) {
      this.myDiscountCardListModule = Preconditions.checkNotNull(myDiscountCardListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider; the nested classes below follow the same
   * pattern for their own accessor.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException carrying this message instead of
     * reaching the presenter.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Only the model factory reads this, so the repository manager is fetched when the cached model
   * is first built.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
