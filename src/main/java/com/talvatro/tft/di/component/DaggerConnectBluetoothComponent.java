/*
 * Builds the object graph for the Bluetooth-connection screen. Here the contract Model and the
 * View come from a ConnectBluetoothModule given to the Builder. Only the repository manager is
 * read from the AppComponent. initialize() makes a cached ConnectBluetoothModel from the
 * repository manager and passes it through the module to get the contract Model. It takes the View
 * from the module and combines both in a cached presenter, which inject() places into a
 * ConnectBluetoothActivity. Both the module and the AppComponent must be set before build().
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.ConnectBluetoothModule;
import com.talvatro.tft.di.module.ConnectBluetoothModule_ProvideConnectBluetoothModelFactory;
import com.talvatro.tft.di.module.ConnectBluetoothModule_ProvideConnectBluetoothViewFactory;
import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;
import com.talvatro.tft.mvp.model.ConnectBluetoothModel;
import com.talvatro.tft.mvp.model.ConnectBluetoothModel_Factory;
import com.talvatro.tft.mvp.presenter.ConnectBluetoothPresenter;
import com.talvatro.tft.mvp.presenter.ConnectBluetoothPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.ConnectBluetoothActivity;
import com.talvatro.tft.mvp.ui.activity.ConnectBluetoothActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerConnectBluetoothComponent implements ConnectBluetoothComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private MembersInjector<ConnectBluetoothActivity> connectBluetoothActivityMembersInjector;

  private Provider<ConnectBluetoothModel> connectBluetoothModelProvider;

  private Provider<ConnectBluetoothContract.Model> provideConnectBluetoothModelProvider;

  private Provider<ConnectBluetoothContract.View> provideConnectBluetoothViewProvider;

  private Provider<ConnectBluetoothPresenter> connectBluetoothPresenterProvider;

  private DaggerConnectBluetoothComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, because this Builder implements no component builder interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // noOp() means the model gets no field injection; only the repository manager reaches it,
    // through the factory. DoubleCheck keeps one model per component.
    this.connectBluetoothModelProvider = DoubleCheck.provider(ConnectBluetoothModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
    // The module's provide method runs at most once per component, on the first get(). Its result
    // is cached, so the presenter always sees the same contract Model.
    this.provideConnectBluetoothModelProvider = DoubleCheck.provider(ConnectBluetoothModule_ProvideConnectBluetoothModelFactory.create(builder.connectBluetoothModule, connectBluetoothModelProvider));
    // The View comes from the module, not from the builder, and is cached the same way. The module
    // method is called only on first use.
    this.provideConnectBluetoothViewProvider = DoubleCheck.provider(ConnectBluetoothModule_ProvideConnectBluetoothViewFactory.create(builder.connectBluetoothModule));
    // The presenter also gets a no-op members injector, so its only inputs are the cached Model
    // and View passed to its constructor.
    this.connectBluetoothPresenterProvider = DoubleCheck.provider(ConnectBluetoothPresenter_Factory.create(MembersInjectors.noOp(), provideConnectBluetoothModelProvider, provideConnectBluetoothViewProvider));
    this.connectBluetoothActivityMembersInjector = ConnectBluetoothActivity_MembersInjector.create(connectBluetoothPresenterProvider);
  }

  @Override
  public void inject(ConnectBluetoothActivity activity) {
    // Sets the activity's injected field from the cached presenter provider, so every injection
    // through this component shares one presenter.
    connectBluetoothActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConnectBluetoothModule connectBluetoothModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder connectBluetoothModule(ConnectBluetoothModule connectBluetoothModule) {
      this.connectBluetoothModule = Preconditions.checkNotNull(connectBluetoothModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConnectBluetoothComponent build() {
      // The module is checked before the AppComponent, so when both are missing the error names
      // the module.
      if (connectBluetoothModule == null) {
        throw new IllegalStateException(ConnectBluetoothModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnectBluetoothComponent(this);
    }
  }

  /**
   * Calls repositoryManager() on each get() and turns a null result into a NullPointerException
   * with the given message.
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
}
