/*
 * Builds and holds the dependency graph for AmazedAccountActivity. Builder collects the
 * MyAccountModule and the AppComponent, build() checks both, and the constructor runs
 * initialize(), which links the provider fields in dependency order. inject() then hands the
 * activity its presenter and a UserStateCheckHelper. Services from the AppComponent are fetched on
 * demand, while the model, view and presenter are wrapped in DoubleCheck. Each of those is created
 * once per component on first use and then reused.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.di.module.MyAccountModule;
import com.talvatro.tft.di.module.MyAccountModule_ProvideMyAccountViewFactory;
import com.talvatro.tft.di.module.MyAccountModule_ProvidePersonalModelFactory;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;
import com.talvatro.tft.mvp.model.PersonalModel_Factory;
import com.talvatro.tft.mvp.presenter.MyAccountPresenter;
import com.talvatro.tft.mvp.presenter.MyAccountPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.AmazedAccountActivity;
import com.talvatro.tft.mvp.ui.activity.AmazedAccountActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Wires AmazedAccountActivity to its presenter over the shared PersonalModel; the module supplies the view.
 */
public final class DaggerMyAccountComponent implements MyAccountComponent {
  /**
   * Read by both the model factory and the helper's members injector, so both get their repository
   * manager from the same AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * DoubleCheck caches the model, so the module's provide method and the presenter see one
   * PersonalModel per component.
   */
  private Provider<PersonalModel> personalModelProvider;

  /**
   * The module decides which object stands as the contract model; it receives the cached
   * PersonalModel from the field above.
   */
  private Provider<PersonalContract.Model> providePersonalModelProvider;

  private Provider<PersonalContract.MyAccountView> provideMyAccountViewProvider;

  /**
   * Cached, so calling inject() twice on one component gives both activities the same presenter.
   */
  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the helper.
   */
  private Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  private MembersInjector<AmazedAccountActivity> amazedAccountActivityMembersInjector;

  private DaggerMyAccountComponent(Builder builder) {
    // Only providers are built here; no model, view or presenter exists until the first inject()
    // asks for one.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order. Each create call captures the provider fields as they
   * are now, so moving a line above the field it reads would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model gets its repository manager through the factory.
    this.personalModelProvider = DoubleCheck.provider(PersonalModel_Factory.create(MembersInjectors.<PersonalModel>noOp(), repositoryManagerProvider));
    this.providePersonalModelProvider = DoubleCheck.provider(MyAccountModule_ProvidePersonalModelFactory.create(builder.myAccountModule, personalModelProvider));
    // The view comes from the module rather than the builder, and DoubleCheck means the module is
    // asked for it at most once.
    this.provideMyAccountViewProvider = DoubleCheck.provider(MyAccountModule_ProvideMyAccountViewFactory.create(builder.myAccountModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Must follow the model and view providers, because it reads both.
    this.myAccountPresenterProvider = DoubleCheck.provider(MyAccountPresenter_Factory.create(MembersInjectors.<MyAccountPresenter>noOp(), providePersonalModelProvider, provideMyAccountViewProvider, rxErrorHandlerProvider));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The helper receives these three services through member injection after its factory
    // constructs it.
    this.userStateCheckHelperMembersInjector = UserStateCheckHelper_MembersInjector.create(repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
    this.userStateCheckHelperProvider = UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
    // Takes providers rather than instances, so building the component does no AppComponent
    // lookups.
    this.amazedAccountActivityMembersInjector = AmazedAccountActivity_MembersInjector.create(myAccountPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void inject(AmazedAccountActivity amazedAccountActivity) {
    // The first call creates the presenter, and through it the model and view; later calls on this
    // component reuse them.
    amazedAccountActivityMembersInjector.injectMembers(amazedAccountActivity);
  }

  /**
   * Both dependencies are required; build() names the first one missing.
   */
  public static final class Builder {
    private MyAccountModule myAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyAccountComponent build() {
      // The module is checked first, so when neither dependency was set the message names
      // MyAccountModule.
      if (myAccountModule == null) {
        throw new IllegalStateException(MyAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAccountComponent(this);
    }

    public Builder myAccountModule(MyAccountModule myAccountModule) {
      // A null argument fails here at once through checkNotNull; the checks in build() only catch
      // a setter that was never called.
      this.myAccountModule = Preconditions.checkNotNull(myAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up application from AppComponent on each get() without caching. A null result fails with the
   * given message.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // appComponent.application() is called again on every get(), so whatever the AppComponent
      // currently returns is what callers receive.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Looks up repositoryManager from AppComponent on each get() without caching. A null result fails with the
   * given message.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Both the model and the helper depend on this, so a null repository manager fails at
      // whichever of them is created first.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Looks up rxErrorHandler from AppComponent on each get() without caching. A null result fails with the
   * given message.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The presenter factory and the helper injector both read this provider.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
