/*
 * Builds and injects the object graph for the expired discount card list fragment. The Builder
 * must receive a MyExpiredDiscountCardListModule and an AppComponent before construction links the
 * providers. AppComponent services flow into members injectors for the presenter and model, and
 * the model flows through the module into its contract type. The presenter then joins that
 * contract model with the module's view. DoubleCheck caches the model, contract model, view and
 * presenter per component instance, and inject starts the chain only when a fragment is passed in.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MyExpiredDiscountCardListModule;
import com.talvatro.tft.di.module.MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListModelFactory;
import com.talvatro.tft.di.module.MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListViewFactory;
import com.talvatro.tft.mvp.contract.MyExpiredDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyExpiredDiscountCardListModel;
import com.talvatro.tft.mvp.model.MyExpiredDiscountCardListModel_Factory;
import com.talvatro.tft.mvp.model.MyExpiredDiscountCardListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MyExpiredDiscountCardListPresenter;
import com.talvatro.tft.mvp.presenter.MyExpiredDiscountCardListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyExpiredDiscountCardListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MyExpiredDiscountCardListFragment;
import com.talvatro.tft.mvp.ui.fragment.MyExpiredDiscountCardListFragment_MembersInjector;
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

public final class DaggerMyExpiredDiscountCardListComponent implements MyExpiredDiscountCardListComponent {
  /**
   * Each AppComponent adapter field holds an uncached Provider, so every get() on it calls the
   * matching AppComponent method again.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the four AppComponent providers it was created with and is passed to the presenter
   * factory to fill presenter fields.
   */
  private MembersInjector<MyExpiredDiscountCardListPresenter> myExpiredDiscountCardListPresenterMembersInjector;

  private Provider<Gson> gsonProvider;

  private MembersInjector<MyExpiredDiscountCardListModel> myExpiredDiscountCardListModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * A cached provider: one model per component instance, built on first demand when the module's
   * model provider asks for it.
   */
  private Provider<MyExpiredDiscountCardListModel> myExpiredDiscountCardListModelProvider;

  private Provider<MyExpiredDiscountCardListContract.Model> provideMyExpiredDiscountCardListModelProvider;

  private Provider<MyExpiredDiscountCardListContract.View> provideMyExpiredDiscountCardListViewProvider;

  private Provider<MyExpiredDiscountCardListPresenter> myExpiredDiscountCardListPresenterProvider;

  /**
   * This is the only injector the public inject method uses; every other field feeds it directly
   * or indirectly.
   */
  private MembersInjector<MyExpiredDiscountCardListFragment> myExpiredDiscountCardListFragmentMembersInjector;

  /**
   * Private, so callers must go through builder() and build(), which guarantee both builder fields
   * are non-null before initialize reads them.
   */
  private DaggerMyExpiredDiscountCardListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with nothing set, so both the module setter and the
   * AppComponent setter must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each create call stores the provider objects it
   * receives. Moving a line above the assignment of a provider it uses would pass null, and that
   * would fail only when a fragment is injected. Nothing on the screen is instantiated here.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.myExpiredDiscountCardListPresenterMembersInjector =
        MyExpiredDiscountCardListPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.myExpiredDiscountCardListModelMembersInjector =
        MyExpiredDiscountCardListModel_MembersInjector.create(gsonProvider, applicationProvider);
    // Used only by the model factory, so the AppComponent is asked for the repository manager only
    // when the model is first built.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.myExpiredDiscountCardListModelProvider =
        DoubleCheck.provider(
            MyExpiredDiscountCardListModel_Factory.create(
                myExpiredDiscountCardListModelMembersInjector, repositoryManagerProvider));
    // The contract model is cached separately from the concrete model, so the module's provide
    // method runs at most once per component.
    this.provideMyExpiredDiscountCardListModelProvider =
        DoubleCheck.provider(
            MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListModelFactory.create(
                builder.myExpiredDiscountCardListModule, myExpiredDiscountCardListModelProvider));
    this.provideMyExpiredDiscountCardListViewProvider =
        DoubleCheck.provider(
            MyExpiredDiscountCardListModule_ProvideMyExpiredDiscountCardListViewFactory.create(
                builder.myExpiredDiscountCardListModule));
    // The presenter and both of its inputs are cached. Calling inject on two fragments through one
    // component therefore gives them one shared presenter, model and view, while a new component
    // built for the second fragment gives it its own set.
    this.myExpiredDiscountCardListPresenterProvider =
        DoubleCheck.provider(
            MyExpiredDiscountCardListPresenter_Factory.create(
                myExpiredDiscountCardListPresenterMembersInjector,
                provideMyExpiredDiscountCardListModelProvider,
                provideMyExpiredDiscountCardListViewProvider));
    this.myExpiredDiscountCardListFragmentMembersInjector =
        MyExpiredDiscountCardListFragment_MembersInjector.create(
            myExpiredDiscountCardListPresenterProvider);
  }

  /**
   * A null service from the AppComponent surfaces here, during the first injection, and not during
   * build, because no adapter is called until the presenter is first requested.
   */
  @Override
  public void inject(MyExpiredDiscountCardListFragment myExpiredDiscountCardListFragment) {
    myExpiredDiscountCardListFragmentMembersInjector.injectMembers(myExpiredDiscountCardListFragment);
  }

  /**
   * Holds the inputs until build; the component then keeps the module reference inside its module
   * factories.
   */
  public static final class Builder {
    private MyExpiredDiscountCardListModule myExpiredDiscountCardListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module presence is checked before the AppComponent, so a builder with neither input set
     * reports the module.
     */
    public MyExpiredDiscountCardListComponent build() {
      if (myExpiredDiscountCardListModule == null) {
        throw new IllegalStateException(
            MyExpiredDiscountCardListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyExpiredDiscountCardListComponent(this);
    }

    /**
     * Rejects null with a NullPointerException right away; calling it twice keeps only the last
     * module.
     */
    public Builder myExpiredDiscountCardListModule(
        MyExpiredDiscountCardListModule myExpiredDiscountCardListModule) {
      this.myExpiredDiscountCardListModule =
          Preconditions.checkNotNull(myExpiredDiscountCardListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent accessor to the Provider interface that the members injectors expect;
   * the sibling adapters below differ only in the accessor they call.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The check turns a null from the AppComponent into a NullPointerException carrying this
     * message, the same rule the other adapters apply.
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

  /**
   * Read only by the model's members injector, together with the Application provider, when the
   * cached model is first built.
   */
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

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager stops model creation here instead of leaving the model with a
      // null dependency.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
