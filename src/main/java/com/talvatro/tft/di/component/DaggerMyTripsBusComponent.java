/*
 * Wires the MyTripsBusFragment screen. The error handler and repository manager are read from an
 * AppComponent through adapter providers, and the repository manager feeds a model. The module
 * binds that model and a view, and both feed a presenter that the fragment's injector supplies. A
 * Builder must receive the module and the AppComponent before build, after which inject fills a
 * fragment's fields from this chain.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyTripsBusModule;
import com.talvatro.tft.di.module.MyTripsBusModule_ProvideMyTripsBusModelFactory;
import com.talvatro.tft.di.module.MyTripsBusModule_ProvideMyTripsBusViewFactory;
import com.talvatro.tft.mvp.contract.MyTripsBusContract;
import com.talvatro.tft.mvp.model.MyTripsBusModel;
import com.talvatro.tft.mvp.model.MyTripsBusModel_Factory;
import com.talvatro.tft.mvp.presenter.MyTripsBusPresenter;
import com.talvatro.tft.mvp.presenter.MyTripsBusPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyTripsBusPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MyTripsBusFragment;
import com.talvatro.tft.mvp.ui.fragment.MyTripsBusFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMyTripsBusComponent implements MyTripsBusComponent {
  private MembersInjector<MyTripsBusFragment> myTripsBusFragmentMembersInjector;

  private Provider<MyTripsBusModel> myTripsBusModelProvider;

  private Provider<MyTripsBusContract.Model> provideMyTripsBusModelProvider;

  private Provider<MyTripsBusContract.View> provideMyTripsBusViewProvider;

  private Provider<MyTripsBusPresenter> myTripsBusPresenterProvider;

  private MembersInjector<MyTripsBusPresenter> myTripsBusPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Reachable only through Builder.build, so both builder fields are non-null when initialize
   * reads them.
   */
  private DaggerMyTripsBusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider currently in its field, so every input
   * is assigned above its users.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter's injected members come from the error handler provider alone.
    this.myTripsBusPresenterMembersInjector =
        MyTripsBusPresenter_MembersInjector.create(rxErrorHandlerProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // MembersInjectors.noOp() injects nothing, so the model receives only what its factory passes,
    // here the repository manager. DoubleCheck creates it once per component.
    this.myTripsBusModelProvider =
        DoubleCheck.provider(
            MyTripsBusModel_Factory.create(
                MembersInjectors.noOp(), repositoryManagerProvider));
    this.provideMyTripsBusModelProvider =
        DoubleCheck.provider(
            MyTripsBusModule_ProvideMyTripsBusModelFactory.create(
                builder.myTripsBusModule, myTripsBusModelProvider));
    // The view binding takes no input besides the module.
    this.provideMyTripsBusViewProvider =
        DoubleCheck.provider(
            MyTripsBusModule_ProvideMyTripsBusViewFactory.create(builder.myTripsBusModule));
    // One presenter per component, built from its members injector plus the cached model and view
    // bindings.
    this.myTripsBusPresenterProvider =
        DoubleCheck.provider(
            MyTripsBusPresenter_Factory.create(
                myTripsBusPresenterMembersInjector,
                provideMyTripsBusModelProvider,
                provideMyTripsBusViewProvider));
    this.myTripsBusFragmentMembersInjector =
        MyTripsBusFragment_MembersInjector.create(myTripsBusPresenterProvider);
  }

  /**
   * Delegates to the injector built last in initialize, which supplies the fragment from the
   * presenter provider.
   */
  @Override
  public void inject(MyTripsBusFragment fragment) {
    myTripsBusFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyTripsBusModule myTripsBusModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myTripsBusModule(MyTripsBusModule myTripsBusModule) {
      // Null is rejected here with a NullPointerException, before build.
      this.myTripsBusModule = Preconditions.checkNotNull(myTripsBusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so if both inputs are missing the message names
     * MyTripsBusModule.
     */
    public MyTripsBusComponent build() {
      if (myTripsBusModule == null) {
        throw new IllegalStateException(MyTripsBusModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTripsBusComponent(this);
    }
  }

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched from the AppComponent on every get, not cached. A null result throws
      // NullPointerException with this message.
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
      // Same pattern for the error handler, which only the presenter's members injector consumes.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
