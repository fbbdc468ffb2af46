/*
 * Wires the phone number change screen: its activity receives a presenter built from a
 * PhoneNumberChangeContract model and view, which are supplied by PhoneNumberChangeModule, with
 * the error handler and repository manager read from an AppComponent. The Builder must receive
 * both inputs before build() runs initialize(), which creates the providers in dependency order.
 * The model, contract model, view and presenter providers are wrapped in DoubleCheck, so each
 * component instance holds one object of each. inject() assigns the activity's fields from the
 * presenter provider.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PhoneNumberChangeModule;
import com.talvatro.tft.di.module.PhoneNumberChangeModule_ProvidePhoneNumberCheckModelFactory;
import com.talvatro.tft.di.module.PhoneNumberChangeModule_ProvidePhoneNumberCheckViewFactory;
import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;
import com.talvatro.tft.mvp.model.PhoneNumberChangeModel;
import com.talvatro.tft.mvp.model.PhoneNumberChangeModel_Factory;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangePresenter;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangePresenter_Factory;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeActivity;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerPhoneNumberChangeComponent implements PhoneNumberChangeComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<PhoneNumberChangePresenter> phoneNumberChangePresenterMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PhoneNumberChangeModel> phoneNumberChangeModelProvider;

  /**
   * Despite the field name, this holds the PhoneNumberChangeContract.Model produced by
   * PhoneNumberChangeModule.
   */
  private Provider<PhoneNumberChangeContract.Model> providePhoneNumberCheckModelProvider;

  private Provider<PhoneNumberChangeContract.View> providePhoneNumberCheckViewProvider;

  private Provider<PhoneNumberChangePresenter> phoneNumberChangePresenterProvider;

  private MembersInjector<PhoneNumberChangeActivity> phoneNumberChangeActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, so initialize can read both builder fields without null
   * checks.
   */
  private DaggerPhoneNumberChangeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments follows the dependencies: a factory receives provider objects at
   * creation, so each argument field must be set first or the factory would keep a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Presenter field injection draws only on the error handler.
    this.phoneNumberChangePresenterMembersInjector =
        PhoneNumberChangePresenter_MembersInjector.create(rxErrorHandlerProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // With no fields to inject on the model, the factory receives a no-op members injector and the
    // repository manager provider; DoubleCheck keeps the first model it builds.
    this.phoneNumberChangeModelProvider =
        DoubleCheck.provider(
            PhoneNumberChangeModel_Factory.create(
                MembersInjectors.<PhoneNumberChangeModel>noOp(), repositoryManagerProvider));
    // The module exposes the memoized concrete model under the contract's Model type, and memoizes
    // that as well.
    this.providePhoneNumberCheckModelProvider =
        DoubleCheck.provider(
            PhoneNumberChangeModule_ProvidePhoneNumberCheckModelFactory.create(
                builder.phoneNumberChangeModule, phoneNumberChangeModelProvider));
    // The view comes from the module alone and is memoized, so all get() calls return the same
    // view.
    this.providePhoneNumberCheckViewProvider =
        DoubleCheck.provider(
            PhoneNumberChangeModule_ProvidePhoneNumberCheckViewFactory.create(
                builder.phoneNumberChangeModule));
    // The presenter combines the members injector with the memoized model and view providers;
    // DoubleCheck makes it a single presenter per component.
    this.phoneNumberChangePresenterProvider =
        DoubleCheck.provider(
            PhoneNumberChangePresenter_Factory.create(
                phoneNumberChangePresenterMembersInjector,
                providePhoneNumberCheckModelProvider,
                providePhoneNumberCheckViewProvider));
    this.phoneNumberChangeActivityMembersInjector =
        PhoneNumberChangeActivity_MembersInjector.create(phoneNumberChangePresenterProvider);
  }

  /**
   * Each activity injected through this component receives the one memoized presenter.
   */
  @Override
  public void inject(PhoneNumberChangeActivity phoneNumberChangeActivity) {
    phoneNumberChangeActivityMembersInjector.injectMembers(phoneNumberChangeActivity);
  }

  public static final class Builder {
    private PhoneNumberChangeModule phoneNumberChangeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null fails immediately with a NullPointerException; calling the setter again replaces the
     * earlier module.
     */
    public Builder phoneNumberChangeModule(PhoneNumberChangeModule builder) {
      this.phoneNumberChangeModule = Preconditions.checkNotNull(builder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so with both missing the
     * IllegalStateException names the module.
     */
    public PhoneNumberChangeComponent build() {
      if (phoneNumberChangeModule == null) {
        throw new IllegalStateException(
            PhoneNumberChangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneNumberChangeComponent(this);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get(), with no caching here, and turns a null
   * result into a NullPointerException.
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
   * Reads appComponent.rxErrorHandler() anew on each get() and rejects a null result the same way.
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
