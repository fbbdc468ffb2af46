/*
 * Wires the phone number change check screen: its activity receives a presenter built from a
 * contract model and view, which are supplied by PhoneNumberChangeCheckModule, with the error
 * handler and repository manager taken from an AppComponent. The Builder requires both the module
 * and the AppComponent, then build() runs initialize(), which creates the providers in dependency
 * order. The model, contract model, view and presenter providers are wrapped in DoubleCheck, so
 * one component instance yields a single object of each. inject() then sets the activity's fields
 * from the presenter provider.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.PhoneNumberChangeCheckModule;
import com.talvatro.tft.di.module.PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckModelFactory;
import com.talvatro.tft.di.module.PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckViewFactory;
import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;
import com.talvatro.tft.mvp.model.PhoneNumberChangeCheckModel;
import com.talvatro.tft.mvp.model.PhoneNumberChangeCheckModel_Factory;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangeCheckPresenter;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangeCheckPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangeCheckPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeCheckActivity;
import com.talvatro.tft.mvp.ui.activity.PhoneNumberChangeCheckActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerPhoneNumberChangeCheckComponent implements PhoneNumberChangeCheckComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<PhoneNumberChangeCheckPresenter>
      phoneNumberChangeCheckPresenterMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PhoneNumberChangeCheckModel> phoneNumberChangeCheckModelProvider;

  private Provider<PhoneNumberChangeCheckContract.Model> providePhoneNumberChangeCheckModelProvider;

  private Provider<PhoneNumberChangeCheckContract.View> providePhoneNumberChangeCheckViewProvider;

  private Provider<PhoneNumberChangeCheckPresenter> phoneNumberChangeCheckPresenterProvider;

  private MembersInjector<PhoneNumberChangeCheckActivity>
      phoneNumberChangeCheckActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming that both the module and the AppComponent
   * are set.
   */
  private DaggerPhoneNumberChangeCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before any later factory takes it as an argument, since
   * factories keep the provider objects handed to them at creation.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter's field injection needs only the error handler, so this component creates no
    // other AppComponent adapters for it.
    this.phoneNumberChangeCheckPresenterMembersInjector =
        PhoneNumberChangeCheckPresenter_MembersInjector.create(rxErrorHandlerProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The concrete model has no injected fields, so its factory gets a no-op members injector
    // alongside the repository manager provider; DoubleCheck keeps the first model built.
    this.phoneNumberChangeCheckModelProvider =
        DoubleCheck.provider(
            PhoneNumberChangeCheckModel_Factory.create(
                MembersInjectors.<PhoneNumberChangeCheckModel>noOp(), repositoryManagerProvider));
    // The module maps the memoized concrete model to the contract's Model type, and that result is
    // memoized as well.
    this.providePhoneNumberChangeCheckModelProvider =
        DoubleCheck.provider(
            PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckModelFactory.create(
                builder.phoneNumberChangeCheckModule, phoneNumberChangeCheckModelProvider));
    // The view depends only on the module, so repeated get() calls return the one view the module
    // first provided.
    this.providePhoneNumberChangeCheckViewProvider =
        DoubleCheck.provider(
            PhoneNumberChangeCheckModule_ProvidePhoneNumberChangeCheckViewFactory.create(
                builder.phoneNumberChangeCheckModule));
    // The presenter factory combines the members injector with the memoized model and view
    // providers, and DoubleCheck makes the first presenter the only one for this component.
    this.phoneNumberChangeCheckPresenterProvider =
        DoubleCheck.provider(
            PhoneNumberChangeCheckPresenter_Factory.create(
                phoneNumberChangeCheckPresenterMembersInjector,
                providePhoneNumberChangeCheckModelProvider,
                providePhoneNumberChangeCheckViewProvider));
    // Because the presenter provider is memoized, every activity injected through this component
    // gets the same presenter.
    this.phoneNumberChangeCheckActivityMembersInjector =
        PhoneNumberChangeCheckActivity_MembersInjector.create(
            phoneNumberChangeCheckPresenterProvider);
  }

  @Override
  public void inject(PhoneNumberChangeCheckActivity phoneNumberChangeCheckActivity) {
    phoneNumberChangeCheckActivityMembersInjector.injectMembers(phoneNumberChangeCheckActivity);
  }

  public static final class Builder {
    private PhoneNumberChangeCheckModule phoneNumberChangeCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here with a NullPointerException from Preconditions.checkNotNull; a later
     * call replaces an earlier value.
     */
    public Builder phoneNumberChangeCheckModule(PhoneNumberChangeCheckModule builder) {
      this.phoneNumberChangeCheckModule = Preconditions.checkNotNull(builder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with both inputs missing the IllegalStateException names the
     * module.
     */
    public PhoneNumberChangeCheckComponent build() {
      if (phoneNumberChangeCheckModule == null) {
        throw new IllegalStateException(
            PhoneNumberChangeCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneNumberChangeCheckComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching, and turns a null result
   * into a NullPointerException with the message shown.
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
   * Like the repository adapter, this one reads appComponent.rxErrorHandler() anew on each get()
   * and refuses a null result.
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
