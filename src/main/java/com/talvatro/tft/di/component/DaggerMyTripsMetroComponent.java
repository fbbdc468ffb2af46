/*
 * Wires the MyTripsMetroFragment screen from two AppComponent objects, the error handler and the
 * repository manager, read through adapter providers. The repository manager builds the model, and
 * the module turns it into the contract's model binding and also supplies the view. Model and view
 * then feed a presenter that the fragment's members injector hands out. Both the module and the
 * AppComponent must be given to the Builder before build, and inject then fills a fragment's
 * fields.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.MyTripsMetroModule;
import com.talvatro.tft.di.module.MyTripsMetroModule_ProvideMyTripsMetroModelFactory;
import com.talvatro.tft.di.module.MyTripsMetroModule_ProvideMyTripsMetroViewFactory;
import com.talvatro.tft.mvp.contract.MyTripsMetroContract;
import com.talvatro.tft.mvp.model.MyTripsMetroModel;
import com.talvatro.tft.mvp.model.MyTripsMetroModel_Factory;
import com.talvatro.tft.mvp.presenter.MyTripsMetroPresenter;
import com.talvatro.tft.mvp.presenter.MyTripsMetroPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyTripsMetroPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MyTripsMetroFragment;
import com.talvatro.tft.mvp.ui.fragment.MyTripsMetroFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMyTripsMetroComponent implements MyTripsMetroComponent {
  private MembersInjector<MyTripsMetroFragment> myTripsMetroFragmentMembersInjector;

  private Provider<MyTripsMetroModel> myTripsMetroModelProvider;

  private Provider<MyTripsMetroContract.Model> provideMyTripsMetroModelProvider;

  private Provider<MyTripsMetroContract.View> provideMyTripsMetroViewProvider;

  private Provider<MyTripsMetroPresenter> myTripsMetroPresenterProvider;

  private MembersInjector<MyTripsMetroPresenter> myTripsMetroPresenterMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Private, so construction goes through Builder.build and its checks that both inputs are
   * present.
   */
  private DaggerMyTripsMetroComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider held by its argument field when create runs, so the lines
   * stay ordered with every provider set before it is passed on.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Only the error handler is injected into the presenter's members.
    this.myTripsMetroPresenterMembersInjector =
        MyTripsMetroPresenter_MembersInjector.create(rxErrorHandlerProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // With MembersInjectors.noOp() no members are set on the model; its only input is the
    // repository manager. DoubleCheck builds it on the first get and reuses it for this component.
    this.myTripsMetroModelProvider =
        DoubleCheck.provider(
            MyTripsMetroModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
    this.provideMyTripsMetroModelProvider =
        DoubleCheck.provider(
            MyTripsMetroModule_ProvideMyTripsMetroModelFactory.create(
                builder.myTripsMetroModule, myTripsMetroModelProvider));
    // Depends on nothing but the module given to the builder.
    this.provideMyTripsMetroViewProvider =
        DoubleCheck.provider(
            MyTripsMetroModule_ProvideMyTripsMetroViewFactory.create(builder.myTripsMetroModule));
    // DoubleCheck keeps a single presenter per component, made from its members injector and the
    // cached model and view bindings.
    this.myTripsMetroPresenterProvider =
        DoubleCheck.provider(
            MyTripsMetroPresenter_Factory.create(
                myTripsMetroPresenterMembersInjector,
                provideMyTripsMetroModelProvider,
                provideMyTripsMetroViewProvider));
    this.myTripsMetroFragmentMembersInjector =
        MyTripsMetroFragment_MembersInjector.create(myTripsMetroPresenterProvider);
  }

  /**
   * Delegates to the injector assigned last in initialize, backed by the presenter provider.
   */
  @Override
  public void inject(MyTripsMetroFragment fragment) {
    myTripsMetroFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyTripsMetroModule myTripsMetroModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myTripsMetroModule(MyTripsMetroModule myTripsMetroModule) {
      // A null module fails immediately with a NullPointerException.
      this.myTripsMetroModule = Preconditions.checkNotNull(myTripsMetroModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so with both unset the exception names
     * MyTripsMetroModule.
     */
    public MyTripsMetroComponent build() {
      if (myTripsMetroModule == null) {
        throw new IllegalStateException(
            MyTripsMetroModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTripsMetroComponent(this);
    }
  }

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on each get with no caching. A null result raises
      // NullPointerException carrying this message.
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
      // The error handler is fetched the same way and reaches only the presenter's members
      // injector.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
