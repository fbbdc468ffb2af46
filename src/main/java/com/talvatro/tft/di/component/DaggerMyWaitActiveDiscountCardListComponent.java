/*
 * Assembles the dependencies for the discount card list fragment of cards waiting for activation
 * and injects them into that fragment. A Builder must receive both the parent AppComponent and the
 * list screen's contract View, and build refuses to continue if either is absent. Initialization
 * links AppComponent-backed providers into the model, then the model and view into the presenter,
 * and finally the presenter into the fragment injector. Model and presenter are cached per
 * component, so one component serves a single shared presenter to every fragment it injects.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MyWaitActiveDiscountCardListContract;
import com.talvatro.tft.mvp.model.MyWaitActiveDiscountCardListModel;
import com.talvatro.tft.mvp.model.MyWaitActiveDiscountCardListModel_Factory;
import com.talvatro.tft.mvp.model.MyWaitActiveDiscountCardListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MyWaitActiveDiscountCardListPresenter;
import com.talvatro.tft.mvp.presenter.MyWaitActiveDiscountCardListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyWaitActiveDiscountCardListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MyWaitActiveDiscountCardListFragment;
import com.talvatro.tft.mvp.ui.fragment.MyWaitActiveDiscountCardListFragment_MembersInjector;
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

/**
 * Every field below is set exactly once, inside initialize, in an order where each provider exists
 * before anything that takes it.
 */
public final class DaggerMyWaitActiveDiscountCardListComponent implements MyWaitActiveDiscountCardListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<MyWaitActiveDiscountCardListModel> myWaitActiveDiscountCardListModelMembersInjector;

  /**
   * Cached with DoubleCheck: for example, the presenter asking for the model twice on this
   * component gets the same object both times.
   */
  private Provider<MyWaitActiveDiscountCardListModel> myWaitActiveDiscountCardListModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<MyWaitActiveDiscountCardListPresenter> myWaitActiveDiscountCardListPresenterMembersInjector;

  private Provider<MyWaitActiveDiscountCardListPresenter> myWaitActiveDiscountCardListPresenterProvider;

  /**
   * Unchecked alias of the concrete model provider, exposing the cached model under its contract
   * interface.
   */
  private Provider<MyWaitActiveDiscountCardListContract.Model> bindMyWaitActiveDiscountCardListModelProvider;

  /**
   * Constant provider over the builder's view; every get returns that same reference.
   */
  private Provider<MyWaitActiveDiscountCardListContract.View> viewProvider;

  private MembersInjector<MyWaitActiveDiscountCardListFragment> myWaitActiveDiscountCardListFragmentMembersInjector;

  /**
   * Private so that only a fully checked Builder can create an instance.
   */
  private DaggerMyWaitActiveDiscountCardListComponent(Builder builder) {
    initialize(builder);
  }

  public static MyWaitActiveDiscountCardListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model injector gets the Gson and Application providers, while the presenter injector gets
   * the error handler, Application, image loader and app manager providers; Application is shared
   * by both.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myWaitActiveDiscountCardListModelMembersInjector = MyWaitActiveDiscountCardListModel_MembersInjector.create(gsonProvider, applicationProvider);
    // The model factory is given the model's members injector along with the repository manager
    // provider.
    this.myWaitActiveDiscountCardListModelProvider = DoubleCheck.provider(MyWaitActiveDiscountCardListModel_Factory.create(myWaitActiveDiscountCardListModelMembersInjector, repositoryManagerProvider));
    // Cast via a raw Provider; it shares one cache instead of creating a second model.
    this.bindMyWaitActiveDiscountCardListModelProvider = (Provider) myWaitActiveDiscountCardListModelProvider;
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.myWaitActiveDiscountCardListPresenterMembersInjector = MyWaitActiveDiscountCardListPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.viewProvider = InstanceFactory.create(builder.view);
    // DoubleCheck makes presenter creation lazy and once per component, so it happens on first
    // injection rather than here.
    this.myWaitActiveDiscountCardListPresenterProvider = DoubleCheck.provider(MyWaitActiveDiscountCardListPresenter_Factory.create(myWaitActiveDiscountCardListPresenterMembersInjector, bindMyWaitActiveDiscountCardListModelProvider, viewProvider));
    this.myWaitActiveDiscountCardListFragmentMembersInjector = MyWaitActiveDiscountCardListFragment_MembersInjector.create(myWaitActiveDiscountCardListPresenterProvider);
  }

  @Override
  public void inject(MyWaitActiveDiscountCardListFragment fragment) {
    myWaitActiveDiscountCardListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; nothing is wired until build runs.
   */
  public static final class Builder implements MyWaitActiveDiscountCardListComponent.Builder {
    private AppComponent appComponent;

    private MyWaitActiveDiscountCardListContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyWaitActiveDiscountCardListContract.View view) {
      // Rejects null immediately with NullPointerException, so build only ever sees a missing
      // value, never an explicit null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyWaitActiveDiscountCardListComponent build() {
      // Checked in this order, so when both are missing the AppComponent error is the one
      // reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyWaitActiveDiscountCardListContract.View.class.getCanonicalName() + " must be set");
      }
      // The new component reads this builder's fields during construction only; later setter calls
      // on the builder do not affect it.
      return new DaggerMyWaitActiveDiscountCardListComponent(this);
    }
  }

  /**
   * Thin Provider adapters over the parent component; each get delegates again, so caching is left
   * to the AppComponent.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null return into an immediate NullPointerException at lookup time rather than a
      // later failure inside the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null guard for the error handler the presenter injector receives.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
